/*
 * Edits or creates a pet profile made of a name, sex, birthday, breed, an avatar image and a
 * background photo. Each input writes into a private field (nickname, sex, birthday, breeds_id,
 * imgHeadUrl, imgBgUrl) and then calls changeBg, which enables the save button only when all six
 * hold a value. When the launching intent carries a pet id, the fields are first filled from the
 * server and saving updates that pet; without one, saving adds a new pet. Images go from the
 * gallery picker to the presenter's upload call as Base64, and the returned URL arrives in
 * files_upload, where the type field decides which slot it fills.
 */
package com.calvonex.petsns.module.user;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.PetdetailEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab5.person.PersonContract;
import com.calvonex.petsns.main.tab5.person.PersonPresenter;
import com.calvonex.petsns.utils.PictureStyleUtils;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves as its own presenter view and click listener, so upload callbacks from PersonPresenter
 * and every tap registered in initViews come back to this instance.
 */
public class ModifyChongWuActivity extends BaseActivity<PersonContract.View, PersonContract.Presenter> implements PersonContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_pet_birthday)
    TextView tv_pet_birthday;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;

    @BindView(R.id.iv_pet_head)
    CircleImageView iv_pet_head;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_pet_sex_boy)
    RadioButton rb_pet_sex_boy;
    @BindView(R.id.rb_pet_sex_girl)
    RadioButton rb_pet_sex_girl;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.ll_pet_birthday)
    LinearLayout ll_pet_birthday;
    @BindView(R.id.ll_pet_type)
    LinearLayout ll_pet_type;

    @BindView(R.id.pet_name)
    TextView pet_name;

    @BindView(R.id.pet_birthday)
    TextView pet_birthday;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_pet_type)
    TextView tv_pet_type;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.iv_pet)
    ImageView iv_pet;

    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;

    @BindView(R.id.iv_dele_two)
    ImageView iv_dele_two;

    @BindView(R.id.iv_dele)
    ImageView iv_dele;

    /**
     * Rebuilt each time the tips popup opens; it is kept as a field so the close button's listener
     * can dismiss the current instance.
     */
    private PopupWindow petTipsDialog;

    /**
     * selectTime sets this to the first day of the current month; the birthday the user picks is
     * kept in the birthday string instead.
     */
    private Date birthday_date;

    /**
     * -1 means there is no existing pet, so saving goes through addPetData; any other value sends
     * the save to updatePet with this id.
     */
    private int petId=-1;

    /**
     * -1 until a sex is chosen; 0 goes with the boy button and 1 with the girl button, in both the
     * RadioGroup listener and the loaded data.
     */
    private int sex=-1;
    /**
     * Filled from the breed picker result or the loaded entity; while it is -1 the save button
     * stays disabled.
     */
    private int breeds_id=-1;
    /**
     * nickname, birthday and both image URLs start empty, and changeBg treats an empty string as
     * not yet filled; the delete buttons reset the URLs to empty.
     */
    private String nickname="";
    private String birthday="";
    private String imgBgUrl="";
    private String imgHeadUrl="";

    /**
     * Picks the slot the next upload fills: 0 for the avatar (imgHeadUrl), 1 for the background
     * photo (imgBgUrl). It is read when the upload result arrives, so the most recent tap decides
     * the slot.
     */
    private int type=-1;
    /**
     * 0 for dog, 1 for cat, 2 for other. It is set from the intent, overwritten by the loaded
     * entity's type text, and passed on to the breed picker.
     */
    private int petType;

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // 处理品种选择结果
            if (result.getData() != null && result.getResultCode() == 1026) {
                Intent resultIntent = result.getData();
                String cityName = resultIntent.getStringExtra("city_name");
                String id = resultIntent.getStringExtra("id");

                // An empty id leaves breeds_id as it was but still shows the returned name; a
                // non-numeric id makes parseInt throw.
                if(!TextUtils.isEmpty(id)){
                    breeds_id= Integer.parseInt(id);
                }
                tv_pet_type.setText(cityName);
                tv_pet_type.setTextColor( ContextCompat.getColor(ModifyChongWuActivity.this,R.color.c_333));

                changeBg();
            }
        }
    });

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Pads the toolbar below the status bar and asks for dark status bar text, with 0.2f
        // passed as the status bar alpha.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("宝贝信息");

    }



    @Override
    public PersonContract.Presenter createPresenter() {
        return new PersonPresenter(mContext);
    }

    @Override
    public PersonContract.View createView() {
        return this;
    }

    private TimePickerView timePickerView;
    private Calendar startDate;
    private Calendar endDate;

    private boolean isEdit=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_chong_wu;
    }

    @Override
    public void initViews() {

        //获取宠物信息
        Intent infoIntent = getIntent();
        // A pet_id that is present and not -1 starts an asynchronous load, and the response later
        // overwrites every field and view it covers.
        if (infoIntent != null && infoIntent.hasExtra("pet_id")) {
            int pet_id = infoIntent.getIntExtra("pet_id", -1);
            this.petId=pet_id;

            if (pet_id != -1) {
                loadPetData(petId);
            }
        }

        //获取宠物类型
        if (infoIntent != null && infoIntent.hasExtra("petType")) {
            int petType = infoIntent.getIntExtra("petType", -1);
            this.petType=petType;

            if (petType != -1) {

                // 1 is cat, 0 is dog and 2 is other; any other value leaves the layout defaults in
                // place.
                if(petType==1){

                    tv_type.setText("猫猫");
                    iv_pet_head.setImageResource(R.drawable.icon_pet_cat);

                }else if(petType==0){

                    tv_type.setText("狗狗");
                    iv_pet_head.setImageResource(R.drawable.icon_pet_dog);

                }if(petType==2){

                    tv_type.setText("其他宝贝");
                    iv_pet_head.setImageResource(R.drawable.icon_pet_other_t);

                }
            }
        }

        // 生日可选范围：1950-01-01 到今天
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        // 设置开始日期和结束日期
        startDate.set(1950, Calendar.JANUARY, 1); // 开始日期
        endDate.set(year, month, day); // 结束日期



        // Every one of these views routes to onClick, which switches on the view id.
        ll_pet_birthday.setOnClickListener(this);
        ll_pet_type.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        iv_photo.setOnClickListener(this);
        ll_tips.setOnClickListener(this);
        iv_photo_two.setOnClickListener(this);
        iv_dele_two.setOnClickListener(this);
        iv_dele.setOnClickListener(this);



        // 设置 RadioGroup 的监听器
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 处理 RadioButton 的选择
            if (checkedId == R.id.rb_pet_sex_girl) {
                tv_sex.setText("👸 妹妹");
                tv_sex.setTextColor(ContextCompat.getColor(this,R.color.text_mm));
                sex=1;

            } else if (checkedId == R.id.rb_pet_sex_boy) {
                tv_sex.setText("🤴 弟弟");
                tv_sex.setTextColor(ContextCompat.getColor(this,R.color.text_dd));
                sex=0;

            }
            changeBg();
        });
    }

    /**
     * 获取宠物详细信息
     */

    private void loadPetData(int petId) {
        // Runs the request on the io scheduler and handles the reply on the main thread, because
        // onNext touches views; the observer is given the loading message shown below.
        Api.getApiService().get_pet_detail(App.getAppUserId(),"",String.valueOf(petId))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(this,new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String ss) {
                        JsonParser parser = new JsonParser();
                        JsonObject json = parser.parse(ss).getAsJsonObject();

                        // Gson's toString gives the JSON text of the code, so this check passes
                        // when the code is the number 0.
                        String strCode = json.get("code").toString();
                        if(TextUtils.equals(strCode,"0")){

                            Gson gson = new Gson();
                            // The payload from JsonUtil.getData is mapped onto PetdetailEntity; a
                            // non-zero code leaves the form untouched and shows nothing.
                            PetdetailEntity entity = gson.fromJson(JsonUtil.getData(ss),PetdetailEntity.class);

                            if (entity!=null){
                                pet_name.setText(entity.getName());
                                et_name.setText(entity.getName());
                                pet_birthday.setText("生日："+ entity.getBirthday());

                                // Copies the server values into the same fields the form edits, so
                                // saving without changes sends them back as they were.
                                nickname=entity.getName();
                                sex=entity.getGender();
                                birthday= entity.getBirthday();
                                imgBgUrl= entity.getPhoto();
                                imgHeadUrl= entity.getAvatar();


                                tv_pet_birthday.setText( entity.getBirthday());
                                tv_pet_birthday.setTextColor(ContextCompat.getColor(ModifyChongWuActivity.this,R.color.c_333));
                                // Maps the type text back to petType using the same numbers as the
                                // intent; any text other than cat or dog becomes other (2).
                                if (TextUtils.equals(entity.getPet_type_text(),"猫")){

                                    petType=1;
                                    tv_type.setText("猫猫");
                                    iv_pet_head.setImageResource(R.drawable.icon_pet_cat);

                                }else if(TextUtils.equals(entity.getPet_type_text(),"狗")){
                                    tv_type.setText("狗狗");
                                    iv_pet_head.setImageResource(R.drawable.icon_pet_dog);

                                    petType=0;

                                }else{

                                    tv_type.setText("其他宝贝");
                                    iv_pet_head.setImageResource(R.drawable.icon_pet_other_t);

                                    petType=2;
                                }

                                // The avatar fills both the small preview and the avatar slot; its
                                // delete button is shown only when a URL exists.
                                if(!TextUtils.isEmpty(entity.getAvatar())){
                                    Glide.with(mContext).load(entity.getAvatar()).error(R.drawable.icon_pet_img).into(iv_pet);
                                    Glide.with(mContext).load(entity.getAvatar()).error(R.drawable.icon_pet_img).into(iv_photo_two);
                                    iv_dele_two.setVisibility(View.VISIBLE);

                                }else{
                                    iv_dele_two.setVisibility(View.GONE);
                                }

                                if(!TextUtils.isEmpty(entity.getPhoto())){
                                    Glide.with(mContext).load(entity.getPhoto()).error(R.drawable.icon_pet_img).into(iv_photo);
                                    iv_dele.setVisibility(View.VISIBLE);

                                }else{
                                    iv_dele.setVisibility(View.GONE);
                                }

                                // Any gender other than 0 is shown as girl. setChecked also fires
                                // the RadioGroup listener when the checked button changes, and
                                // that listener writes sex and calls changeBg.
                                if(entity.getGender()==0){
                                    rb_pet_sex_boy.setChecked(true);
                                    tv_sex.setText("🤴 弟弟");
                                    tv_sex.setTextColor(ContextCompat.getColor(ModifyChongWuActivity.this, R.color.text_dd));

                                }else{
                                    rb_pet_sex_girl.setChecked(true);
                                    tv_sex.setText("👸 妹妹");
                                    tv_sex.setTextColor(ContextCompat.getColor(ModifyChongWuActivity.this, R.color.text_mm));

                                }
                                tv_pet_type.setText(entity.getBreed_name());
                                tv_pet_type.setTextColor(ContextCompat.getColor(ModifyChongWuActivity.this, R.color.c_333));
                                breeds_id=entity.getBreeds_id();

                            }

                        }

                    }

                    // Load errors are ignored, so the form stays as initViews left it.
                    @Override
                    public void onError(Throwable error) {

                    }
                },false,true,"正在加载..."));
    }

    /**
     * 输入框监听
     */

    @Override
    public void initListeners() {
        // Limits the name to a weighted length of 10 after removing all whitespace, counting each
        // CJK ideograph as 2 and every other char as 1.
        et_name.addTextChangedListener(new TextWatcher() {
            // Set while the watcher rewrites the field itself, so that rewrite is not filtered a
            // second time.
            private boolean isUpdating = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要在文本变化时处理

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) return;

                String text = s.toString();
                String cleanText = text.replaceAll("\\s+", ""); // 去掉所有空白字符

                StringBuilder filteredText = new StringBuilder();
                int count = 0;

                // The loop stops at the first char that would push the count past 10, so later
                // chars are dropped even if they would fit. For "小白小白小白" the counts run 2, 4, 6,
                // 8, 10, then 12 ends the loop, keeping five chars; "ab 小白cd" becomes "ab小白cd"
                // with counts 1, 2, 4, 6, 7, 8.
                for (char c : cleanText.toCharArray()) {
                    if (isChinese(c)) {
                        count += 2; // 汉字占两个字符长度
                        if (count > 10) break;
                    } else {
                        count++; // 数字和字母占一个字符长度
                        if (count > 10) break;
                    }
                    filteredText.append(c);
                }
                String tempStr = filteredText.toString();// 获取字符串

                // The preview label and nickname take the filtered text before the field itself is
                // rewritten.
                pet_name.setText("姓名："+tempStr);
                nickname=tempStr;
                changeBg();
                // 防止递归调用导致的光标位置错误
                if (!text.equals(tempStr)) {
                    isUpdating = true;
                    et_name.removeTextChangedListener(this);
                    et_name.setText(tempStr);
                    et_name.setSelection(tempStr.length());
                    et_name.addTextChangedListener(this);
                    isUpdating = false;
                }
            }
            // 检查是否是汉字字符
            private boolean isChinese(char c) {
                // 0x4E00 to 0x9FA5 is the main CJK Unified Ideographs range; chars outside it,
                // including full-width punctuation, count as 1 each.
                return c >= 0x4E00 && c <= 0x9FA5;
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_pet_birthday://选择生日
                selectTime(pet_birthday);
                break;
            case R.id.ll_pet_type://选择宝贝类型

                goSelectCityActivity();
                break;
            case R.id.mTvConfirm: //保存

                // isEdit holds the last changeBg result, so save silently does nothing while any
                // field is missing.
                if(!isEdit){

                    return;
                }

                if(petId!=-1){
                    // 修改信息

                    updatePet();

                }else{
                    // 添加

                    addPetData();
                }
                break;
            case R.id.iv_photo://上传图片
                // Marks the background photo slot before the permission and picker flow starts.
                type=1;
                showOpenCameraDialogs();
                break;

            case R.id.iv_photo_two://上传图片
                // Marks the avatar slot before the permission and picker flow starts.
                type=0;
                showOpenCameraDialogs();
                break;

            case R.id.ll_tips://宠物tips
                showPetTipsDialog();
                break;

            case R.id.iv_dele://删除
                // Clearing the background photo URL disables save until a new photo is uploaded.
                imgBgUrl="";

                iv_dele.setVisibility(View.GONE);
                iv_photo.setImageResource(R.drawable.icon_pet_add);
                changeBg();
                break;

            case R.id.iv_dele_two://删除

                // Clears the avatar URL and resets both avatar views, the preview and the upload
                // slot.
                imgHeadUrl="";

                iv_pet.setImageResource(R.drawable.icon_pet_img);
                iv_photo_two.setImageResource(R.drawable.icon_pet_add);

                iv_dele_two.setVisibility(View.GONE);
                changeBg();
                break;

        }


    }

    /**
     * 选择品种
     */
    public void goSelectCityActivity() {
        // Passes the current petType to SelectPetActivity; its answer comes back through
        // selectCityResultLauncher.
        Intent intent = new Intent(mContext, SelectPetActivity.class);
        intent.putExtra("petType", petType);
        selectCityResultLauncher.launch(intent);
    }



    /**
     * 选择生日
     */
    private void selectTime(TextView textView) {
        // The yyyy-MM-dd pattern turns a pick of 12 March 2020 into "2020-03-12".
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();

        // 默认选中本月1日
        try {

            birthday_date= new Date();

            // Formatting and then parsing drops the time of day, so the picker opens on midnight
            // of the first day of the current month; if that fails, selectedDate keeps the current
            // moment.
            Calendar firstOfMonth = Calendar.getInstance();
            firstOfMonth.set(Calendar.DAY_OF_MONTH,1);
            Date currentDate = formatter.parse(formatter.format(firstOfMonth.getTime()));
            birthday_date = currentDate;
            selectedDate.setTime(birthday_date);
        } catch (Exception ignored) {

        }
        //进行选择
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both labels get the date with a "生日：" prefix, while birthday holds only the
                // yyyy-MM-dd string that is sent on save.
                String dataTime = formatter.format(date);
                textView.setText("生日：" + dataTime);

                tv_pet_birthday.setText( "生日："+dataTime);
                tv_pet_birthday.setTextColor(ContextCompat.getColor(ModifyChongWuActivity.this, R.color.c_333));

                birthday=dataTime;
                changeBg();

            }
        }).setDate(selectedDate)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_person_birther, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: confirm calls returnData,
                        // which delivers the date to onTimeSelect, and then closes; the close icon
                        // dismisses without saving. build() assigns timePickerView before show, so
                        // the field is set by the time these clicks happen.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)//可选日期范围
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)//是否循环滚动
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Logs each wheel change; nothing is stored until confirm is tapped.
                        Log.e("choiceTime = ", formatter.format(date));
                    }
                })
                .build();
        timePickerView.show();
    }


    /**
     * The only place that decides whether save is allowed: every one of the six fields must be
     * non-empty or not -1. Each input handler calls it after writing its field, and it keeps
     * isEdit in step with the button's look.
     */
    private void changeBg(){
        if (!nickname.isEmpty() && sex!=-1 && !birthday.isEmpty()&& breeds_id!=-1&& !imgHeadUrl.isEmpty()&& !imgBgUrl.isEmpty()) {
            isEdit=true;
            mTvConfirm.setBackgroundResource(R.drawable.button_pet_note_bg_yellow);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            isEdit=false;
            mTvConfirm.setBackgroundResource(R.drawable.button_pet_bg_gray);
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_20_black_color));

        }

    }

    /**
     * 添加宝贝
     */



    private void addPetData() {

        // Sends all six form values. A reply code of 0 shows a toast and closes the activity, any
        // other code shows the reply's message field, and a failed call shows a failure toast.
        Api.getApiService().user_pet_add_pet(App.getAppUserId(),nickname,sex,breeds_id,imgHeadUrl,imgBgUrl,birthday)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(this,new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String ss) {
                        JsonParser parser = new JsonParser();
                        JsonObject json = parser.parse(ss).getAsJsonObject();

                        String strCode = json.get("code").toString();
                        if(TextUtils.equals(strCode,"0")){

                            ToastUtil.showShortToast("添加成功");
                            finish();
                        }else{
                            String message=json.get("message").toString();
                            ToastUtil.showShortToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                        ToastUtil.showShortToast("添加失败");

                    }
                },false,true,"正在加载..."));

    }

    /**
     * 更新宝贝信息
     */



    private void updatePet() {

        // Builds the same request as addPetData, adding the pet id as a string.
        Api.getApiService().user_pet_update_pet(App.getAppUserId(),String.valueOf(this.petId),nickname,sex,breeds_id,imgHeadUrl,imgBgUrl,birthday)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(this,new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String ss) {
                        JsonParser parser = new JsonParser();
                        JsonObject json = parser.parse(ss).getAsJsonObject();

                        String strCode = json.get("code").toString();
                        if(TextUtils.equals(strCode,"0")){

                            ToastUtil.showShortToast("修改成功");
                            finish();
                        }else{
                            String message=json.get("message").toString();
                            ToastUtil.showShortToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                        ToastUtil.showShortToast("添加失败");

                    }
                },false,true,"正在加载..."));

    }




    /**
     * 打开相册
     */

    protected void showOpenCameraDialogs() {


        // The second request runs only after the first is granted, and the gallery opens only when
        // both are granted; a denial at either step shows the same toast.
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 读取权限被授予后，请求写入权限
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // Records the second grant through SPManager before the gallery opens.
                        SPManager.setWritePermission("1");

                        openPic();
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
     * 打开相册
     */
    private void openPic() {
        // Allows a single image, with a camera tile in the grid and previews enabled; GIFs are
        // excluded and the compress engine runs before the result returns.
        PictureSelector.create(this)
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

                        // 优先使用压缩后的图片，转成 Base64 上传
                        String imagePath =StringUtils.imageToBase64(TextUtils.isEmpty(result.get(0).getCompressPath()) ? result.get(0).getRealPath()
                                : result.get(0).getCompressPath());


                        if (TextUtils.isEmpty(imagePath)) {

                            ToastUtil.showShortToast("上传失败");
                            return;

                        }
                        // The upload result comes back through files_upload, where type picks the
                        // slot.
                        mPresenter.files_upload(imagePath,"1");
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    @Override
    public void getError(int action) {

    }

    @Override
    public void files_upload_video(UploadEntity uploadEntity) {

    }

    @Override
    public void files_upload(UploadEntity uploadEntity) {

        // A null entity changes nothing. Type 0 stores the URL as the avatar and shows it in both
        // avatar views; any other type stores it as the background photo. Both branches end with
        // changeBg, since an upload can complete the form.
        if(uploadEntity!=null){

            if(type==0){
                iv_dele_two.setVisibility(View.VISIBLE);

                imgHeadUrl=uploadEntity.getPic_url();

                Glide.with(mContext).load(imgHeadUrl).error(R.drawable.icon_pet_add).into(iv_photo_two);

                Glide.with(mContext).load(imgHeadUrl).error(R.drawable.icon_pet_img).into(iv_pet);

                changeBg();

            }else{
                imgBgUrl=uploadEntity.getPic_url();
                iv_dele.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(imgBgUrl).error(R.drawable.icon_pet_add).into(iv_photo);

                changeBg();


            }

        }
    }

    @Override
    public void files_upload_face(UploadEntity uploadEntity) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    /**
     * Each call builds a new popup and a new dim view. The dim view is added to the decor view and
     * removed in the dismiss listener, so it lasts exactly as long as the popup.
     */
    private void showPetTipsDialog(){
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(ModifyChongWuActivity.this).inflate(R.layout.popupwindow_pet_tips, null);

        petTipsDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 半透明遮罩层
        View dim = new View(ModifyChongWuActivity.this);
        ViewGroup.LayoutParams dparams = new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dim.setLayoutParams(dparams);

        dim.setBackgroundColor(Color.parseColor("#88000000"));

        ((ViewGroup) getWindow().getDecorView()).addView(dim);

        petTipsDialog.setOnDismissListener(() -> {

            if (dim.getParent() != null) {

                ((ViewGroup) dim.getParent()).removeView(dim);

            }

        });

        RelativeLayout relPop = (RelativeLayout) contentView.findViewById(R.id.popupwindow);

        // 拦截弹窗内容区域的点击
        relPop.setOnClickListener(v -> {

        });
        View tvCancel = contentView.findViewById(R.id.iv_closes);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏窗口
                petTipsDialog.dismiss();
            }
        });

        // 弹窗背景透明
        petTipsDialog.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹出窗体需要软键盘
        petTipsDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Because the popup is focusable and outside touches are off, taps outside it neither
        // close it nor reach the activity; the close icon is the on-screen way to dismiss it.
        petTipsDialog.setFocusable(true);
        // 点击窗口外部不消失
        petTipsDialog.setOutsideTouchable(false);
        // Centres the popup over the whole window, on top of the dim view added above.
        petTipsDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        petTipsDialog.update();
    }

}
