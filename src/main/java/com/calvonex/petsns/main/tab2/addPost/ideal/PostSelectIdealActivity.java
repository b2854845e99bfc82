/*
 * Collects a post's partner-preference ("ideal type") criteria and hands them back to the
 * launching screen. initData restores earlier choices from the launch Intent's extras and writes
 * them into summary TextViews. onClick then opens one of three kinds of chooser for each row: a
 * one-wheel list picker, a two-level picker whose lists are fetched from the server on first use,
 * or a range seek-bar popup for age, height and weight. Every chooser writes into shared fields or
 * TextViews and then calls changeBg, which restyles the submit button. On submit, each row is
 * checked in screen order, and the values go back in the same Intent with result code 1026.
 */
package com.calvonex.petsns.main.tab2.addPost.ideal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CityProvinceEntity;
import com.calvonex.petsns.entity.JobEntity;
import com.calvonex.petsns.widget.cityPicker.CityPickerView;
import com.calvonex.petsns.widget.cityPicker.OnCityItemClickListener;
import com.calvonex.petsns.widget.cityPicker.bean.CityBean;
import com.calvonex.petsns.widget.cityPicker.bean.DistrictBean;
import com.calvonex.petsns.widget.cityPicker.bean.ProvinceBean;
import com.calvonex.petsns.widget.cityPicker.utils.CityConfig;
import com.calvonex.petsns.widget.seekbar.OnRangeChangedListener;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 发帖-我的理想型
 */
public class PostSelectIdealActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife injects each annotated field with the view of the same id from the activity
     * layout. onClick dispatches on these ids.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * Hidden while the soft keyboard is up and shown again when it closes (see initImmersionBar).
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_wages)
    TextView tv_wages;
    @BindView(R.id.tv_marriage)
    TextView tv_marriage;
    @BindView(R.id.tv_children)
    TextView tv_children;
    @BindView(R.id.tv_house)
    TextView tv_house;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_twelve_animals)
    TextView tv_twelve_animals;
    /**
     * changeBg gives this button its filled or grey look. The click itself still runs every check
     * in onClick.
     */
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Kept in a field so the listeners created inside showEditDialog can dismiss the window they
     * belong to.
     */
    private PopupWindow editPopupWindow;
    /**
     * Kept in a field so the submit and close listeners inside showSelectSeekbarDialog can dismiss
     * it. Each call replaces it with a new window.
     */
    private PopupWindow selectSeekbarPopupWindow;
    /**
     * selectType and selectTypeTwo share this field and each call replaces it. The confirm and
     * close listeners read it when tapped, so they act on the picker built most recently.
     */
    private OptionsPickerView<String> pickerView;

    /**
     * Fixed single-level choices filled once in initData. selectType shows one of these lists and
     * copies the picked string into its row's TextView.
     */
    private List<String> photo_list = new ArrayList<>();
    private List<String> sex_list = new ArrayList<>();
    private List<String> wages_list = new ArrayList<>();
    private List<String> marriage_list = new ArrayList<>();
    private List<String> children_list = new ArrayList<>();
    private List<String> house_list = new ArrayList<>();
    private List<String> education_list = new ArrayList<>();
    private List<String> constellation_list = new ArrayList<>();
    private List<String> twelve_animals_list = new ArrayList<>();

    /**
     * Parallel lists: job_list2.get(i) holds the sub-choices of job_list.get(i). They stay empty
     * until the first successful getJobList, so their size decides whether a tap fetches or opens
     * the picker.
     */
    private List<String> job_list = new ArrayList<>();
    private List<List<String>> job_list2 = new ArrayList<>();
    /**
     * Same parallel shape as the job lists, for top-level areas and their cities. getCityList
     * fills them.
     */
    private List<String> city_list = new ArrayList<>();
    private List<List<String>> city_list2 = new ArrayList<>();

    /**
     * Chosen values that go into the result Intent. At submit, most are read back from their
     * TextViews. career_type_ask and deal_location are only ever set by the launch Intent or by
     * selectTypeTwo.
     */
    private String pic_ask;
    private String sex_ask;
    private String career_type_ask;
    /**
     * The empty-string initialisers are replaced in initData by getStringExtra, which yields null
     * when the extra is absent. The TextUtils.isEmpty checks treat null and "" alike.
     */
    private String career_type_ask2 = "";
    private String wages_ask;
    private String marriage_ask;
    private String children_ask;
    private String housing_ask;
    private String deal_location;
    private String deal_location2 = "";
    private String education_ask;
    private String constellation_ask;
    private String animals_ask;

    /**
     * Numeric ranges that are actually returned. The defaults 18–40, 0–200 and 0–200 match the
     * fallbacks in initData. A seek-bar popup changes these as the thumbs move and puts them back
     * unless its submit was tapped.
     */
    private float min_age = 18;
    private float max_age = 40;
    private float min_height = 0;
    private float max_height = 200;
    private float min_weight = 0;
    private float max_weight = 200;

    /**
     * Raw range strings from the launch Intent. An empty or absent value both selects the numeric
     * default and keeps the row's summary blank.
     */
    private String minAge = "";
    private String maxAge = "";
    private String minHeight = "";
    private String maxHeight = "";
    private String minWeight = "";
    private String maxWeight = "";

    /**
     * Written only by the city picker callback in selectCity. A level keeps its previous name when
     * the picker reports null for it.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Besides the bar styling, the keyboard listener hides ll_bottom while the soft keyboard is
     * shown and restores it when the keyboard closes.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                })
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Back navigation finishes without calling setResult, so the caller gets the default
        // cancelled result and none of these values.
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("我的理想型");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_select_ideal;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Fills the fixed option lists, then restores any earlier selection passed in by the caller.
     * Each numeric extra is parsed with Float.parseFloat, and an empty or absent extra falls back
     * to its default. For example, "25.0" becomes 25f, while a missing "min_age" becomes 18. A
     * non-numeric extra makes Float.parseFloat throw NumberFormatException.
     */
    @Override
    public void initData() {
        photo_list.add("是");
        photo_list.add("否");
        photo_list.add("其他");
        sex_list.add("男");
        sex_list.add("女");
        sex_list.add("不限");
        wages_list.add("不限");
        wages_list.add("5千以上");
        wages_list.add("1万以上");
        wages_list.add("2万以上");
        wages_list.add("3万以上");
        wages_list.add("5万以上");
        marriage_list.add("单身");
        marriage_list.add("离异");
        marriage_list.add("不限");
        children_list.add("有");
        children_list.add("无");
        children_list.add("不限");
        house_list.add("有房有贷");
        house_list.add("有房无贷");
        house_list.add("有能力购房");
        house_list.add("租房");
        house_list.add("不限");
        education_list.add("高中以上");
        education_list.add("大专以上");
        education_list.add("本科以上");
        education_list.add("研究生以上");
        education_list.add("不限");

        constellation_list.add("水瓶座");
        constellation_list.add("双鱼座");
        constellation_list.add("白羊座");
        constellation_list.add("金牛座");
        constellation_list.add("双子座");
        constellation_list.add("巨蟹座");
        constellation_list.add("狮子座");
        constellation_list.add("处女座");
        constellation_list.add("天秤座");
        constellation_list.add("天蝎座");
        constellation_list.add("射手座");
        constellation_list.add("摩羯座");
        constellation_list.add("不限");

        twelve_animals_list.add("属牛");
        twelve_animals_list.add("属虎");
        twelve_animals_list.add("属兔");
        twelve_animals_list.add("属鼠");
        twelve_animals_list.add("属龙");
        twelve_animals_list.add("属蛇");
        twelve_animals_list.add("属马");
        twelve_animals_list.add("属羊");
        twelve_animals_list.add("属猴");
        twelve_animals_list.add("属鸡");
        twelve_animals_list.add("属狗");
        twelve_animals_list.add("属猪");
        twelve_animals_list.add("不限");

        // The extra keys read here are the same keys onClick writes at submit, so feeding a
        // returned Intent back in restores the form.
        pic_ask = getIntent().getStringExtra("pic_ask");
        minAge = getIntent().getStringExtra("min_age");
        if (TextUtils.isEmpty(minAge)) {
            min_age = 18;
        } else {
            min_age = Float.parseFloat(minAge);
        }
        maxAge = getIntent().getStringExtra("max_age");
        if (TextUtils.isEmpty(maxAge)) {
            max_age = 40;
        } else {
            max_age = Float.parseFloat(maxAge);
        }
        minHeight = getIntent().getStringExtra("min_height");
        if (TextUtils.isEmpty(minHeight)) {
            min_height = 0;
        } else {
            min_height = Float.parseFloat(minHeight);
        }
        maxHeight = getIntent().getStringExtra("max_height");
        if (TextUtils.isEmpty(maxHeight)) {
            max_height = 200;
        } else {
            max_height = Float.parseFloat(maxHeight);
        }
        minWeight = getIntent().getStringExtra("min_weight");
        if (TextUtils.isEmpty(minWeight)) {
            min_weight = 0;
        } else {
            min_weight = Float.parseFloat(minWeight);
        }
        maxWeight = getIntent().getStringExtra("max_weight");
        if (TextUtils.isEmpty(maxWeight)) {
            max_weight = 200;
        } else {
            max_weight = Float.parseFloat(maxWeight);
        }
        sex_ask = getIntent().getStringExtra("sex_ask");
        career_type_ask = getIntent().getStringExtra("career_type_ask");
        wages_ask = getIntent().getStringExtra("wages_ask");
        marriage_ask = getIntent().getStringExtra("marriage_ask");
        children_ask = getIntent().getStringExtra("children_ask");
        housing_ask = getIntent().getStringExtra("housing_ask");
        deal_location = getIntent().getStringExtra("deal_location");
        education_ask = getIntent().getStringExtra("education_ask");
        constellation_ask = getIntent().getStringExtra("constellation_ask");
        animals_ask = getIntent().getStringExtra("animals_ask");

        // These two extras may be absent. getStringExtra then returns null, which replaces the ""
        // initialisers of the fields.
        career_type_ask2 = getIntent().getStringExtra("career_type_ask2");
        deal_location2 = getIntent().getStringExtra("deal_location2");

        if (!TextUtils.isEmpty(pic_ask)) {
            tv_photo.setText(pic_ask);
        }
        // A range summary appears only when both bounds were passed in. The float values are cut
        // to int for display, so "18.0" and "35.0" show as "18 - 35 岁".
        if (!TextUtils.isEmpty(minAge) && !TextUtils.isEmpty(maxAge)) {
            tv_age.setText((int) min_age + " - " + (int) max_age + " 岁");
        }
        if (!TextUtils.isEmpty(minHeight) && !TextUtils.isEmpty(maxHeight)) {
            tv_height.setText((int) min_height + " - " + (int) max_height + " cm");
        }
        if (!TextUtils.isEmpty(minWeight) && !TextUtils.isEmpty(maxWeight)) {
            tv_weight.setText((int) min_weight + " - " + (int) max_weight + " kg");
        }
        if (!TextUtils.isEmpty(sex_ask)) {
            tv_sex.setText(sex_ask);
        }
        // The two-level summaries need both parts and use the same "first-second" format that
        // selectTypeTwo writes after a fresh pick.
        if (!TextUtils.isEmpty(career_type_ask) && !TextUtils.isEmpty(career_type_ask2)) {
            tv_job.setText(career_type_ask + "-" + career_type_ask2);
        }
        if (!TextUtils.isEmpty(wages_ask)) {
            tv_wages.setText(wages_ask);
        }
        if (!TextUtils.isEmpty(marriage_ask)) {
            tv_marriage.setText(marriage_ask);
        }
        if (!TextUtils.isEmpty(children_ask)) {
            tv_children.setText(children_ask);
        }
        if (!TextUtils.isEmpty(housing_ask)) {
            tv_house.setText(housing_ask);
        }
        if (!TextUtils.isEmpty(deal_location) && !TextUtils.isEmpty(deal_location2)) {
            tv_address.setText(deal_location + "-" + deal_location2);
        }
        if (!TextUtils.isEmpty(education_ask)) {
            tv_education.setText(education_ask);
        }
        if (!TextUtils.isEmpty(constellation_ask)) {
            tv_constellation.setText(constellation_ask);
        }
        if (!TextUtils.isEmpty(animals_ask)) {
            tv_twelve_animals.setText(animals_ask);
        }
        // Runs after the restore so the submit button's look matches the restored rows from the
        // start.
        changeBg();
    }

    /**
     * Only restyles the button. It shows the filled style when all fourteen summary TextViews hold
     * non-blank text and grey otherwise. trim() makes whitespace-only text count as empty. Tapping
     * submit still runs the full checks in onClick.
     */
    private void changeBg() {
        if (tv_photo.getText().toString().trim().length() > 0
                && tv_age.getText().toString().trim().length() > 0
                && tv_height.getText().toString().trim().length() > 0
                && tv_weight.getText().toString().trim().length() > 0
                && tv_sex.getText().toString().trim().length() > 0
                && tv_job.getText().toString().trim().length() > 0
                && tv_wages.getText().toString().trim().length() > 0
                && tv_marriage.getText().toString().trim().length() > 0
                && tv_children.getText().toString().trim().length() > 0
                && tv_house.getText().toString().trim().length() > 0
                && tv_address.getText().toString().trim().length() > 0
                && tv_education.getText().toString().trim().length() > 0
                && tv_constellation.getText().toString().trim().length() > 0
                && tv_twelve_animals.getText().toString().trim().length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    /**
     * Routes each row to its chooser. The type strings "1", "2" and "3" passed to
     * showSelectSeekbarDialog select age, height and weight.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                selectType(tv_photo, photo_list, "照片提供要求");
                break;
            case R.id.tv_age:
                showSelectSeekbarDialog("1");
                break;
            case R.id.tv_height:
                showSelectSeekbarDialog("2");
                break;
            case R.id.tv_weight:
                showSelectSeekbarDialog("3");
                break;
            case R.id.tv_sex:
                selectType(tv_sex, sex_list, "性别要求");
                break;
            case R.id.tv_job:
                // The job lists are loaded once and cached. While they are empty, a tap starts
                // getJobList, which opens the picker itself when the data arrives, so the first
                // tap shows the picker only after the request returns.
                if (job_list.size() > 0) {
                    selectTypeTwo(1, tv_job, job_list, job_list2, "职业类型要求");
                } else {
                    getJobList();
                }
                break;
            case R.id.tv_wages:
                selectType(tv_wages, wages_list, "工资待遇要求");
                break;
            case R.id.tv_marriage:
                selectType(tv_marriage, marriage_list, "婚姻状况要求");
                break;
            case R.id.tv_children:
                selectType(tv_children, children_list, "子女状况要求");
                break;
            case R.id.tv_house:
                selectType(tv_house, house_list, "住房要求");
                break;
            case R.id.tv_address:
                // Same load-once pattern as the job row, using getCityList.
                if (city_list.size() > 0) {
                    selectTypeTwo(2, tv_address, city_list, city_list2, "理想所在地");
                } else {
                    getCityList();
                }
                break;
            case R.id.tv_education:
                selectType(tv_education, education_list, "学历要求");
                break;
            case R.id.tv_constellation:
                selectType(tv_constellation, constellation_list, "星座要求");
                break;
            case R.id.tv_twelve_animals:
                selectType(tv_twelve_animals, twelve_animals_list, "生肖要求");
                break;
            // Checks each row in screen order. The first missing one shows a toast and returns
            // without a result. Age, height and weight are checked only through their summary
            // text, but their returned values come from the float fields. Job and location are
            // checked through the fields set by selectTypeTwo, not through their TextViews.
            case R.id.tv_submit:
                pic_ask = tv_photo.getText().toString().trim();
                if (TextUtils.isEmpty(pic_ask)) {
                    ToastUtil.showShortToast("请选择照片要求");
                    return;
                }
                if (TextUtils.isEmpty(tv_age.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择年龄范围");
                    return;
                }
                if (TextUtils.isEmpty(tv_height.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择身高要求");
                    return;
                }
                if (TextUtils.isEmpty(tv_weight.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择体重要求");
                    return;
                }
                sex_ask = tv_sex.getText().toString().trim();
                if (TextUtils.isEmpty(sex_ask)) {
                    ToastUtil.showShortToast("请选择性别要求");
                    return;
                }
                if (TextUtils.isEmpty(career_type_ask)) {
                    ToastUtil.showShortToast("请选择职业类型要求");
                    return;
                }
                wages_ask = tv_wages.getText().toString().trim();
                if (TextUtils.isEmpty(wages_ask)) {
                    ToastUtil.showShortToast("请选择工资待遇要求");
                    return;
                }
                marriage_ask = tv_marriage.getText().toString().trim();
                if (TextUtils.isEmpty(marriage_ask)) {
                    ToastUtil.showShortToast("请选择婚姻状况要求");
                    return;
                }
                children_ask = tv_children.getText().toString().trim();
                if (TextUtils.isEmpty(children_ask)) {
                    ToastUtil.showShortToast("请选择子女情况要求");
                    return;
                }
                housing_ask = tv_house.getText().toString().trim();
                if (TextUtils.isEmpty(housing_ask)) {
                    ToastUtil.showShortToast("请选择住房要求");
                    return;
                }
                if (TextUtils.isEmpty(deal_location)) {
                    ToastUtil.showShortToast("请选择理想所在地");
                    return;
                }
                education_ask = tv_education.getText().toString().trim();
                if (TextUtils.isEmpty(education_ask)) {
                    ToastUtil.showShortToast("请选择学历要求");
                    return;
                }
                constellation_ask = tv_constellation.getText().toString().trim();
                if (TextUtils.isEmpty(constellation_ask)) {
                    ToastUtil.showShortToast("请选择星座要求");
                    return;
                }
                animals_ask = tv_twelve_animals.getText().toString().trim();
                if (TextUtils.isEmpty(animals_ask)) {
                    ToastUtil.showShortToast("请选择生肖要求");
                    return;
                }

                // Reuses the launching Intent as the result, so any other extras it carried go
                // back unchanged alongside these.
                Intent intent = getIntent();
                intent.putExtra("pic_ask", pic_ask);
                // Floats are turned into strings such as "25.0". initData parses that form back
                // with Float.parseFloat on the next launch.
                intent.putExtra("min_age", min_age + "");
                intent.putExtra("max_age", max_age + "");
                intent.putExtra("min_height", min_height + "");
                intent.putExtra("max_height", max_height + "");
                intent.putExtra("min_weight", min_weight + "");
                intent.putExtra("max_weight", max_weight + "");
                intent.putExtra("sex_ask", sex_ask);
                intent.putExtra("career_type_ask", career_type_ask);
                intent.putExtra("wages_ask", wages_ask);
                intent.putExtra("marriage_ask", marriage_ask);
                intent.putExtra("children_ask", children_ask);
                intent.putExtra("housing_ask", housing_ask);
                intent.putExtra("deal_location", deal_location);
                intent.putExtra("education_ask", education_ask);
                intent.putExtra("constellation_ask", constellation_ask);
                intent.putExtra("animals_ask", animals_ask);

                intent.putExtra("career_type_ask2", career_type_ask2);
                intent.putExtra("deal_location2", deal_location2);
                // The caller receives result code 1026 together with this Intent in its
                // onActivityResult.
                setResult(1026, intent);
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * 选择城市
     */
    private void selectCity() {
        // Sets up the shared CityPickerView instance with a province, city and district wheel and
        // the custom item layout. The config and listener set here replace any earlier ones on
        // that instance. The row shows only the city name, and deal_location is left unchanged.
        CityConfig cityConfig = new CityConfig.Builder(mContext)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv).build();
        CityPickerView.getInstance().setConfig(cityConfig);
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The null checks keep a level's earlier name when the picker reports no bean for
                // it.
                if (province != null) {
                    provinceName = province.getName();
                }
                if (city != null) {
                    cityName = city.getName();
                }
                if (district != null) {
                    areaName = district.getName();
                }
                tv_address.setText(cityName);
            }

            @Override
            public void onCancel() {
            }
        });
        CityPickerView.getInstance().showCityPicker(this);
    }

    /**
     * Builds a one-wheel picker over list with a custom header that shows title. Confirm calls
     * returnData, which runs onOptionsSelect with the wheel position. Close only dismisses. The
     * picked string goes straight into textView; the matching field is read from that text at
     * submit.
     */
    private void selectType(TextView textView, List<String> list, String title) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                // With one wheel only options1 matters. It indexes list directly, so a pick at
                // position 2 of sex_list writes "不限".
                textView.setText(tx);
                changeBg();
            }
        })
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999) )//分割线以外的文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext,R.color.c_333) )//中间文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg) )//设置分割线的颜色
                .setLayoutRes(R.layout.layout_pickerview_select_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData runs the select listener, which writes the text,
                                // before the picker is dismissed.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
     * Builds a two-wheel picker, where list_two.get(i) holds the second-wheel entries for
     * list.get(i). type 1 stores the pick into the career fields and type 2 into the location
     * fields. For list ["A"] and list_two [["A1","A2"]], positions 0 and 1 give career_type_ask
     * "A", career_type_ask2 "A2" and the row text "A-A2".
     */
    private void selectTypeTwo(int type, TextView textView, List<String> list, List<List<String>> list_two, String title) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                // Relies on list_two having one sublist per first-level index. The loading loops
                // keep that by adding a sublist for every category, even an empty one.
                String tx2 = list_two.get(options1).get(option2);
                // Any other type value only updates the row text.
                if (type == 1) {
                    career_type_ask = tx;
                    career_type_ask2 = tx2;
                } else if (type == 2) {
                    deal_location = tx;
                    deal_location2 = tx2;
                }
                textView.setText(tx + "-" + tx2);
                changeBg();
            }
        })
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14 )
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999) )//分割线以外的文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext,R.color.c_333) )//中间文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg) )//设置分割线的颜色
                .setLayoutRes(R.layout.layout_pickerview_select_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
     * Requests the career categories, with the user id both in the URL parameters and as a
     * separate argument. The request runs on the io scheduler and the result is handled on the
     * main thread. On success it fills the parallel job lists and opens the picker right away.
     * Every failure path shows the same toast and leaves the lists empty, so the next tap tries
     * again.
     */
    private void getJobList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .setting_get_career_list(Api.getUrl(Api.WsMethod.setting_get_career_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // "code" is compared as raw JSON text through toString. A numeric 0 gives
                        // "0" and passes, while a JSON string "0" would give its quoted form and
                        // fail.
                        String code = new JsonParser().parse(response).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // The TypeToken keeps the generic element type so Gson builds
                            // JobEntity objects rather than maps.
                            Type type = new TypeToken<ArrayList<JobEntity>>() {}.getType();
                            List<JobEntity> categoryList = new Gson().fromJson(getJson(response, "datalist"), type);
                            if (categoryList != null && categoryList.size() > 0) {
                                // Each category adds its name to job_list and exactly one sublist
                                // of child names to job_list2, which keeps the two lists
                                // index-aligned for selectTypeTwo.
                                for (int i = 0; i < categoryList.size(); i++) {
                                    job_list.add(categoryList.get(i).getName());
                                    List<String> datalist = new ArrayList<>();
                                    for (int j = 0; j < categoryList.get(i).getList().size(); j++) {
                                        datalist.add(categoryList.get(i).getList().get(j).getName());
                                    }
                                    job_list2.add(datalist);
                                }
                                selectTypeTwo(1, tv_job, job_list, job_list2, "职业类型要求");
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
     * Same flow as getJobList, for area and city names. Both levels are read through getCity_name,
     * from each entry and from its city_list.
     */
    private void getCityList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .city_get_province_list(Api.getUrl(Api.WsMethod.city_get_province_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // Same raw-text comparison of "code" as in getJobList.
                        String code = new JsonParser().parse(response).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            Type type = new TypeToken<ArrayList<CityProvinceEntity>>() {}.getType();
                            List<CityProvinceEntity> categoryList = new Gson().fromJson(getJson(response, "datalist"), type);
                            if (categoryList != null && categoryList.size() > 0) {
                                // One name and one city sublist are added per entry, so
                                // city_list2.get(i) always belongs to city_list.get(i).
                                for (int i = 0; i < categoryList.size(); i++) {
                                    city_list.add(categoryList.get(i).getCity_name());
                                    List<String> datalist = new ArrayList<>();
                                    for (int j = 0; j < categoryList.get(i).getCity_list().size(); j++) {
                                        datalist.add(categoryList.get(i).getCity_list().get(j).getCity_name());
                                    }
                                    city_list2.add(datalist);
                                }
                                selectTypeTwo(2, tv_address, city_list, city_list2, "理想所在地");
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
     * Shows a bottom popup with one text field for age ("1"), height ("2") or weight ("3"),
     * prefilled with content. Submitting non-blank text writes it as-is into the matching summary
     * row. The translucent overlay stays up until the popup is dismissed.
     */
    private void showEditDialog(String type, String content) {
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_edit, null);
        editPopupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupWindow = popupLayout.findViewById(R.id.popupwindow);
        // An empty listener makes the popup's root clickable, so taps on its background are
        // consumed there instead of falling through.
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        TextView tv_title = popupLayout.findViewById(R.id.tv_title);
        TextView tv_hint = popupLayout.findViewById(R.id.tv_hint);

        EditText et_edit = popupLayout.findViewById(R.id.et_edit);
        // A type other than "1", "2" or "3" leaves the title, hint and placeholder as the layout
        // defines them.
        switch (type) {
            case "1":
                tv_title.setText("年龄要求");
                tv_hint.setText("岁以下 (18岁以上)");
                et_edit.setHint("请输入年龄要求");
                break;
            case "2":
                tv_title.setText("身高要求");
                tv_hint.setText("cm");
                et_edit.setHint("请输入身高要求");
                break;
            case "3":
                tv_title.setText("体重要求");
                tv_hint.setText("kg");
                et_edit.setHint("请输入体重要求");
                break;
        }
        TextView tv_submit = popupLayout.findViewById(R.id.tv_submit);
        et_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gives the popup's submit button the filled look whenever the field is non-empty,
                // using the same styles as changeBg.
                if (editable.length() > 0) {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
            }
        });
        // Set after the watcher is attached, so afterTextChanged runs for the prefilled content
        // and the button starts in the right style.
        et_edit.setText(content);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = et_edit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showShortToast("内容不能为空");
                    return;
                }
                // The keyboard is hidden through the popup's window token before the popup goes
                // away.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(popupLayout.getWindowToken(), 0); //隐藏键盘
                if (TextUtils.equals(type, "1")) {
                    tv_age.setText(text);
                } else if (TextUtils.equals(type, "2")) {
                    tv_height.setText(text);
                } else if (TextUtils.equals(type, "3")) {
                    tv_weight.setText(text);
                }
                changeBg();
                editPopupWindow.dismiss();
            }
        });
        popupLayout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(popupLayout.getWindowToken(), 0); //隐藏键盘

                editPopupWindow.dismiss();
            }
        });

        // The transparent background lets the layout draw its own shape. The second
        // setSoftInputMode call replaces the first, so resize is the mode that applies.
        editPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        editPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        editPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editPopupWindow.setFocusable(true);
        editPopupWindow.setOutsideTouchable(true);
        // The animation style and dismiss listener are set after showAtLocation. The update() call
        // at the end pushes the current window settings to the popup already on screen.
        editPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        editPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Runs however the popup closes (submit, close icon or outside touch), so the overlay is
        // always removed.
        editPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        editPopupWindow.update();
    }

    /**
     * Shows a range seek bar for age ("1"), height ("2") or weight ("3"). The bar's listener
     * writes the shared float fields as the thumbs move. The six floats are saved before any
     * change. If the popup closes without its submit, onDismiss puts them back, so only a
     * confirmed range reaches the result Intent.
     */
    private void showSelectSeekbarDialog(String type) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_select_seekbar, null);
        selectSeekbarPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // All six values are saved whatever the type, so the restore in onDismiss does not need to
        // know which bar was shown. The one-element arrays let the anonymous listeners update a
        // value that a plain effectively-final local would not allow.
        final float[] saved = {min_age, max_age, min_height, max_height, min_weight, max_weight};
        final boolean[] confirmed = {false};

        // Same click-consuming empty listener as in showEditDialog.
        RelativeLayout popupWindow = view.findViewById(R.id.popupwindow);
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout ll_age = view.findViewById(R.id.ll_age);
        TextView tv_select_age = view.findViewById(R.id.tv_select_age);
        RangeSeekBar seekBar_age = view.findViewById(R.id.seekBar_age);

        LinearLayout ll_height = view.findViewById(R.id.ll_height);
        TextView tv_select_height = view.findViewById(R.id.tv_select_height);
        RangeSeekBar seekBar_height = view.findViewById(R.id.seekBar_height);

        LinearLayout ll_weight = view.findViewById(R.id.ll_weight);
        TextView tv_select_weight = view.findViewById(R.id.tv_select_weight);
        RangeSeekBar seekBar_weight = view.findViewById(R.id.seekBar_weight);

        switch (type) {
            case "1":
                tv_title.setText("年龄要求");
                ll_age.setVisibility(View.VISIBLE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.GONE);

                seekBar_age.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        // The int casts drop fractions before storing, e.g. a thumb at 25.7 stores
                        // 25. These fields change as the thumbs move, before submit; closing
                        // without submit restores the earlier values in onDismiss.
                        min_age = (int) min;
                        max_age = (int) max;
                        // Any top value of 40 or more is marked with "+". Thumbs at 22 and 40 show
                        // "22 - 40+", and submit then writes "22 - 40+岁" to the row.
                        if (max_age >= 40) {
                            tv_select_age.setText((int) min_age + " - " + (int) max_age + "+");
                        } else {
                            tv_select_age.setText((int) min_age + " - " + (int) max_age);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });
                // The bar starts at the current field values, so reopening shows the last
                // confirmed range or the one restored from the launch Intent.
                seekBar_age.setValue(min_age, max_age);
                if (max_age >= 40) {
                    tv_select_age.setText((int) min_age + " - " + (int) max_age + "+");
                } else {
                    tv_select_age.setText((int) min_age + " - " + (int) max_age);
                }

                break;
            case "2":
                tv_title.setText("身高要求");
                ll_age.setVisibility(View.GONE);
                ll_height.setVisibility(View.VISIBLE);
                ll_weight.setVisibility(View.GONE);

                seekBar_height.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        // The same int truncation applies as for age, so 160.6 and 180.2 are
                        // stored as 160 and 180 and shown as "160 - 180 cm".
                        min_height = (int) min;
                        max_height = (int) max;
                        tv_select_height.setText((int) min_height + " - " + (int) max_height + " cm");
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });
                seekBar_height.setValue(min_height, max_height);
                tv_select_height.setText((int) min_height + " - " + (int) max_height + " cm");

                break;
            case "3":
                tv_title.setText("体重要求");
                ll_age.setVisibility(View.GONE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.VISIBLE);

                seekBar_weight.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        min_weight = (int) min;
                        max_weight = (int) max;
                        tv_select_weight.setText((int) min_weight + " - " + (int) max_weight + " kg");
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });
                seekBar_weight.setValue(min_weight, max_weight);
                tv_select_weight.setText((int) min_weight + " - " + (int) max_weight + " kg");

                break;
            default:
                break;
        }
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup's label is copied into the row. Only age adds "岁", because the height
                // and weight labels already end in their units.
                if (TextUtils.equals(type, "1")) {
                    tv_age.setText(tv_select_age.getText().toString() + "岁");
                } else if (TextUtils.equals(type, "2")) {
                    tv_height.setText(tv_select_height.getText().toString());
                } else if (TextUtils.equals(type, "3")) {
                    tv_weight.setText(tv_select_weight.getText().toString());
                }
                changeBg();
                // Set before dismiss, because dismiss runs the dismiss listener, which reads this
                // flag to decide whether to restore.
                confirmed[0] = true;
                selectSeekbarPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without submit leaves confirmed false, so onDismiss puts back the saved
                // ranges.
                selectSeekbarPopupWindow.dismiss();
            }
        });

        selectSeekbarPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        selectSeekbarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        selectSeekbarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectSeekbarPopupWindow.setFocusable(true);
        selectSeekbarPopupWindow.setOutsideTouchable(true);
        selectSeekbarPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectSeekbarPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // The overlay is hidden on every dismissal, and the ranges are restored only when submit
        // was not tapped.
        selectSeekbarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
                // Restores all six floats. The summary rows are untouched, because only submit
                // writes them.
                if (!confirmed[0]) {
                    min_age = saved[0];
                    max_age = saved[1];
                    min_height = saved[2];
                    max_height = saved[3];
                    min_weight = saved[4];
                    max_weight = saved[5];
                }
            }
        });
        // Pushes the animation style and listener set after showAtLocation to the popup already on
        // screen.
        selectSeekbarPopupWindow.update();
    }

    /**
     * This screen supplies neither a view nor a presenter to its base class; both factory methods
     * return null.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
