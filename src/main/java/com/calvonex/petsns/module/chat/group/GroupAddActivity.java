/*
 * Collects an avatar, a name and an introduction for a new chat group whose members were picked
 * earlier, then asks the presenter to create the group. Member ids, avatars and nicknames arrive
 * as comma-separated intent extras that match by position, and the members are shown in a
 * horizontal list. Choosing an avatar goes from a bottom popup, through a storage-permission
 * check, to the picture selector, which passes a Base64 image to the presenter's upload. The
 * returned URL is stored in pic_url, which controls both the avatar views and the submit-button
 * styling. Submit checks the avatar, the name and the introduction in that order, and creates the
 * group only for a VIP type above zero; on success it opens the group chat and closes this screen.
 */
package com.calvonex.petsns.module.chat.group;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.module.chat.adapter.GroupAddUserAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the contract view, so presenter results come back through group_create_data and
 * files_upload. It is also the click listener whose onClick branches on view id.
 */
public class GroupAddActivity extends BaseActivity<GroupAddContract.View, GroupAddContract.Presenter> implements GroupAddContract.View, View.OnClickListener {

    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;//沉浸视图
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_edit_head)
    TextView tv_edit_head;
    @BindView(R.id.rly_add_pic)
    RelativeLayout rly_add_pic;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_name_num)
    TextView tv_name_num;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_contents_num)
    TextView tv_contents_num;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    /**
     * URL from the last successful upload. While it is empty the add tile stays visible, the
     * submit button stays gray and submission is refused.
     */
    private String pic_url="";
    /**
     * Comma-separated member ids from the intent, passed unchanged as the last argument of the
     * create request.
     */
    private String user_ids="";
    private String head="";
    private String nickname="";

    private GroupAddUserAdapter userAdapter;
    /**
     * Taken from the VIP benefits once initData's request succeeds, and stays 0 until then.
     */
    private int post_group_num=0;



    /**
     * Replaced on every showSelectDialog call; each option listener dismisses the window that is
     * current.
     */
    private PopupWindow selectPopupWindow;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_add;
    }

    @Override
    public GroupAddContract.Presenter createPresenter() {
        return new GroupAddPresenter(mContext);
    }

    @Override
    public GroupAddContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the bar library adjust the layout for the soft keyboard, and the
        // listener hides the bottom area while the keyboard is up.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {

                    if(isPopup){
                        ll_bottom.setVisibility(View.GONE);
                    }else{
                        ll_bottom.setVisibility(View.VISIBLE);
                    }

                })
                .statusBarDarkFont(true,0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("设置群资料");

    }


    @Override
    public void initViews() {
        // All three extras must be present, because calling split on a missing one throws.
        user_ids=getIntent().getStringExtra("user_ids");
        head=getIntent().getStringExtra("head");
        nickname=getIntent().getStringExtra("nickname");

        // The three lists are read by the same index, so head and nickname need at least as many
        // entries as user_ids. String.split drops trailing empty strings, so ids "7,9" with
        // nickname "Tom," give a one-item nickname list, and index 1 then throws.
        List<String> user_ids_list=Arrays.asList(user_ids.split(","));
        List<String> head_list=Arrays.asList(head.split(","));
        List<String> nickname_list=Arrays.asList(nickname.split(","));

        List<CategoryEntity>  list=new ArrayList<>();
        for(int i=0;i<user_ids_list.size();i++){

            list.add(new CategoryEntity(user_ids_list.get(i),head_list.get(i),nickname_list.get(i)));
        }

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_user.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; the members are supplied right after it is attached.
        userAdapter=new GroupAddUserAdapter(null);
        rv_user.setAdapter(userAdapter);
        userAdapter.setList(list);

        // pic_url is still empty here, so this shows the add tile and hides the image and the edit
        // label.
        changHeadBg();

    }

    @Override
    public void initListeners() {

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // "/20" is display text only; this code sets no length limit.
                tv_name_num.setText(editable.length()+"/20");
                // Submit styling is re-checked after every edit, so the button turns active as
                // soon as the last required field is filled.
                changSubBg();
            }
        });
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // "/300" is likewise only shown to the user, not enforced here.
                tv_contents_num.setText(editable.length()+"/300");
                changSubBg();
            }
        });

    }

    @Override
    public void initData() {
        // On success the benefits are read from App's cached data. Errors are ignored, which
        // leaves post_group_num at 0.
        PostUrlUtils.getVipBenefits(mContext, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                VipBenefitsEntity vipBenefitsEntity= App.getVipBenefitsData();
                post_group_num=vipBenefitsEntity.getPost_group_num();
            }

            @Override
            public void onError() {

            }
        });

    }




    @Override
    public void onClick(View view) {
        // The keyboard is hidden before the double-click check, so even a suppressed tap closes
        // it.
        hideSoftKeyBoard();
        // Rapid repeat taps are dropped by DoubleUtils and do nothing else.
        if(!DoubleUtils.isFastDoubleClick()){
            switch (view.getId()){
                case R.id.rly_add_pic:
                case R.id.tv_edit_head:

                    showSelectDialog();

                    break;

                case R.id.tv_submit:

                    // The checks run avatar first, then name, then introduction. The first one
                    // that fails shows its toast and returns, so only one message appears.
                    if(TextUtils.isEmpty(pic_url)){
                        ToastUtil.showShortToast("请先上传群头像");
                        return;
                    }

                    String name = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShortToast("请输入群名称");
                        return;
                    }

                    String contents = et_contents.getText().toString().trim();
                    if (TextUtils.isEmpty(contents)) {
                        ToastUtil.showShortToast("请输入群介绍");
                        return;
                    }

                    // Only a VIP type above zero may create a group. Name, avatar URL,
                    // introduction and member ids fill argument positions 2, 4, 5 and 12, and the
                    // other positions get empty strings or "0". Non-members get a toast and the
                    // VIP rule list with type "1".
                    if(App.getVipType()>0){
                        mPresenter.group_create_data("",name,"0",pic_url,contents,"","","","","","",user_ids);
                    }else{
                        ToastUtil.showShortToast("开通会员享创建群聊");
                        MemberUtils.get_vip_rule_list(mContext,this,"1");
                    }

                    break;

            }

        }

    }



    /**
     * Mirrors the submit validation: gray when the avatar URL, the trimmed introduction or the
     * trimmed name is empty. Only the look changes; the button stays clickable, and onClick
     * repeats the checks.
     */
    private void changSubBg(){
        if(TextUtils.isEmpty(pic_url)|| et_contents.getText().toString().trim().length()<=0 || et_name.getText().toString().trim().length()<=0){
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }else{
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }
    }

    /**
     * Shows either the empty add tile, or the uploaded image together with the edit label, never
     * both.
     */
    private void changHeadBg(){
        if (TextUtils.isEmpty(pic_url)) {
            rly_add_pic.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            tv_edit_head.setVisibility(View.GONE);

        } else {
            rly_add_pic.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            tv_edit_head.setVisibility(View.VISIBLE);

        }

    }





    //头像选择弹窗
    private void showSelectDialog() {

        // A fresh popup is inflated on every call. The dim overlay is shown now and hidden again
        // by the dismiss listener.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_select, null);
        selectPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = inflate.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // Tapping the popup's root layout closes it without choosing an option.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();

            }
        });
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("设置群头像");
        TextView tv_camera = inflate.findViewById(R.id.tv_camera);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();

                // Without the stored read/write flag, the hint dialog runs first; type "1" later
                // sends the flow on to the camera.
                if (App.is_read_write()) {
                    openCamera();
                } else {

                    //弹窗提示
                    showHintDialog("1");
                }

            }
        });

        inflate.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                if (App.is_read_write()) {

                    // Type "2" in the else branch later sends the flow on to the gallery.
                    openPic();
                } else {
                    //弹窗提示
                    showHintDialog("2");
                }


            }
        });
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        selectPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        selectPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Each setSoftInputMode call replaces the previous value, so this adjust-resize mode is
        // the one that applies.
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        //添加pop窗口关闭事件
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // PopupWindow.update() applies state set after showAtLocation, such as the animation
        // style, to the popup already on screen.
        selectPopupWindow.update();
    }


    private void showHintDialog(String type){
        // Only the dialog's confirm click goes on to the permission request; the type is passed
        // through unchanged.
        PermissionDialog dialog=new PermissionDialog(mContext,"访问相册中的图片或视频,需要您同意APP获取存储空间权限");

        dialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation(type);

            }
        });
        dialog.show();
    }



    //检查权限
    public void checkLocation(String type) {

        // Permission 2 is requested first, and permission 3 only after 2 is granted. Both must be
        // granted before the flag is saved and the picker opens, and a denial at either step ends
        // the flow silently.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Stores the flag as "1" once both requests are granted.
                        SPManager.setWritePermission("1");

                        // Type "1" opens the camera; any other value opens the gallery.
                        if(type.equals("1")){

                            openCamera();
                        }else{
                            openPic();
                        }

                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }


    private void openCamera() {

        // The camera capture goes through the same crop and compress engines as the gallery, so
        // both paths return a cut or compressed file.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setCameraImageFormat(PictureMimeType.JPEG)
                .setCameraVideoFormat(PictureMimeType.MP4)
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        String imageSrc;
                        // Only the first result is used, so the list must not be empty. The
                        // cropped path is preferred when the image was cut; otherwise the
                        // compressed path is used.
                        if (result.get(0).isCut()) {
                            imageSrc = StringUtils.imageToBase64(result.get(0).getCutPath());
                        } else {
                            imageSrc = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        }

                        // The upload result comes back asynchronously through files_upload, which
                        // sets pic_url.
                        mPresenter.files_upload(imageSrc);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void openPic() {

        // Limits the gallery to a single still image: no GIFs and no camera tile, with one
        // selection allowed and further picks masked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setCameraImageFormat(PictureMimeType.JPEG)
                .setCameraVideoFormat(PictureMimeType.MP4)
                .isGif(false)
                .setCropEngine(new ImageFileCropUtils.ImageFileCropEngine())
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        String imageSrc;
                        if (result.get(0).isCut()) {
                            imageSrc = StringUtils.imageToBase64(result.get(0).getCutPath());
                        } else {
                            imageSrc = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        }

                        mPresenter.files_upload(imageSrc);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }




    /**
     * Errors are ignored, so a failed upload or create leaves the screen as it was.
     */
    @Override
    public void getError(int code) {

    }




    @Override
    public void group_create_data(CategoryEntity value) {
        // A null result is ignored. Otherwise the group chat opens with the id from the response,
        // the current trimmed name and the uploaded avatar URL, and this screen closes.
        if(value != null){
            ToastUtil.showShortToast("创建群聊成功");
            ActivityStartUtils.startGroupChatDetails(mContext,value.getId(),et_name.getText().toString().trim(),pic_url);
            finish();
        }

    }





    @Override
    public void files_upload(UploadEntity value) {
        // A null upload leaves the previous pic_url and views unchanged.
        if(value!=null){
            pic_url=value.getPic_url();
            // The avatar is center-cropped with 10dp rounded corners, and the default drawable is
            // shown if loading fails.
            Glide.with(mContext).load(pic_url).error(R.drawable.icon_default_list)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(10f)))
                    .into(iv_head);

            // Both refresh because pic_url drives the avatar views and the submit styling alike.
            changHeadBg();
            changSubBg();
        }

    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}
