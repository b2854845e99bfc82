/*
 * Shows the current user's notes, favourites or liked posts (chosen by swichtype) as a paged
 * two-column staggered grid, with the data coming from a MineSquare presenter. Loading goes
 * through initData, which the resume and visibility callbacks call; it loads once unless forced.
 * initList then sends the presenter query for the current type and pageNo, and the answers come
 * back through trends_get_list, get_list_status and getError. Tapping a card either toggles its
 * like through the presenter or opens a detail screen, and the like result is written into the row
 * at selectPosition. EventBus events remove a deleted note or copy a new like state into the row
 * whose id matches, and popup helpers build share and more-action sheets that lead to deletion,
 * pinning and settings screens.
 */
package com.calvonex.petsns.module.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.UpdateLikeEvent;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.calvonex.petsns.main.tab5.MineSquareContract;
import com.calvonex.petsns.main.tab5.MineSquarePresenter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.note.add.AddNoteActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.user.adapter.MainListAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.itemDecoration.MainListItemDecoration;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract's View, so every presenter result lands in one of the callback methods
 * below; createView hands this instance to the base class.
 */
public class MineUserNoteFragment extends BaseFragment<MineSquareContract.View, MineSquareContract.Presenter> implements MineSquareContract.View {

    private static final String TAG = "MineUserNoteFragment";
    /**
     * The list and the refresh layout are bound by id from fragment_tab5_mine_square; the
     * empty-state views below are not in that layout.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * These empty-state views come from the footview layout that initViews inflates and gives to
     * the adapter as its empty view, so they exist only after initViews has run.
     */
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;
    private ImageView iv_add;
    private ImageView iv_no_data;
    private TextView tv_submit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Positions in this adapter's data are data indexes; code that talks to the RecyclerView adds
     * getHeaderLayoutCount to them.
     */
    private MainListAdapter mAdapter;
    /**
     * Kept in fields so the popups' own click listeners can dismiss them; each show call replaces
     * the field with a new window.
     */
    private PopupWindow morePopupWindow, sharePopupWindow;

    /**
     * One-based page that initList requests: reset to 1 for a refresh, raised before a load-more,
     * and lowered by get_list_status when a request fails, so the next load-more asks for the same
     * page again.
     */
    private int pageNo = 1;
    /**
     * Total page count from the last response (getTp); it starts at 1, so a load-more before any
     * answer reports no more data.
     */
    private int pageTotal = 1;
    /**
     * Data index of the last tapped card; trends_create_like_data and trends_delete_data both act
     * on this index when their responses arrive.
     */
    private int selectPosition = 0;
    // 1 收藏，2 赞过，0 笔记
    private int swichtype = 0;
    /**
     * Set after the first load so that later resume or visibility callbacks calling
     * initData(false) do not reload the list.
     */
    private boolean is_load = false;

    @Override
    public MineSquareContract.Presenter createPresenter() {
        // The presenter gets the fragment context; its results come back through the View methods
        // of this class.
        return new MineSquarePresenter(mContext);
    }

    @Override
    public void initViews() {
        // The empty-state layout is inflated on its own and passed to setEmptyView below; both of
        // its buttons open the note editor through the result launcher.
        View view =  LayoutInflater.from(mContext).inflate(R.layout.footview_tab5_mine_square, null);
        ll_no_data = view.findViewById(R.id.ll_no_data);
        tv_no_data_text = view.findViewById(R.id.tv_no_data_text);
        iv_add = view.findViewById(R.id.iv_add);
        iv_no_data = view.findViewById(R.id.iv_no_data);
        tv_submit = view.findViewById(R.id.tv_submit);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddSquareActivity();
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddSquareActivity();
            }
        });
        // 关闭默认动画
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two vertical spans give the two-column staggered grid; MainListItemDecoration supplies
        // the spacing.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new MainListItemDecoration());
        // The adapter starts with no data, so the empty view is shown until the first page
        // arrives.
        mAdapter = new MainListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    /**
     * Launched through the registered launcher rather than startActivity, so the callback at the
     * end of the class can refresh the list after a publish.
     */
    public void goAddSquareActivity(){
        Intent intent = new Intent(mContext, AddNoteActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull-refresh animation after at most 2000 ms even if no response
                // arrives; get_list_status and trends_get_list may end it sooner.
                refreshLayout.finishRefresh(2000);
                // Resetting to page 1 makes trends_get_list replace the adapter data instead of
                // appending to it.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, pageNo 3 ends with no more data, while pageNo 2
                // becomes 3 and requests the third page.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Repeated taps within the debounce window are dropped, so a fast double tap sends
                // one like request or starts one screen.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                // Stored before branching because the like response arrives later and uses this
                // index to find the row.
                selectPosition = position;
                list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                // The like toggle goes to the presenter; the local count and icon change only when
                // trends_create_like_data receives the response.
                if (id == R.id.ll_collect) {
                    // 喜欢、取消喜欢
                    mPresenter.trends_create_like_data(list.get(position).getId(), "0");
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    // 记录点击的item
                    ListToDetailUtils.registerForList(view);
                    // Competition posts open the web page instead of a detail screen. The user id
                    // is appended as initiate_app_user_id, joined with "&" when the URL already
                    // has a query and with "?" otherwise, so "page" becomes
                    // "page?initiate_app_user_id=" followed by the id.
                    if (list.get(position).isIs_competing_trend()) {
                        // 参加活动
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url += "&initiate_app_user_id=";
                        } else {
                            url += "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(getContext(), url + SPManager.getAppUserId());
                        return;
                    }

                    // A non-empty video URL selects the video player; every other post opens the
                    // image detail screen.
                    if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                        //视频
                        Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        /* 1 收藏，2 赞过，0 笔记 */
                        switch (swichtype) {
                            case 0://笔记
                                intent.putExtra("is_my", "1");
                                break;
                            case 1://收藏
                                intent.putExtra("is_my", "1");
                                intent.putExtra("is_my_collect", "1");
                                break;
                            case 2://赞过
                                intent.putExtra("is_my", "1");
                                intent.putExtra("is_my_like", "1");
                                break;
                            case 3://担保
                                intent.putExtra("is_my", "1");
                                intent.putExtra("classType", "2");
                                break;
                        }

                        // The tapped view becomes a shared element named "share_item", which the
                        // detail screen must use for the transition to match.
                        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                        ActivityCompat.startActivity(mContext, intent, bundle);
                    } else {
                        //图片
                        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                        ActivityCompat.startActivity(mContext, intent, bundle);
                    }
                }
            }
        });
    }

    /**
     * Only stores the type and does not reload; call it before the first visible load, or follow
     * it with initData(true).
     */
    public void setData(int type) {
        this.swichtype = type;
    }

    /**
     * Loads only when the fragment is added, not hidden, marked visible and resumed, so whichever
     * of the three callbacks fires last with all four true starts the load. isAgin forces a reload
     * even after is_load is set.
     */
    public void initData(boolean isAgin) {
        if (isAdded() && !isHidden() && getUserVisibleHint() && isResumed()) {
            if (isAgin || !is_load) {
                setRefresh();
                is_load = true;
            }
        }
    }

    /**
     * Skipped while a pull-refresh is running, because onRefresh has already requested page 1.
     */
    public void setRefresh() {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        pageNo = 1;
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume, setUserVisibleHint and onHiddenChanged all call initData(false), which covers
        // both ViewPager tabs and fragments switched by show and hide.
        initData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initData(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        initData(false);
    }

    private void initList() {
        Log.d(TAG, "type:" + swichtype);
        // setUserVisibleHint can be called before the presenter exists, so a null presenter makes
        // this call do nothing.
        if (mPresenter == null) {
            return;
        }

        /* 1 收藏，2 赞过，0 笔记 */
        switch (swichtype) {
            case 0://笔记
                mPresenter.trends_get_list("1", "", "", "", "", pageNo + "");
                break;
            case 1://收藏
                mPresenter.trends_get_list("1", "", "", "0", "1", pageNo + "");
                break;
            case 2://赞过
                mPresenter.trends_get_list("1", "", "", "1", "0", pageNo + "");
                break;
            case 3://担保
                mPresenter.help_get_mylist(pageNo + "");
                break;
        }
    }

    /**
     * 分享弹窗
     *
     * @param id
     */
    private void showShareDialog(String id, String nickname, String contents, String head, String video_url, String pic_url) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_share_square, null);
        // The constructor's last argument makes the popup focusable, so it takes key and touch
        // focus while it is shown.
        sharePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout layout_popupwindow = popupView.findViewById(R.id.popupwindow);
        layout_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        TextView tv_nickname = popupView.findViewById(R.id.tv_nickname);
        TextView tv_contents = popupView.findViewById(R.id.tv_contents);
        ImageView iv_pic = popupView.findViewById(R.id.iv_pic);
        tv_nickname.setText(nickname);
        tv_contents.setText(contents);
        // The avatar is center-cropped with 5 dp rounded corners, and the default list icon is
        // shown if loading fails.
        Glide.with(mContext).load(head).error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);
        //分享渠道列表
        RecyclerView rv_share = popupView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareManager = new LinearLayoutManager(mContext);
        shareManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareManager);
        rv_share.setAdapter(shareAdapter);
        List<CategoryEntity> dataList = App.getShareGroupList2();
        shareAdapter.setList(dataList);
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                // Channels are matched by their string id from the category entity, not by their
                // position in the list.
                String share_category = list.get(position).getId();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    if (share_category.equals("1")) {//生成海报
                    } else if (share_category.equals("2")) {//微信分享
                        to_share(0, contents, contents, "https://app-share.example//activity/downapp");

                    } else if (share_category.equals("3")) {//朋友圈分享
                        to_share(1, contents, contents, "https://app-share.example//activity/downapp");
                    } else if (share_category.equals("4")) {//复制链接

                    } else if (share_category.equals("5")) {//复制id

                    }
                    // Any tap on a channel row closes the popup, whether or not its id matched a
                    // branch.
                    sharePopupWindow.dismiss();
                }
            }
        });
        TextView tv_share = popupView.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareShareActivity.class)
                        .putExtra("id", id)
                        .putExtra("nickname", nickname)
                        .putExtra("contents", contents)
                        .putExtra("head", head)
                        .putExtra("video_url", video_url)
                        .putExtra("pic_url", pic_url)
                );
                sharePopupWindow.dismiss();
            }
        });

        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This second setSoftInputMode call replaces the value set on the line above, so the popup
        // ends up with adjust-resize.
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        // Anchored to the activity's decor view with bottom gravity and zero offsets, so the sheet
        // sits at the bottom edge of the screen.
        sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        sharePopupWindow.update();
    }

    /**
     * The thumbnail is decoded from resources on the calling thread; the support check and the
     * share call run on a new thread. The type goes straight to shareUrl, and the callers pass 0
     * for chat and 1 for moments.
     */
    private void to_share(int type, String share_title, String share_content, String share_url) {
        //分享网页
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url,
                            share_title, thumb, share_content, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /**
     * 更多弹窗
     *
     * @param share_bean_list
     */
    private void showMoreDialog(SquareListEntity share_bean_list) {
        //分页pop
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_square_more_mine, null);
        morePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout layout_popupwindow = popupView.findViewById(R.id.popupwindow);
        layout_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
        //朋友列表
        RecyclerView rv_friend = popupView.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager hotManager = new LinearLayoutManager(mContext);
        hotManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(hotManager);
        rv_friend.setAdapter(friendAdapter);
        friendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String id, String name) {
                //分页点击事件
                SendCustomMessageUtils.sendNew(mContext, "19", is_group, id, name, share_bean_list.getId(), share_bean_list.getTitle(),
                        share_bean_list.getTitle(),
                        share_bean_list.getPic_url_list().size() > 0 ? share_bean_list.getPic_url_list().get(0) : "",
                        share_bean_list.getVideo_url(),
                        "笔记动态",
                        share_bean_list.getNickname(),
                        share_bean_list.getOrdinary_avatar(),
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
        //分享渠道列表
        RecyclerView rv_share = popupView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager shareManager = new LinearLayoutManager(mContext);
        shareManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(shareManager);
        rv_share.setAdapter(shareAdapter);
        List<CategoryEntity> dataList = App.getShareGroupList2();
        shareAdapter.setList(dataList);
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                String share_category = list.get(position).getId();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    if (share_category.equals("2")) {//微信分享
                        to_share(0, share_bean_list.getTitle(), share_bean_list.getTitle(), "https://app-share.example//activity/downapp");

                    } else if (share_category.equals("3")) {//朋友圈分享
                        to_share(1, share_bean_list.getTitle(), share_bean_list.getTitle(), "https://app-share.example//activity/downapp");
                    }
                    morePopupWindow.dismiss();
                }
            }
        });
        //可见性设置
        LinearLayout ll_see = popupView.findViewById(R.id.ll_see);
        ll_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareVisibleSettingActivity.class)
                        .putExtra("id", share_bean_list.getId())
                );
                morePopupWindow.dismiss();
            }
        });

        //置顶设置
        TextView tv_top = popupView.findViewById(R.id.tv_top);
        // The label follows the post's current pin state, where "1" means pinned.
        if (share_bean_list.getIs_top().equals("1")) {
            tv_top.setText("取消置顶");
        } else {
            tv_top.setText("置顶");
        }
        LinearLayout ll_top = popupView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pinning needs a VIP type above 0; other users get a toast and the membership
                // rules screen. The presenter answers in trends_set_is_top.
                if (App.getVipType() > 0) {
                    //置顶设置
                    mPresenter.trends_set_is_top(share_bean_list.getId());
                    morePopupWindow.dismiss();
                } else {
                    //会员跳转
                    ToastUtil.showShortToast("会员才可置顶动态");
                    MemberUtils.get_vip_rule_list(mContext, getActivity(), "1");
                }
            }
        });
        //评论设置
        LinearLayout ll_comment = popupView.findViewById(R.id.ll_comment);
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SquareCommentSettingActivity.class)
                        .putExtra("id", share_bean_list.getId())
                );
                morePopupWindow.dismiss();
            }
        });
        //删除设置
        LinearLayout ll_del = popupView.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes at once, but the delete request is sent only if the user
                // confirms in the hint dialog.
                showDelDialog(share_bean_list.getId());
                morePopupWindow.dismiss();
            }
        });

        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        morePopupWindow.update();
    }

    /**
     * On confirm, the presenter deletes the post by id; trends_delete_data then removes the row at
     * selectPosition.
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
    public void getError(int code) {
        showNoDataView();
    }

    @Override
    public void get_list_status(boolean is_success) {
        if (!is_success) {
            pageNo = pageNo - 1;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void trends_get_list(BaseListEntity entity) {
        List<SquareListEntity> dataList = entity.getData().getDatalist();
        if (dataList == null || dataList.size() == 0) {
            showNoDataView();
            return;
        }
        showDataView();
        // pageTotal is updated from every non-empty response, which changes the limit the
        // load-more listener checks.
        pageTotal = entity.getData().getPage().getTp();
        List<SquareListEntity> allList = new ArrayList<>();
        for (SquareListEntity bean : dataList) {
            if (bean.getIs_top().equals("1")) {//置顶
                allList.add(bean);
            }
        }
        for (SquareListEntity bean : dataList) {
            if (!bean.getIs_top().equals("1")) {//非置顶
                allList.add(bean);
            }
        }
        // Page 1 replaces the adapter data; later pages are appended, which depends on pageNo
        // still holding the value that was requested.
        if (pageNo == 1) {
            mAdapter.setList(allList);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(allList);
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        mAdapter.removeAt(selectPosition);
        if(mAdapter.getData().size() <= 0){
            showNoDataView();
        }
    }

    @Override
    public void trends_set_is_top() {
        ToastUtil.showShortToast("已置顶");
        pageNo = 1;
        setRefresh();
    }

    @Override
    public void trends_create_like_data(NumEntity entity) {
        if (null != entity) {
            SquareListEntity bean = mAdapter.getItem(selectPosition);
            boolean isLike = "1".equals(bean.getIs_like());
            // 设置喜欢标识
            bean.setIs_like(isLike ? "0" : "1");
            // 喜欢数加一或者减一
            bean.setLike_num(isLike ? (StringUtils.parseInt(bean.getLike_num()) - 1) + "" : (StringUtils.parseInt(bean.getLike_num()) + 1) + "");

            if ("-1".equals(bean.getLike_num())) {
                bean.setLike_num("0");
            }

            // The header count is added because the RecyclerView counts header rows and the
            // adapter's data list does not.
            int pos = selectPosition;
            // 这行代码会校正position,规避特殊情况下(如含有header),指定刷新某个position的item但却由于position下标不准刷到其他条目的问题
            if (mAdapter.getHeaderLayoutCount() > 0) {
                pos = selectPosition + mAdapter.getHeaderLayoutCount();
            }
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(pos);
            if (viewHolder == null) {
                // Off screen: the updated bean is shown when the row is bound again.
                return;
            }
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_like_num)).setText(bean.getLike_num());
            if (TextUtils.equals(bean.getIs_like(), "1")) {
                ((ImageView) viewHolder.itemView.findViewById(R.id.iv_like)).setImageResource(R.drawable.icon_square_list_collect);
            } else {
                ((ImageView) viewHolder.itemView.findViewById(R.id.iv_like)).setImageResource(R.drawable.icon_square_list_un_collect);
            }
        }
    }

    /**
     * Ends the refresh, empties the adapter and shows the empty view. Type 0 shows the invitation
     * text, the dog image and the add button; every other type hides the add button and shows the
     * generic text and image.
     */
    private void showNoDataView(){
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        if(swichtype == 0){
            //笔记
            tv_no_data_text.setVisibility(View.VISIBLE);
            tv_no_data_text.setText("Hi～点击这里分享你的生活");
            iv_no_data.setImageResource(R.drawable.icon_list_no_data_dog);
            iv_add.setVisibility(View.VISIBLE);
        } else {
            iv_no_data.setImageResource(R.drawable.icon_list_no_data);
            iv_add.setVisibility(View.GONE);
            tv_no_data_text.setText("啊哦～\n 内容还未填充\n 你来到了一片荒野～");
        }
    }

    /**
     * 隐藏空数据视图，显示列表
     */
    private void showDataView(){
        // Shows the list and hides the empty-state block inside the adapter's empty view.
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    @Override
    public void onEvent(BaseEvent event) {
        // Removes the first row whose id equals the event's id; if the id is not in the list,
        // nothing happens. The empty state appears when the last row is removed.
        if (event instanceof DeleteNoteEvent) {
            if (null == mAdapter) return;
            List<SquareListEntity> list = mAdapter.getData();
            if (list.isEmpty()) return;
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(((DeleteNoteEvent) event).getId())) {
                    index = i;
                    break;
                }
            }
            if (index == -1) return;
            mAdapter.removeAt(index);
            if (mAdapter.getData().isEmpty()) {
                showNoDataView();
            }
        } else if (event instanceof UpdateLikeEvent) {
            if (null == mAdapter) return;
            List<SquareListEntity> list = mAdapter.getData();
            if (list.isEmpty()) return;
            int index = -1;
            for(int i=0; i < list.size();i++){
                if(list.get(i).getId().equals(((UpdateLikeEvent) event).getId())){
                    index = i;
                    break;
                }
            }
            if(index == -1) return;
            SquareListEntity noteEntity = list.get(index);
            if(noteEntity != null && noteEntity.getId() != null &&
                    noteEntity.getId().equals(((UpdateLikeEvent) event).getId())){
                noteEntity.setLike_num(((UpdateLikeEvent) event).getLike_num());
                noteEntity.setIs_like(((UpdateLikeEvent) event).getIs_like());
                int itemIndex = index;
                if (mAdapter.getHeaderLayoutCount() > 0) {
                    itemIndex += mAdapter.getHeaderLayoutCount();
                }
                mAdapter.notifyItemChanged(itemIndex);
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    /**
     * 发布笔记 回调
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        if (TextUtils.equals(result.getData().getStringExtra("is_add"), "1")) {
                            // 发布笔记成功，刷新列表
                            setRefresh();
                        }
                    }
                }
            });

    @Override
    public MineSquareContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // This layout supplies mRecyclerView and refreshLayout for the bound fields.
        return R.layout.fragment_tab5_mine_square;
    }
}
