/*
 * Shows the comment list under a post and the long-press action panel for a single comment or
 * reply. The host activity supplies the post via setStatus and gets requests back through
 * FragmentPostDetailsCallBack. Requests go through PostDetailsContract.Presenter, and results come
 * back as View callbacks such as pals_get_comment_list, which fill a header-carrying
 * PostDetailsCommentAdapter. The adapter's header sits at position 0, so the code converts between
 * adapter positions and data indices by one in several places. Saving a comment picture chains a
 * Glide load, a storage permission request and a MediaStore write, sharing the bitmap and progress
 * dialog through fields.
 */
package com.calvonex.petsns.main.tab2.details;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.JsonElement;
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
import com.calvonex.petsns.entity.PostCommentEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsCommentAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements every PostDetailsContract.View callback. Only the comment-list, sub-comment and like
 * callbacks act; the others are no-ops here.
 */
public class PostDetailsCommentFragment extends BaseFragment<PostDetailsContract.View, PostDetailsContract.Presenter> implements PostDetailsContract.View {
    /**
     * pageNo is the page last requested and pageTotal the page count from the latest non-empty
     * response. selectPosition is the data index of the last tapped top-level comment, read back
     * when the like response arrives.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int selectPosition = 0;

    /**
     * Set only through setStatus. id is the post id sent with every comment-list request, user_id
     * is handed to the adapter, and is_my makes the delete entry visible for every comment.
     */
    private String status = "";
    private String id = "";
    private String user_id = "";
    private boolean is_my;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private PostDetailsCommentAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Lives inside the adapter header, not the fragment layout, so it scrolls with the list.
     */
    private LinearLayout ll_no_data;

    /**
     * Held only between onAttach and onDetach, so every use is null-checked.
     */
    FragmentPostDetailsCallBack mFragmentCallBack;
    private PopupWindow commentPopupWindow;
    /**
     * Written by the Glide callback just before savePic, and read later by saveImageToGallery2.
     */
    private Bitmap mBitmap;
    /**
     * Created lazily on the first granted save and reused for later saves.
     */
    private ProgressDialog pd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the callback interface is kept; any other host leaves the
        // callback null, and the comment and panel hooks then do nothing.
        if (context instanceof FragmentPostDetailsCallBack) {
            mFragmentCallBack = (FragmentPostDetailsCallBack) context;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_details_comment;
    }

    @Override
    public PostDetailsContract.Presenter createPresenter() {
        return new PostDetailsPresenter(mContext);
    }

    @Override
    public PostDetailsContract.View createView() {
        return this;
    }

    @Override
    public void initViews() {
        // The header carries the top-level "write a comment" entry, which opens the composer with
        // empty target ids, and the no-data placeholder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.headview_tab2_post_details_comment, null);
        view.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.showComment("", "");
                }
            }
        });
        ll_no_data = view.findViewById(R.id.ll_no_data);

        View footview = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. Rows arrive only through pals_get_comment_list.
        mAdapter = new PostDetailsCommentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Adding the header shifts adapter positions one past data indices, which is why later
        // code adds or subtracts one.
        mAdapter.addHeaderView(view);
        mAdapter.addFooterView(footview);
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh is off. New pages come only from load-more, and a full reload goes
        // through setRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pageNo 2 and pageTotal 2 the footer shows "no more data"; with
                // pageTotal 3 it asks for page 3 and appends it.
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
                List<PostCommentEntity> list = adapter.getData();

                // Stored before the switch so the asynchronous like response can find the row
                // again.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.ll_comment://评论
                        if (mFragmentCallBack != null) {
                            mFragmentCallBack.showComment(list.get(position).getId(), list.get(position).getUser_id());
                        }

                        break;
                    case R.id.ll_like://点赞
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // is_comment false marks a like on a top-level comment, whose response
                            // updates that row.
                            mPresenter.pals_create_like_data(list.get(position).getId(), false);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PostCommentEntity> list = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_comment://评论

                        // A parent_position of -1 tells the panel, and later delete_comment_data,
                        // that the target is a top-level comment.
                        showCommentDialog(position, -1, list.get(position).getId(), list.get(position).getUser_id(), list.get(position).getPic_url());

                        break;
                }
                return false;
            }
        });
        mAdapter.setClickListener(new PostDetailsCommentAdapter.ClickListener() {
            @Override
            public void onClick(int position, int parent_position, String comment_id, String comment_user_id, String comment_pic, int flag) {
                // Flag 1 comes from a long press on a reply and opens the action panel; any other
                // flag opens the reply composer aimed at that reply.
                if (flag == 1) {
                    showCommentDialog(position, parent_position, comment_id, comment_user_id, comment_pic);
                } else {
                    if (mFragmentCallBack != null) {
                        mFragmentCallBack.showComment(comment_id, comment_user_id);
                    }
                }
            }
        });
        mAdapter.setLikeClickListener(new PostDetailsCommentAdapter.LikeClickListener() {
            @Override
            public void onClick(String comment_id) {
                // is_comment true marks a reply like, which pals_create_like_data ignores, so the
                // reply row is not updated from the response.
                mPresenter.pals_create_like_data(comment_id, true);
            }
        });
        mAdapter.setMoreClickListener(new PostDetailsCommentAdapter.MoreClickListener() {
            @Override
            public void onClick(int position, int page_no, String comment_id, String posts_id) {
                // Kept as an adapter position. pals_get_sub_comment_list subtracts one to reach
                // the data item.
                sub_comment_position = position;
                // page_no comes from the adapter and is the page of replies to fetch for that
                // comment.
                mPresenter.pals_get_sub_comment_list(comment_id, posts_id, page_no + "");
            }
        });
        // First page load. It uses whatever id setStatus stored, so setStatus must run before
        // this, or the request carries the empty default id.
        initList();
    }

    /**
     * Only stores values. It triggers no reload; call setRefresh afterwards to fetch with the new
     * id.
     */
    public void setStatus(String status, String id,  String user_id, boolean is_my) {
        this.status = status;
        this.id = id;
        this.user_id = user_id;
        this.is_my = is_my;
    }

    /**
     * Resetting pageNo to 1 makes the response replace the list rather than append to it.
     */
    public void setRefresh() {
        pageNo = 1;
        initList();
    }

    private void initList() {
        mPresenter.pals_get_comment_list(id, pageNo + "");
    }

    /**
     * Post-level callbacks from the shared contract; this fragment only handles comment data, so
     * they stay empty.
     */
    @Override
    public void pals_get_data(PostDetailsEntity data) {

    }

    @Override
    public void pals_create_comment_data() {

    }

    @Override
    public void pals_get_comment_list(BaseListEntity data) {
        List<PostCommentEntity> list = data.getData().getDatalist();
        // An empty or missing page clears the adapter and shows the placeholder, whatever page was
        // requested.
        if (list == null || list.size() <= 0) {
            mAdapter.setList(null);
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            // pageTotal is only refreshed from non-empty responses, and onLoadMore compares pageNo
            // against it.
            pageTotal = data.getData().getPage().getTp();
            mAdapter.setUser_id(user_id);
            // Page 1 replaces the rows. Later pages append and end the load-more spinner.
            if (pageNo == 1) {
                mAdapter.setList(list);
            } else {
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Adapter position of the comment whose "more replies" was last tapped; one request is tracked
     * at a time.
     */
    private int sub_comment_position = 0;

    @Override
    public void pals_get_sub_comment_list(BaseListEntity data) {
        if (data != null) {
            List<PostCommentEntity.SubListBean> list = data.getData().getDatalist();
            if (list != null && list.size() > 0) {
                // sub_comment_position is an adapter position; the header shifts data indices by one
                int page_no = mAdapter.getData().get(sub_comment_position - 1).getSub_page_no() + 1;
                // Marks the comment as expanded and advances its reply page, for example from 1 to
                // 2, so the next "more" tap asks for page 3.
                mAdapter.getData().get(sub_comment_position - 1).setMore(true);
                mAdapter.getData().get(sub_comment_position - 1).setSub_page_no(page_no);

                // The comment's own reply list, appended to in place, so no new list is set on the
                // entity.
                List<PostCommentEntity.SubListBean> old_list = mAdapter.getData().get(sub_comment_position - 1).getSub_list();

                for (int i = 0; i < list.size(); i ++) {
                    // A fetched reply is skipped only when its id equals the first reply already
                    // shown; every other fetched reply is appended.
                    if (!old_list.get(0).getId().equals(list.get(i).getId())) {
                        // Copies each field into a new SubListBean instead of reusing the fetched
                        // object.
                        PostCommentEntity.SubListBean temporary = new PostCommentEntity.SubListBean(
                                list.get(i).getId(),
                                list.get(i).getUser_id(),
                                list.get(i).getPals_id(),
                                list.get(i).getContents(),
                                list.get(i).getPic_url(),
                                list.get(i).getTo_comment_id(),
                                list.get(i).getTo_comment_user_id(),
                                list.get(i).getCreate_time(),
                                list.get(i).getNickname(),
                                list.get(i).getVip_type(),
                                list.get(i).getIs_authentication_name(),
                                list.get(i).getOrdinary_avatar(),
                                list.get(i).getReply_nickname(),
                                list.get(i).getIs_like(),
                                list.get(i).getLike_num()
                        );
                        old_list.add(temporary);
                    }
                }

                // Uses the adapter position, not the data index, so the header offset is already
                // included.
                mAdapter.notifyItemChanged(sub_comment_position);
            }
        }
    }

    @Override
    public void pals_update_hot() {

    }

    @Override
    public void pals_create_join_data() {

    }

    @Override
    public void pals_delete_data() {

    }

    @Override
    public void pals_get_gift_list(BaseListEntity data) {

    }

    @Override
    public void pals_get_evaluate_list(BaseListEntity data) {

    }

    @Override
    public void pals_create_like_data(NumEntity data, boolean is_comment) {
        // Reply likes (is_comment true) and null responses change nothing.
        if (data != null && !is_comment) {
            // getItem takes the data index, while notifyItemChanged takes the adapter position,
            // hence the +1 for the header.
            PostCommentEntity entity = mAdapter.getItem(selectPosition);
            entity.setIs_like(data.getIs_like());
            entity.setLike_num(data.getNum());
            mAdapter.notifyItemChanged(selectPosition + 1);
        }
    }

    @Override
    public void pals_cancel_data() {

    }

    @Override
    public void files_upload(UploadEntity data) {

    }

    /**
     * Builds a bottom panel for one comment or reply with share, download, reply, delete and
     * report actions. position and parent_position are carried through to delete_comment_data
     * unchanged.
     */
    private void showCommentDialog(int position, int parent_position, String comment_id, String comment_user_id, String comment_pic) {


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_comment_long_click, null);

        // The last argument makes the window focusable, so it takes touch and key events while
        // open.
        commentPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout relativeLayout = view.findViewById(R.id.popupwindow);
        // The panel root gets a click listener that does nothing, so taps on the panel body are
        // consumed there.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Asks the host to collapse its own bottom views while the panel is open; onDismiss below
        // reverses it.
        if (mFragmentCallBack != null) {
            //收起点赞和关注整套view
            mFragmentCallBack.showView(true);
        }

        RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
        // Given no data here, this row stays empty.
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager manager_1 = new LinearLayoutManager(mContext);
        manager_1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(manager_1);
        rv_friend.setAdapter(friendAdapter);

        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager manager_2 = new LinearLayoutManager(mContext);
        manager_2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(manager_2);
        rv_share.setAdapter(shareAdapter);

        // The share row lists the app-wide share groups minus the first entry.
        shareAdapter.setList(App.getShareGroupList2().subList(1, App.getShareGroupList2().size()));
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                String hideId = list.get(position).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:

                        // Id "2" shares with type 0 and id "3" with type 1. Ids "4" and "5" and
                        // any other id only dismiss the panel.
                        if (hideId.equals("2")) {

                            to_share(0, list.get(position).getTitle(), list.get(position).getTitle(), "https://app.example//activity/downapp");

                        } else if (hideId.equals("3")) {

                            to_share(1, list.get(position).getTitle(), list.get(position).getTitle(), "https://app.example//activity/downapp");
                        } else if (hideId.equals("4")) {

                        } else if (hideId.equals("5")) {

                        }
                        commentPopupWindow.dismiss();
                        break;
                }
            }
        });

        LinearLayout ll_down_pic = view.findViewById(R.id.ll_down_pic);
        // The download entry is shown only when the comment has a picture URL.
        ll_down_pic.setVisibility(TextUtils.isEmpty(comment_pic) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.ll_down_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();
                // Dismisses first, then loads the picture as a screen-sized bitmap. When it is
                // ready, it is scaled, stored in mBitmap and handed to savePic.
                Glide.with(mContext)
                        .asBitmap()
                        .load(comment_pic)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                mBitmap = ScreenUtils.scaleBitmap2(bitmap, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                                savePic();
                            }
                        });
            }
        });
        view.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.showComment(comment_id, comment_user_id);
                }
            }
        });
        // Delete is offered to the comment's author, to a user whose admin flag is "1", or to
        // every comment when is_my is set.
        if (App.getUserId_2().equals(comment_user_id) || App.getUserData().getAdmin().equals("1") || is_my) {
            view.findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs without confirmation; the panel closes right away while the
                // request continues.
                delete_comment_data(position, parent_position, comment_id);
                commentPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopupWindow.dismiss();

                ActivityStartUtils.startReport(mContext, comment_user_id);
            }
        });

//实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // A non-null background, here transparent, lets the outside-touch setting below dismiss
        // the window on older platform versions.
        commentPopupWindow.setBackgroundDrawable(dw);
        commentPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentPopupWindow.setFocusable(true);
        commentPopupWindow.setOutsideTouchable(true);
        // Anchored to the bottom of the activity's decor view, spanning its width.
        commentPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        commentPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Fires on every dismiss path, including taps outside, so the host views always come back.
        commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mFragmentCallBack != null) {
                    //展示点赞和关注整套view
                    mFragmentCallBack.showView(false);
                }

            }
        });
        commentPopupWindow.update();
    }

    /**
     * 分享三方内容
     *
     * @param type
     * @param share_title
     * @param share_content
     * @param share_url
     */
    private void to_share(int type, String share_title, String share_content, String share_url) {
//                    获取图片为bitmap类型
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        // The share call runs on a new thread. The bitmap is decoded before it on the calling
        // thread and captured by the runnable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url, share_title, bitmap, share_content, type);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /*
     * 保存文件，文件名为当前日期
     */
    public void savePic() {
        // Runs once mBitmap holds the picture. A granted permission shows the progress dialog and
        // writes the file; a refusal only shows a toast.
        String[] readPermission = {Manifest.permission.READ_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(PostDetailsCommentFragment.this);
        //请求权限
        rxPermissions.requestEachCombined(readPermission)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission value) {
                        if (value.granted) {
                            if (pd == null) {
                                pd = new ProgressDialog(mContext);
                                String string = getResources().getString(R.string.download_pic);
                                pd.setMessage(string);
                                pd.setCanceledOnTouchOutside(false);
                            }
                            pd.show();

                            // Runs on the thread that delivers the permission result, and relies
                            // on mBitmap being set already.
                            saveImageToGallery2(mContext);
                        } else {
                            ToastUtil.showShortToast("您拒绝了文件权限，保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存信息到手机媒体库中(适应高版本)
     *
     * @param context
     */
    public void saveImageToGallery2(Context context) {
        long currentTime = System.currentTimeMillis();
        // The name follows the pattern Pet_yyyyMMdd-HHmmss.png in the device's local time, so two
        // saves within the same second get the same display name.
        String displayName = String.format("Pet_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTime)));
        ContentValues values = new ContentValues();
        // The file goes in a "pet" folder under the shared Pictures directory.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "pet");//文件夹保存名
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        // The pending entry expires 86,400 seconds (one day) after creation if it is never
        // published.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING 1 hides the entry from other apps while the bytes are still being written.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();

        // Creates the MediaStore row first; the returned uri is both the write target and the row
        // deleted on failure.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // First, write the bitmap data
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // PNG is lossless, so the quality value 100 has no effect. A false return is
                // turned into an IOException so the catch block cleans up.
                if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }

            // Everything went well above, publish it!
            values.clear();
            // Clearing pending and removing the expiry in one update publishes the image.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);

            // After 2000 ms the success toast shows and the dialog closes. The 1000 ms ticks do
            // nothing.
            new CountDownTimer(2000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    ToastUtil.showLongToast("成功保存到本地相册");
                    dismissDialog();
                }
            }.start();
        } catch (IOException e) {
            // Don't leave an orphan entry in the MediaStore
            resolver.delete(uri, null);
            // On failure the row is removed, the error is logged and shown, and the dialog closes
            // at once.
            Log.d("Exception", e.toString());
            ToastUtil.showLongToast("保存失败：" + e.toString());
            dismissDialog();
        }
    }

    /**
     * Only reached after savePic has created pd, so pd is non-null here.
     */
    private void dismissDialog() {
        pd.dismiss();
    }

    /**
     * Every error type is handled alike: the list is cleared and the placeholder shown.
     */
    @Override
    public void getError(int error_type) {
        ll_no_data.setVisibility(View.VISIBLE);
        mAdapter.setList(null);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its requests to this fragment's lifecycle.
        return this.bindToLifecycle();
    }

    /**
     * 删除评论以及回复
     *
     * @param position
     * @param parent_position
     * @param comment_id
     */
    private void delete_comment_data(int position, int parent_position, String comment_id) {
        // Calls the delete endpoint directly rather than through the presenter. The request runs
        // on the io scheduler and the result is handled on the main thread.
        Api.getApiService().pals_deletePalsComment(App.getAppUserId(), comment_id)
                .subscribeOn(Schedulers.io())//在io线程中请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//这里很关键，目的在与把切换回主线程
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // toString keeps the JSON form, so only an unquoted numeric 0 equals "0";
                        // a string "0" would render with quotes and count as failure.
                        JsonElement element = new JsonParser().parse(s);
                        String code = element.getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            ToastUtil.showShortToast("删除成功");
                            // -1 means a top-level comment, removed by its index; any other value
                            // means a reply under the comment at parent_position.
                            if (parent_position != -1) {
                                // A reply under any comment but the first reloads the list from the
                                // first page instead of editing the list in place.
                                if (parent_position > 0) {
                                    setRefresh();
                                } else {
                                    // Parent 0 is the first comment. Its reply at index position
                                    // is removed, and adapter position 1 (just after the header)
                                    // is redrawn.
                                    PostCommentEntity entity = mAdapter.getData().get(0);
                                    if (entity.getSub_list() == null || entity.getSub_list().isEmpty()) {

                                    } else {
                                        entity.getSub_list().remove(position);
                                        mAdapter.notifyItemChanged(1);
                                    }
                                }
                            } else {
                                // position is the data index from the long-press listener, which
                                // is what removeAt takes.
                                mAdapter.removeAt(position);
                            }
                        } else {
                            // Any non-zero code only shows a failure toast and leaves the list as
                            // it is.
                            ToastUtil.showShortToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }
}
