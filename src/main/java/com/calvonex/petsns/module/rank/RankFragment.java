/*
 * Shows one of two love rankings (type 0 for donations, any other value for help) with day, week
 * and month tabs, a date picker, a city picker and a strip for the current user's own rank. The
 * selected period, the picked date and the city are kept in fields. Each tab selection, each
 * confirmed date and each onResume calls requestRankData, which formats the date and asks the
 * presenter for the ranking that matches type. The presenter answers through the RankContract.View
 * methods. A list result goes only to the page under the selected tab, found through
 * getFragmentAtPosition, while the user rank fills the strip.
 */
package com.calvonex.petsns.module.rank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RankFragment extends BaseFragment<RankContract.View, RankPresenter> implements RankContract.View {
    /**
     * Ranking kind read from the arguments in onCreate. 0 requests donation data and any other
     * value requests help data; every page also receives it.
     */
    private int type = 0;
    /**
     * Period sent to the presenter. Tab positions 0, 1 and 2 map to day, week and month, the same
     * order as rankTypeTitle.
     */
    private String rankType = "day";
    /**
     * Date used for requests and shown in tvDate. It starts at midnight today and is replaced by
     * each confirmed pick.
     */
    private Date cruDate;

    @BindView(R.id.tab_rank_type)
    TabLayout tabLayout;
    @BindView(R.id.vp2_list)
    ViewPager2 vp2List;
    @BindView(R.id.ll_date_picker)
    LinearLayout llDatePicker;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_city_picker)
    LinearLayout llCityPicker;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_my_rank)
    LinearLayout llMyRank;//我的排名布局
    @BindView(R.id.tv_my_rank_num)
    TextView tvMyRankNum;//我的排名名次
    @BindView(R.id.iv_my_head)
    CircleImageView ivMyHead;//我的头像
    @BindView(R.id.tv_my_nickname)
    TextView tvMyNickname;//我的昵称
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;//我的爱心分数

    /**
     * Tab labels. Its length also sets the page count and the size of PageAdapter's page array.
     */
    private final static String[] rankTypeTitle = { "日榜", "周榜", "月榜" };
    private PageAdapter mPageAdapter;
    private TimePickerView timePickerView;
    /**
     * City sent with every request. It starts from App.getLocationCity() and is replaced by a city
     * returned from SelectCityActivity.
     */
    private String currentCity;
    /**
     * Lower and upper bounds of the picker's selectable range, set in initDatePicker.
     */
    private Calendar startDate;
    private Calendar endDate;
    /** 日期格式化(ui) */
    private final SimpleDateFormat uiFormatter = new SimpleDateFormat("MM.dd");
    /** 日期格式化(API) */
    private final SimpleDateFormat apiFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Last user rank from the presenter, handed to a page with each list update even when it is
     * null.
     */
    private LoveDonateBean.UserRankingInfo currentUserRank;

    /**
     * Registered during field initialization because a fragment's launchers must be registered
     * before it is created. Results go to onCityResult.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCityResult
    );

    /**
     * @param type 0: 捐赠排行榜 1：帮助排行榜
     */
    public static RankFragment newInstance(int type) {
        RankFragment fragment = new RankFragment();
        Bundle bundle =new Bundle();
        // The type travels in the arguments, so it is still there when the system recreates the
        // fragment.
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0, the donation ranking, when the key is missing.
            type = getArguments().getInt("type",0);
        }
    }

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initViews() {
        // Every page gets the same type and differs only by which period's data the host pushes
        // into it.
        mPageAdapter = new PageAdapter(this, type);
        vp2List.setAdapter(mPageAdapter);

        // On each selection the tab gets the highlight background, rankType follows its position
        // and the ranking is requested again. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().setBackgroundResource(R.drawable.bg_rank_tab_selected);

                int position = tab.getPosition();
                if (position == 0) {
                    rankType = "day";
                } else if (position == 1) {
                    rankType = "week";
                } else if (position == 2) {
                    rankType = "month";
                }
                requestRankData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setBackgroundResource(0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Each tab gets a custom view from tab_item_rank_time. Tab 0 is given the selected
        // background here because it starts as the selected tab.
        new TabLayoutMediator(tabLayout, vp2List,
                (tab, position) -> {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_rank_time, null);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvContent.setText(rankTypeTitle[position]);
                    if (position == 0) {
                        view.setBackgroundResource(R.drawable.bg_rank_tab_selected);
                    }
                    tab.setCustomView(view);
                }
        ).attach();//将TabLayout和ViewPager2关联起来

        initDatePicker();//初始化日期选择器
        // The located city is the first city sent with requests.
        currentCity = App.getLocationCity();
        tvCity.setText(currentCity);
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // Time fields are zeroed so the default date is midnight today, the same day the API
        // string will carry.
        Calendar defCalendar = Calendar.getInstance();
        defCalendar.set(Calendar.HOUR_OF_DAY, 0);
        defCalendar.set(Calendar.MINUTE, 0);
        defCalendar.set(Calendar.SECOND, 0);
        defCalendar.set(Calendar.MILLISECOND, 0);
        cruDate = defCalendar.getTime();

        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 - 1 is the first month. The picker range runs from
        // the start of 1970 to the moment initDatePicker ran, so later days can't be chosen.
        startDate.set(1970, 1 - 1, 1);
        endDate = Calendar.getInstance();

        // The label shows only month and day, through uiFormatter.
        tvDate.setText(uiFormatter.format(cruDate));
    }

    @Override
    public void initListeners() {
        llDatePicker.setOnClickListener(v -> showDatePicker());
        llCityPicker.setOnClickListener(v -> goSelectCityActivity());
    }

    private void onCityResult(ActivityResult result) {
        // Only result code 1026 with a data intent updates the city; any other result, such as a
        // cancel, leaves it unchanged. The new city goes out with the next request.
        if (result.getResultCode() == 1026 && result.getData() != null) {
            currentCity = result.getData().getStringExtra("city_name");
            tvCity.setText(currentCity);
        }
    }

    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    /**
     * 弹出时间选择器
     */
    private void showDatePicker() {
        // The wheels open on the current cruDate.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(cruDate);
        // The six flags show the year, month and day wheels and hide hour, minute and second.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        // The lambda's cruDate is the picked date and shadows the field, hence the this. prefix. A
        // confirmed pick updates the label and reloads the ranking.
        timePickerView = new TimePickerBuilder(mContext, (cruDate, v) -> {
            this.cruDate = cruDate;
            tvDate.setText(uiFormatter.format(this.cruDate));
            requestRankData();
        })
                .setDate(selectedDate)//默认选中日期
                .setRangDate(startDate, endDate)//可选范围
                .setType(type)//设置显示哪几项
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .setLayoutRes(R.layout.layout_pickerview_love_donate, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Submit must call returnData
                        // to fire the select callback before dismissing; close only dismisses,
                        // leaving the date unchanged and sending no request.
                        v.findViewById(R.id.tv_submit).setOnClickListener(v1 -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(v1 -> timePickerView.dismiss());
                    }
                }).build();

        timePickerView.show();
    }

    /**
     * Keeps each page it creates so the host can push data into it. A slot stays null until
     * createFragment fills it; a page the pager restores from saved state skips createFragment and
     * is found by its tag instead.
     */
    private static class PageAdapter extends FragmentStateAdapter {
        /**
         * One slot per tab, indexed by position.
         */
        private Fragment[] fragments = new Fragment[rankTypeTitle.length];
        /**
         * Passed unchanged to every page created.
         */
        private int type;
        /**
         * Pages belong to this fragment's child manager, so their tags do not clash with those of
         * the activity's pager or of the other ranking's pages.
         */
        public PageAdapter(@NonNull Fragment fragment,int type) {
            super(fragment);
            this.type = type;
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            RankListFragment fragment = RankListFragment.newInstance(type);
            // Stored so getFragmentAtPosition can reach the page without a tag lookup.
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getItemCount() {
            return rankTypeTitle.length;
        }
    }

    /**
     * 请求排行数据
     */
    private void requestRankData() {
        // Falls back to the current moment so formatting never receives null.
        if (cruDate == null) {
            cruDate = new Date();
        }
        String date = apiFormatter.format(cruDate);
        // Type 0 asks for the donation ranking and anything else for help. Both send period, day
        // string and city in the same order.
        if (type == 0) {
            mPresenter.getLoveDonateRank(rankType, date, currentCity);
        } else {
            mPresenter.getLoveHelpRank(rankType, date, currentCity);
        }
    }

    //从适配器中取出指定位置的fragment
    private Fragment getFragmentAtPosition(ViewPager2 viewPager, int position) {
        // Tries the stored slot first, then the tag FragmentStateAdapter gives its pages: "f" plus
        // the item id, which by default equals the position, so tab 1 is f1. Any failure, for
        // example a selected position of -1 indexing the array, yields null, and callers then skip
        // the update.
        try {
            Fragment fragment = mPageAdapter.getFragments()[position];
            return fragment != null ? fragment : getChildFragmentManager().findFragmentByTag("f" + mPageAdapter.getItemId(position));
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requests on every resume, including the first, so coming back to this screen reloads the
        // ranking.
        requestRankData();
    }

    @Override
    public void showLoveDonateRank(List<LoveDonateBean.RankingListInfo> rankList) {
        // The selected tab is read when the response arrives, not when the request was sent.
        int currentItem = tabLayout.getSelectedTabPosition();
        Fragment fragment = getFragmentAtPosition(vp2List, currentItem);
        // A null result or a fragment of another type is skipped.
        if (fragment instanceof RankListFragment) {
            ((RankListFragment) fragment).setData(rankList,currentUserRank);
        }
    }

    @Override
    public void showLoveHelpRank(List<LoveDonateBean.RankingListInfo> rankList) {
        // Same path as showLoveDonateRank, for the help ranking.
        int currentItem = tabLayout.getSelectedTabPosition();
        Fragment fragment = getFragmentAtPosition(vp2List, currentItem);
        if (fragment instanceof RankListFragment){
            ((RankListFragment) fragment).setData(rankList,currentUserRank);
        }
    }

    @Override
    public void showUserRank(LoveDonateBean.UserRankingInfo userRank) {
        // Stored before the checks, so a null rank is also what later list updates pass along.
        currentUserRank = userRank;
        // A null rank or a detached fragment leaves the strip as it was.
        if (userRank == null || !RankFragment.this.isAdded()) {
            return;
        }
        // The strip is made visible only once a rank arrives.
        llMyRank.setVisibility(View.VISIBLE);
        tvMyRankNum.setText(userRank.getRank());
        tvMyNickname.setText(userRank.getNickname());
        tvMyScore.setText(userRank.getTotal_love_value());
        Glide.with(RankFragment.this)
                .load(userRank.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(ivMyHead);
    }

    @Override
    public void donateRankError(String msg) {
        // On a list error the selected page shows its empty state with the podium cleared.
        if (RankFragment.this.isAdded()){
            int currentItem = tabLayout.getSelectedTabPosition();
            Fragment fragment = getFragmentAtPosition(vp2List, currentItem);
            if (fragment instanceof RankListFragment) {
                ((RankListFragment) fragment).setData(null, null);
            }
        }
    }

    @Override
    public void helpRankError(String msg) {
        if (RankFragment.this.isAdded()){
            // Same handling as donateRankError, for the help ranking.
            int currentItem = tabLayout.getSelectedTabPosition();
            Fragment fragment = getFragmentAtPosition(vp2List, currentItem);
            if (fragment instanceof RankListFragment) {
                ((RankListFragment) fragment).setData(null, null);
            }
        }
    }

    @Override
    public void userRankError(String msg) {
        if (RankFragment.this.isAdded()){
            // Placeholders replace rank, name and score. The strip's visibility and avatar stay as
            // they were.
            tvMyRankNum.setText("--");
            tvMyNickname.setText("");
            tvMyScore.setText("0");
        }
    }

    @Override
    public RankContract.View createView() {
        // The fragment itself serves as the presenter's view.
        return RankFragment.this;
    }
}
