/*
 * Shows a paged list of feed posts in a pull-to-refresh RecyclerView and lets the user like,
 * share, open, pin, configure or delete each one. initList asks the presenter for the page in
 * pageNo, and the presenter answers through trends_get_list or getError, which fill the adapter or
 * show the empty-state footer. The fields pageNo and pageTotal are shared by the refresh and
 * load-more listeners and these callbacks. A row click stores its index in selectPosition, and the
 * like, delete and detail-result callbacks later act on whatever row that index names.
 * initListeners dereferences the adapter created in initViews, so initViews must run first.
 */
package com.calvonex.petsns.main.tab5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareListAdapter;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view half of the screen: createPresenter builds the presenter, createView hands this
 * fragment back as its view, and bindLifecycle lets the presenter tie its streams to this
 * fragment.
 */
public class MineSquareFragment extends BaseFragment<MineSquareContract.View, MineSquareContract.Presenter> implements MineSquareContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Each showShareDialog or showMoreDialog call replaces these fields with a new window, and
     * that window's own listeners dismiss it through the field.
     */
    private SquareListAdapter mAdapter;
    private PopupWindow morePopupWindow;
    private PopupWindow sharePopupWindow;


    /**
     * 1-based page last requested. It is raised before a load-more request and lowered again in
     * getError or on an empty later page, so after a failure it falls back to the last page that
     * loaded.
     */
    private int pageNo = 1;
    /**
     * Overwritten from the response's tp on every non-empty page. Starting at 1 means a load-more
     * before any page arrives stops at once, because pageNo 1 >= pageTotal 1.
     */
    private int pageTotal = 1;
    /**
     * Adapter index of the row whose child view was clicked last. The like, delete and
     * detail-result callbacks read it when their response arrives, not when the request was sent.
     */
    private int selectPosition = 0;
    private int type = 0;


    @Override
    public MineSquareContract.Presenter createPresenter() {
        return new MineSquarePresenter(mContext);
    }

    /**
     * Views of the footer layout that form the empty-state block; showNoDataView and showDataView
     * toggle them.
     */
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;
    private TextView tv_submit;

    @Override
    public void initViews() {
        // Inflated with no parent because it is handed to the adapter as a footer, so it stays
        // under the rows and is still shown when the list is cleared.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footview_tab5_mine_square, null);
        ll_no_data = view.findViewById(R.id.ll_no_data);
        tv_no_data_text = view.findViewById(R.id.tv_no_data_text);
        tv_submit = view.findViewById(R.id.tv_submit);

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button opens the composer with is_manyou false.
                goAddSquareActivity(false);
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built with no data; rows arrive only through trends_get_list.
        mAdapter = new SquareListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setIs_mine(true);
        mAdapter.addFooterView(view);

    }

    /**
     * Launched through intentActivityResultLauncher so that the composer's result can trigger a
     * reload from page 1.
     */
    public void goAddSquareActivity(boolean is_manyou) {
        Intent mIntent = new Intent(mContext, AddSquareActivity.class);
        mIntent.putExtra("is_manyou", is_manyou);
        intentActivityResultLauncher.launch(mIntent);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 2000 ms whatever the response does, then
                // restarts paging at page 1.
                refreshLayout.finishRefresh(2000);
                pageNo = 1;
                initList();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageNo 3 and pageTotal 3 the footer switches to its no-more-data state;
                // with pageNo 2 and pageTotal 3 it requests page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }

        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter has no header, so position indexes this data list directly.
                List<SquareListEntity> list = adapter.getData();
                // Stored before the fast-click check, so a click that is then dropped still
                // updates the selected row.
                selectPosition = position;
                // Every branch below reads this share type of the clicked row.
                int shareType = list.get(position).getShare_info().getShare_type();
                if (DoubleUtils.isFastDoubleClick()) return;
                switch (view.getId()) {
                    case R.id.ll_collect:
                        if (DoubleUtils.isFastDoubleClick()) return;
                        // The second argument is empty; the result comes back in
                        // trends_create_like_data, which flips the row at selectPosition.
                        mPresenter.trends_create_like_data(list.get(position).getId(), "");
                        break;
                    case R.id.ll_share:
                        // Share type 0 or below always opens the share popup; positive types open
                        // it only for 4 and 5, so for example type 2 does nothing.
                        if (shareType > 0) {
                            if (shareType == 4 || shareType == 5) {
                                showShareDialog(list.get(position).getId(), "@" + list.get(position).getNickname(), list.get(position).getTitle(), list.get(position).getOrdinary_avatar(), list.get(position).getVideo_url(), list.get(position).getPic_url());
                            }
                        } else {
                            showShareDialog(list.get(position).getId(), "@" + list.get(position).getNickname(), list.get(position).getTitle(), list.get(position).getOrdinary_avatar(), list.get(position).getVideo_url(), list.get(position).getPic_url());
                        }
                        break;
                    case R.id.ll_layout:
                        // For a competition post the row opens a web page instead of the detail
                        // screen, with the user id appended as a query parameter: "page" becomes
                        // "page?initiate_app_user_id=" plus the id, and "page?a=1" becomes
                        // "page?a=1&initiate_app_user_id=" plus the id.
                        if (list.get(position).isIs_competing_trend()) {
                            String url = list.get(position).getCompetition_h5_url();
                            if (url.contains("?")) {
                                url += "&initiate_app_user_id=";
                            } else {
                                url += "?initiate_app_user_id=";
                            }
                            MyH5Activity.startAction(getContext(), url + SPManager.getAppUserId());
                            // Returning here skips the detail navigation below.
                            return;
                        }

                        // Types 0 and 5 open the post by its own id, and type 4 opens the id in
                        // share_info; other types open nothing. In both cases a non-empty
                        // video_url on this row picks the video screen, and otherwise the image
                        // detail screen.
                        if (shareType == 0 || shareType == 5) {
                            if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                                goSquareDetailsVideoActivity(list.get(position).getId());
                            } else {
                                goSquareDetailsActivity(list.get(position).getId());
                            }
                        } else if (list.get(position).getShare_info().getShare_type() == 4) {
                            if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                                goSquareDetailsVideoActivity(list.get(position).getShare_info().getShare_id());
                            } else {
                                goSquareDetailsActivity(list.get(position).getShare_info().getShare_id());
                            }
                        }
                        break;
                    case R.id.tv_share_button:
                        // Type 2 opens PostDetailsActivity with the share id; type 1 returns early
                        // and every other type falls through to break, so both do nothing.
                        if (shareType == 1) {
                            return;
                        } else if (shareType == 2) {
                            startActivity(new Intent(mContext, PostDetailsActivity.class)
                                    .putExtra("id", list.get(position).getShare_info().getShare_id()));
                        }
                        break;

                    case R.id.iv_more:
                        showMoreDialog(list.get(position));
                        break;
                }

            }

        });

    }

    /**
     * Opens image detail through squareResultLauncher, whose callback removes the row at
     * selectPosition when the detail screen reports is_del "1".
     */
    public void goSquareDetailsActivity(String id) {
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", id);
        squareResultLauncher.launch(intent);
    }


    /**
     * Same as goSquareDetailsActivity but for the video screen and its own launcher.
     */
    public void goSquareDetailsVideoActivity(String short_video_id) {
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", short_video_id);
        videoActivityResultLauncher.launch(intent);
    }


    public void setData(int type) {
        this.type = type;
    }

    /**
     * Set by the first initData call so later calls do nothing.
     */
    private boolean is_load = false;

    /**
     * Guarded so the first load happens once. onResume still reloads the list from page 1.
     */
    public void initData() {
        if (is_load) return;
        setRefresh();
        is_load = true;
    }


    /**
     * Clearing the no-more-data state lets load-more work again after an earlier list had reached
     * its last page; the list then reloads page 1.
     */
    public void setRefresh() {
        pageNo = 1;
        refreshLayout.setNoMoreData(false);
        initList();
    }

    /**
     * Every resume reloads from page 1, for example after returning from a detail or settings
     * screen, so the list reflects what changed there.
     */
    @Override
    public void onResume() {
        super.onResume();
        setRefresh();
    }

    /**
     * Skips the request while there is no presenter. Sends the fixed first argument "1", four
     * empty strings and pageNo as text; the answer arrives in trends_get_list or getError.
     */
    private void initList() {
        if (mPresenter != null) {
            mPresenter.trends_get_list("1", "", "", "", "", pageNo + "");
        }
    }


    /**
     * Builds a new bottom popup on each call that shows the author name, title and avatar, a
     * horizontal row of share targets from App.getShareGroupList2, and a button that forwards all
     * six values to SquareShareActivity.
     */
    private void showShareDialog(String id, String nickname, String title, String head, String video_url, String pic_url) {
        View contentView = LayoutInflater.from(getActivity()).
                inflate(R.layout.popupwindow_share_square,
                        null);
        sharePopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Tapping the popup's outer layout closes it.
        RelativeLayout popupwindow = contentView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        TextView tv_nickname = contentView.findViewById(R.id.tv_nickname);
        TextView tv_contents = contentView.findViewById(R.id.tv_contents);
        ImageView iv_pic = contentView.findViewById(R.id.iv_pic);
        tv_nickname.setText(nickname);
        tv_contents.setText(title);

        // The avatar is center-cropped with 5 dp rounded corners, and icon_default_list is shown
        // if loading fails.
        Glide.with(mContext).load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);


        RecyclerView rv_share = contentView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(layoutManager);
        rv_share.setAdapter(shareAdapter);

        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                // Only target ids "2" and "3" do anything, calling to_share with scene 0 and 1
                // respectively, using the post title as both title and description and a fixed
                // link. Ids "1", "4" and "5" only close the popup.
                String id = ((CategoryEntity) adapter.getData().get(position)).getId();
                switch (v.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("1")) {
                        } else if (id.equals("2")) {//微信
                            to_share(0, title, title, "https://app.example//activity/downapp");
                        } else if (id.equals("3")) {//朋友圈
                            to_share(1, title, title, "https://app.example//activity/downapp");
                        } else if (id.equals("4")) {
                        } else if (id.equals("5")) {
                        }
                        sharePopupWindow.dismiss();
                        break;
                }
            }
        });

        View tv_share = contentView.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareShareActivity.class)
                        .putExtra("id", id)
                        .putExtra("nickname", nickname)
                        .putExtra("contents", title)
                        .putExtra("head", head)
                        .putExtra("video_url", video_url)
                        .putExtra("pic_url", pic_url));
                sharePopupWindow.dismiss();
            }
        });


        // PopupWindow needs a background drawable for outside touches and the back key to close it
        // on older platform versions; a fully transparent one keeps the layout's own look.
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sharePopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        sharePopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置可触摸弹出框以外区域
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        // Anchored to the activity's decor view at the bottom edge; the animation style set after
        // showing is applied by the update() call at the end.
        sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        sharePopupWindow.update();
    }

    /**
     * The logo bitmap is decoded on the calling thread, and the support check and URL share run on
     * a new thread. The type value is passed through as the share scene.
     */
    private void to_share(int type, String title, String contents, String share_url) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url, title, bmp, contents, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        });
        thread.start();
    }


    /**
     * Builds a new bottom popup for one row. Every listener captures squareListEntity itself
     * rather than an index, so the menu keeps acting on that post even if the list reloads while
     * it is open.
     */
    private void showMoreDialog(SquareListEntity squareListEntity) {
        View contentView = LayoutInflater.from(getActivity()).
                inflate(R.layout.popupwindow_square_more_mine,
                        null);
        morePopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = contentView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });


        RecyclerView rv_friend = contentView.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(layoutManager);
        rv_friend.setAdapter(friendAdapter);
        friendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isAddFriend, String nickname, String ordinaryAvatar) {
                // Sends the post to the chosen friend as a custom message of kind "19" with the
                // post id, its title twice, its first picture, its video URL and its author. The
                // popup closes only on success, so on error it stays open.
                SendCustomMessageUtils.sendNew(mContext,
                        "19",
                        isAddFriend,
                        nickname,
                        ordinaryAvatar,
                        squareListEntity.getId(),
                        squareListEntity.getTitle(),
                        squareListEntity.getTitle(),
                        squareListEntity.getPic_url_list().size() > 0 ? squareListEntity.getPic_url_list().get(0) : "",
                        squareListEntity.getVideo_url(),
                        "笔记动态",
                        squareListEntity.getNickname(),
                        squareListEntity.getOrdinary_avatar(),
                        new PostUrlCallBack() {
                            @Override
                            public void onSuccess() {
                                morePopupWindow.dismiss();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        });

        RecyclerView rv_share = contentView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(layoutManager1);
        rv_share.setAdapter(shareAdapter);

        shareAdapter.setList(App.getShareGroupList2());
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                String id = ((CategoryEntity) adapter.getData().get(position)).getId();
                switch (v.getId()) {
                    case R.id.ll_layout:
                        if (id.equals("1")) {
                        } else if (id.equals("2")) {//微信
                            // Same mapping as in showShareDialog: ids "2" and "3" share with
                            // scenes 0 and 1, and the rest only close the popup.
                            to_share(0, squareListEntity.getTitle(), squareListEntity.getTitle(), "https://app.example//activity/downapp");
                        } else if (id.equals("3")) {//朋友圈
                            to_share(1, squareListEntity.getTitle(), squareListEntity.getTitle(), "https://app.example//activity/downapp");
                        } else if (id.equals("4")) {
                        } else if (id.equals("5")) {
                        }
                        morePopupWindow.dismiss();
                        break;
                }
            }
        });


        View ll_see = contentView.findViewById(R.id.ll_see);
        ll_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareVisibleSettingActivity.class)
                        .putExtra("id", squareListEntity.getId()));
                morePopupWindow.dismiss();
            }
        });


        TextView tv_top = contentView.findViewById(R.id.tv_top);
        // Label depends on is_top being exactly "1"; any other value shows the pin label.
        if (squareListEntity.getIs_top().equals("1")) {
            tv_top.setText("取消置顶");
        } else {
            tv_top.setText("置顶");
        }
        View ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive VIP type may pin. Others get a toast and the VIP rule list with
                // "1", and the popup stays open. The server's answer arrives in trends_set_is_top.
                if (App.getVipType() > 0) {
                    mPresenter.trends_set_is_top(squareListEntity.getId());
                    morePopupWindow.dismiss();
                } else {
                    ToastUtil.showShortToast("会员才可置顶动态");
                    MemberUtils.get_vip_rule_list(mContext, getActivity(), "1");
                }
            }
        });


        View ll_comment = contentView.findViewById(R.id.ll_comment);
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareCommentSettingActivity.class)
                        .putExtra("id", squareListEntity.getId()));
                morePopupWindow.dismiss();
            }
        });


        View ll_del = contentView.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes at once; the row is removed only if the confirm dialog leads to
                // a successful delete.
                showDelDialog(squareListEntity.getId());
                morePopupWindow.dismiss();
            }
        });


        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        morePopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        morePopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置可触摸弹出框以外区域
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        morePopupWindow.update();

    }

    /**
     * The dialog's listener sends the delete request. trends_delete_data then removes the row at
     * selectPosition from the adapter without a reload.
     */
    private void showDelDialog(String id) {
        HintDialog hintDialog = new HintDialog(mContext, "删除此条动态", "是否确认删除此条动态？", "删除", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.trends_delete_data(id);
            }
        });
        hintDialog.show();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the lifecycle transformer of this fragment, so its streams end along
        // with the fragment's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public MineSquareContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_mine_square;
    }

    /**
     * Decides by the field, not the argument. A failed later page steps back, so a failed page 3
     * leaves pageNo 2 and the next load-more asks for page 3 again; a failed first page shows the
     * empty state.
     */
    @Override
    public void getError(int pageNo) {
        if (this.pageNo > 1) {
            this.pageNo--;
            refreshLayout.finishLoadMore(false);
        } else {
            showNoDataView();
        }
    }

    @Override
    public void trends_get_list(BaseListEntity listEntity) {
        // Puts rows with is_top "1" first and keeps the order inside each group, e.g. [A, B(top),
        // C, D(top)] becomes [B, D, A, C]. The sort is per page, so pinned rows on page 2 still
        // come after all of page 1.
        List<SquareListEntity> list = listEntity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            pageTotal = listEntity.getData().getPage().getTp();
            List<SquareListEntity> newList = new ArrayList<>();
            for (SquareListEntity data : list) {
                if (data.getIs_top().equals("1")) {
                    newList.add(data);
                }
            }
            for (SquareListEntity data : list) {
                if (!data.getIs_top().equals("1")) {
                    newList.add(data);
                }
            }
            // Page 1 replaces the rows, and any later page is appended below them.
            if (pageNo == 1) {
                mAdapter.setList(newList);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(newList);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty later page keeps the loaded rows. An empty first page clears the list.
            if (pageNo > 1) {
                pageNo--;
                refreshLayout.finishLoadMore();
            } else {
                showNoDataView();
            }
        }
    }

    @Override
    public void trends_set_is_top() {
        ToastUtil.showShortToast("已置顶");
        // Reloads from page 1 so the row moves to its new place in the pinned-first order.
        pageNo = 1;
        setRefresh();
    }

    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        // Removes the row locally instead of reloading; once the last row is gone the empty state
        // is shown.
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size() <= 0) {
            showNoDataView();
        }
    }

    @Override
    public void get_list_status(boolean isAble) {
    }

    @Override
    public void trends_create_like_data(NumEntity numEntity) {
        // Flips the like state of the row at selectPosition and moves like_num by one, e.g. "1"
        // with 4 likes becomes "0" with 3, and "0" with 4 becomes "1" with 5. A result of "-1" is
        // clamped to "0". A null response changes nothing.
        if (numEntity != null) {
            SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
            boolean is_yes = "1".equals(squareListEntity.getIs_like());
            squareListEntity.setIs_like(is_yes ? "0" : "1");
            squareListEntity.setLike_num(((is_yes == true) ? (StringUtils.parseInt(squareListEntity.getLike_num()) - 1) : StringUtils.parseInt(squareListEntity.getLike_num()) + 1) + "");
            if ("-1".equals(squareListEntity.getLike_num())) {
                squareListEntity.setLike_num("0");
            }
            // Redraws just this row; change animations were turned off in initViews.
            mAdapter.notifyItemChanged(selectPosition);
        }
    }


    /**
     * registerForActivityResult must run before the fragment is created, which is why all three
     * launchers are field initializers. This one reloads from page 1 when the composer returns
     * result code 1026 with is_add "1".
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026 &&
                            TextUtils.equals(result.getData().getStringExtra("is_add"), "1")) {
                        setRefresh();
                    }
                }
            });

    /**
     * On result code 1026 with is_del "1" the row at selectPosition is removed, without a reload
     * and without showing the empty state.
     */
    ActivityResultLauncher<Intent> squareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026 &&
                            TextUtils.equals(result.getData().getStringExtra("is_del"), "1")) {
                        mAdapter.removeAt(selectPosition);
                    }
                }
            });

    /**
     * Same rule as squareResultLauncher, for the video detail screen.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026 &&
                            TextUtils.equals(result.getData().getStringExtra("is_del"), "1")) {
                        mAdapter.removeAt(selectPosition);
                    }
                }
            });

    /**
     * Stops the refresh header and clears the rows; the footer stays, so its empty-state block and
     * post button become the only content.
     */
    private void showNoDataView() {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);

        ll_no_data.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无动态，快去发布吧");
    }


    /**
     * Hides the empty-state block again once a non-empty page arrives.
     */
    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
