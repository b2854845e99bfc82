/*
 * Edits the signed-in user's profile: nine photo and video slots, nickname, sex, birthday with
 * star sign, device label, income, height, weight, career, hometown, a linked numen entry and
 * interest tags. On every onResume, setData copies the UserEntity cached in App into string fields
 * and views. Each editor (popup, picker or upload callback) changes one field and then calls
 * upDateUser, which posts all fields together, writes them back into the entity and re-renders.
 * Upload results come back through files_upload, files_upload_face or files_upload_video, keyed by
 * select_position, while interest tags use a separate bottom-sheet flow with their own tag
 * endpoints.
 */
package com.calvonex.petsns.main.tab5.person;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.CityProvinceEntity;
import com.calvonex.petsns.entity.FaceInfoEntity;
import com.calvonex.petsns.entity.JobEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.tab5.adapter.PersonPicAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.RealPicDialog;
import com.calvonex.petsns.main.tab5.person.god.PersonGodActivity;
import com.calvonex.petsns.main.tab5.setting.signature.SignatureSettingActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.face.FaceSdkUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.TouchScrollView;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Also acts as a java.util.Observer, so GiftPopDismissObservable can close this screen, and as an
 * UploadCallback, so the OSS video upload started in files_upload_video reports back here.
 */
public class PersonActivity extends BaseActivity<PersonContract.View, PersonContract.Presenter> implements PersonContract.View, View.OnClickListener, Observer , UploadCallback {

    /**
     * Each popup field is reassigned every time its dialog opens, so the listeners built inside
     * that dialog dismiss the current instance through the field.
     */
    private PopupWindow addHeadPopupWindow, nicknamePopupWindow, sexPopupWindow, mobilePopupWindow, realNamePopupWindow;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_birthday_constellation)
    TextView tv_birthday_constellation;
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_career)
    TextView tv_career;
    @BindView(R.id.tv_hometown)
    TextView tv_hometown;
    @BindView(R.id.tv_interest)
    TextView tv_interest;
    @BindView(R.id.tv_god)
    TextView tv_god;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    /**
     * The grid holds exactly nine CategoryEntity slots built by setData; the position of a slot is
     * the key the delete and upload callbacks use to pick a field.
     */
    private PersonPicAdapter picAdapter;
    private UserEntity userEntity;
    private OptionsPickerView<String> pickerView;
    private TimePickerView timePickerView;
    private ImageView iv_constellation;
    private TextView tv_constellation;
    private Calendar startDate, endDate;
    /**
     * Index of the last tapped grid slot: 0 is the real-person avatar, 1 is the video avatar, and
     * 2 to 8 map to pic_url2 to pic_url8. Upload responses and the delete confirmation read it
     * later, so it has to stay on the same slot until those asynchronous results arrive.
     */
    private int select_position = 0;
    /**
     * Option lists for the single-column pickers. Index 0 of each list is a placeholder entry, and
     * choosing it stores that placeholder text literally as the field value.
     */
    private List<String> income_list = new ArrayList<>();
    private List<String> height_list = new ArrayList<>();
    private List<String> weight_list = new ArrayList<>();
    private List<String> interest_list = new ArrayList<>();
    private List<String> job_list = new ArrayList<>();
    /**
     * Parallel to job_list, and city_list2 to city_list: entry i holds the second-level names
     * under first-level entry i. selectTypeTwo indexes them as
     * list_two.get(options1).get(options2), so the two lists must keep the same length.
     */
    private List<List<String>> job_list2 = new ArrayList<>();
    private List<String> city_list = new ArrayList<>();
    private List<List<String>> city_list2 = new ArrayList<>();
    private boolean is_select_real = false, is_hide_device = true, is_change = true;
    /**
     * Local copies of the profile fields that upDateUser sends. Deleting a slot sets its field to
     * "1", which setTitleText does not count as a filled picture slot and which the slot-0 click
     * treats as empty because it is shorter than three characters.
     */
    private String pic_url2 = "", pic_url3 = "", pic_url4 = "", pic_url5 = "", pic_url6 = "", pic_url7 = "", pic_url8 = "",
            video_avatar = "", video_avatar_pic = "", ordinary_avatar = "", is_real_pic = "", nickname = "", sex = "", birthday = "",
            constellation = "", device = "", income = "", height = "", weight = "", career = "", career1 = "", hometown = "", hometown1 = "",
            interest = "", numen_id = "", numen_name = "";
    /**
     * Evaluated once, when the activity is constructed; it is shown after the user's own device
     * label in tv_device and in the device popup.
     */
    String deviceModel = StringUtils.getDeviceName();
    private String is_show_video = "";
    /**
     * Local path of the picked video, kept from the moment the first frame is uploaded until
     * files_upload_video hands it to OssService.
     */
    private String file_conten = "";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    RecyclerView rv_index;

    /**
     * Tab titles for the interest sheet. Index i matches InterestBean type i and the list that
     * seleTitle shows for it: 0 uses interestlist, 1 to 4 use interestlist1 to interestlist4.
     */
    ArrayList<ItemBean> title = new ArrayList<>();
    HobbyListAdapter mAdapter = new HobbyListAdapter(null, this);
    HobbyAddListAdapter mAddAdapter = new HobbyAddListAdapter(null, this);
    HobbyAdapter hobbyAdapter = new HobbyAdapter(title, this);
    List<InterestBean> interestlist = new ArrayList<>();
    List<InterestBean> interestlist1 = new ArrayList<>();
    List<InterestBean> interestlist2 = new ArrayList<>();
    List<InterestBean> interestlist3 = new ArrayList<>();
    List<InterestBean> interestlist4 = new ArrayList<>();
    /**
     * Tags the user has chosen. getUserTagList replaces the whole list when the server returns a
     * non-empty one. The chip grid switches between four columns and a three-row horizontal strip
     * at 12 items.
     */
    List<InterestBean> selectlist = new ArrayList<>();
    int num = 0;
    GridLayoutManager gridLayoutManagers;
    /**
     * Set in selectTime and read by the picker's customLayout, which has to show the star sign for
     * the starting date before the wheel is moved.
     */
    private Date birthday_date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_person;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is removed again in onDestroy, so the observable does not keep a reference
        // to a destroyed activity.
        GiftPopDismissObservable.newInstance().addObserver(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A non-null "key" extra opens the screen straight at the interest section. The outer
            // post runs after layout, so getTop() returns a real offset; the 500 ms delay lets the
            // scroll happen before the bottom sheet opens.
            if (intent.getStringExtra("key") != null) {
                new Handler().post(() -> {
                    View viewById = findViewById(R.id.ll_interest);
                    TouchScrollView obj = findViewById(R.id.ss);
                    if (viewById == null || obj == null) return;
                    obj.scrollTo(0, viewById.getTop());
                    new Handler().postDelayed(() -> {
                        BottomSheetDialog();
                    }, 500);
                });
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through the overridden finish(), so result code 1026 with
                // is_show_video is always set, however the screen is left.
                finish();
            }
        });
    }


    @Override
    public void initViews() {
        // Three-column staggered grid. Nested scrolling is off so that the outer scroll view moves
        // the whole page. The adapter starts empty, and setData fills it on the first onResume.
        rv_pic.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_pic.setNestedScrollingEnabled(false);
        picAdapter = new PersonPicAdapter(null);
        rv_pic.setAdapter(picAdapter);
    }

    @Override
    public void initListeners() {
        picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> mList = adapter.getData();
                // Stored before any branch, because both the delete confirmation and later upload
                // callbacks rely on it to find the slot.
                select_position = position;
                String id = mList.get(position).getId();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        if (DoubleUtils.isFastDoubleClick()) return;
                        // Slot id "1" is the real-person avatar. If it is empty, or holds a value
                        // shorter than three characters such as the deletion marker "1", a new
                        // picture is picked. If a picture is present but not yet verified
                        // (is_real_pic is not "1"), face verification is offered instead. A
                        // verified avatar does nothing on tap.
                        if (TextUtils.equals(id, "1")) {
                            if (TextUtils.isEmpty(mList.get(position).getUrl()) || mList.get(position).getUrl().length() < 3) {
                                changeHead(id);
                            } else if (!TextUtils.equals(is_real_pic, "1")) {
                                showRealPicDialog();
                            }
                        } else {
                            changeHead(id);
                        }
                        break;
                    case R.id.iv_del:
                        String title, message;
                        // Slot 0 gets its own title and message, and the wording depends on
                        // whether the avatar is already verified. Other slots name their category
                        // title in the prompt.
                        if (select_position == 0) {
                            title = "删除真人认证头像";
                            message = TextUtils.equals(is_real_pic, "1") ? "该头像已经通过真人头像认证，删除头像后需要重新审核，确认删除吗？" : "删除头像后需要重新上传，确认删除吗？";
                        } else {
                            title = "确认删除";
                            message = "确认删除“" + mList.get(position).getTitle() + "”头像？";
                        }
                        HintDialog dialog = new HintDialog(mContext, title, message, "删除", "取消");
                        dialog.setClickListener(new HintDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                // Clears the URL shown in the grid, then writes the marker "1"
                                // into the matching field so that upDateUser sends a removal.
                                // Deleting slot 0 also resets is_real_pic to "0", which means a
                                // new avatar has to be verified again.
                                mList.get(position).setUrl("");
                                picAdapter.notifyItemChanged(select_position);
                                ToastUtil.showShortToast("删除成功");
                                if (select_position == 0) {
                                    is_real_pic = "0";
                                    ordinary_avatar = "1";
                                } else if (select_position == 1) {
                                    video_avatar_pic = "1";
                                } else if (select_position == 2) {
                                    pic_url2 = "1";
                                } else if (select_position == 3) {
                                    pic_url3 = "1";
                                } else if (select_position == 4) {
                                    pic_url4 = "1";
                                } else if (select_position == 5) {
                                    pic_url5 = "1";
                                } else if (select_position == 6) {
                                    pic_url6 = "1";
                                } else if (select_position == 7) {
                                    pic_url7 = "1";
                                } else if (select_position == 8) {
                                    pic_url8 = "1";
                                }
                                upDateUser();
                            }
                        });
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showRealPicDialog() {
        RealPicDialog dialog = new RealPicDialog(mContext);
        dialog.setClickListener(new RealPicDialog.ClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showLongToast("正在唤起人脸识别...");
                getFaceInfo();
            }
        });
        dialog.show();
    }

    /**
     * Chooses how adding a picture proceeds, based on VIP level and App.getUserHeadSize(). For
     * example, with vipType 0 and 4 heads already used, it only shows a toast and opens the VIP
     * rules with "1"; vipType 1 stops at 6 with "2"; any other level has no cap. Slot id "2" first
     * shows the photo-or-video chooser. Every other slot opens the image picker directly when
     * App.is_read_write() is true, and otherwise requests permissions first.
     */
    private void changeHead(String id) {
        Log.d("changeHead", "App.getUserHeadSize()===" + App.getUserHeadSize());
        if (App.getVipType() == 0) {
            if (App.getUserHeadSize() >= 4) {
                ToastUtil.showShortToast("开通会员后可继续添加～");
                MemberUtils.get_vip_rule_list(mContext, this, "1");
            } else {
                if (TextUtils.equals(id, "2")) {
                    showAddHeadDialog(id);
                } else {
                    if (App.is_read_write()) {
                        openPic("1", id);
                    } else {
                        showOpenCameraDialogs("1", id);
                    }
                }
            }
        } else if (App.getVipType() == 1) {
            if (App.getUserHeadSize() >= 6) {
                ToastUtil.showShortToast("升级会员后可继续添加～");
                MemberUtils.get_vip_rule_list(mContext, this, "2");
            } else {
                if (TextUtils.equals(id, "2")) {
                    showAddHeadDialog(id);
                } else {
                    if (App.is_read_write()) {
                        openPic("1", id);
                    } else {
                        showOpenCameraDialogs("1", id);
                    }
                }
            }
        } else {
            if (TextUtils.equals(id, "2")) {
                showAddHeadDialog(id);
            } else {
                if (App.is_read_write()) {
                    openPic("1", id);
                } else {
                    showOpenCameraDialogs("1", id);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Only the first tab starts selected; the sheet's dismiss listener restores this state
        // later. getUserTagList then loads the chosen tags and, chained from that call, every
        // category list.
        title.add(new ItemBean("性格", true));
        title.add(new ItemBean("日常"));
        title.add(new ItemBean("兴趣"));
        title.add(new ItemBean("美食"));
        title.add(new ItemBean("运动"));
        getUserTagList();

        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, hence 1 - 1 for January. The picker range runs from 1
        // January 1950 to today's date 18 years earlier, so a birthday can never make the user
        // younger than 18.
        startDate.set(1950, 1 - 1, 1);
        endDate.set(mYear - 18, mMonth, mDay);
        income_list.add("暂不透露");
        income_list.add("1万以下");
        income_list.add("1万-2万");
        income_list.add("2万-5万");
        income_list.add("5万以上");

        height_list.add("暂不透露");
        // Heights 140 to 239 give 100 entries, plus the placeholder at index 0, so index 1 is "140
        // CM". The weight loop covers 40 to 200 inclusive: 161 entries plus the placeholder.
        for (int i = 140; i < 240; i++) {
            height_list.add(i + " CM");
        }
        weight_list.add("暂不透露");
        for (int i = 40; i < 201; i++) {
            weight_list.add(i + " KG");
        }
        // When the caller passes show_dialog=true, the user is prompted once to upload a
        // real-person avatar; confirming runs the same path as tapping slot 0 with id "1".
        if (getIntent().getBooleanExtra("show_dialog", false)) {
            HintDialog dialog = new HintDialog(mContext, "上传真人头像", "清晰、无遮挡的“大头照”或正脸照\n通过率最高", "立即上传", "暂不上传");
            dialog.setClickListener(new HintDialog.ClickListener() {
                @Override
                public void onClick() {
                    changeHead("1");
                }
            });
            dialog.setCancelClickListener(new HintDialog.CancelClickListener() {
                @Override
                public void onCancelClick() {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is re-read on every resume, so changes made on other screens, such as the
        // signature settings, show up when the user returns.
        setData();
    }

    @Override
    public void onClick(View v) {
        // Handles taps on the profile rows. Income, height and weight open the single-column
        // picker. Career and hometown fetch their lists the first time, and that fetch opens the
        // picker itself once it succeeds.
        switch (v.getId()) {
            case R.id.ll_signature:
                startActivity(SignatureSettingActivity.class);
                break;
            case R.id.iv_close_top:
                ll_top.setVisibility(View.GONE);
                break;
            case R.id.ll_nickname:
                showNicknameDialog();
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_birthday:
                selectTime(tv_birthday);
                break;
            case R.id.ll_device:
                // The device row is editable only for VIP levels above 0; other users are sent to
                // the VIP rules instead.
                if (App.getVipType() > 0) {
                    showMobileDialog(userEntity.getDevice());
                } else {
                    MemberUtils.get_vip_rule_list(mContext, this, "1");
                }
                break;
            case R.id.ll_income:
                selectType(1, tv_income, income_list, "填写你的月收入", "完善你的信息，让对方更好的了解你", R.drawable.icon_person_income_window);
                break;
            case R.id.ll_height:
                selectType(2, tv_height, height_list, "填写你的身高", "完善你的信息，让对方更好的了解你", R.drawable.icon_person_height_window);
                break;
            case R.id.ll_weight:
                selectType(3, tv_weight, weight_list, "填写你的体重", "完善你的信息，让对方更好的了解你", R.drawable.icon_person_weight_window);
                break;
            case R.id.ll_career:
                if (job_list.size() <= 0) {
                    getJobList();
                } else {
                    selectTypeTwo(1, tv_career, job_list, job_list2, "填写你的职业", "同行之间会有很多共同话题", R.drawable.icon_person_career_window);
                }
                break;
            case R.id.ll_hometown:
                if (city_list.size() <= 0) {
                    getCityList();
                } else {
                    selectTypeTwo(2, tv_hometown, city_list, city_list2, "选择你的家乡", "老乡之间会有很多共同话题", R.drawable.icon_person_hometown_window);
                }
                break;
            case R.id.ll_god:
                goPersonGodActivity();
                break;
            case R.id.ll_interest:
                BottomSheetDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadFailure(String s) {
        // Switches to the main thread before dismissing the progress dialog and showing the toast.
        runOnUiThread(() -> {
            dismissProgressDialog();
            ToastUtil.showShortToast("上传失败");
        });
    }

    @Override
    public void onUploadSuccess(String matterUrl) {
        // Final step of the video-avatar flow: video_avatar receives the uploaded video address,
        // the slot keeps the cover picture set by files_upload_video, and is_show_video becomes
        // "1", which finish() returns to the caller.
        video_avatar = matterUrl;
        Log.d("上传地址", "视频video_avatar: " + video_avatar);
        picAdapter.getData().get(select_position).setUrl(video_avatar_pic);
        is_show_video = "1";
        upDateUser();
    }


    /**
     * Builds and shows the interest-tag sheet each time it is called. The shared adapters and
     * lists outlive the dialog, so chosen tags stay in selectlist between openings until
     * getUserTagList replaces them.
     */
    @SuppressLint("MissingInflatedId")
    private void BottomSheetDialog() {
        // 创建底部弹窗
        final Dialog dialog = new Dialog(this, R.style.ActionSheet);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_layout);

        // 设置弹窗背景透明，显示底部弹窗效果
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));  // 设置背景透明
            // 获取屏幕的宽度和高度
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;  // 弹窗从底部出现
            // 将 dp 值转换为像素值
            int heightInPixels = 600;
            // Multiplies 600 by the screen density and adds 0.5 to round: density 3.0 gives 1800
            // px, and density 2.75 gives 1650.5, which truncates to 1650.
            int heightInDp = (int) (heightInPixels * getResources().getDisplayMetrics().density + 0.5f);

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = heightInDp;
            window.setAttributes(layoutParams);
        }

        // 获取视图中的按钮
        Button buttonSave = dialog.findViewById(R.id.button_save);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);


        RecyclerView rcTitle = dialog.findViewById(R.id.rc_title);
        rcTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcTitle.setAdapter(hobbyAdapter);

        RecyclerView imageselect = dialog.findViewById(R.id.image_select);
        rv_index = dialog.findViewById(R.id.rv_index);
        // Up to 12 chosen tags fit in a vertical four-column grid. From 13 upward they are laid
        // out as a horizontal strip three rows high, which scrolls sideways instead of growing the
        // sheet.
        if (this.selectlist == null || this.selectlist.size() <= 12){
            gridLayoutManagers = new GridLayoutManager(this, 4);
        }else {
            gridLayoutManagers = new GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false);
        }
        rv_index.setLayoutManager(gridLayoutManagers);
        mAddAdapter.setList(selectlist);
        rv_index.setAdapter(mAddAdapter);
        // 设置 GridLayoutManager 到 RecyclerView
        imageselect.setLayoutManager(new GridLayoutManager(this, 3));
        imageselect.setAdapter(mAdapter);
        imageselect.setNestedScrollingEnabled(true);

        mAdapter.setList(interestlist);

        // Closing the sheet by any route resets the tabs to the first one and reloads the tags and
        // categories from the server, so the next opening reflects the server's state when it
        // returns tags.
        dialog.setOnDismissListener(dialogInterface -> {
            for (ItemBean itemBean : title) {
                itemBean.setSelected(false);
            }
            //恢复默认值
            title.get(0).setSelected(true);
            getUserTagList();
        });
        // 设置关闭按钮点击事件
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // 设置保存按钮的点击事件
        buttonSave.setOnClickListener(v -> {

            // Saving with nothing chosen is refused, and the sheet stays open.
            if (this.selectlist == null || this.selectlist.isEmpty()){
                ToastUtil.showShortToast("请选择标签");
                return;
            }

            // 处理保存逻辑
            StringBuilder builder = new StringBuilder();
            // 遍历 ArrayList
            for (InterestBean interest : selectlist) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(interest.getId());
            }
            setUserTagList(builder.toString());
            Log.d("Dialog",builder.toString());
            dialog.dismiss();  // 关闭弹窗
        });

        // 显示弹窗
        dialog.show();
    }



    /**
     * Any positive wide switches rv_index to the horizontal three-row layout, and zero or less
     * switches it to four vertical columns. A new manager is made on every call, so rv_index must
     * already be assigned, which happens when the sheet is built.
     */
    public void setGridColumnCount(int wide) {
        if (gridLayoutManagers != null){
            gridLayoutManagers = null;
        }
       if(wide > 0){
           gridLayoutManagers = new GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false);
       }else {
           gridLayoutManagers = new GridLayoutManager(this, 4);
       }
        rv_index.setLayoutManager(gridLayoutManagers);
        // Scrolls to the newest chip so it stays visible after the layout changes; with 13 chips
        // it scrolls to position 12.
        rv_index.scrollToPosition(mAddAdapter.getItemCount() - 1);
    }


    /**
     * Shows the category list for the tab index given; index i holds the tags whose type is i.
     * Indexes outside 0 to 4 leave the current list in place and only refresh it.
     */
    public void seleTitle(int position) {

        switch (position) {
            case 0:
                mAdapter.setList(interestlist);
                break;
            case 1:
                mAdapter.setList(interestlist1);
                break;
            case 2:
                mAdapter.setList(interestlist2);
                break;
            case 3:
                mAdapter.setList(interestlist3);
                break;
            case 4:
                mAdapter.setList(interestlist4);
                break;
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * The 13th chosen tag is the one that moves the chip grid to the horizontal layout.
     */
    public void selectAdd(InterestBean data) {
        selectlist.add(data);
        if(selectlist.size() > 12){
            setGridColumnCount(1);
        }
        mAddAdapter.setList(selectlist);
        mAddAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every chosen entry whose id matches. The iterator's remove() is used because
     * removing from the list inside a for-each loop would throw ConcurrentModificationException.
     */
    public void deleteAdd(InterestBean data, int size) {

        Iterator<InterestBean> iterator = selectlist.iterator();
        while (iterator.hasNext()) {
            InterestBean selectdata = iterator.next();
            if (selectdata.getId() == data.getId()) {
                // 使用迭代器的 remove 方法删除元素
                iterator.remove();
            }
        }

        // Dropping back to 12 or fewer restores the four-column layout.
        if(selectlist.size() < 13){
            setGridColumnCount(0);
        }
        mAddAdapter.setList(selectlist);
        mAddAdapter.notifyDataSetChanged();

        // Only when size is 2 is the selection mark also cleared in the category list that matches
        // the tag's type, so the tag shows as unselected there too.
        if (size == 2) {
            int type = data.getType();
            switch (type) {
                case 0:
                   deleteType(interestlist, data.getId());
                    break;
                case 1:
                   deleteType(interestlist1, data.getId());
                    break;
                case 2:
                    deleteType(interestlist2, data.getId());
                    break;
                case 3:
                    deleteType(interestlist3, data.getId());
                    break;
                case 4:
                    deleteType(interestlist4, data.getId());
                    break;
            }
        }

    }

    /**
     * Clears the selection mark on every entry with a matching id and refreshes the category
     * adapter.
     */
    private void deleteType(List<InterestBean> list, int id) {
        for (InterestBean mInterestBean : list) {
            if (mInterestBean.getId() == id) {
                mInterestBean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GiftPopDismissObservable.newInstance().deleteObserver(this);
    }

    /**
     * Every exit returns code 1026 with is_show_video, which is "1" only after a video avatar
     * finished uploading in this session.
     */
    @Override
    public void finish() {
        Intent intent = getIntent();
        intent.putExtra("is_show_video", is_show_video);
        setResult(1026, intent);
        super.finish();
    }

    /**
     * Rebuilds the whole screen from App.getUserData(). It returns early when no user is cached,
     * which leaves all fields and views unchanged.
     */
    private void setData() {
        userEntity = App.getUserData();
        if (userEntity == null) return;
        is_real_pic = userEntity.getIs_real_pic();
        ordinary_avatar = userEntity.getOrdinary_avatar();
        video_avatar = userEntity.getVideo_avatar();
        video_avatar_pic = userEntity.getVideo_avatar_pic();
        pic_url2 = userEntity.getPic_url2();
        pic_url3 = userEntity.getPic_url3();
        pic_url4 = userEntity.getPic_url4();
        pic_url5 = userEntity.getPic_url5();
        pic_url6 = userEntity.getPic_url6();
        pic_url7 = userEntity.getPic_url7();
        pic_url8 = userEntity.getPic_url8();

        // The order of this list fixes the position mapping used by select_position, files_upload
        // and the delete confirmation; reordering it would send pictures to the wrong fields.
        List<CategoryEntity> mList = new ArrayList<>();
        mList.add(new CategoryEntity("1", "真人头像", R.drawable.icon_person_pic1, ordinary_avatar));
        mList.add(new CategoryEntity("2", "动态视频", R.drawable.icon_person_pic_video, video_avatar_pic));
        mList.add(new CategoryEntity("3", "有趣自拍", R.drawable.icon_person_pic3, pic_url2));
        mList.add(new CategoryEntity("4", "吃过的美食", R.drawable.icon_person_pic4, pic_url3));
        mList.add(new CategoryEntity("5", "生活日常", R.drawable.icon_person_pic5, pic_url4));
        mList.add(new CategoryEntity("6", "美好纪念", R.drawable.icon_person_pic6, pic_url5));
        mList.add(new CategoryEntity("7", "才艺照", R.drawable.icon_person_pic7, pic_url6));
        mList.add(new CategoryEntity("8", "宠物生活", R.drawable.icon_person_pic8, pic_url7));
        mList.add(new CategoryEntity("9", "旅行日志", R.drawable.icon_person_pic9, pic_url8));
        mList.get(0).setIs_real_pic(is_real_pic);
        picAdapter.setList(mList);

        nickname = userEntity.getNickname();
        tv_nickname.setText(nickname);
        // The choice of signature text depends on whether the nickname is empty, not the
        // signature: with no nickname the prompt text is shown instead.
        if (TextUtils.isEmpty(nickname)) {
            tv_signature.setText("设置个性签名");
        } else {
            tv_signature.setText(userEntity.getSignature());
        }

        sex = userEntity.getSex();
        tv_sex.setText(sex);

        birthday = userEntity.getBirthday();
        constellation = userEntity.getConstellation();
        tv_birthday.setText(birthday);
        tv_birthday_constellation.setText(constellation);

        device = userEntity.getDevice();
        // Without a saved device label only the model is shown; otherwise the label, a space, and
        // then the model.
        if (TextUtils.isEmpty(device)) {
            tv_device.setText(deviceModel);
        } else {
            tv_device.setText(device + " " + deviceModel);
        }

        income = userEntity.getIncome();
        tv_income.setText(income);
        height = userEntity.getHeight();
        tv_height.setText(height);
        weight = userEntity.getWeight();
        tv_weight.setText(weight);

        career = userEntity.getCareer();
        career1 = userEntity.getCareer1();
        // Career and hometown are shown only when both levels are set; otherwise the TextView
        // keeps its earlier text.
        if (!TextUtils.isEmpty(career) && !TextUtils.isEmpty(career1)) {
            tv_career.setText(career + "-" + career1);
        }

        hometown = userEntity.getHometown();
        hometown1 = userEntity.getHometown1();
        if (!TextUtils.isEmpty(hometown1) && !TextUtils.isEmpty(hometown)) {
            tv_hometown.setText(hometown + "-" + hometown1);
        }

        interest = userEntity.getInterest();

        numen_id = userEntity.getNumen_id();
        numen_name = userEntity.getNumen_name();
        tv_god.setText(numen_name);

        // A server value of "0" sets is_hide_device to true; upDateUser and the success callback
        // map it back the same way, true to "0" and false to "1".
        is_hide_device = TextUtils.equals(userEntity.getIs_hide_device(), "0") ? true : false;

        setTitleText();
    }

    /**
     * Saves the whole profile in one call, whatever changed. It shows the progress dialog;
     * setTitleText dismisses it after a success, and onError dismisses it directly.
     */
    private void upDateUser() {
        showProgressDialog();
        // Arguments are positional, so their order must match the parameter order of
        // PostUrlUtils.submit. The empty strings fill parameters this screen never sets, and the
        // device flag is sent as "0" or "1" from is_hide_device.
        PostUrlUtils.submit(mContext, "", "",
                pic_url2, pic_url3, pic_url4, pic_url5, pic_url6, pic_url7, pic_url8,
                nickname, sex, birthday, device, income, height, weight, career, hometown,
                interest, numen_id, numen_name, ordinary_avatar, "", career1, hometown1, "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                constellation, "", "", "", "", "", "", "", "", is_hide_device ? "0" : "1",
                is_real_pic, "", "", video_avatar, video_avatar_pic, new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // Copies every sent value into the cached entity before App.saveAsPerson,
                        // so the setData that follows redraws from the saved values rather than
                        // from the server.
                        userEntity.setOrdinary_avatar(ordinary_avatar);
                        userEntity.setVideo_avatar(video_avatar);
                        userEntity.setVideo_avatar_pic(video_avatar_pic);
                        userEntity.setPic_url2(pic_url2);
                        userEntity.setPic_url3(pic_url3);
                        userEntity.setPic_url4(pic_url4);
                        userEntity.setPic_url5(pic_url5);
                        userEntity.setPic_url6(pic_url6);
                        userEntity.setPic_url7(pic_url7);
                        userEntity.setPic_url8(pic_url8);
                        userEntity.setNickname(nickname);
                        userEntity.setSex(sex);
                        userEntity.setBirthday(birthday);
                        userEntity.setConstellation(constellation);
                        userEntity.setDevice(device);
                        userEntity.setIncome(income);
                        userEntity.setHeight(height);
                        userEntity.setWeight(weight);
                        userEntity.setHometown(hometown);
                        userEntity.setHometown1(hometown1);
                        userEntity.setCareer(career);
                        userEntity.setCareer1(career1);
                        userEntity.setInterest(interest);
                        userEntity.setNumen_id(numen_id);
                        userEntity.setNumen_name(numen_name);
                        userEntity.setIs_hide_device(is_hide_device ? "0" : "1");
                        userEntity.setIs_real_pic(is_real_pic);
                        App.saveAsPerson(userEntity);
                        setData();
                        setTitleText();
                    }

                    @Override
                    public void onError() {
                        // A failed save re-runs setData from the cached entity, so text the user
                        // just entered reverts to the last saved values.
                        dismissProgressDialog();
                        ToastUtil.showShortToast("保存失败，请稍后再试");
                        setData();
                    }
                });
    }

    /**
     * Counts 20 profile items and shows the share that is filled. Picture slots 2 to 8 and the
     * video cover count only when they are non-empty and not the deletion marker "1"; the other
     * items count when they are non-empty.
     */
    private void setTitleText() {
        int num = 0;
        if (!TextUtils.isEmpty(userEntity.getVideo_avatar_pic()) && !TextUtils.equals(userEntity.getVideo_avatar_pic(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url2()) && !TextUtils.equals(userEntity.getPic_url2(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url3()) && !TextUtils.equals(userEntity.getPic_url3(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url4()) && !TextUtils.equals(userEntity.getPic_url4(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url5()) && !TextUtils.equals(userEntity.getPic_url5(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url6()) && !TextUtils.equals(userEntity.getPic_url6(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url7()) && !TextUtils.equals(userEntity.getPic_url7(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(userEntity.getPic_url8()) && !TextUtils.equals(userEntity.getPic_url8(), "1")) {
            num++;
        }
        if (!TextUtils.isEmpty(ordinary_avatar)) {
            num++;
        }
        if (!TextUtils.isEmpty(nickname)) {
            num++;
        }
        if (!TextUtils.isEmpty(sex)) {
            num++;
        }
        if (!TextUtils.isEmpty(birthday)) {
            num++;
        }
        if (!TextUtils.isEmpty(device)) {
            num++;
        }
        if (!TextUtils.isEmpty(income)) {
            num++;
        }
        if (!TextUtils.isEmpty(height)) {
            num++;
        }
        if (!TextUtils.isEmpty(weight)) {
            num++;
        }
        if (!TextUtils.isEmpty(career)) {
            num++;
        }
        if (!TextUtils.isEmpty(hometown)) {
            num++;
        }
        if (!TextUtils.isEmpty(interest)) {
            num++;
        }
        if (!TextUtils.isEmpty(numen_id)) {
            num++;
        }
        // The arithmetic is done in integers before the float conversion, so results move in steps
        // of 5. For example, 13 filled items give 1300 / 20 = 65, shown as "65.0%".
        float p = num * 100 / 20;
        tv_title_text.setText("完成度" + p + "%");
        dismissProgressDialog();
    }

    /**
     * Opens the birthday wheel at the current birthday. The wheel shows only year, month and day,
     * inside the startDate to endDate range set in initData.
     */
    private void selectTime(TextView tv_birthday) {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            birthday_date = new Date();
            // An empty field starts the wheel at "1999-03-28". If parsing throws, birthday_date
            // stays at the current time and c at today, and the catch ignores the failure.
            String s = TextUtils.isEmpty(tv_birthday.getText().toString().trim()) ? "1999-03-28" : tv_birthday.getText().toString().trim();
            birthday_date = formatter.parse(s);
            c.setTime(birthday_date);
        } catch (Exception ignored) {
        }
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Takes the star sign from the picker's own label, which the change listener keeps
                // up to date, and then saves straight away.
                String str_time = formatter.format(date);
                tv_birthday.setText(str_time);
                tv_birthday_constellation.setText(tv_constellation.getText().toString());
                birthday = str_time;
                constellation = tv_constellation.getText().toString();
                upDateUser();
            }
        })
                .setDate(c)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_person_birther, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_submit = v.findViewById(R.id.tv_submit);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        TextView tv_type = v.findViewById(R.id.tv_type);
                        TextView tv_type_text = v.findViewById(R.id.tv_type_text);
                        ImageView iv_type = v.findViewById(R.id.iv_type);
                        iv_constellation = v.findViewById(R.id.iv_constellation);
                        tv_constellation = v.findViewById(R.id.tv_constellation);

                        // customLayout is where iv_constellation and tv_constellation get
                        // assigned. setTimeConstellation writes to both, so it can only run from
                        // here or later, never before the picker is built.
                        setTimeConstellation(birthday_date);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() delivers the wheel's current date to onTimeSelect;
                                // the close icon only dismisses, so nothing is saved.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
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
                    // Every movement of the wheel updates the star-sign icon and text, even before
                    // the user confirms.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.e("choiceTime = ", formatter.format(date));
                        setTimeConstellation(date);
                    }
                })
                .build();
        timePickerView.show();
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 month that getConstellation
     * expects.
     */
    private void setTimeConstellation(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int month = ca.get(Calendar.MONTH) + 1;
        int day = ca.get(Calendar.DAY_OF_MONTH);

        String Txt_constellation;
        int constellation_image;
        Txt_constellation = getConstellation(month, day);
        tv_constellation.setText(Txt_constellation);
        constellation_image = getConstellationIcon(Txt_constellation);
        iv_constellation.setImageResource(constellation_image);
    }

    /**
     * Checks each sign's date span in turn, from late January on. For example, month 3 and day 21
     * fail the first two checks and match the third span, giving "白羊座". Dates from 22 December to
     * 19 January match no span and fall through to the final else.
     */
    private String getConstellation(int month, int day) {
        String result;
        if ((month == 1 && day >= 20 || month == 2 && day <= 18)) {
            result = ("水瓶座");
        } else if ((month == 2 && day >= 19 || month == 3 && day <= 20)) {
            result = ("双鱼座");
        } else if ((month == 3 && day >= 21 || month == 4 && day <= 19)) {
            result = ("白羊座");
        } else if ((month == 4 && day >= 20 || month == 5 && day <= 20)) {
            result = ("金牛座");
        } else if ((month == 5 && day >= 21 || month == 6 && day <= 21)) {
            result = ("双子座");
        } else if ((month == 6 && day >= 22 || month == 7 && day <= 22)) {
            result = ("巨蟹座");
        } else if ((month == 7 && day >= 23 || month == 8 && day <= 22)) {
            result = ("狮子座");
        } else if ((month == 8 && day >= 23 || month == 9 && day <= 22)) {
            result = ("处女座");
        } else if ((month == 9 && day >= 23 || month == 10 && day <= 23)) {
            result = ("天秤座");
        } else if ((month == 10 && day >= 24 || month == 11 && day <= 22)) {
            result = ("天蝎座");
        } else if ((month == 11 && day >= 23 || month == 12 && day <= 21)) {
            result = ("射手座");
        } else {
            result = ("摩羯座");
        }
        return result;
    }

    /**
     * Maps the sign text back to an icon. Any text not listed, including the sign returned by the
     * final else of getConstellation, gets the default icon.
     */
    private int getConstellationIcon(String Txt_constellation) {
        int result;
        switch (Txt_constellation) {
            case "白羊座":
                result = R.drawable.icon_person_constellation_baiyang;
                break;
            case "金牛座":
                result = R.drawable.icon_person_constellation_jinniu;
                break;
            case "双子座":
                result = R.drawable.icon_person_constellation_shuangzi;
                break;
            case "巨蟹座":
                result = R.drawable.icon_person_constellation_juxie;
                break;
            case "狮子座":
                result = R.drawable.icon_person_constellation_shsizi;
                break;
            case "处女座":
                result = R.drawable.icon_person_constellation_chunv;
                break;
            case "天秤座":
                result = R.drawable.icon_person_constellation_tianping;
                break;
            case "天蝎座":
                result = R.drawable.icon_person_constellation_tianxie;
                break;
            case "射手座":
                result = R.drawable.icon_person_constellation_sheshou;
                break;
            case "水瓶座":
                result = R.drawable.icon_person_constellation_shuiping;
                break;
            case "双鱼座":
                result = R.drawable.icon_person_constellation_shuangyu;
                break;
            default:
                result = R.drawable.icon_person_constellation_mojie;
                break;
        }
        return result;
    }

    /**
     * Single-column picker shared by income (choose_type 1), height (2), weight (3) and interest
     * (4). The chosen text is written to the matching field and the given TextView, and then the
     * profile is saved.
     */
    private void selectType(int choose_type, TextView textView, List<String> list, String type, String type_text, int res_id) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the selected index in list; index 0 stores the placeholder text
                // itself.
                String name = list.get(options1);
                switch (choose_type) {
                    case 1:
                        income = name;
                        break;
                    case 2:
                        height = name;
                        break;
                    case 3:
                        weight = name;
                        break;
                    case 4:
                        interest = name;
                        break;
                }
                textView.setText(name);
                upDateUser();
            }
        })
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .setLayoutRes(R.layout.layout_pickerview_person, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_submit = v.findViewById(R.id.tv_submit);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        TextView tv_type = v.findViewById(R.id.tv_type);
                        TextView tv_type_text = v.findViewById(R.id.tv_type_text);
                        ImageView iv_type = v.findViewById(R.id.iv_type);
                        tv_type.setText(type);
                        tv_type_text.setText(type_text);
                        iv_type.setImageResource(res_id);

                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Two-column picker for career (choose_type 1) and hometown (2). The second column shows the
     * inner list of whichever first-level entry is selected, and both levels are saved as separate
     * fields.
     */
    private void selectTypeTwo(int choose_type, TextView textView, List<String> list, List<List<String>> list_two, String type, String type_text, int res_id) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name1 = list.get(options1);
                String name2 = list_two.get(options1).get(options2);
                switch (choose_type) {
                    case 1:
                        career = name1;
                        career1 = name2;
                        textView.setText(career + "-" + career1);
                        break;
                    case 2:
                        hometown = name1;
                        hometown1 = name2;
                        textView.setText(hometown + "-" + hometown1);
                        break;
                }
                upDateUser();
            }
        })
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .setLayoutRes(R.layout.layout_pickerview_person, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_submit = v.findViewById(R.id.tv_submit);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        TextView tv_type = v.findViewById(R.id.tv_type);
                        TextView tv_type_text = v.findViewById(R.id.tv_type_text);
                        ImageView iv_type = v.findViewById(R.id.iv_type);
                        tv_type.setText(type);
                        tv_type_text.setText(type_text);
                        iv_type.setImageResource(res_id);

                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();
        pickerView.setPicker(list, list_two);
        pickerView.show();
    }

    /**
     * Fetches the career tree once. The onClick check on job_list.size() stops repeat calls,
     * because this method appends to the lists without clearing them first. On success it opens
     * the career picker directly.
     */
    private void getJobList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().setting_get_career_list(Api.getUrl(Api.WsMethod.setting_get_career_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Calls JsonElement.toString(), so only a numeric code 0 matches; a string
                        // "0" would keep its quotes and go down the failure branch.
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            Type listType = new TypeToken<ArrayList<JobEntity>>() {
                            }.getType();
                            List<JobEntity> mList = new Gson().fromJson(getJson(s, "datalist"), listType);
                            if (mList != null && mList.size() > 0) {
                                // Flattens each JobEntity into a first-level name plus a list of
                                // its children's names, keeping job_list and job_list2 aligned by
                                // index.
                                for (int i = 0; i < mList.size(); i++) {
                                    job_list.add(mList.get(i).getName());
                                    List<String> list = new ArrayList();
                                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                                        list.add(mList.get(i).getList().get(j).getName());
                                    }
                                    job_list2.add(list);
                                }
                                selectTypeTwo(1, tv_career, job_list, job_list2, "填写你的职业", "同行之间会有很多共同话题", R.drawable.icon_person_career_window);
                            } else {
                                ToastUtil.showShortToast("获取职业类型失败");
                            }
                        } else {
                            ToastUtil.showShortToast("获取职业类型失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取职业类型失败");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Loads interest categories under parent_id "15" into interest_list. The list is cleared and
     * restarted with the placeholder, so repeated calls do not duplicate entries. On success it
     * opens the interest picker with choose_type 4.
     */
    private void getInterestList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("parent_id", "15"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().category_get_list(Api.getUrl(Api.WsMethod.category_get_list, params), "15", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            Type listType = new TypeToken<ArrayList<CategoryEntity>>() {
                            }.getType();
                            List<CategoryEntity> mList = new Gson().fromJson(getJson(s, "datalist"), listType);
                            interest_list.clear();
                            interest_list.add("暂不透露");
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    interest_list.add(mList.get(i).getCategory_name());
                                }
                                selectType(4, tv_interest, interest_list, "选择你的兴趣爱好", "完善你的信息，让对方更好的了解你", R.drawable.icon_person_interest_window);
                            } else {
                                ToastUtil.showShortToast("获取兴趣爱好失败");
                            }
                        } else {
                            ToastUtil.showShortToast("获取兴趣爱好失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取兴趣爱好失败");
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Loads all tags and splits them by type into interestlist to interestlist4, after clearing
     * the old contents. Tags whose id is already in selectlist are marked selected, so the
     * category grid shows the current choice. An empty or missing result leaves the old lists
     * untouched.
     */
    private void getInterestListNew() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("private", "0"));
        Api.getApiService().user_tag_list(Api.getUrl(Api.WsMethod.user_tag_list, params), App.getAppUserId(), "", "0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            Type listType = new TypeToken<ArrayList<InterestBean>>() {
                            }.getType();
                            List<InterestBean> mList = new Gson().fromJson(getJsons(s, "data"), listType);
                            if (mList != null && !mList.isEmpty()) {

                                interestlist.clear();
                                interestlist1.clear();
                                interestlist2.clear();
                                interestlist3.clear();
                                interestlist4.clear();

                                for (InterestBean data : mList) {
                                    // Compares every tag with every chosen tag, so the cost grows
                                    // as the number of tags times the number of chosen tags.
                                    if (selectlist != null && !selectlist.isEmpty()) {
                                        for (InterestBean selected : selectlist) {
                                            if (selected.getId() == data.getId()) {
                                                data.setSelect(true);
                                            }
                                        }
                                    }
                                    int type = data.getType();
                                    switch (type) {
                                        case 0:
                                            interestlist.add(data);
                                            break;
                                        case 1:
                                            interestlist1.add(data);
                                            break;
                                        case 2:
                                            interestlist2.add(data);
                                            break;
                                        case 3:
                                            interestlist3.add(data);
                                            break;
                                        case 4:
                                            interestlist4.add(data);
                                            break;
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Loads the user's chosen tags into selectlist and the chip adapter, and updates the tag count
     * in tv_interest. It then always chains to getInterestListNew when a response arrives, so the
     * category marks are built from the fresh selection; a network error stops the chain.
     */
    private void getUserTagList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_user_tag_list(Api.getUrl(Api.WsMethod.user_user_tag_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            Type listType = new TypeToken<ArrayList<InterestBean>>() {
                            }.getType();
                            List<InterestBean> mList = new Gson().fromJson(getJsons(s, "data"), listType);
                            if (mList != null && !mList.isEmpty()) {
                                tv_interest.setText("已选择：" + mList.size());
                                // Replaces the list reference. mAddAdapter is reset to the new
                                // list right away, and later calls to selectAdd and deleteAdd work
                                // on this new instance.
                                selectlist = mList;
                                mAddAdapter.setList(selectlist);
                            }

                        } else {
                            ToastUtil.showShortToast("获取兴趣爱好失败");
                        }
                        getInterestListNew();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取兴趣爱好失败");
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Saves the comma-joined tag ids. The same map builds the signed URL parameters and is also
     * passed as the request body, so both always carry the same app_user_id and tag_ids.
     */
    private void setUserTagList(String args) {
        HashMap<String, String> parMap = new HashMap<>();
        parMap.put("app_user_id", App.getAppUserId());
        parMap.put("tag_ids", args);
        List<NameValuePair> params = new ArrayList<>();
        for (Map.Entry<String, String> entry : parMap.entrySet()) {
            params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        Api.getApiService().user_set_user_tag(Api.getUrl(Api.WsMethod.user_set_user_tag, params), parMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                           ToastUtil.showShortToast("设置用户兴趣标签成功");
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", s))){
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", s));
                            }else {
                                ToastUtil.showShortToast("设置失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    // 获取地址
    private void getCityList() {
        // Like getJobList: it appends to city_list and city_list2 without clearing them, is only
        // called while city_list is empty, and opens the hometown picker when it succeeds.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().city_get_province_list(Api.getUrl(Api.WsMethod.city_get_province_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            Type listType = new TypeToken<ArrayList<CityProvinceEntity>>() {
                            }.getType();
                            List<CityProvinceEntity> mList = new Gson().fromJson(getJson(s, "datalist"), listType);
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    city_list.add(mList.get(i).getCity_name());
                                    List<String> list = new ArrayList();
                                    for (int j = 0; j < mList.get(i).getCity_list().size(); j++) {
                                        list.add(mList.get(i).getCity_list().get(j).getCity_name());
                                    }
                                    city_list2.add(list);
                                }
                                selectTypeTwo(2, tv_hometown, city_list, city_list2, "选择你的家乡", "老乡之间会有很多共同话题", R.drawable.icon_person_hometown_window);
                            } else {
                                ToastUtil.showShortToast("获取地址失败");
                            }
                        } else {
                            ToastUtil.showShortToast("获取地址失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取地址失败");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Passes the current numen_id to PersonGodActivity; the result comes back through
     * intentActivityResultLauncher.
     */
    private void goPersonGodActivity() {
        Intent intent = new Intent(mContext, PersonGodActivity.class);
        intent.putExtra("numen_id", numen_id);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, which runs during construction. AndroidX requires
     * registerForActivityResult to be called before the activity reaches the CREATED state.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    if (o.getData() == null) return;
                    // Only result code 1026 with a data Intent updates the numen fields and saves;
                    // any other result is ignored.
                    if (o.getResultCode() == 1026) {
                        numen_id = o.getData().getStringExtra("numen_id");
                        numen_name = o.getData().getStringExtra("numen_name");
                        tv_god.setText(numen_name);
                        upDateUser();
                    }
                }
            });

    /**
     * Chooser for the video slot: one option picks a still image, the other picks a video.
     * mViewTranslucent dims the page while the popup is showing and is hidden again in the dismiss
     * listener.
     */
    private void showAddHeadDialog(String id) {
        View choiceView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_add_head, null);
        addHeadPopupWindow = new PopupWindow(choiceView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = choiceView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeadPopupWindow.dismiss();
            }
        });

        View tv_add = choiceView.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeadPopupWindow.dismiss();
                if (App.is_read_write()) {
                    openPic("1", id);
                } else {
                    showOpenCameraDialogs("1", id);
                }
            }
        });
        View ll_add = choiceView.findViewById(R.id.ll_add);
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeadPopupWindow.dismiss();
                // Video avatars need VIP level 2 or above; lower levels get a toast and are sent
                // to the VIP rules with "2".
                if (App.getVipType() >= 2) {
                    if (App.is_read_write()) {
                        openPic("2", id);
                    } else {
                        showOpenCameraDialogs("2", id);
                    }
                } else {
                    ToastUtil.showShortToast("黑金、超级会员才可使用动态头像");
                    MemberUtils.get_vip_rule_list(mContext, PersonActivity.this, "2");
                }
            }
        });
        addHeadPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addHeadPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second setSoftInputMode call replaces the first, so the popup uses only
        // ADJUST_RESIZE.
        addHeadPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addHeadPopupWindow.setFocusable(true);
        addHeadPopupWindow.setOutsideTouchable(true);
        addHeadPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The animation style is set after showAtLocation. PopupWindow applies such changes to a
        // showing window only on the next show or on update(), which is why update() is called
        // last.
        addHeadPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        addHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        addHeadPopupWindow.update();
    }

    /**
     * Runs the two permission requests one after the other; the second starts only after the first
     * is granted. Denying either shows the storage-permission toast and opens nothing.
     */
    protected void showOpenCameraDialogs(String type, String id) {
        // 先申请相机权限，再申请存储权限
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Records the grant through SPManager before opening the picker.
                        SPManager.setWritePermission("1");
                        openPic(type, id);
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

    /**
     * Opens a single-item gallery that can also use the camera: images when type is "1", video for
     * any other value. The result is sent to one of three presenter uploads, and the matching view
     * callback then applies it to the slot at select_position.
     */
    private void openPic(String type, String id) {
        PictureSelector.create(this)
                .openGallery(type.equals("1") ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")//图片格式
                .setCameraVideoFormat(".mp4")//视频格式
                .isGif(false)//gif图
                .setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // For video, only the first frame is uploaded now, as base64. The file
                        // path is kept in file_conten, and files_upload_video later sends the
                        // video itself to OSS.
                        if (TextUtils.equals(type, "2")) {
                            file_conten = result.get(0).getRealPath();
                            String imgUrl = StringUtils.bitmapToBase64(StringUtils.getVideoFirstFrame(result.get(0).getRealPath()));
                            mPresenter.files_upload_video(imgUrl, "");
                        } else {
                            // Uses the compressed file when the compress engine produced one, and
                            // otherwise the original. An empty base64 result aborts with a toast
                            // and no upload. Slot id "1" goes to the face-avatar upload; every
                            // other slot goes to the plain upload.
                            String imgUrl = StringUtils.imageToBase64(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath() : result.get(0).getCompressPath());
                            if (TextUtils.isEmpty(imgUrl)) {
                                ToastUtil.showShortToast("上传失败");
                                return;
                            }
                            if (TextUtils.equals("1", id)) {
                                mPresenter.files_upload_face(imgUrl);
                            } else {
                                mPresenter.files_upload(imgUrl, "");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showNicknameDialog() {
        View choiceView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_nickname, null);
        nicknamePopupWindow = new PopupWindow(choiceView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = choiceView.findViewById(R.id.popupwindow);
        // Setting a listener makes the panel root clickable, so taps on its background are
        // consumed there and do nothing.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        EditText et_nickname = choiceView.findViewById(R.id.et_nickname);
        ImageView iv_clean = choiceView.findViewById(R.id.iv_clean);
        TextView tv_submit = choiceView.findViewById(R.id.tv_submit);

        et_nickname.setText(nickname);
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 汉字和表情按 2 个字符计，超过 20 时删掉最后一个字符
                char[] chars = s.toString().toCharArray();
                // Counts each CJK ideograph as 2 and other chars as 1; for example, two ideographs
                // followed by "abc" count 2 + 2 + 1 + 1 + 1 = 7. Ten ideographs reach exactly 20
                // and are allowed.
                int totalCount = 0;
                for (char c : chars) {
                    if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                            Character.UnicodeBlock.of(c) == Character.UnicodeBlock.EMOTICONS ||
                            Character.UnicodeBlock.of(c) == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS) {
                        totalCount += 2;
                    } else {
                        totalCount += 1;
                    }
                }
                if (totalCount > 20) {
                    Log.d("字数", "Total character count exceeds 20, deleting last character");
                    // Removes the last code point, so a surrogate pair is never split. Editing the
                    // Editable inside afterTextChanged runs this callback again, so pasted text
                    // that is too long is trimmed one code point per pass until it fits.
                    s.delete(Character.offsetByCodePoints(s, s.length(), -1), s.length());
                }

                // The submit button looks active only while there is text, and the clear icon is
                // shown only then.
                if (s.length() > 0) {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_nickname.setText("");
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or all-space nickname is refused. Otherwise the trimmed text is saved,
                // the keyboard is hidden, and the popup closes.
                if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
                    ToastUtil.showShortToast("昵称不能为空");
                } else {

                    nickname = et_nickname.getText().toString().trim();
                    ToastUtil.showShortToast("保存成功昵称");
                    tv_nickname.setText(nickname);
                    upDateUser();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(choiceView.getWindowToken(), 0);
                    nicknamePopupWindow.dismiss();
                }
            }
        });

        ImageView ivClose = choiceView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(choiceView.getWindowToken(), 0);
                nicknamePopupWindow.dismiss();
            }
        });
        nicknamePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nicknamePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        nicknamePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        nicknamePopupWindow.setFocusable(true);
        nicknamePopupWindow.setOutsideTouchable(true);
        nicknamePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        nicknamePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        nicknamePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        nicknamePopupWindow.update();
    }

    /**
     * Shows a marker for the current sex: "男" marks one option, and any other value, including
     * empty, marks the other. The popup is neither focusable nor closed by outside touches, so the
     * close icon is the only way to dismiss it.
     */
    private void showSexDialog() {
        View choiceView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_sex, null);
        sexPopupWindow = new PopupWindow(choiceView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = choiceView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        View v_boy = choiceView.findViewById(R.id.v_boy);
        View v_girl = choiceView.findViewById(R.id.v_girl);
        if (TextUtils.equals(sex, "男")) {
            v_boy.setVisibility(View.VISIBLE);
            v_girl.setVisibility(View.GONE);
        } else {
            v_boy.setVisibility(View.GONE);
            v_girl.setVisibility(View.VISIBLE);
        }

        ImageView iv_close = choiceView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexPopupWindow.dismiss();
            }
        });

        sexPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sexPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        sexPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sexPopupWindow.setFocusable(false);
        sexPopupWindow.setOutsideTouchable(false);
        sexPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sexPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        sexPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        sexPopupWindow.update();
    }

    /**
     * Device-label editor. The counter shows the current length against 12, and the toggle flips
     * is_hide_device, which is saved only when Submit is pressed.
     */
    private void showMobileDialog(String device) {
        View choiceView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_mobile, null);
        mobilePopupWindow = new PopupWindow(choiceView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = choiceView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView ivClose = choiceView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(choiceView.getWindowToken(), 0);
                mobilePopupWindow.dismiss();
            }
        });

        TextView tv_mobile_name = choiceView.findViewById(R.id.tv_mobile_name);
        tv_mobile_name.setText(StringUtils.getDeviceName());

        EditText et_mobile = choiceView.findViewById(R.id.et_mobile);
        TextView tv_num = choiceView.findViewById(R.id.tv_num);
        TextView tv_model = choiceView.findViewById(R.id.tv_model);
        tv_model.setText(deviceModel);

        // Only VIP users get the saved label filled in and an editable field; for others the field
        // cannot take focus.
        if (App.getVipType() > 0) {
            et_mobile.setText(device);
            et_mobile.setFocusable(true);
            et_mobile.setFocusableInTouchMode(true);
        } else {
            et_mobile.setFocusable(false);
            et_mobile.setFocusableInTouchMode(false);
        }
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_num.setText(s.length() + "/12");
            }
        });
        ImageView iv_open = choiceView.findViewById(R.id.iv_open);
        iv_open.setImageResource(is_hide_device ? R.drawable.icon_open : R.drawable.icon_off);
        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_hide_device = !is_hide_device;
                iv_open.setImageResource(is_hide_device ? R.drawable.icon_open : R.drawable.icon_off);
            }
        });
        TextView tv_submit = choiceView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label is refused. Otherwise tv_device shows the label and the model
                // together, device is updated, and the profile is saved.
                String s = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast("请输入手机型号");
                } else {
                    tv_device.setText(s + deviceModel);
                    PersonActivity.this.device = s;
                    ToastUtil.showShortToast("保存设备信息成功");
                    upDateUser();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(choiceView.getWindowToken(), 0);
                    mobilePopupWindow.dismiss();
                }
            }
        });
        mobilePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mobilePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mobilePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mobilePopupWindow.setFocusable(true);
        mobilePopupWindow.setOutsideTouchable(true);
        mobilePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        mobilePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        mobilePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        mobilePopupWindow.update();
    }

    /**
     * Real-person avatar terms popup. The agreement checkbox has to be ticked before Submit opens
     * the image picker with id "1", whose result goes through files_upload_face.
     */
    private void showRealNameDialog() {
        View choiceView = LayoutInflater.from(this).inflate(R.layout.popupwindow_person_real_name, null);
        realNamePopupWindow = new PopupWindow(choiceView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = choiceView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        CircleImageView iv_head = choiceView.findViewById(R.id.iv_head);
        ImageView iv_shipai = choiceView.findViewById(R.id.iv_shipai);
        TextView tv_nickname = choiceView.findViewById(R.id.tv_nickname);
        Glide.with(mContext).load(userEntity.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
        iv_shipai.setImageResource(TextUtils.equals(userEntity.getIs_real_pic(), "1") ? R.drawable.icon_post_shipai : R.drawable.icon_post_un_shipai);
        tv_nickname.setText(userEntity.getNickname());

        ImageView iv_select = choiceView.findViewById(R.id.iv_select);
        iv_select.setImageResource(is_select_real ? R.drawable.icon_select : R.drawable.icon_un_select);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_select_real = !is_select_real;
                iv_select.setImageResource(is_select_real ? R.drawable.icon_select : R.drawable.icon_un_select);
            }
        });
        View tv_real_name_head = choiceView.findViewById(R.id.tv_real_name_head);
        tv_real_name_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startAction(mContext, "https://app.example/h5/index/info.html?id=11");
            }
        });

        View tv_submit = choiceView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_select_real) {
                    ToastUtil.showShortToast("请先阅读并同意《真人头像认证条款》");
                } else {
                    realNamePopupWindow.dismiss();
                    openPic("1", "1");
                }
            }
        });

        View iv_question = choiceView.findViewById(R.id.iv_question);
        iv_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startAction(mContext, "https://app.example/h5/index/info.html?id=11");
            }
        });
        realNamePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        realNamePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        realNamePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        realNamePopupWindow.setFocusable(true);
        realNamePopupWindow.setOutsideTouchable(true);
        realNamePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        realNamePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        realNamePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        realNamePopupWindow.update();
    }

    /**
     * Handles the plain image upload for slots 1 to 8; slot 0 is not handled here, because its
     * uploads go through files_upload_face. A null entity is ignored, so the grid keeps its old
     * picture.
     */
    @Override
    public void files_upload(UploadEntity entity) {
        if (entity != null) {
            if (select_position == 1) {
                video_avatar_pic = entity.getPic_url();
                // A still image replacing the video avatar clears video_avatar, so only the new
                // picture is kept for that slot.
                video_avatar = "";
            } else if (select_position == 2) {
                pic_url2 = entity.getPic_url();
            } else if (select_position == 3) {
                pic_url3 = entity.getPic_url();
            } else if (select_position == 4) {
                pic_url4 = entity.getPic_url();
            } else if (select_position == 5) {
                pic_url5 = entity.getPic_url();
            } else if (select_position == 6) {
                pic_url6 = entity.getPic_url();
            } else if (select_position == 7) {
                pic_url7 = entity.getPic_url();
            } else if (select_position == 8) {
                pic_url8 = entity.getPic_url();
            }
            picAdapter.getData().get(select_position).setUrl(entity.getPic_url());
            picAdapter.notifyItemChanged(select_position);
            upDateUser();
        }
    }

    /**
     * Stores the new avatar in slot 0, saves it, and then offers face verification straight away
     * through showRealPicDialog.
     */
    @Override
    public void files_upload_face(UploadEntity entity) {
        if (entity != null) {
            ordinary_avatar = entity.getPic_url();
            picAdapter.getData().get(0).setUrl(ordinary_avatar);
            picAdapter.notifyItemChanged(0);
            upDateUser();
            showRealPicDialog();
        }
    }

    /**
     * The cover picture of the video has been uploaded; its address becomes video_avatar_pic, and
     * the local file in file_conten is then handed to OssService, which reports back through
     * onUploadFailure or onUploadSuccess.
     */
    @Override
    public void files_upload_video(UploadEntity entity) {
        if (entity != null) {
            video_avatar_pic = entity.getPic_url();
            long timestamp = System.currentTimeMillis();
            new OssService(this).uploadVideo(PersonActivity.this, file_conten, (UploadCallback) PersonActivity.this);
            showProgressDialog();
            Log.d("上传地址", "图片files_upload_video: " + video_avatar_pic);
        }
    }

    /**
     * Asks the server for the parameters of a face-verification session and passes them to
     * loginFaceSdk. A non-zero code or a null result does nothing visible; a network error is only
     * logged.
     */
    private void getFaceInfo() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().files_get_face_info(Api.getUrl(Api.WsMethod.files_get_face_info, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            FaceInfoEntity data = new Gson().fromJson(new JsonParser().parse(s).getAsJsonObject().get("data").toString(), FaceInfoEntity.class);
                            if (data != null) {
                                loginFaceSdk(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getFaceInfo", e.getMessage());
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Starts the face SDK with the server-issued parameters, unless
     * DoubleUtils.isFastDoubleClick() reports a rapid repeat. Success continues in faceSuccess,
     * and failure shows a long toast.
     */
    private void loginFaceSdk(FaceInfoEntity data) {
        if (!DoubleUtils.isFastDoubleClick()) {
            FaceSdkUtils.start(mContext, data.getFaceId(), data.getAgreementNo(),
                    data.getOpenApiNonce(), data.getOpenApiUserId(), data.getOpenApiSign(),
                    data.getKeyLicence(), data.getOpenApiAppId(), "idCard", new PostUrlCallBack() {
                        @Override
                        public void onSuccess() {
                            faceSuccess();
                        }

                        @Override
                        public void onError() {
                            com.tencent.qcloud.tuicore.util.ToastUtil.toastLongMessage("认证失败");
                        }
                    });
        }
    }

    /**
     * onFinish runs about 500 ms after start. The tick interval is longer than the total time, and
     * onTick is empty in any case.
     */
    private void faceSuccess() {
        new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long arg0) {
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.tencent.qcloud.tuicore.util.ToastUtil.toastLongMessage("认证成功");
                        is_real_pic = "1";
                        // Marks slot 0 as verified, restores its URL and id in the adapter,
                        // redraws it, and saves is_real_pic "1" together with the rest of the
                        // profile.
                        picAdapter.getData().get(0).setIs_real_pic(is_real_pic);
                        picAdapter.getData().get(0).setUrl(ordinary_avatar);
                        picAdapter.getData().get(0).setId("1");
                        picAdapter.notifyItemChanged(0);
                        upDateUser();
                    }
                });
            }
        }.start();
    }

    @Override
    public PersonContract.Presenter createPresenter() {
        return new PersonPresenter(mContext);
    }

    @Override
    public PersonContract.View createView() {
        return this;
    }

    @Override
    public void getError(int error) {
    }

    /**
     * Lets presenter streams be tied to this activity's lifecycle through the base class's
     * bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Any notification from GiftPopDismissObservable closes this screen through finish(), so the
     * 1026 result is still set.
     */
    @Override
    public void update(Observable o, Object o1) {
        if (o instanceof GiftPopDismissObservable) {
            finish();
        }
    }
}
