/*
 * Shows a donation leaderboard with three swipeable pages (day, week and month), each a
 * LoveDonateFragment, plus a tab indicator, a date picker and a city picker. The selected date
 * (cruDate) and city (currentCity) are shared state held here. Whenever the page, date or city
 * changes, refreshCurrentFragment formats the date for the API and passes both values to the
 * fragment on the visible page. The activity itself requests nothing on start, because its getData
 * is empty. The city picker must be registered as a field initializer so it exists before the
 * activity is created.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivityLoveDonateBinding;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.wander.adapter.ViewPage2FragmentAdapter;
import com.calvonex.petsns.module.wander.ui.fragment.LoveDonateFragment;
import com.calvonex.petsns.module.wander.ui.view.WanderCommonClipAdapter;
import com.calvonex.petsns.module.wander.util.PetConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LoveDonateActivity extends BasicVbActivity<ActivityLoveDonateBinding> {

    private ViewPage2FragmentAdapter mFragmentAdapter;
    /**
     * Kept index-aligned with titles: pager position i shows titles[i] and fragments[i], and
     * refreshCurrentFragment relies on that order when it casts by position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    private TimePickerView timePickerView; //时间选择器
    /**
     * The label shows only zero-padded month and day, while apiFormatter adds the four-digit year
     * for the value sent to the fragments.
     */
    private final SimpleDateFormat uiFormatter = new SimpleDateFormat("MM-dd");
    private final SimpleDateFormat apiFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts at midnight of today, is replaced by each confirmed picker choice, and is read on
     * every refresh.
     */
    private Date cruDate; //当前选中的时间点
    /**
     * Picker bounds: Calendar month index 0 is January, so the range runs from the first day of
     * 1970 up to the moment initView ran.
     */
    private Calendar startDate, endDate;

    private String currentCity;

    @Override
    public void initView() {
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        // Padding the title layout by the status bar height keeps the toolbar below the status bar
        // once ImmersionBar draws under it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.titleBar.mLayTitle.setPadding(0, statusBarHeight, 0, 0);
        binding.titleBar.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        binding.titleBar.mToolbar.setNavigationOnClickListener(view -> finish());
        binding.titleBar.mTvTitle.setText(R.string.string_love_donate);

        titles.add("日榜");
        titles.add("周榜");
        titles.add("月榜");

        //Fragment
        fragments.add(LoveDonateFragment.newInstance(PetConstant.TYPE_DAY));
        fragments.add(LoveDonateFragment.newInstance(PetConstant.TYPE_WEEK));
        fragments.add(LoveDonateFragment.newInstance(PetConstant.TYPE_MONTH));
        mFragmentAdapter = new ViewPage2FragmentAdapter(this, fragments);
        binding.vpContent.setAdapter(mFragmentAdapter);
        // A limit equal to the page count (3) keeps every page alive rather than recreating it
        // when it is swiped off screen.
        binding.vpContent.setOffscreenPageLimit(fragments.size());

        //indicator
        initIndicator();

        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // Zeroing every field below the day makes cruDate exactly midnight, so it never passes
        // endDate, which holds the current time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        cruDate = calendar.getTime();
        startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate = Calendar.getInstance();
        binding.tvTime.setText(uiFormatter.format(cruDate));

        //城市
        currentCity = App.getLocationCity();
        binding.tvCityContent.setText(currentCity);
        binding.rlCity.setOnClickListener(view -> goSelectCityActivity());

        binding.rlTime.setOnClickListener(view -> selectTime(binding.tvTime));
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        WanderCommonClipAdapter commonClipAdapter = new WanderCommonClipAdapter(this, titles, binding.vpContent);
        binding.magicIndicator.setBackgroundResource(R.drawable.shape_lovedonate_indicator_bg);
        commonNavigator.setAdapter(commonClipAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        // Forwards every pager event to magicIndicator so the tabs follow swipes. onPageSelected
        // also reloads the newly shown page with the current date and city.
        binding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                refreshCurrentFragment();
            }
        });
    }

    @Override
    public void getData() {

    }

    private void onCityResult(ActivityResult activityResult) {
        // Only result code 1026 with a data intent counts; any other result, such as backing out,
        // leaves the city unchanged.
        if(activityResult.getResultCode() == 1026 && activityResult.getData() != null) {
            currentCity = activityResult.getData().getStringExtra("city_name");
            binding.tvCityContent.setText(currentCity);

            refreshCurrentFragment();
        }
    }

    //registerForActivityResult -> 确保在onCreate或onStart调用前
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCityResult);
    /**
     * The launcher is a field initializer, so it is registered when the activity is constructed,
     * before onCreate, as the result API requires. The chosen city comes back through
     * onCityResult.
     */
    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    /**
     * A new picker is built on each tap, preset to cruDate and limited to startDate..endDate. The
     * type flags enable only year, month and day. Submit runs the select callback, which updates
     * cruDate, the label and the current page. Close dismisses the picker without calling the
     * callback.
     */
    private void selectTime(TextView timeTV) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cruDate);
        timePickerView = new TimePickerBuilder(mContext, (date, view) -> {
            cruDate = date;
            timeTV.setText(uiFormatter.format(date));
            refreshCurrentFragment();
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .setLayoutRes(R.layout.layout_pickerview_love_donate, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_submit).setOnClickListener(v1 -> {
                            // returnData fires the select callback before the picker is dismissed.
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(v12 -> timePickerView.dismiss());
                    }
                }).build();
        timePickerView.show();
    }

    /**
     * Asks the visible page's fragment to reload with cruDate formatted as yyyy-MM-dd and the
     * current city.
     */
    private void refreshCurrentFragment() {
        int curPosition = binding.vpContent.getCurrentItem();
        ((LoveDonateFragment) fragments.get(curPosition)).getData(apiFormatter.format(cruDate), currentCity);
    }

}
