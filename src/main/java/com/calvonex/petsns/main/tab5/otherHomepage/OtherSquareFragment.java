/*
 * Shows another user's posts in a two-column staggered list that loads page by page on pull-up,
 * and sends taps on each card to a detail screen, a like toggle, a share sheet or a "more" sheet.
 * The presenter fetches pages through initList and answers through the view callbacks
 * trends_get_list, trends_create_like_data, trends_delete_data and getError, which fill or empty
 * the adapter. The host has to call setUser_id before initData, because to_user_id and type choose
 * the request filters and the video-screen mode. selectPosition is set on every card tap and is
 * the shared index that the later like, delete and activity-result callbacks act on. EventBus
 * events for deleted notes and changed likes patch the matching rows in place.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.UpdateLikeEvent;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.FragmentCallBack;
import com.calvonex.petsns.main.tab3.details.squareShare.SquareShareActivity;
import com.calvonex.petsns.main.tab5.MineSquareContract;
import com.calvonex.petsns.main.tab5.MineSquarePresenter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.user.adapter.MainListAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//其它用户广场
public class OtherSquareFragment extends BaseFragment<MineSquareContract.View, MineSquareContract.Presenter> implements MineSquareContract.View {


    /**
     * Bound by ButterKnife from the layout, so it can be used only after the views are bound, in
     * initViews and later.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout )
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the loaded posts; its data list is what every tap, removal and event handler indexes
     * into.
     */
    private MainListAdapter mAdapter;
    private PopupWindow sharePopupWindow;//分享弹出窗口
    private PopupWindow morePopupWindow;//更多弹出窗口

    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;

    /**
     * One-based page that is being requested. onLoadMore raises it, and trends_get_list replaces
     * the list only when it is 1 and appends otherwise.
     */
    private int pageNo = 1;//页 默认1
    /**
     * Set from the response page info on every non-empty page. Starting at 1 means a load-more
     * before any response ends at once with "no more data".
     */
    private int pageTotal = 1;//总页数
    /**
     * Adapter data index of the card that was tapped last. The like result, the two result
     * launchers and the admin delete all act on this row.
     */
    private int selectPosition = 0;//当前点击的item
    /**
     * Set once initData has run initList with a presenter, so later initData calls do not fetch
     * again.
     */
    private boolean is_load = false;//是否已经加载过

    /**
     * User whose posts are listed. It is sent as the user filter, passed to the video list screen
     * and used as the report target.
     */
    private String to_user_id = "";//好友id
    /**
     * Chooses the request flags in initList and the swichtype extra sent to the video screen; only
     * 0, 1 and 2 send a request.
     */
    private int type = 0; //0全部,1视频,2照片

    /**
     * Host activity when it implements FragmentCallBack. It gets setSelect(true) when the more
     * sheet opens and setSelect(false) when the sheet closes.
     */
    FragmentCallBack mFragmentCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallBack) {
            mFragmentCallBack = (FragmentCallBack) context;
        }
    }

    @Override public void onDetach() {
        // Drops the host reference so that a detached fragment keeps no link to the old activity.
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public MineSquareContract.Presenter createPresenter() {
        return new MineSquarePresenter(mContext);
    }

    @Override
    public MineSquareContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_other_mine_square;
    }

    @Override
    public void initViews() {

        View footview = LayoutInflater.from(mContext).inflate(R.layout.footview_tab5_mine_square, null);
        ll_no_data = footview.findViewById(R.id.ll_no_data);//无数据布局
        tv_no_data_text = footview.findViewById(R.id.tv_no_data_text);//无数据提示语
        footview.findViewById(R.id.tv_submit).setVisibility(View.GONE);//底部投稿按钮隐藏

        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//取消默认更新动画
        // Two vertical columns, so cards of different heights pack into a staggered grid.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);//固定高度，优化性能
        mRecyclerView.setItemViewCacheSize(20);//缓存个数，优化滑动效果
        mRecyclerView.addItemDecoration(new MainListItemDecoration());
        // Starts with no data; the first page arrives through trends_get_list.
        mAdapter = new MainListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // The footer is added after the adapter is attached and stays below every loaded card.
        mAdapter.addFooterView(footview);
    }

    @Override
    public void initListeners() {
        // Pull-down refresh is off, so only load-more takes new pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, pulls move pageNo from 1 to 2 and then to 3; the next
                // pull finds 3 >= 3 and ends with no more data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo++;
                    // initList sends the raised pageNo, and since it is not 1 the response is
                    // appended.
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SquareListEntity> data = adapter.getData();
                // Recorded before any branch so that asynchronous results (like, delete, activity
                // results) know which card they belong to.
                selectPosition = position;
                // Read for every child click, so each item has to carry share info. The value
                // decides both the title target and the share behaviour.
                int share_type = data.get(position).getShare_info().getShare_type();//0原创,1评分，2树洞，3跳蚤，4解决问题，5邀约
                switch (view.getId()){
                    case R.id.tv_title:
                    case R.id.ll_layout:
                        //跳转 (标题)
                        if (data.get(position).isIs_competing_trend()) { //参与赛事的动态跳转赛事页面
                            String competition_h5_url = data.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }
                            MyH5Activity.startAction(getContext(),competition_h5_url+SPManager.getAppUserId());
                            return;
                        }

                        ListToDetailUtils.registerForList(view);
                        // Share types 0 and 5 open the post's own id: the video list when a video
                        // URL is present, the image details screen otherwise.
                        if (share_type == 0 || share_type == 5){//原创分享
                            if (!TextUtils.isEmpty(data.get(position).getVideo_url())){
                                int swichtype = 4;
                                // type 0 maps to swichtype 3, type 1 to 4 and any other type to
                                // -1; the starting 4 is always overwritten.
                                switch (type){
                                    case 0:swichtype = 3;break;
                                    case 1:swichtype = 4;break;
                                    default:swichtype = -1;break;
                                }
                                //跳转
                                Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                                intent.putExtra("id",data.get(position).getId());
                                intent.putExtra("swichtype", swichtype);
                                intent.putExtra("to_user_id",to_user_id);
                                intent.putExtra("keyword","");
                                // Shared-element transition from the tapped view under the name
                                // "share_item" into the detail screen.
                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item");
                                Bundle bundle = options.toBundle();
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            } else {
                                Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                intent.putExtra("id",data.get(position).getId());
                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item");
                                Bundle bundle = options.toBundle();
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            }
                        } else if (data.get(position).getShare_info().getShare_type()== 4) {
                            if (!TextUtils.isEmpty(data.get(position).getVideo_url())){
                                int swichtype = 4;
                                switch (type){
                                    case 0:swichtype = 3;break;
                                    case 1:swichtype = 4;break;
                                    default:swichtype = -1;break;
                                }
                                //跳转
                                Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                                intent.putExtra("id",data.get(position).getId());
                                intent.putExtra("swichtype", swichtype);
                                intent.putExtra("to_user_id",to_user_id);
                                intent.putExtra("keyword","");
                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item");
                                Bundle bundle = options.toBundle();
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            } else {
                                Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                                intent.putExtra("id",data.get(position).getShare_info().getShare_id());
                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "share_item");
                                Bundle bundle = options.toBundle();
                                ActivityCompat.startActivity(mContext, intent, bundle);
                            }
                        }
                        break;
                    case R.id.ll_collect:
                        // Ignores a second tap that comes too soon, so one like request is not
                        // sent twice.
                        if (DoubleUtils.isFastDoubleClick()) return;
                        //收藏
                        mPresenter.trends_create_like_data(data.get(position).getId(),"0");
                        break;
                    case R.id.ll_share:
                        // Only types 4, 5 and values of 0 or below open the share sheet. Types 1
                        // to 3 do nothing, and types above 5 reach default but fail the share_type
                        // <= 0 check.
                        switch (share_type){
                            case 1://评分
                                break;
                            case 2://树洞
                                break;
                            case 3://跳蚤市场
                                break;
                            case 4://解决问题
                            case 5://邀约
                                // The nickname is passed with a leading "@", which is how the
                                // sheet and SquareShareActivity receive it.
                                showShareDialog(data.get(position).getId(),"@"+data.get(position).getNickname(),data.get(position).getTitle(),data.get(position).getOrdinary_avatar(),data.get(position).getVideo_url(),data.get(position).getPic_url());
                                break;
                            default://原创
                                if (share_type <= 0) {
                                    showShareDialog(data.get(position).getId(),"@"+data.get(position).getNickname(),data.get(position).getTitle(),data.get(position).getOrdinary_avatar(),data.get(position).getVideo_url(),data.get(position).getPic_url());
                                }
                                break;
                        }
                        break;
                    case R.id.tv_share_button:
                        // Only share type 2 acts on this button, opening PostDetailsActivity with
                        // the shared item's share_id.
                        switch (share_type) {
                            case 1://评分
                                break;
                            case 2://树洞
                                startActivity(new Intent(mContext, PostDetailsActivity.class)
                                        .putExtra("id", data.get(position).getShare_info().getShare_id()));
                                break;
                            case 3://跳蚤市场
                                break;
                            case 4://解决问题
                                break;
                            case 5://邀约
                                break;
                        }
                        break;
                    case R.id.iv_more://更多
                        // Passes the whole entity so that the sheet's message, share and delete
                        // actions use this post's fields.
                        showMoreDialog(data.get(position));
                        break;
                }
            }
        });
    }

    /**
     * Opens image details for a result, so that squareResultLauncher can remove the row at
     * selectPosition when the screen reports a deletion.
     */
    public void goSquareDetailsActivity(String id) {
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id",id);
        squareResultLauncher.launch(intent);
    }


    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed; the Activity Result API requires that to be done before the fragment is
     * started.
     */
    ActivityResultLauncher<Intent> squareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Both checks are needed: a null result intent or any result code other than 1026
            // leaves the list as it is, and only an is_del of "1" removes the row.
            if (result.getData()!= null && result.getResultCode() == 1026) {
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del,"1")) {
                    mAdapter.removeAt(selectPosition);
                }
            }
        }
    });

    /**
     * Same removal rule as squareResultLauncher, for results from the video list screen started by
     * goNewVideoActivity.
     */
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData()!= null && result.getResultCode() == 1026) {
                String is_del = result.getData().getStringExtra("is_del");
                if (TextUtils.equals(is_del,"1")) {
                    mAdapter.removeAt(selectPosition);
                }
            }
        }
    });

    /**
     * Uses the same type-to-swichtype mapping as a card tap, but starts the screen through the
     * launcher so that a deletion reported back removes the row.
     */
    public void goNewVideoActivity(SquareListEntity entity) {//列表跳详情
        int swichtype = 4;
        switch (type){
            case 0:swichtype = 3;break;
            case 1:swichtype = 4;break;
            default:swichtype = -1;break;
        }
        //跳转
        Intent intent = new Intent(mContext, VideoPlayListActivity.class);
        intent.putExtra("id",entity.getId());
        intent.putExtra("swichtype", swichtype);
        intent.putExtra("to_user_id",to_user_id);
        intent.putExtra("keyword","");
        videoActivityResultLauncher.launch(intent);
    }

    /**
     * Meant to be called when the page becomes visible; the first call with a presenter loads page
     * pageNo and marks the fragment loaded.
     */
    public void initData() {
        if (is_load){
            return;
        }
        if (mPresenter!= null){
            initList();
            is_load = true;
        }else {
            //mPresenter还未初始化,延时0.1秒再加载
            android.os.Handler handler =new android.os.Handler(Looper.getMainLooper());
            // Posts initList directly, and initList checks mPresenter again, so if the presenter
            // is still null after 100 ms nothing is fetched.
            handler.postDelayed(this::initList,100);
        }
    }

    /**
     * Values are only stored here and read when the requests and intents are built, so they must
     * be set before initData.
     */
    public void setUser_id(String user_id,int type) {
        this.to_user_id = user_id;
        this.type = type;
    }

    /**
     * The last three arguments depend on type: type 0 sends "0","0", type 1 sends "0","1" and type
     * 2 sends "1","0", each followed by pageNo as a string. Other types send nothing.
     */
    public void initList(){
        if (mPresenter!= null){
            switch (type){
                case 0:
                    mPresenter.trends_get_list("",to_user_id,"","0","0",pageNo+"");
                    break;
                case 1:
                    mPresenter.trends_get_list("",to_user_id,"","0","1",pageNo+"");
                    break;
                case 2:
                    mPresenter.trends_get_list("",to_user_id,"","1","0",pageNo+"");
                    break;
            }
        }
    }

    //分享
    private void showShareDialog(String id,String nickname,String contents,String head,String video_url,String pic_url) {

        // A new view and PopupWindow are built on every call, and the field is replaced so that
        // the listeners below dismiss the current sheet.
        View view =  LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_share_square, null);
        //创建弹窗
        sharePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A tap on the sheet's root layout closes it.
        RelativeLayout mRelativeLayout = view.findViewById(R.id.popupwindow);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        TextView tv_nickname = view.findViewById(R.id.tv_nickname);
        tv_nickname.setText(nickname);
        TextView tv_contents = view.findViewById(R.id.tv_contents);
        tv_contents.setText(contents);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        // The avatar URL goes into iv_pic: it is center-cropped first and then given 5 dp rounded
        // corners, with the default list icon shown on error.
        Glide.with(mContext).load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px( 5f)))
                .into(iv_pic);


        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        //分享
        SquareDetailsShareAdapter squareDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(mLayoutManager);
        rv_share.setAdapter(squareDetailsShareAdapter);
        // Share targets come from App.getShareGroupList2. Ids "2" and "3" send a WeChat chat or
        // timeline share that uses the title as both title and description, and ids "1", "4" and
        // "5" only close the sheet.
        List<CategoryEntity> shares = App.getShareGroupList2();
        squareDetailsShareAdapter.setList(shares);
        squareDetailsShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String category_id = data.get(position).getId();
                switch (view.getId()){
                    case R.id.ll_layout:
                        switch (category_id){
                            case "1"://朋友
                                break;
                            case "2"://微信
                                to_share(SendMessageToWX.Req.WXSceneSession,contents,contents,"https://share.example//activity/downapp");
                                break;
                            case "3"://朋友圈
                                to_share(SendMessageToWX.Req.WXSceneTimeline,contents,contents,"https://share.example//activity/downapp");
                                break;
                            case "4"://微博
                                break;
                            case "5"://抖音
                                break;
                        }

                        // Runs after any target tap, so the sheet closes whether or not a share
                        // was started.
                        sharePopupWindow.dismiss();
                        break;
                }

            }
        });
        //分享给朋友
        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends all six values the sheet was opened with to SquareShareActivity, then
                // closes the sheet.
                startActivity(new Intent(mContext,SquareShareActivity.class)
                        .putExtra("id",id)
                        .putExtra("nickname",nickname)
                        .putExtra("contents",contents)
                        .putExtra("head",head)
                        .putExtra("video_url",video_url)
                        .putExtra("pic_url",pic_url)
                );
                sharePopupWindow.dismiss();
            }
        });


        // A background drawable is set so that, with outside touch on, a tap outside the window
        // can dismiss it.
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置好参数之后再show
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set just above, so adjust-resize is the mode in effect.
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置是够可以获取焦点
        sharePopupWindow.setFocusable(true);
        // 设置是否可以点击外面关闭
        sharePopupWindow.setOutsideTouchable(true);
        // Shown at the bottom of the activity's decor view at full width.
        sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Applies to the window that is already showing the animation and listener settings made
        // after showAtLocation.
        sharePopupWindow.update();

    }

    private void to_share(int scene,String share_title,String share_content,String share_url) {

        // The logo is decoded on the calling thread and then used as the share thumbnail by the
        // background thread.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Support is checked on a new thread each call; when WeChat cannot share, only a
                // message is shown.
                boolean b = WeChatShareUtils.getInstance().isSupportWX();
                if (b) {
                    WeChatShareUtils.getInstance().shareUrl(share_url,share_title,bitmap,share_content,scene);
                }else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }

            }
        }).start();
    }

    //更多
    private void showMoreDialog(SquareListEntity squareListEntity) {

        // Like the share sheet, this builds a new window on each call and replaces
        // morePopupWindow.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_square_more_other, null);
        //创建弹窗
        morePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout relativeLayout  = view.findViewById(R.id.popupwindow);

        if (mFragmentCallBack != null) {
            // Paired with setSelect(false) in the dismiss listener, so the host sees the sheet as
            // open until it closes in any way.
            mFragmentCallBack.setSelect(true,"","","");
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });

        RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
        //好友
        SquareDetailsMoreFriendAdapter squareDetailsMoreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(mLayoutManager);
        rv_friend.setAdapter(squareDetailsMoreFriendAdapter);
        squareDetailsMoreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean is_group, String to_group_id, String to_user_id) {
                // Sends message type "19" with the post id, the title twice, the first picture or
                // "" when the list is empty, the video URL, a label, the nickname and the avatar.
                // The picture list has to be non-null. The sheet closes only when sending
                // succeeds.
                SendCustomMessageUtils.sendNew(mContext,"19",is_group,to_group_id,to_user_id,squareListEntity.getId(),
                        squareListEntity.getTitle(),squareListEntity.getTitle(),squareListEntity.getPic_url_list().size()>0?squareListEntity.getPic_url_list().get(0):"",squareListEntity.getVideo_url(),
                        "笔记动态",squareListEntity.getNickname(),squareListEntity.getOrdinary_avatar(),new PostUrlCallBack(){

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
        LinearLayout ll_fj = view.findViewById(R.id.ll_fj);
        // The delete row shows only when the signed-in user's admin flag equals "1"; getAdmin has
        // to be non-null here.
        if (App.getUserData().getAdmin().equals("1")) {
            ll_fj.setVisibility(View.VISIBLE);
        } else {
            ll_fj.setVisibility(View.GONE);
        }
        //管理员删除动态
        ll_fj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first and the confirmation dialog opens next, so the two
                // windows never show together.
                morePopupWindow.dismiss();
                showDelDialog(squareListEntity.getId());
            }
        });

        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        //分享
        SquareDetailsShareAdapter squareDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(mLayoutManager2);
        rv_share.setAdapter(squareDetailsShareAdapter);
        List<CategoryEntity> shares = App.getShareGroupList2();
        squareDetailsShareAdapter.setList(shares);
        squareDetailsShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                String category_id = data.get(position).getId();
                switch (view.getId()){
                    case R.id.ll_layout:

                        switch (category_id){
                            case "1"://朋友
                                break;
                            case "2"://微信
                                // Same targets as the share sheet, but the title comes from this
                                // entity; every target tap closes the sheet.
                                to_share(SendMessageToWX.Req.WXSceneSession,squareListEntity.getTitle(),squareListEntity.getTitle(),"https://share.example//activity/downapp");
                                break;
                            case "3"://朋友圈
                                to_share(SendMessageToWX.Req.WXSceneTimeline,squareListEntity.getTitle(),squareListEntity.getTitle(),"https://share.example//activity/downapp");
                                break;
                            case "4"://微博
                                break;
                            case "5"://抖音
                                break;
                        }


                        morePopupWindow.dismiss();

                        break;
                }

            }
        });


        view.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                //举报
                ActivityStartUtils.startReport(mContext, to_user_id);
            }
        });


        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置好参数之后再show
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置是够可以获取焦点
        morePopupWindow.setFocusable(true);
        // 设置是否可以点击外面关闭
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.setSelect(false,"","","");
                }
            }
        });
        morePopupWindow.update();

    }

    @Override
    public void get_list_status(boolean is_collect) {

    }


    @Override
    public void getError(int status_code) {
        showNoDataView();
    }

    //获取笔记列表成功
    @Override
    public void trends_get_list(BaseListEntity baseListEntity) {
        List<SquareListEntity> datalistBeans = baseListEntity.getData().getDatalist();
        // A null or empty page also goes to the empty state. For example, if pages 1 and 2 are
        // shown and page 3 comes back empty, the list is cleared and the footer message shows.
        if (datalistBeans != null && datalistBeans.size()>0) {
            showDataView();
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page 1 replaces the adapter data and later pages append to it, each finishing the
            // matching refresh or load-more state.
            if (pageNo ==1) {
                mAdapter.setList(datalistBeans);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalistBeans);
                refreshLayout.finishLoadMore();
            }
        } else {
            //暂无数据
            showNoDataView();
        }

    }

    //弹框是否删除此条动态
    private void showDelDialog(String id){

        // The delete request is sent only when the dialog's confirm listener fires.
        HintDialog hintDialog = new HintDialog(mContext,"删除此条动态","是否确认删除此条动态？","删除","取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                //删除动态
                admin_user_banDynamic(id);
            }
        });
        hintDialog.show();
    }

    private void admin_user_banDynamic(String id) {
        // The request runs on the IO scheduler and its result is handled on the main thread;
        // ProgressObserver is given the loading text to show while the call runs.
        Api.getApiService().admin_user_banDynamic(App.getAppUserId(),id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        JsonElement jsonElement = new JsonParser().parse(o);
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // toString on a JSON element keeps string quotes, so only a numeric code 0
                        // gives "0"; a string "0" would become a quoted value and count as a
                        // failure.
                        String code = jsonObject.get("code").toString();
                        if (TextUtils.equals(code,"0")) {
                            ToastUtil.showShortToast("动态已删除");
                            // selectPosition still points to the card whose more button opened the
                            // sheet, so that row is removed.
                            mAdapter.removeAt(selectPosition);
                            if (mAdapter.getData().size()<=0) {
                                // If the last card was removed, the footer's empty message
                                // appears.
                                showNoDataView();
                            }
                        } else {
                            ToastUtil.showShortToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false,true,"正在加载..."));
    }

    @Override
    public void trends_set_is_top() {

    }

    @Override
    public void trends_delete_data() {
        ToastUtil.showShortToast("动态已删除");
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size()<=0) {
            showNoDataView();
        }
    }

    //收藏
    @Override
    public void trends_create_like_data(NumEntity numEntity) {
        // The response only has to be non-null; the new state is worked out locally by flipping
        // is_like and moving like_num by one.
        if (numEntity != null) {
            SquareListEntity squareListEntity = mAdapter.getItem(selectPosition);
            boolean is_like = "1".equals(squareListEntity.getIs_like());
            squareListEntity.setIs_like(is_like?"0":"1");
            if (is_like) {
                // Example: like_num "5" with is_like "1" becomes "4" with is_like "0", and "5"
                // with is_like "0" becomes "6" with is_like "1".
                squareListEntity.setLike_num(StringUtils.parseInt(squareListEntity.getLike_num()) - 1 + "");
            } else {
                squareListEntity.setLike_num(StringUtils.parseInt(squareListEntity.getLike_num()) + 1 + "");
            }
            // A count that drops to "-1" is set back to "0" so the card never shows a negative
            // number.
            if ("-1".equals(squareListEntity.getLike_num())) {
                squareListEntity.setLike_num("0");
            }
            // Rebinds only the changed card; change animations are off, so it updates without
            // flashing.
            mAdapter.notifyItemChanged(selectPosition);
        }

    }

    //列表空
    private void showNoDataView() {
        // Ends any refresh state, drops all loaded items and shows the footer's empty layout with
        // its message.
        refreshLayout.finishRefresh();//刷新关闭
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("啊哦～\n内容还未填充\n你来到了一片荒野～");
    }

    //有数据
    private void showDataView() {
        // Hides the empty layout when a non-empty page arrives.
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * EventBus handler that keeps this list in step with changes made on other screens.
     */
    @Subscribe
    @Override
    public void onEvent(BaseEvent event) {
        // Removes the first row whose id matches the deleted note; it does nothing when the
        // adapter is missing, the list is empty or no id matches.
        if (event instanceof DeleteNoteEvent) {
            if (mAdapter == null) {
                return;
            }
            List<SquareListEntity> squareItems = mAdapter.getData();
            if (squareItems.isEmpty()) {
                return;
            }
            int index = -1 ;
            for (int i = 0; i < squareItems.size(); i++) {
                if (squareItems.get(i).getId().equals(((DeleteNoteEvent) event).getId())) {
                    index = i;
                    break;
                }
            }
            if (index == -1 ) {
                return;
            }
            mAdapter.removeAt(index);
        } else if (event instanceof UpdateLikeEvent) {
            if (mAdapter == null) {
                return;
            }
            List<SquareListEntity> squareItems = mAdapter.getData();
            if (squareItems.isEmpty()) {
                return;
            }
            int index = -1 ;
            for (int i = 0; i < squareItems.size(); i++) {
                if (squareItems.get(i).getId().equals(((UpdateLikeEvent) event).getId())) {
                    index = i;
                    break;
                }
            }
            if (index == -1 ) {
                return;
            }
            SquareListEntity squareEntity = squareItems.get(index);
            // Checks the entry and its id once more before writing, so a null entry or id leaves
            // the row unchanged.
            if (squareEntity == null || squareEntity.getId() == null || !squareEntity.getId().equals(((UpdateLikeEvent) event).getId())) {
                return;
            }
            squareEntity.setLike_num(((UpdateLikeEvent) event).getLike_num());
            squareEntity.setIs_like(((UpdateLikeEvent) event).getIs_like());
            // Data index plus header count gives the adapter position. For example, with one
            // header, data index 2 is adapter position 3.
            if (mAdapter.getHeaderLayoutCount() > 0) {
                index += mAdapter.getHeaderLayoutCount();
            }
            mAdapter.notifyItemChanged(index);
        }
    }
}
