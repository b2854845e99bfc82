/*
 * Screen for editing the signed-in user's nickname, signature, sex, birthday, avatar and
 * background image. setData copies the stored user into the string fields and views. After that,
 * the text watchers, the sex popup, the birthday picker and the image upload callback each update
 * their field and call changeBg, which sets isShow. The confirm case in onClick submits every
 * field through upDateUser only when the nickname is non-empty and isShow is set. Image changes
 * run in order: a click sets type, two permission requests are chained, the gallery opens, the
 * image is encoded as base64 and uploaded, and files_upload stores the returned URL in the field
 * that type selects.
 */
package com.calvonex.petsns.module.user;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.tab5.person.PersonContract;
import com.calvonex.petsns.main.tab5.person.PersonPresenter;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

/**
 * 编辑用户头像等信息
 */

public class NoteUserActivity extends BaseActivity<PersonContract.View, PersonContract.Presenter> implements PersonContract.View, View.OnClickListener, Observer, UploadCallback {
    private static final String TAG = "NoteUserActivity";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_head)
    CircleImageView circleImageView;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_mr)
    TextView tv_mr;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.et_jj)
    EditText et_jj;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    /**
     * Snapshot of the stored user taken in setData; it is only read to fill the form and is not
     * written back.
     */
    private UserEntity userEntity;
    /**
     * Starts empty so changeBg can call isEmpty before setData has run; afterwards the nickname
     * watcher keeps it in step with edit_name.
     */
    private String nickname = "";
    private String sex = "";
    private String birthday = "";
    /**
     * Background and avatar URLs are sent unchanged by upDateUser unless files_upload replaces
     * them with a newly uploaded picture URL.
     */
    private String imgBgUrl = "";
    private String imgHeadUrl = "";
    private String signature = "";
    /**
     * files_upload treats any value other than 1 as the avatar.
     */
    private int type = 0;  //1背景  2头像
    /**
     * Set only by changeBg; upDateUser runs only while this is true, so the form cannot be
     * submitted before something has been edited.
     */
    private boolean isShow = false;
    /**
     * Pending choice inside the sex popup; it is copied into sex only when the popup's confirm
     * button is pressed.
     */
    private String sexDialog = "";


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches status-bar icons to dark for the
        // light title area.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("编辑资料");

    }

    @Override
    public PersonContract.Presenter  createPresenter() {
        return new PersonPresenter(this.mContext);
    }

    @Override
    public PersonContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_user;
    }

    @Override
    public void initViews() {
        // Birthday range for the picker runs from 1 January 1950 to today; Calendar months are
        // zero-based, so set(1950, 0, 1) means January.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        startDate.set(1950, 0, 1);
        endDate.set(year, month, day);
        iv_bg.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_birthday.setOnClickListener(this);
        circleImageView.setOnClickListener(this);
        // setData runs before the watchers are attached, so filling the fields does not trigger
        // changeBg and the confirm button stays inactive until the user edits something.
        setData();
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // nickname first takes the raw input. If spaces are removed below, the replace
                // re-enters this watcher, which then stores the stripped text.
                String input = editable.toString();
                nickname = input;
                StringBuilder stringBuilder = new StringBuilder();
                // 去掉空格并计算长度，中文和表情按2计
                int L = 0;
                // Example: "ab c" becomes "abc" with L = 3, while "小明ab" gives L = 2 + 2 + 1 + 1 =
                // 6. A character outside the basic plane arrives as two chars, and each adds 1.
                for (char c : input.toCharArray()) {
                    if (c != ' ') {
                        stringBuilder.append(c);
                        if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.EMOTICONS
                                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS) {
                            L += 2;
                        } else
                            L += 1;
                    }
                }
                if (input.length() != stringBuilder.length()) {
                    // Replacing the whole text fires afterTextChanged again, with input that no
                    // longer contains spaces.
                    editable.replace(0, input.length(), stringBuilder.toString());
                }
                if (L > 20) {
                    // Deletes one whole code point from the end, so a surrogate-pair emoji is
                    // removed as a unit. The delete re-enters this watcher, which recounts the
                    // shortened text.
                    editable.delete(Character.offsetByCodePoints(editable, editable.length(), -1),editable.length());
                }
                changeBg();
            }
        });

        et_jj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The signature is capped at 100 UTF-16 chars. Example: pasting 105 chars deletes
                // the last 5, and signature is refreshed from the trimmed text.
                signature = text;
                if (text.length() > 100) {
                    editable.delete(100, text.length());
                    signature = editable.toString();
                }
                changeBg();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    public void setData() {
        userEntity = App.getUserData();
        // With no stored user, the form keeps the empty default strings and blank views.
        if(userEntity == null) {
            return;
        }
        nickname = userEntity.getNickname();
        edit_name.setText(nickname);
        // An empty stored signature leaves the signature field as "" and shows a hint instead of
        // text.
        if (TextUtils.isEmpty(userEntity.getSignature())) {
            et_jj.setHint("介绍一下你自己吧～");
        } else {
            et_jj.setText(userEntity.getSignature());
            signature = userEntity.getSignature();
        }
        sex = userEntity.getSex();
        // Only the two known values are shown in the dark colour. Any other stored value shows the
        // placeholder, but sex still keeps that raw value and would be submitted with it.
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                tv_sex.setText(sex);
                tv_sex.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
            } else if (sex.equals("女")) {
                tv_sex.setText(sex);
                tv_sex.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
            } else {
                tv_sex.setText("请选择");
            }
        } else {
            tv_sex.setText("请选择");
        }
        birthday = userEntity.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            tv_birthday.setText("请选择");
        } else {
            tv_birthday.setText(birthday);
            tv_birthday.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
        }
        tv_id.setText(userEntity.getApp_id());
        Glide.with(mContext).load(userEntity.getOrdinary_avatar()).error(R.drawable.icon_head).into(circleImageView);
        // The existing avatar URL is kept so that saving without a new upload resends it.
        imgHeadUrl = userEntity.getOrdinary_avatar();
        // The default-background label is shown only when the user has no background image.
        if (!TextUtils.isEmpty(userEntity.getBackground_image())) {
            imgBgUrl = userEntity.getBackground_image();
            Glide.with(mContext).load(userEntity.getBackground_image()).error(R.drawable.icon_user_bg).into(iv_bg);
            tv_mr.setVisibility(View.GONE);
        } else {
            tv_mr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // While the sex popup is showing, any click only dismisses it and the click's own action
        // is skipped.
        if (sexPopupWindow != null && sexPopupWindow.isShowing()) {
            sexPopupWindow.dismiss();
            return;
        } else {
            switch (view.getId()) {
                case R.id.iv_head:
                    type = 2;
                    showOpenCameraDialogs(type);
                    break;
                case R.id.iv_bg:
                    type = 1;
                    showOpenCameraDialogs(type);

                    break;
                case R.id.ll_sex:
                    showSexDialog();
                    break;
                case R.id.ll_birthday:
                    selectTime(tv_birthday);
                    break;
                case R.id.mTvConfirm:
                    // An empty nickname shows a toast. Otherwise the update is sent only if
                    // changeBg has marked the form as edited; if not, the click does nothing.
                    if (TextUtils.isEmpty(nickname)) {
                        ToastUtil.showShortToast("昵称不能为空");
                        return;
                    } else {
                        if (isShow) {
                            upDateUser();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void files_upload(UploadEntity uploadEntity) {
        // A null result is ignored. A new picture counts as an edit, so changeBg runs before the
        // URL is stored and displayed according to type.
        if (uploadEntity != null) {
            changeBg();
            if (type == 1) {
                imgBgUrl = uploadEntity.getPic_url();
                Glide.with(mContext).load(imgBgUrl).error(R.drawable.icon_user_bg).into(iv_bg);
            } else {
                imgHeadUrl = uploadEntity.getPic_url();
                Glide.with(mContext).load(imgHeadUrl).error(R.drawable.icon_head).into(circleImageView);
            }
        }
    }

    @Override
    public void files_upload_face(UploadEntity uploadEntity) {

    }

    @Override
    public void files_upload_video(UploadEntity uploadEntity) {

    }

    @Override
    public void onUploadSuccess(String msg) {
    }

    @Override
    public void onUploadFailure(String e) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter bind its Rx streams to this activity's lifecycle through the base
        // class.
        return this.bindToLifecycle();
    }

    @Override
    public void update(Observable observable, Object o) {
        // The screen closes when a GiftPopDismissObservable notifies it; any other observable is
        // ignored.
        if (observable instanceof GiftPopDismissObservable) {
            finish();
        }
    }

    private Calendar startDate;
    private Calendar endDate;
    private TimePickerView timePickerView;
    private Date birthday_date;

    @SuppressLint("SimpleDateFormat")
    private void selectTime(TextView textView) {
        // The picker's initial date is the first day of the current month. Formatting with
        // yyyy-MM-dd and parsing back drops the time, so the 17th at 15:30 becomes the 1st at
        // 00:00. If parsing fails, the current moment is used.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar chioceTempCal = Calendar.getInstance();
        try {
            birthday_date = new Date();
            Calendar chioceTempCal2 = Calendar.getInstance();
            chioceTempCal2.set(Calendar.DATE, 1);
            birthday_date = formatter.parse(formatter.format(chioceTempCal2.getTime()));
            chioceTempCal.setTime(birthday_date);
        } catch (Exception ignored) {
        }

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written in yyyy-MM-dd form to the given view and to birthday.
                // The only caller passes tv_birthday, so the colour change applies to the same
                // view.
                String startTime = formatter.format(date);
                textView.setText(startTime);
                tv_birthday.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                birthday = startTime;
                changeBg();
            }
        }).setDate(chioceTempCal)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_person_birther, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        final ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
                        final TextView tv_type = v.findViewById(R.id.tv_type);
                        final TextView tv_type_text = v.findViewById(R.id.tv_type_text);
                        final ImageView iv_type = v.findViewById(R.id.iv_type);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel selection to onTimeSelect before
                                // dismissing; the close icon only dismisses, so the birthday is
                                // unchanged.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Logs each wheel change only; the value is not stored until submit.
                        Log.e("choiceTime = ", formatter.format(date));
                    }
                })
                .build();
        timePickerView.show();
    }

    private void changeBg() {
        // Only whether the nickname is non-empty is checked; the edited values are never compared
        // with the stored ones.
        if (!nickname.isEmpty()) {
            isShow = true;
            mTvConfirm.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            isShow = false;
            mTvConfirm.setBackgroundResource(R.drawable.button_login_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
        }
    }

    private PopupWindow sexPopupWindow;

    private void showSexDialog() {
        // Any visible popup is dismissed before a new one is built, so the field always refers to
        // the latest popup.
        if (sexPopupWindow != null) {
            if (sexPopupWindow.isShowing()) {
                sexPopupWindow.dismiss();
            }
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_new_sex, null);
        sexPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The translucent overlay dims the screen behind the popup, and tapping it closes the
        // popup.
        mViewTranslucent.setVisibility(View.VISIBLE);
        mViewTranslucent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexPopupWindow.dismiss();
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        final TextView rly_boy = (TextView) contentView.findViewById(R.id.rly_boy);
        final TextView rly_girl = (TextView) contentView.findViewById(R.id.rly_girl);
        final TextView mTvConfirm_sex = (TextView) contentView.findViewById(R.id.mTvConfirm_sex);
        mTvConfirm_sex.setClickable(false);


        // The current sex is preselected: "男" selects the boy option, and any other non-empty
        // value selects the girl option.
        if (!TextUtils.isEmpty(sex)) {
            if (TextUtils.equals(sex, "男")) {
                sexDialog = "男";
                rly_boy.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                rly_girl.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                mTvConfirm_sex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                mTvConfirm_sex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                sexDialog = "女";
                rly_girl.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                rly_boy.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                mTvConfirm_sex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                mTvConfirm_sex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        rly_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog = "男";
                mTvConfirm_sex.setClickable(true);
                rly_boy.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                rly_girl.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                mTvConfirm_sex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                mTvConfirm_sex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        });
        rly_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rly_girl.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                rly_boy.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                sexDialog = "女";
                mTvConfirm_sex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                mTvConfirm_sex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        });
        mTvConfirm_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, confirm is ignored and the popup stays open.
                if (sexDialog.isEmpty()) {
                    return;
                }
                // Only here does the popup's choice reach sex and the form; closing the popup in
                // any other way discards it.
                sex = sexDialog;
                tv_sex.setText(sexDialog);
                tv_sex.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                changeBg();
                sexPopupWindow.dismiss();
            }
        });
        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvConfirm_sex.setClickable(false);
                sexPopupWindow.dismiss();
            }
        });

        //设置背景色
        sexPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sexPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        sexPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sexPopupWindow.setFocusable(false);
        sexPopupWindow.setOutsideTouchable(false);
        sexPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sexPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sexPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every dismissal path, including the close icon and the confirm button, hides the
                // overlay here.
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        sexPopupWindow.update();
    }

    protected void showOpenCameraDialogs(int type) {
        // The two permission requests are chained. The gallery opens only after both are granted,
        // either denial shows the same toast, and the write-permission flag is saved once both
        // succeed.
        PermissionHelper.requestPermission(2,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                SPManager.setWritePermission("1");
                                openPic(type);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });

    }

    private void openPic(int finalType) {
        // Opens an image-only gallery limited to one selection, with a camera tile and no GIFs,
        // and compresses the pick through CompressEngine.
        PictureSelector.create(NoteUserActivity.this)
                .openGallery(SelectMimeType.ofImage())

                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))

                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)

                .setImageSpanCount(3)
                .setRequestedOrientation(-1)
                .isPreviewImage(true)

                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false)
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The compressed file is preferred and the original path is used when
                        // compression produced none. The file is then base64-encoded, and an empty
                        // result stops with a failure toast.
                        String base64 = StringUtils.imageToBase64(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                        if (TextUtils.isEmpty(base64)) {
                            ToastUtil.showShortToast("上传失败");
                            return;
                        }
                        // The upload result comes back through files_upload, which reads type to
                        // decide whether it is the avatar or the background.
                        mPresenter.files_upload(base64, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void upDateUser() {
        // The progress dialog is closed in both callbacks.
        showProgressDialog();
        // Arguments are positional: only nickname, sex, birthday, imgHeadUrl, signature and
        // imgBgUrl are filled and all the rest are empty strings, so moving any argument changes
        // which field is sent.
        PostUrlUtils.nuwSubmit(mContext, "", "", "", "", "", "", "", "", "", nickname, sex, birthday
                , "", "", "", "", "", "", "", "", "", imgHeadUrl, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", signature, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", imgBgUrl, new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissProgressDialog();
                        ToastUtil.showShortToast("保存成功");
                        finish();
                    }

                    // On error the screen stays open with the edits kept, so the user can press
                    // confirm again.
                    @Override
                    public void onError() {
                        dismissProgressDialog();
                    }
                });
    }
}
