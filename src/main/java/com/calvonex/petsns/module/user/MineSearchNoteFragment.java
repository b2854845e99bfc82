/*
 * Shows a paged, two-column list of note entries and lets the user open, like, pin, share or
 * delete them through MineSquarePresenter. The int type, read from the arguments or set with
 * setData, picks which flag argument initList sets to "1" in the list request. The presenter
 * answers through the View callbacks: trends_get_list puts pinned entries first, then replaces the
 * list on page 1 or appends later pages, and getError steps the page back. Pull-to-refresh,
 * setRefresh and onResume restart at page 1, while load-more moves forward until pageTotal. Item
 * clicks record selectPosition, which the like, delete and activity-result callbacks later use to
 * find the row to change or remove.
 */
package com.calvonex.petsns.module.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.annotation.Nullable;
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
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.addSquare.AddSquareActivity;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.main.tab3.squareCommentSetting.SquareCommentSettingActivity;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingActivity;
import com.calvonex.petsns.main.tab5.MineSquareContract;
import com.calvonex.petsns.main.tab5.MineSquarePresenter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.user.adapter.MainListAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.itemDecoration.MainListItemDecoration;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class MineSearchNoteFragment extends BaseFragment<MineSquareContract.View, MineSquareContract.Presenter> implements MineSquareContract.View {

    private static final String TAG = "MineUserNoteFragment";

    /**
     * Bound from the layout named by getLayoutId, so these views exist only once the base class
     * has bound that layout, before initViews runs.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MainListAdapter mAdapter;
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text, tv_submit;
    private PopupWindow sharePopupWindow, morePopupWindow;
    /**
     * pageNo is the page last requested, starting at 1. pageTotal is taken from the server's page
     * info on each non-empty response and caps load-more.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Shared by the like, delete and activity-result callbacks, so it must still index the same
     * row when their response or result arrives.
     */
    private int selectPosition = 0;//选中position
    /**
     * Only 0, 1 and 2 make initList send a request; any other value makes it send nothing.
     */
    private int type = 0;

    /**
     * Set to true only after the delayed first load in initData has actually run, so later
     * initData calls return at once.
     */
    private boolean is_load = false;

    @Override
    public MineSquareContract.Presenter createPresenter() {
        // initList also calls this lazily and attaches the view itself if mPresenter is still null
        // when a load is requested.
        return new MineSquarePresenter(mContext);
    }

    @Override
    public void initViews() {
        // The inflated empty-state layout is added below the items as the adapter's footer, and
        // showNoDataView and showDataView toggle its ll_no_data part.
        View topView = LayoutInflater.from(mContext).inflate(R.layout.footview_tab5_mine_square, null);
        ll_no_data = topView.findViewById(R.id.ll_no_data);
        tv_no_data_text = topView.findViewById(R.id.tv_no_data_text);
        tv_submit = topView.findViewById(R.id.tv_submit);
        topView.findViewById(R.id.tv_submit).setOnClickListener(v -> {//发布
            goAddSquareActivity(false);
        });

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.addItemDecoration(new MainListItemDecoration());
        // Starts with no data; the first successful page fills it through setList.
        mAdapter = new MainListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addFooterView(topView);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only result code 1026 together with an is_add extra equal to "1"
     * reloads from page 1. A result with no data intent, or any other code or extra, is ignored.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    if (TextUtils.equals(result.getData().getStringExtra("is_add"), "1")) {
                        setRefresh();
                    }
                }
            }
        }
    });

    /**
     * The flag is passed through as the is_manyou extra; the footer's submit button always passes
     * false.
     */
    public void goAddSquareActivity(boolean is_manyou) {
        Intent intent = new Intent(mContext, AddSquareActivity.class);
        intent.putExtra("is_manyou", is_manyou);
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after at most two seconds even if no
                // response comes; a non-empty page-1 response closes it earlier.
                refreshLayout.finishRefresh(2000);
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3, no request is sent and the footer shows
                // no more data; with pageNo 2, pageNo becomes 3 and page 3 is requested.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                List<SquareListEntity> data = adapter.getData();
                // Recorded before the view id is checked, so it changes on every accepted child
                // click, even one that starts nothing.
                selectPosition = position;
                // Read for every child click, so every row must carry non-null share info.
                int share_type = data.get(position).getShare_info().getShare_type();
                switch (view.getId()) {
                    case R.id.ll_collect://点赞
                        mPresenter.trends_create_like_data(data.get(position).getId(), "0");
                        break;
                    case R.id.ll_layout:
                    case R.id.tv_title:
                        ListToDetailUtils.registerForList(view);
                        // Share types 0 and 5 open the entry by its own id, in the video screen
                        // when video_url is non-empty and in the image screen otherwise.
                        if (share_type == 0 || share_type == 5) {
                            if (!TextUtils.isEmpty(data.get(position).getVideo_url())){
                                Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
                                intent.putExtra("id", data.get(position).getId());
                                // The shared-element name "share_item" must match the name used in
                                // the detail screen for the transition to animate.
                                Bundle mBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                                ActivityCompat.startActivity(mContext, intent, mBundle);
                            }else{
                                Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                intent.putExtra("id", data.get(position).getId());
                                Bundle mBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                                ActivityCompat.startActivity(mContext, intent, mBundle);
                            }
                        } else {
                            // Share type 4 opens the video screen by the entry's id but the image
                            // screen by the shared item's share_id. Any share type other than 0, 4
                            // and 5 opens nothing.
                            if (data.get(position).getShare_info().getShare_type() == 4) {//分享的动态
                                if (!TextUtils.isEmpty(data.get(position).getVideo_url())) {
                                    Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
                                    intent.putExtra("id", data.get(position).getId());
                                    Bundle mBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                                    ActivityCompat.startActivity(mContext, intent, mBundle);
                                } else {//分享的图文
                                    Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                    intent.putExtra("id", data.get(position).getShare_info().getShare_id());
                                    Bundle mBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item").toBundle();
                                    ActivityCompat.startActivity(mContext, intent, mBundle);
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Used by goSquareDetailsActivity. Result code 1026 with an is_del extra equal to "1" removes
     * the row at selectPosition, so that position must not change while the detail screen is open.
     */
    ActivityResultLauncher<Intent> squareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    if (TextUtils.equals(result.getData().getStringExtra("is_del"), "1")) {
                        mAdapter.removeAt(selectPosition);
                    }
                }
            }
        }
    });

    public void goSquareDetailsActivity(String id) {
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", id);
        squareResultLauncher.launch(intent);
    }

    /**
     * Used by goSquareDetailsVideoActivity and handles the result in the same way as
     * squareResultLauncher.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    if (TextUtils.equals(result.getData().getStringExtra("is_del"), "1")) {
                        mAdapter.removeAt(selectPosition);
                    }
                }
            }
        }
    });

    public void goSquareDetailsVideoActivity(String id) {
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        videoActivityResultLauncher.launch(intent);
    }

    /**
     * Stores type in the arguments, which onCreate reads back, so the value survives the fragment
     * being recreated.
     */
    public static MineSearchNoteFragment newInstance(int type) {
        MineSearchNoteFragment mineActivityFragment = new MineSearchNoteFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        mineActivityFragment.setArguments(args);
        return mineActivityFragment;
    }

    /**
     * Sets the field directly. A value set before onCreate is overwritten from the arguments, and
     * a value set afterwards is lost if the fragment is recreated.
     */
    public void setData(int type){
        this.type = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    public void initData() {
        if (is_load) {
            return;
        }
        // The first load waits 100 ms on the main thread. If mPresenter is still null when the
        // delay ends, is_load stays false and the next initData call tries again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mPresenter != null) {
                initList();
                is_load = true;
            }
        }, 100);
    }

    public void setRefresh() {
        pageNo = 1;
        initList();
    }

    /**
     * Reloads from page 1 on every resume, so the list is replaced rather than appended to.
     */
    @Override
    public void onResume() {
        super.onResume();

        setRefresh();
    }

    /**
     * Sends the request for the current pageNo; the response arrives in trends_get_list or
     * getError. Example: type 1 with pageNo 2 sends "1" as the fifth argument and "2" as the page.
     */
    private void initList() {
        Log.d(TAG, "type:" + type);
        // Lets a load requested before the base class has set up the presenter, for example from
        // onResume, still reach the server.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }

        if (mPresenter != null) {
            switch (type) {
                case 0:
                    mPresenter.trends_get_list("1", "", "", "", "", pageNo + "");
                    break;
                case 1:
                    mPresenter.trends_get_list("", "", "", "", "1", pageNo + "");
                    break;
                case 2:
                    mPresenter.trends_get_list("", "", "", "1", "", pageNo + "");
                    break;
            }
        }
    }

    /**
     * Builds a bottom popup with a preview of the entry, a horizontal row of share targets from
     * App.getShareGroupList2, and a forward button. A tap on the root popupwindow layout dismisses
     * the popup.
     */
    private void showShareDialog(final String id, String nickname, final String contents, final String head, final String video_url, final String pic_url) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_share_square, null);

        sharePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = inflate.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               sharePopupWindow.dismiss();
                                           }
                                       }
        );

        TextView tv_nickname = inflate.findViewById(R.id.tv_nickname);
        TextView tv_contents = inflate.findViewById(R.id.tv_contents);
        ImageView iv_pic = inflate.findViewById(R.id.iv_pic);

        tv_nickname.setText(nickname);
        tv_contents.setText(contents);
        // If the image fails to load, the default list icon is shown, cropped with 5 dp rounded
        // corners.
        Glide.with(mContext)
                .load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);

        //分享
        RecyclerView rv_share = inflate.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager sharelayout = new LinearLayoutManager(mContext);
        sharelayout.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(sharelayout);
        rv_share.setAdapter(shareAdapter);
        List<CategoryEntity> shareList = App.getShareGroupList2();
        shareAdapter.setList(shareList);
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter categoryAdapter, @NonNull View view, int position) {
                String id = ((CategoryEntity) categoryAdapter.getData().get(position)).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Ids "2" and "3" share the contents as both title and description, with
                        // WeChat scene 0 or 1. Any other id only dismisses the popup.
                        switch (id) {
                            case "2"://微信
                                to_share(0, contents, contents, "https://app.example//activity/downapp");
                                break;
                            case "3"://朋友圈
                                to_share(1, contents, contents, "https://app.example//activity/downapp");
                                break;
                        }
                        sharePopupWindow.dismiss();
                        break;
                }
            }
        });

        //转发
        inflate.findViewById(R.id.tv_share).setOnClickListener(v -> {
            // Forwarding hands every field of the entry to SquareShareActivity as extras and
            // closes the popup.
            startActivity(new Intent(mContext, SquareShareActivity.class)
                    .putExtra("id", id).putExtra("nickname", nickname)
                    .putExtra("contents", contents).putExtra("head", head)
                    .putExtra("video_url", video_url).putExtra("pic_url", pic_url));
            sharePopupWindow.dismiss();
        });
        // The transparent background drawable, together with outside-touchable, lets a tap outside
        // the popup dismiss it.
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line before, so ADJUST_RESIZE is the soft-input
        // mode in effect.
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Pushes the animation style, which is set after the popup is already showing, to the
        // popup that is on screen.
        sharePopupWindow.update();
    }

    /**
     * The logo bitmap is decoded on the calling thread. The WeChat support check and the share
     * request run on a new background thread, and the toast is shown only when WeChat support is
     * missing.
     */
    private void to_share(int scene, final String share_title, final String share_content, final String share_url) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url, share_title, bitmap, share_content, scene);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /**
     * Builds the owner's action sheet for one entry: send to a friend, share to WeChat,
     * visibility, pin, comment settings and delete. The friend adapter starts with null data, and
     * this method puts no list into it.
     */
    private void showMoreDialog(SquareListEntity squareListEntity) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_square_more_mine, null);

        morePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = inflate.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               morePopupWindow.dismiss();
                                           }
                                       }
        );

        //好友
        RecyclerView rv_friend = inflate.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter moreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager flayout = new LinearLayoutManager(mContext);
        flayout.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(flayout);
        rv_friend.setAdapter(moreFriendAdapter);
        moreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String con_id, String con_name) {
                // The preview picture is the first entry of pic_url_list, or an empty string when
                // that list is empty. The title is sent in two arguments. The popup closes only on
                // success and stays open on error.
                SendCustomMessageUtils.sendNew(mContext, "19", is_group, con_id, con_name, squareListEntity.getId(), squareListEntity.getTitle(), squareListEntity.getTitle()
                        , squareListEntity.getPic_url_list().size() > 0 ? squareListEntity.getPic_url_list().get(0) : ""
                        , squareListEntity.getVideo_url()
                        , "笔记动态"/*分享笔记动态*/
                        , squareListEntity.getNickname()
                        , squareListEntity.getOrdinary_avatar(), new PostUrlCallBack() {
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

        //分享
        RecyclerView rv_share = inflate.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager sharelayout = new LinearLayoutManager(mContext);
        sharelayout.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(sharelayout);
        rv_share.setAdapter(shareAdapter);
        List<CategoryEntity> shareList = App.getShareGroupList2();
        shareAdapter.setList(shareList);
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter categoryAdapter, @NonNull View view, int position) {
                String id = ((CategoryEntity) categoryAdapter.getData().get(position)).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        switch (id) {
                            case "2"://微信
                                to_share(0, squareListEntity.getTitle(), squareListEntity.getTitle(), "https://app.example//activity/downapp");
                                break;
                            case "3"://朋友圈
                                to_share(1, squareListEntity.getTitle(), squareListEntity.getTitle(), "https://app.example//activity/downapp");
                                break;
                        }
                        morePopupWindow.dismiss();
                        break;
                }
            }
        });

        //谁可以看
        inflate.findViewById(R.id.ll_see).setOnClickListener(v -> {
            startActivity(new Intent(mContext, SquareVisibleSettingActivity.class).putExtra("id", squareListEntity.getId()));
            morePopupWindow.dismiss();
        });

        //置顶
        TextView tvTop = inflate.findViewById(R.id.tv_top);
        // getIs_top must be non-null; the label shows the action opposite to the entry's current
        // pin state.
        if (squareListEntity.getIs_top().equals("1")) {
            tvTop.setText("取消置顶");
        } else {
            tvTop.setText("置顶");
        }
        inflate.findViewById(R.id.ll_top).setOnClickListener(v -> {
            // Members, with a VIP type above 0, send the pin request and close the sheet. Others
            // see a toast and start the membership flow, and the sheet stays open.
            if (App.getVipType() > 0) {//是会员
                mPresenter.trends_set_is_top(squareListEntity.getId());
                morePopupWindow.dismiss();
            } else {//非会员
                ToastUtil.showShortToast("会员才可置顶动态");
                MemberUtils.get_vip_rule_list(mContext, getActivity(), "1");
            }
        });

        //评论设置
        inflate.findViewById(R.id.ll_comment).setOnClickListener(v -> {
            startActivity(new Intent(mContext, SquareCommentSettingActivity.class).putExtra("id", squareListEntity.getId()));
            morePopupWindow.dismiss();
        });

        //删除
        inflate.findViewById(R.id.ll_del).setOnClickListener(v -> {
            // The sheet closes as soon as the confirm dialog shows; the delete request is sent
            // only if the user confirms.
            showDelDialog(squareListEntity.getId());
            morePopupWindow.dismiss();
        });

        morePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
     * On confirm the presenter deletes by id, and its success callback removes the row at
     * selectPosition, so that position must belong to this entry.
     */
    private void showDelDialog(String id) {
        HintDialog dialog = new HintDialog(mContext, "删除此条动态", "是否确认删除此条动态？", "删除", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.trends_delete_data(id);
            }
        });
        dialog.show();
    }

    /**
     * An error on page 1 clears the list and shows the empty state. An error on a later page keeps
     * the list, ends load-more and steps pageNo back so the page can be requested again.
     */
    @Override
    public void getError(int error) {
        if (pageNo > 1) {
            // Example: if loading page 3 fails, pageNo goes back to 2, so the next load-more asks
            // for page 3 again.
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView();
    }

    @Override
    public void get_list_status(boolean result) {

    }

    @Override
    public void trends_get_list(BaseListEntity baseListEntity) {
        // getData() must be non-null even when the page has no entries; only the inner list is
        // checked for null.
        List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
        // A null or empty later page also takes the empty branch, which clears rows that are
        // already shown.
        if (datalist != null && datalist.size() > 0) {
            showDataView();

            // pageTotal is updated only from non-empty pages, so the load-more limit keeps its
            // last known value after an empty reply.
            pageTotal = baseListEntity.getData().getPage().getTp();

            // pinned entries first, then the rest in their original order
            List<SquareListEntity> datalist_top = new ArrayList<>();
            // Example: [A, B pinned, C, D pinned] becomes [B, D, A, C]. Sorting happens within
            // each page, so pinned entries on page 2 come after every row from page 1.
            for (SquareListEntity squareListEntity : datalist) {
                if (squareListEntity.getIs_top().equals("1")) {
                    datalist_top.add(squareListEntity);
                }
            }

            for (SquareListEntity squareListEntity : datalist) {
                if (!squareListEntity.getIs_top().equals("1")) {
                    datalist_top.add(squareListEntity);
                }
            }

            // Page 1 replaces the list and closes the refresh header. Later pages are appended and
            // close the load-more footer.
            if (pageNo == 1) {
                mAdapter.setList(datalist_top);

                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist_top);
                refreshLayout.finishLoadMore();
            }
        } else {
            showNoDataView();
        }
    }

    /**
     * Removes the row at selectPosition and falls back to the empty state if that was the last
     * row.
     */
    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size() <= 0){
            showNoDataView();
        }
    }

    /**
     * Only a non-null response is checked; the new state and count are worked out locally from the
     * row at selectPosition.
     */
    @Override
    public void trends_create_like_data(NumEntity numEntity) {
        if (numEntity != null) {
            SquareListEntity entity = mAdapter.getItem(selectPosition);
            boolean b = "1".equals(entity.getIs_like());
            entity.setIs_like(b ? "0" : "1");
            // Example: is_like "1" with like_num "5" becomes "0" and "4"; is_like "0" with
            // like_num "5" becomes "1" and "6".
            entity.setLike_num((b ? StringUtils.parseInt(entity.getLike_num()) - 1 : StringUtils.parseInt(entity.getLike_num()) + 1) + "");
            // Keeps the count from showing below zero when it was already "0" before unliking.
            if ("-1".equals(entity.getLike_num())) {
                entity.setLike_num("0");
            }
            mAdapter.notifyItemChanged(selectPosition);
        }
    }

    @Override
    public void trends_set_is_top() {
        // Reloading from page 1 re-sorts the list so the entry moves to or from the top.
        ToastUtil.showShortToast("已置顶");
        pageNo = 1;
        setRefresh();
    }

    /**
     * Clears every row, ends the refresh, and shows ll_no_data inside the footer with the
     * placeholder text.
     */
    private void showNoDataView() {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("啊哦～\n 内容还未填充\n 你来到了一片荒野～");
    }

    /**
     * Hides only the empty-state part; the footer view itself stays attached to the adapter.
     */
    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the presenter tie its Rx streams to this fragment's lifecycle through the base class's
     * bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public MineSquareContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the views with ids mRecyclerView and refreshLayout that the
        // BindView fields expect.
        return R.layout.fragment_tab5_mine_square;
    }
}
