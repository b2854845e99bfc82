/*
 * Shows the signed-in user's QR code card and offers scanning, saving the code to the gallery, and
 * sharing a profile card. initData reads the QR code URL from App.getUserData() and keeps a
 * screen-sized bitmap copy in mBitmap. savePic checks storage permission, shows the progress
 * dialog built in initViews and hands off to saveImageToGallery2, which writes that bitmap through
 * MediaStore and dismisses the dialog. The toolbar icon opens a bottom popup: its friend list
 * sends a card message, and its share list passes WeChat shares to to_share, which runs on a
 * worker thread.
 */
package com.calvonex.petsns.main.tab5.myCode;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.scan.android.CaptureActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.iv_my_code)
    ImageView iv_my_code;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_app_id)
    TextView tv_app_id;

    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    private UserEntity userEntity;
    /**
     * Recreated on every showMoreDialog call; the adapters' click handlers dismiss whichever
     * instance is current.
     */
    private PopupWindow morePopupWindow;
    /**
     * QR code image URL; it starts empty so that a save click reports failure when initData found
     * no code.
     */
    private String my_code = "";
    /**
     * Progress dialog shown while saving; it is built in initViews and closed through
     * dismissDialog.
     */
    private ProgressDialog pd;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("我的二维码");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.icon_title_share_my_code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_my_code;
    }

    /**
     * This screen has no presenter or view contract; its work is done directly in the activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        // Taps outside cannot cancel the dialog, so it stays up until the save either finishes or
        // fails.
        pd = new ProgressDialog(mContext);
        Resources resources = getResources();
        String info = resources.getString(R.string.download_pic);
        pd.setMessage(info);
        pd.setCanceledOnTouchOutside(false);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        userEntity = App.getUserData();
        my_code = userEntity.getQr_code();
        // The URL is loaded once straight into the view. It is loaded again below as a bitmap,
        // which replaces that image and is kept for saving.
        Glide.with(mContext).load(my_code).into(iv_my_code);
        tv_nickname.setText(userEntity.getNickname());
        tv_app_id.setText("ID: " + userEntity.getApp_id());

        //二维码url转bitmap图
        if (!TextUtils.isEmpty(my_code)) {
            // The target size is the screen size. The decoded bitmap is scaled again and stored in
            // mBitmap, which saveImageToGallery2 reads, so saving before this callback runs finds
            // null and reports failure. A failed load shows the error drawable and leaves mBitmap
            // unset.
            Glide.with(mContext)
                    .asBitmap()
                    .load(my_code)
                    .dontAnimate()
                    .error(R.drawable.icon_default_list)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mBitmap = ScreenUtils.scaleBitmap2(resource, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                            iv_my_code.setImageBitmap(mBitmap);
                        }
                    });
        } else {
            iv_my_code.setImageResource(R.drawable.icon_default_details);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to scan, save or the share popup; any other id is ignored.
        switch (v.getId()) {
            case R.id.ll_scan:
                //扫一扫
                scan();
                break;
            case R.id.ll_save:
                //保存图片
                if (TextUtils.isEmpty(my_code)) {
                    ToastUtil.showShortToast("获取二维码失败");
                } else {
                    savePic();
                }
                break;
            case R.id.mIvRight:
                //分享
                showMoreDialog();
                break;
        }
    }

    private void scan() {
        // requestEachCombined emits one Permission, granted only when both camera and storage are
        // granted. Denying either one shows the toast instead of opening the scanner.
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if(permission.granted){
                            Intent intent4 = new Intent(mContext, CaptureActivity.class);
                            startActivity(intent4);
                        }else{
                            ToastUtil.showShortToast("您未授取扫码权限，无法使用该功能");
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
     * Screen-scaled QR bitmap set by the Glide callback in initData; it stays null until that load
     * succeeds.
     */
    private Bitmap mBitmap;

    public void savePic() {
        String[] mPerArr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // Only read access to external storage is requested, and the combined result decides
        // whether saving starts.
        new RxPermissions(MyCodeActivity.this)
                .requestEachCombined(mPerArr)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            // The dialog is shown before saving; the null-bitmap, success and
                            // IOException paths in saveImageToGallery2 each dismiss it.
                            pd.show();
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
     * 保存图片Uri到相册
     */
    public void saveImageToGallery2(final Context mContext) {
        // One timestamp drives both the file name and the MediaStore dates, so they match. The
        // name has the form PetApp_yyyyMMdd-HHmmss.png.
        Long currentTime = System.currentTimeMillis();//该文件最初的创建时间
        String displayName = String.format("PetApp_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss")
                .format(new Date(currentTime)));

        Bitmap bitmap = mBitmap;
        if (bitmap == null) {
            ToastUtil.showShortToast("获取二维码失败");
            dismissDialog();
            return;
        }

        ContentValues values = new ContentValues();
        // RELATIVE_PATH places the image under Pictures/petapp in shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                + File.separator + "petapp");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore dates are in seconds, hence the division by 1000. For example, a currentTime
        // of 5,000 ms gives DATE_ADDED 5 and DATE_EXPIRES (5,000 + 86,400,000) / 1000 = 86,405,
        // one day later.
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000);
        values.put(MediaStore.Images.Media.DATE_EXPIRES,
                (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING 1 keeps the entry hidden from other apps while the bytes are written. The
        // expiry date lets the system remove the entry if it is never completed.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // The image is written as PNG at quality 100. A false return is turned into an
                // IOException, so the catch deletes the half-written entry.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // After the stream closes, clearing IS_PENDING and the expiry publishes the image and
            // keeps it from being purged.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);

            resolver.update(uri, values, null, null);

            // Two-second timer with empty ticks; only onFinish acts, so the success toast and
            // dialog dismissal come about two seconds later.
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
            // Removes the pending row inserted above so that no empty image is left in the
            // gallery.
            resolver.delete(uri, null);
            Log.d("Exception", e.toString());
            ToastUtil.showLongToast("保存失败：" + e.toString());
            dismissDialog();
        }
    }

    private void dismissDialog() {
        pd.dismiss();
    }

    private void showMoreDialog() {
        // Each call inflates a fresh popup and shows the translucent overlay; the dismiss listener
        // set below hides the overlay again.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more, null);
        morePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);

        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });

        View v_bottom = view.findViewById(R.id.v_bottom);
        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);
        // The bottom section of the shared popup layout is hidden on this screen.
        v_bottom.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);

        RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
        // The friend adapter starts with null data. A click sends a personal card message built
        // from userEntity, and only onSuccess closes the popup, so a failed send leaves it open.
        SquareDetailsMoreFriendAdapter squareDetailsMoreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_friend.setLayoutManager(manager);
        rv_friend.setAdapter(squareDetailsMoreFriendAdapter);

        squareDetailsMoreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isFriend, String friendId, String name) {

                SendCustomMessageUtils.send(mContext, "7", isFriend, friendId, name, userEntity.getId(), userEntity.getNickname(), userEntity.getSignature(), userEntity.getOrdinary_avatar(), "", "个人名片", new PostUrlCallBack() {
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

        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter squareDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        rv_share.setLayoutManager(manager1);
        rv_share.setAdapter(squareDetailsShareAdapter);
        // Share targets come from App.getShareGroupList2(), and each item's id selects the action
        // below.
        squareDetailsShareAdapter.setList(App.getShareGroupList2());

        squareDetailsShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CategoryEntity shareEntity = (CategoryEntity) adapter.getData().get(position);
                String id = shareEntity.getId();
                int viewId = view.getId();
                // Only taps on the ll_layout child act. For those taps the popup closes whatever
                // the id, including ids 4 and 5, which do nothing else.
                if (viewId == R.id.ll_layout) {
                    if (id.equals("2")) {
                        //分享微信好友
                        to_share(0, userEntity.getNickname()
                        , "快来关注我吧", "https://web-pet.example//activity/downapp");
                    } else if (id.equals("3")) {
                        //分享微信朋友圈
                        to_share(1, userEntity.getNickname()
                        , "快来关注我吧", "https://web-pet.example//activity/downapp");
                    } else if (id.equals("4")) {
                        //分享QQ
                    } else if (id.equals("5")) {
                        //分享微博
                    }
                    morePopupWindow.dismiss();
                }
            }
        });

        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置弹出软键盘的模式：对edittext输入框是否隐藏有影响（即当弹出软键盘后，若用户继续编辑，是否隐藏软键盘）
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        //此句代码防止弹出键盘挡住PopupWindow的输入框
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        // The popup is anchored to the decor view at the bottom, with no offset.
        morePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        morePopupWindow.update();
    }

    private void to_share(int scene, String share_title, String share_content, String share_url) {
        // The logo is decoded on the calling thread, while the WeChat support check and the share
        // call run on a new thread.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSupportWX = WeChatShareUtils.getInstance().isSupportWX();
                if (isSupportWX) {
                    WeChatShareUtils.getInstance().shareUrl(share_url,share_title,bitmap,share_content,scene);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

}
