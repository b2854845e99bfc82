/*
 * Hosts a three-page post screen: a horizontal tab strip on top drives a pager holding a
 * nationwide post list, a city post list and a roaming list. Tab clicks move the pager, and page
 * changes rewrite the tab selection, so both stay in step through the adapter's CategoryEntity
 * select flags. Tapping the already selected city tab again opens a city picker, whose result
 * renames that tab and passes the city to the city page. Each resume refetches the user's message
 * count and shows it as a badge capped at 99.
 */
package com.calvonex.petsns.main.tab2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostNumEntity;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.main.tab2.myActivities.MyActivitiesActivity;
import com.calvonex.petsns.main.tab2.postRoam.PostRoamFragment;
import com.calvonex.petsns.main.tab3.adapter.SquareTitleIndexAdapter;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PostActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    /**
     * Holds the three pages in tab order; index i here must match index i in the tab adapter's
     * list, because both listeners use one position for both.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PostFragment postFragment, postCityFragment;
    private PostRoamFragment roamFragment;

    private SquareTitleIndexAdapter tabAdapter;

    @BindView(R.id.tv_message_count)
    TextView tv_message_count;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title layout below the status bar and asks for dark status-bar icons.
        mImmersionBar.titleBar(mLayTitle).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view pair is used; the only network call is made directly in getMyNum.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new SquareTitleIndexAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        // Tab order fixes page order: 0 nationwide, 1 the located city, 2 roaming. Tab 1's
        // sub-title marks it as the tab that reopens the city picker. Tab 0 starts selected to
        // match the pager's first page.
        List<CategoryEntity> comments = new ArrayList<>();
        comments.add(new CategoryEntity("0", "全国", ""));
        comments.add(new CategoryEntity("1", App.getLocationCity(), "城市"));
        comments.add(new CategoryEntity("2", "漫游", ""));
        comments.get(0).setSelect(true);
        tabAdapter.setList(comments);

        // After recreation, the fragment manager restores the pages under FragmentPagerAdapter's
        // tags and the adapter reuses them instead of calling getItem. Looking them up first keeps
        // these fields on the fragments actually shown rather than on fresh copies that are never
        // attached.
        if (postFragment == null) postFragment = (PostFragment) getSupportFragmentManager().findFragmentByTag(pagerTag(0));
        if (postCityFragment == null) postCityFragment = (PostFragment) getSupportFragmentManager().findFragmentByTag(pagerTag(1));
        if (roamFragment == null) roamFragment = (PostRoamFragment) getSupportFragmentManager().findFragmentByTag(pagerTag(2));
        if (postFragment == null) postFragment = new PostFragment();
        if (postCityFragment == null) postCityFragment = new PostFragment();
        if (roamFragment == null) roamFragment = new PostRoamFragment();
        fragmentList.add(postFragment);
        fragmentList.add(postCityFragment);
        fragmentList.add(roamFragment);

        // Both post pages share one class and differ only by this status; "2" makes PostFragment
        // preset its child pages to the located city in its initViews. It is set here, before the
        // pager attaches the fragments and builds their views.
        postFragment.setStatus("1");
        postCityFragment.setStatus("2");
        roamFragment.setIs_manyou(true);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // A limit equal to the page count (3) keeps every page alive, so switching back never
        // rebuilds a page or its loaded list.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears all flags and then sets the new one, so exactly one tab looks selected.
                // This also covers page changes that come from setCurrentItem in the tab click
                // listener.
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    tabAdapter.getData().get(i).setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                // The city and roam pages reload each time they are selected; page 0 is not
                // reloaded here.
                if (position == 1) {
                    postCityFragment.initData();
                } else if (position == 2) {
                    roamFragment.initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListeners() {
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    // A first tap on an unselected tab selects it and moves the pager. A tap on
                    // the already selected tab matters only for the city tab, which opens the
                    // picker.
                    if (!((CategoryEntity) data.get(position)).isSelect()) {
                        //选中了
                        for (int i = 0; i < data.size(); i++) {
                            ((CategoryEntity) data.get(i)).setSelect(false);
                        }
                        ((CategoryEntity) data.get(position)).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(position);
                    } else {
                        //重复点击
                        if (TextUtils.equals(((CategoryEntity) data.get(position)).getSub_title(), "城市")) {
                            goSelectCityActivity();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_my_activities) {
            startActivity(MyActivitiesActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge refreshes after returning from other screens such as
        // My Activities.
        getMyNum();
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; registering later, for example in a click handler, throws.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        int resultCode = result.getResultCode();
                        // Only this result code is handled; other codes, and results without an
                        // Intent, leave the city unchanged.
                        if (resultCode == 1026) {
                            String city_name = result.getData().getStringExtra("city_name");
                            changeCity(city_name);
                        }
                    }
                }
            });

    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives each page; for example, pager id 2131 and
     * position 1 give "android:switcher:2131:1". It reads viewPager, so it works only after the
     * views are bound.
     */
    private String pagerTag(int position) {
        return "android:switcher:" + viewPager.getId() + ":" + position;
    }

    private void changeCity(String city_name) {
        // Index 1 is the city tab, so the shown title and the city used for filtering change
        // together. The city name is passed on as received, null included.
        tabAdapter.getData().get(1).setTitle(city_name);
        tabAdapter.notifyDataSetChanged();
        postCityFragment.setCity(city_name);
    }

    private void getMyNum() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The user id goes into the URL parameters built by Api.getUrl and is also passed as a
        // separate call argument.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().pals_get_my_num(Api.getUrl(Api.WsMethod.pals_get_my_num, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String infos) {
                        // Compares the JSON text of "code": a numeric 0 prints as "0", whereas a
                        // string "0" would print with quotes and not match.
                        String code = new JsonParser().parse(infos).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // Reparses the response to pull out "data"; a null result from Gson
                            // leaves the badge as it was.
                            PostNumEntity postNumEntity = new Gson().fromJson(new JsonParser().parse(infos).getAsJsonObject().get("data").toString(), PostNumEntity.class);
                            if (postNumEntity != null) {
                                if (postNumEntity.getMessage_num() > 0) {
                                    tv_message_count.setVisibility(View.VISIBLE);
                                    // Counts above 99 show "99", so 150 displays "99" and 7
                                    // displays "7"; zero or a negative count hides the badge.
                                    tv_message_count.setText(postNumEntity.getMessage_num() > 99 ? "99" : postNumEntity.getMessage_num() + "");
                                } else {
                                    tv_message_count.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // On a failed request the badge keeps its previous state.
                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));

    }
}
