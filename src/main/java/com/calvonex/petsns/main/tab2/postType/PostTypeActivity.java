/*
 * Shows the listing screen for one post category. Its two pager pages hold partner posts and group
 * posts, and the category code comes from the launching intent's "type" extra. initViews builds
 * the tab strip, both fragments, the banner and the horizontal category strip. initData fills the
 * picker option lists and requests the category data; the reply refreshes the strip, the banner,
 * the chip highlight and the theme. The city, distance, sort, people-count, extra-filter and
 * search controls each send their chosen value to whichever fragment select_position names, and
 * screen_type records which filter chip is drawn as active.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.TopBannerInfo;
import com.calvonex.petsns.entity.TopClassifyInfo;
import com.calvonex.petsns.entity.TopInfo;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.ClassifyAdapter;
import com.calvonex.petsns.main.gift.adapter.ClassifyBanner;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.main.tab2.PostActivity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostTypeTabAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostTypeVicinityAdapter;
import com.calvonex.petsns.main.tab2.addPost.PostSelectTypeActivity;
import com.calvonex.petsns.main.tab2.postRoam.find.PostRoamFindActivity;
import com.calvonex.petsns.main.tab2.search.PostSearchActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ColorUtil;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.popupWindow.ScreenMorePopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the view for its own presenter (createView returns this) and as the click handler whose
 * onClick dispatches on view id for the toolbar, bottom bar and filter chips.
 */
public class PostTypeActivity extends BaseActivity<PostTypeContract.View, PostTypeContract.Presenter> implements PostTypeContract.View, View.OnClickListener, FragmentPostTypeCallBack {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the pages in tab order: index 0 is the partner list and index 1 the group list. The
     * pager adapter reads it by position, so its order must match the two tab entries built in
     * initViews.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PostTypeFragment postTypeFragment;
    private PostTypeGroupFragment postTypeGroupFragment;
    private PostTypeTabAdapter tabAdapter;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type_text)
    TextView tv_type_text;
    @BindView(R.id.v_top_bg)
    View v_top_bg;
    @BindView(R.id.iv_more_right)
    ImageView iv_more_right;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * processTop sets screen_pic and screen_color for each category. screen_type picks the one
     * filter chip changeScreenBg highlights: 1 city, 2 vicinity, 3 sort, 4 extra filters, 5 people
     * count.
     */
    private int screen_pic, screen_color, screen_type = 1;

    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_manyou)
    ImageView iv_manyou;
    @BindView(R.id.tv_manyou)
    TextView tv_manyou;

    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_city)
    ImageView iv_city;
    @BindView(R.id.ll_vicinity)
    LinearLayout ll_vicinity;
    @BindView(R.id.tv_vicinity)
    TextView tv_vicinity;
    @BindView(R.id.iv_vicinity)
    ImageView iv_vicinity;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_more_screen)
    LinearLayout ll_more_screen;
    @BindView(R.id.tv_more_screen)
    TextView tv_more_screen;
    @BindView(R.id.ll_people_num)
    LinearLayout ll_people_num;
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;
    @BindView(R.id.iv_people_num)
    ImageView iv_people_num;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * The partner tab offers four sort labels and the group tab three. The picked index is sent to
     * the fragment as a string, so the third label becomes "2".
     */
    private List<String> sort_list = new ArrayList<>();
    private List<String> sort_group_list = new ArrayList<>();
    /**
     * The last picked index for each picker, used to preselect the wheel when that picker opens
     * again.
     */
    private int select_sort = 0;
    private int select_group_sort = 0;
    /**
     * The two people-count orders. selectSort sends the picked index plus one, so the first label
     * sends "1" and the second sends "2".
     */
    private List<String> people_num_list = new ArrayList<>();
    private int select_people_num = 0;

    /**
     * Filled only on the first vicinity popup and then reused, so the flagged entry stays flagged
     * across later openings.
     */
    private List<CategoryEntity> vicinity_list = new ArrayList<>();
    private PopupWindow vicinityPopupWindow;
    private LinearLayout ll_distance;
    private TextView tv_distance;
    private SeekBar seekbar;
    private ImageView iv_hide_distance;
    /**
     * These hold the hide-distance switch and its kilometer value. They are reloaded from
     * App.getUserData on every popup opening and written back to that user entity only after a
     * successful submit.
     */
    private boolean is_hide_distance;
    private int hide_distance_num = 0;

    private OptionsPickerView<String> pickerView;
    /**
     * The category code. initViews replaces it with the intent extra, and a tap on a category item
     * changes it. changeScreenBg passes it to Integer.parseInt, so it must be a numeric string.
     */
    private String type = "";
    private HeadOverlayAdapter headOverlayAdapter;

    private ClassifyBanner mBannerAdapter;
    private ArrayList<TopBannerInfo> bannerList;
    /**
     * Index of the page now shown, 0 or 1. The onClick branches and the set* routing methods read
     * it to pick the target fragment.
     */
    private int select_position = 0;

    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.rv_classify)
    RecyclerView rv_classify;
    @BindView(R.id.rv_head)
    RecyclerView rv_head;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.ll_classify_all)
    LinearLayout ll_classify_all;
    private ClassifyAdapter mClassifyAdapter;

    /**
     * Holds the last search text. selectCityName stays null until the city picker returns a name.
     */
    private String keywords = "";
    private String selectCityName;

    @Override
    public PostTypeContract.View createView() {
        return this;
    }

    @Override
    public PostTypeContract.Presenter createPresenter() {
        // The presenter gets the context that BaseActivity holds in mContext.
        return new PostTypePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_type;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and statusBarDarkFont switches to dark
        // status-bar icons.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {
        // Read before processTop and changeScreenBg below, since both branch on it.
        type = getIntent().getStringExtra("type");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab.setLayoutManager(manager);
        tabAdapter = new PostTypeTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_type.setTypeface(typeface);

        // Applies the category's theme drawables, then highlights the city chip as the default
        // active filter.
        processTop();

        screen_type = 1;
        changeScreenBg();

        // Two tabs with ids "1" and "2". The first is flagged so the tab strip matches the pager's
        // starting page 0.
        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("1", "找搭子", ""));
        list.add(new CategoryEntity("2", "找群组", ""));
        list.get(0).setSelect(true);
        tabAdapter.setType("1");
        tabAdapter.setList(list);

        // After recreation, FragmentPagerAdapter reattaches fragments by the tag
        // "android:switcher:<pagerId>:<position>". Reusing those instances keeps this activity's
        // calls aimed at the fragments on screen rather than at new, unattached copies.
        if (postTypeFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            postTypeFragment = restored instanceof PostTypeFragment ? (PostTypeFragment) restored : new PostTypeFragment();
        }
        // Same lookup for the group page at position 1.
        if (postTypeGroupFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            postTypeGroupFragment = restored instanceof PostTypeGroupFragment ? (PostTypeGroupFragment) restored : new PostTypeGroupFragment();
        }

        fragmentList.add(postTypeFragment);
        fragmentList.add(postTypeGroupFragment);

        // Both fragments receive the category and the located city before the adapter attaches
        // them.
        postTypeFragment.setType(type, App.getLocationCity());
        postTypeGroupFragment.setType(type, App.getLocationCity());
        // getItem returns the fragment prebuilt in fragmentList, and every page title is empty
        // because the tab strip is drawn by rv_tab instead.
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
        // A limit equal to the page count (2) keeps both pages attached while the other is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so later filter changes reach its fragment, and swaps the
                // bottom bar labels.
                select_position = position;
                changeBottomBg();

                // The group page loads its data every time it becomes selected, not only the first
                // time.
                if (position == 1) {
                    postTypeGroupFragment.loadData();
                }

                // After a tab tap, the tab listener has already flagged the tab, so this returns
                // early. A swipe falls through and moves the tab highlight to match the page.
                if (tabAdapter.getData().get(position).isSelect()) {
                    return;
                }

                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    tabAdapter.getData().get(i).setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bannerList = new ArrayList<>();
        mBannerAdapter = new ClassifyBanner(this, bannerList);
        // The banner loops every 4000 ms with a 200 ms slide, and the lifecycle observer ties its
        // autoplay to this activity.
        top_banner.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this)).setLoopTime(4 * 1000).setScrollTime(200)
                .isAutoLoop(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        TopBannerInfo bean = (TopBannerInfo) data;
                        // Only jump_type 5 does anything; other banner types ignore taps. The user
                        // id parameter is joined with "&" if the link already has a query and "?"
                        // otherwise, so "a/b" becomes "a/b?initiate_app_user_id=42" and "a/b?x=1"
                        // becomes "a/b?x=1&initiate_app_user_id=42".
                        if (5 == bean.getJump_type()) {
                            String url;
                            if (bean.getSkip_url().indexOf("?") >= 0) {
                                url = bean.getSkip_url() + "&initiate_app_user_id=";
                            } else {
                                url = bean.getSkip_url() + "?initiate_app_user_id=";
                            }

                            // Both branches open the same final URL. An empty title uses the
                            // two-argument startAction; otherwise the three-argument form is
                            // called with "".
                            if (TextUtils.isEmpty(bean.getTitle())) {
                                url = url + SPManager.getAppUserId();
                                MyH5Activity.startAction(mContext, url);
                            } else {
                                MyH5Activity.startAction(mContext, url + SPManager.getAppUserId(), "");
                            }
                        }
                    }
                });
        //分类
        mClassifyAdapter = new ClassifyAdapter(this);
        rv_classify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_classify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View v, int position) {
                // Flags only the tapped item by comparing ids, sends its id to the fragment of the
                // current page, stores it as type and requests category data again. For example,
                // tapping id 3 while page 1 is shown calls postTypeGroupFragment.updateType("3")
                // and sets type to "3".
                TopClassifyInfo bean = mClassifyAdapter.getBean(position);
                for (TopClassifyInfo item : mClassifyAdapter.getItems()) {
                    item.setSelect(item.getId() == bean.getId());
                    if (item.getId() == bean.getId()) {
                        if (select_position == 0) {
                            if (postTypeFragment != null) {
                                postTypeFragment.updateType(item.getId() + "");
                            }
                        } else {
                            if (postTypeGroupFragment != null) {
                                postTypeGroupFragment.updateType(item.getId() + "");
                            }
                        }
                        type = item.getId() + "";
                        // The reply to this request re-themes the screen through processTop and
                        // changeScreenBg for the new type.
                        getClassyInfo(type);
                    }
                }
                mClassifyAdapter.notifyDataSetChanged();
            }
        });

        tv_all.setTypeface(ResourcesCompat.getFont(this, R.font.alimama_shu_hei_ti_bold));
        tv_vicinity.setTypeface(ResourcesCompat.getFont(this, R.font.alimama_shu_hei_ti_bold));
        tv_sort.setTypeface(ResourcesCompat.getFont(this, R.font.alimama_shu_hei_ti_bold));
        tv_more_screen.setTypeface(ResourcesCompat.getFont(this, R.font.alimama_shu_hei_ti_bold));
        tv_people_num.setTypeface(ResourcesCompat.getFont(this, R.font.alimama_shu_hei_ti_bold));

        // The "all" row opens PostActivity, the same target as the ll_more click in onClick.
        ll_classify_all.setOnClickListener(v -> {
            startActivity(PostActivity.class);
        });
    }

    /**
     * Maps type "1" to "8" to a theme color, a filter icon and three background drawables. Any
     * other value matches no case and leaves the earlier fields and backgrounds as they were.
     */
    private void processTop() {
        switch (type) {
            case "1":
                screen_color = R.color.cDE5D84;
                screen_pic = R.drawable.icon_post_type_screen_hun;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_hun_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_hun);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_hun);
                break;
            case "2":
                screen_color = R.color.c6B77B9;
                screen_pic = R.drawable.icon_post_type_screen_wan;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_wan_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_wan);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_wan);
                break;
            case "3":
                screen_color = R.color.c955BB8;
                screen_pic = R.drawable.icon_post_type_screen_house;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_house_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_house);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_house);
                break;
            case "4":
                screen_color = R.color.c53B76F;
                screen_pic = R.drawable.icon_post_type_screen_lvyou;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_lvyou_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_lvyou);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_lvyou);
                break;
            case "5":
                screen_color = R.color.c6AB7D7;
                screen_pic = R.drawable.icon_post_type_screen_yundong;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_yundong_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_yundong);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_yundong);
                break;
            case "6":
                screen_color = R.color.cEA7A4A;
                screen_pic = R.drawable.icon_post_type_screen_fan;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_fan_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_fan);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_fan);
                break;
            case "7":
                screen_color = R.color.cDA63B9;
                screen_pic = R.drawable.icon_post_type_screen_pet;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_pet_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_pet);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_pet);
                break;
            case "8":
                screen_color = R.color.c76829A;
                screen_pic = R.drawable.icon_post_type_screen_game;
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_game_bg);
                iv_more_right.setImageResource(R.drawable.icon_post_type_right_game);
                ll_more.setBackgroundResource(R.drawable.post_type_more_bg_game);
                break;
        }
    }

    @Override
    public void initListeners() {
        // A tap on an unselected tab clears every flag, flags the tapped tab and moves the pager.
        // onPageSelected then finds the tab already flagged and returns early. A tap on the
        // selected tab does nothing.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (!list.get(position).isSelect()) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(false);
                            }

                            list.get(position).setSelect(true);
                            viewPager.setCurrentItem(position);

                            tabAdapter.notifyDataSetChanged();
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The position of each label is the sort value sent to the partner fragment.
        sort_list.add("综合排序");
        sort_list.add("最新发布");
        sort_list.add("人气最高");
        sort_list.add("认证优先");

        // The group tab reuses the first three partner labels, so the same index carries the same
        // label on both tabs.
        sort_group_list.add("综合排序");
        sort_group_list.add("最新发布");
        sort_group_list.add("人气最高");

        people_num_list.add("从多到少");
        people_num_list.add("从少到多");

        // 获取分类数据
        getClassyInfo(type);
    }

    public void getClassyInfo(String type) {
        // The type goes both into the query pairs that Api.getUrl builds and into the call's own
        // parameter. The work runs on the IO scheduler and the result arrives on the main thread.
        // ProgressObserver shows a loading message while it waits.
        Api.getApiService().get_pals_sort_data(Api.getUrl(Api.WsMethod.get_pals_sort_data, Collections.singletonList(new BasicNameValuePair("type", type))), type).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String strJson) {
                        // JsonElement.toString renders a numeric 0 as "0". Any other code shows
                        // the server's message, or a generic failure toast if the message is
                        // empty, and stops here.
                        if (!TextUtils.equals(new JsonParser().parse(strJson).getAsJsonObject().get("code").toString(), "0")) {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", strJson))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", strJson));
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                            return;
                        }
                        // Parse failures from Gson or the data lookup are caught and shown with
                        // the same failure toast.
                        try {
                            Gson gson = new Gson();
                            TopInfo mTopInfo = gson.fromJson(JsonUtil.getData(strJson), TopInfo.class);

                            // Skips every view update if the activity was destroyed while the
                            // request ran.
                            if (!ActivityUtil.isDestroy(PostTypeActivity.this) && mTopInfo != null) {
                                if (mTopInfo.getSort_list() != null) {
                                    // Stays 0 unless an item's id equals the requested type.
                                    // scrollToPosition then brings the flagged item into view,
                                    // e.g. the third item with id 7 gives select 2.
                                    int select = 0;
                                    for (TopClassifyInfo item : mTopInfo.getSort_list()) {
                                        // Compares against the type parameter, which shadows the
                                        // field of the same name.
                                        if (type.equals(item.getId() + "")) {
                                            select = mTopInfo.getSort_list().indexOf(item);
                                            item.setSelect(true);
                                        } else {
                                            item.setSelect(false);
                                        }
                                    }

                                    // Replaces the strip's items instead of appending, so repeated
                                    // requests never duplicate entries.
                                    mClassifyAdapter.clear();
                                    mClassifyAdapter.addItems(mTopInfo.getSort_list());
                                    rv_classify.scrollToPosition(select);
                                }

                                // Refills bannerList in place because the banner adapter was given
                                // this list object in initViews.
                                if (mTopInfo.getBanner_list() != null) {
                                    bannerList.clear();
                                    bannerList.addAll(mTopInfo.getBanner_list());
                                    mBannerAdapter.notifyDataSetChanged();
                                }

                                // Redraws the chip highlight and theme for the type that may have
                                // changed with this request.
                                changeScreenBg();
                                processTop();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the picked city, or the located city until one is picked, each time the screen returns to the foreground.
        tv_city.setText(selectCityName != null ? selectCityName : App.getLocationCity());
    }

    @Override
    public void onClick(View v) {
        // Each filter chip sets screen_type before opening its chooser, so its highlight shows at
        // once; the sort and people-count pickers set it only on confirm.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_search:
                goPostSearchActivity();
                break;

            case R.id.ll_add:
                // Page 0 starts the add-post flow; page 1 opens the type chooser with is_group
                // true to create a group.
                if (select_position == 0) {
                    ActivityStartUtils.startAddPost(mContext, "", false);
                } else {
                    startActivity(new Intent(mContext, PostSelectTypeActivity.class).putExtra("is_group", true));
                }
                break;

            // The chosen city returns through selectCityResultLauncher.
            case R.id.ll_city:
                screen_type = 1;
                changeScreenBg();
                goSelectCityActivity();
                break;

            case R.id.ll_vicinity:
                screen_type = 2;
                changeScreenBg();
                showVicinityDialog();
                break;

            // Mode "1" uses the four partner sort labels and mode "3" the three group labels; both
            // update the same sort chip.
            case R.id.ll_sort:
                if (select_position == 0) {
                    selectSort("1", tv_sort, sort_list, "排序");
                } else {
                    selectSort("3", tv_sort, sort_group_list, "排序");
                }
                break;

            case R.id.ll_more_screen:
                showScreenMoreDialog();
                break;

            // People count applies only to groups, and changeBottomBg shows this chip only on page
            // 1.
            case R.id.ll_people_num:
                selectSort("2", tv_people_num, people_num_list, "人数");
                break;

            // The "count" extra mirrors the current page, 0 or 1.
            case R.id.ll_manyou:
                if (select_position == 0) {
                    startActivity(new Intent(mContext, PostRoamFindActivity.class).putExtra("count", 0));
                } else {
                    startActivity(new Intent(mContext, PostRoamFindActivity.class).putExtra("count", 1));
                }
                break;

            case R.id.ll_more:
                startActivity(PostActivity.class);
                break;
        }
    }

    /**
     * Uses the launcher field so the result reaches selectCityResultLauncher.
     */
    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    public void goPostSearchActivity() {
        Intent intent = new Intent(mContext, PostSearchActivity.class);
        // Sends is_home false and the current category; the typed keywords come back through
        // intentActivityResultLauncher.
        intent.putExtra("is_home", false);
        intent.putExtra("type", type);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Page 0 shows ll_more and the extra-filter chip and hides people count; page 1 does the
     * reverse and relabels the add and roam buttons for groups.
     */
    private void changeBottomBg() {
        ll_more.setVisibility(select_position == 0 ? View.VISIBLE : View.GONE);

        if (select_position == 0) {
            iv_add.setImageResource(R.drawable.icon_post_add);
            tv_add.setText("发起找搭");

            iv_manyou.setImageResource(R.drawable.icon_post_type_manyou);
            tv_manyou.setText("漫游找搭");

            ll_people_num.setVisibility(View.GONE);
            ll_more_screen.setVisibility(View.VISIBLE);
        } else {
            iv_add.setImageResource(R.drawable.icon_group_add);
            tv_add.setText("创建群聊");

            iv_manyou.setImageResource(R.drawable.icon_post_type_group);
            tv_manyou.setText("漫游找群");

            ll_people_num.setVisibility(View.VISIBLE);
            ll_more_screen.setVisibility(View.GONE);
        }

    }

    /**
     * First resets all five chips to no background, normal weight and half-transparent black. Then
     * only the chip named by screen_type gets the white background, fake bold and the category
     * color from ColorUtil. Any screen_type outside 1 to 5 leaves every chip plain.
     */
    private void changeScreenBg() {
        ll_city.setBackground(null);
        tv_city.getPaint().setFakeBoldText(false);
        tv_city.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
        iv_city.setColorFilter(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));

        ll_vicinity.setBackground(null);
        tv_vicinity.getPaint().setFakeBoldText(false);
        tv_vicinity.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
        iv_vicinity.setColorFilter(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));

        ll_sort.setBackground(null);
        tv_sort.getPaint().setFakeBoldText(false);
        tv_sort.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
        iv_sort.setColorFilter(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));

        ll_more_screen.setBackground(null);
        tv_more_screen.getPaint().setFakeBoldText(false);
        tv_more_screen.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));

        ll_people_num.setBackground(null);
        tv_people_num.getPaint().setFakeBoldText(false);
        tv_people_num.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
        iv_people_num.setColorFilter(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));

        // For example, screen_type 3 with type "5" gives the sort chip a white background and
        // tints its text and icon with ColorUtil.getColor(5). Case 4 tints only text because the
        // extra-filter chip has no icon field here.
        switch (screen_type) {
            case 1:
                ll_city.setBackgroundResource(R.drawable.button_white_bg20);
                tv_city.getPaint().setFakeBoldText(true);
                tv_city.setTextColor(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                iv_city.setColorFilter(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                break;
            case 2:
                ll_vicinity.setBackgroundResource(R.drawable.button_white_bg20);
                tv_vicinity.getPaint().setFakeBoldText(true);
                tv_vicinity.setTextColor(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                iv_vicinity.setColorFilter(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                break;
            case 3:
                ll_sort.setBackgroundResource(R.drawable.button_white_bg20);
                tv_sort.getPaint().setFakeBoldText(true);
                tv_sort.setTextColor(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                iv_sort.setColorFilter(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                break;
            case 4:
                ll_more_screen.setBackgroundResource(R.drawable.button_white_bg20);
                tv_more_screen.getPaint().setFakeBoldText(true);
                tv_more_screen.setTextColor(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                break;
            case 5:
                ll_people_num.setBackgroundResource(R.drawable.button_white_bg20);
                tv_people_num.getPaint().setFakeBoldText(true);
                tv_people_num.setTextColor(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                iv_people_num.setColorFilter(ColorUtil.newInstance().getColor(Integer.parseInt(type)));
                break;
        }
    }

    /**
     * from_type picks both the remembered index to preselect and the branch run on confirm: "1"
     * for partner sort, "2" for people count, "3" for group sort. Any other value preselects 0 and
     * changes nothing on confirm.
     */
    private void selectSort(String from_type, TextView tv_view, List<String> list, String title) {
        int select = 0;

        if (from_type.equals("1")) {
            select = select_sort;
        } else if (from_type.equals("2")) {
            select = select_people_num;
        } else if (from_type.equals("3")) {
            select = select_group_sort;
        }

        // A new picker is built on every call and kept in pickerView so the custom layout's
        // buttons can reach it.
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = list.get(options1);//options1 为选中项的下标

                // For example, confirming the second people-count label stores 1 in
                // select_people_num, sets screen_type 5 and sends "2" to the group fragment.
                if (from_type.equals("1")) {
                    select_sort = options1;

                    screen_type = 3;
                    setSort();
                } else if (from_type.equals("2")) {
                    select_people_num = options1;

                    screen_type = 5;

                    setPeople_num((options1 + 1) + "");
                } else if (from_type.equals("3")) {
                    select_group_sort = options1;

                    screen_type = 3;
                    setSort();
                }
                // Runs after screen_type changes so the highlight moves to the confirmed chip.
                changeScreenBg();
            }
        }).setContentTextSize(15)
                .setSelectOptions(select)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333)) //设置选中项文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg)) //设置分割线颜色
                .setLayoutRes(R.layout.layout_pickerview_select_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        tv_title.setText(title);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the wheel's current index.
                                // The close icon only dismisses, so nothing is stored.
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
        // The options must be set before show so the wheel opens filled.
        pickerView.setPicker(list);//设置数据
        pickerView.show();
    }

    /**
     * Inflates a new popup on every call and shows the translucent overlay; the dismiss listener
     * below hides it again.
     */
    private void showVicinityDialog() {
        View selectPopupWindow = LayoutInflater.from(this).inflate(R.layout.popupwindow_post_type_vicinity, null);
        vicinityPopupWindow = new PopupWindow(selectPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout selectPopupWindow_before = (RelativeLayout) selectPopupWindow
                .findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // Giving the popup's root a click listener makes it consume taps, so they go no further.
        selectPopupWindow_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        selectPopupWindow.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vicinityPopupWindow.dismiss();
            }
        });

        // The first opening seeds five entries with ids "0" to "4"; entry 0 has a blank label. It
        // flags entry 0 and sets position to "0".
        if (vicinity_list.size() <= 0) {
            vicinity_list.add(new CategoryEntity("0", "", ""));
            vicinity_list.add(new CategoryEntity("1", "500 m", ""));
            vicinity_list.add(new CategoryEntity("2", "1 km", ""));
            vicinity_list.add(new CategoryEntity("3", "2 km", ""));
            vicinity_list.add(new CategoryEntity("4", "5 km", ""));

            vicinity_list.get(0).setSelect(true);
            position = vicinity_list.get(0).getId();
        }

        RecyclerView rv_vicinity = (RecyclerView) selectPopupWindow.findViewById(R.id.rv_address);
        PostTypeVicinityAdapter adapter = new PostTypeVicinityAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_vicinity.setLayoutManager(manager);
        rv_vicinity.setAdapter(adapter);
        adapter.setList(vicinity_list);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }

                        list.get(position).setSelect(true);

                        adapter.notifyDataSetChanged();

                        // The qualifier is needed because the callback's int parameter position
                        // shadows the field; the chosen entry's id is stored there.
                        PostTypeActivity.this.position = list.get(position).getId();
                        break;
                }
            }
        });

        ll_distance = selectPopupWindow.findViewById(R.id.ll_distance);
        tv_distance = selectPopupWindow.findViewById(R.id.tv_distance);
        seekbar = selectPopupWindow.findViewById(R.id.seekbar);
        iv_hide_distance = selectPopupWindow.findViewById(R.id.iv_hide_distance);
        // Reloads the saved setting each time, which drops any unsubmitted toggle or slider change
        // from a previous opening.
        UserEntity userEntity = App.getUserData();

        // Integer.parseInt requires a numeric string, and the switch counts as on only when the
        // stored value is "1".
        hide_distance_num = Integer.parseInt(userEntity.getHide_distance_num());
        is_hide_distance = TextUtils.equals(userEntity.getHide_distance(), "1");

        iv_hide_distance.setImageResource(is_hide_distance ? R.drawable.icon_open : R.drawable.icon_off);
        ll_distance.setVisibility(is_hide_distance ? View.VISIBLE : View.GONE);
        seekbar.setVisibility(is_hide_distance ? View.VISIBLE : View.GONE);

        // Toggling changes only local state and visibility; the setting is saved when submit
        // succeeds.
        iv_hide_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_hide_distance = !is_hide_distance;

                iv_hide_distance.setImageResource(is_hide_distance ? R.drawable.icon_open : R.drawable.icon_off);
                ll_distance.setVisibility(is_hide_distance ? View.VISIBLE : View.GONE);
                seekbar.setVisibility(is_hide_distance ? View.VISIBLE : View.GONE);
            }
        });

        // Slider progress is whole kilometers, so progress 7 shows "<7公里".
        tv_distance.setText("<" + hide_distance_num + "公里");
        seekbar.setProgress(hide_distance_num);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 拖动条停止拖动的时候调用
             */
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            /**
             * 拖动条开始拖动的时候调用
             */
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            /**
             * 拖动条进度改变的时候调用
             */
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hide_distance_num = progress;
                tv_distance.setText("<" + hide_distance_num + "公里");
            }
        });

        selectPopupWindow.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current switch and kilometer values together with the chosen vicinity
                // id.
                upDataUser(mContext, userEntity, position);
            }
        });


        // A transparent background with setFocusable(false) and setOutsideTouchable(false) means
        // an outside tap does not dismiss the popup. Only the close icon or a successful submit
        // dismisses it.
        vicinityPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 需要输入法
        vicinityPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        //不覆盖输入法
        vicinityPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        vicinityPopupWindow.setFocusable(false);
        vicinityPopupWindow.setOutsideTouchable(false);

        // Anchored to the bottom of the window's decor view. update() pushes the settings changed
        // after showing to the window already on screen.
        vicinityPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        vicinityPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        vicinityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });

        vicinityPopupWindow.update();
    }

    /**
     * On the popup's confirm, reads the saved filter set from App and passes it to the partner
     * fragment only, whichever page is shown.
     */
    private void showScreenMoreDialog() {
        ScreenMorePopupWindow mPopupWindow = new ScreenMorePopupWindow(mContext, this);
        mPopupWindow.setClickListener(new ScreenMorePopupWindow.ClickListener() {
            @Override
            public void onClick() {
                if (postTypeFragment != null) {
                    ScreenEntity bean = App.getScreenData();
                    postTypeFragment.setScreen(bean);
                }
            }
        });
    }

    /**
     * Sends the index picked for the current page's own list: select_sort on page 0,
     * select_group_sort on page 1.
     */
    private void setSort() {
        if (select_position == 0) {
            if (postTypeFragment != null) {
                postTypeFragment.setSort(select_sort + "");
            }
        } else {
            if (postTypeGroupFragment != null) {
                postTypeGroupFragment.setSort(select_group_sort + "");
            }
        }
    }

    /**
     * Sends the picked city to the fragment of the current page only.
     */
    private void setCity(String city) {
        if (select_position == 0) {
            if (postTypeFragment != null) {
                postTypeFragment.setCity(city);
            }
        } else {
            if (postTypeGroupFragment != null) {
                postTypeGroupFragment.setCity(city);
            }
        }
    }

    /**
     * dis is the id of the chosen vicinity entry, "0" to "4", sent to the current page's fragment.
     */
    private void setPosition(String dis) {
        if (select_position == 0) {
            if (postTypeFragment != null) {
                postTypeFragment.setPosition(dis);
            }
        } else {
            if (postTypeGroupFragment != null) {
                postTypeGroupFragment.setPosition(dis);
            }
        }
    }

    /**
     * Always goes to the group fragment, since only groups filter by people count.
     */
    private void setPeople_num(String num) {
        if (postTypeGroupFragment != null) {
            postTypeGroupFragment.setPeople_num(num);
        }
    }

    /**
     * Sends the search text to the current page's fragment, which also refreshes its list.
     */
    private void setKeywords(String keywords) {
        if (select_position == 0) {
            if (postTypeFragment != null) {
                postTypeFragment.setKeywordAndRefresh(keywords);
            }
        } else {
            if (postTypeGroupFragment != null) {
                postTypeGroupFragment.setKeywordAndRefresh(keywords);
            }
        }
    }

    /**
     * Presenter callback that fills the header with "# " plus the category name, its tips and its
     * image. A null bean leaves the header untouched.
     */
    @Override
    public void pals_get_category_data(PostCategoryDetailsEntity bean) {
        if (bean == null) {
            return;
        }

        tv_type.setText("# " + bean.getName());
        tv_type_text.setText(bean.getTips());

        Glide.with(mContext).load(bean.getPic_category()).into(iv_pic);

        // Builds a new layout manager and adapter on every call, replacing the earlier ones.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        manager.setStackFromEnd(true);//列表从末端开始展示
        rv_head.setVisibility(View.VISIBLE);
        rv_head.setLayoutManager(manager);
        headOverlayAdapter = new HeadOverlayAdapter(null);
        rv_head.setAdapter(headOverlayAdapter);

        List<CategoryEntity> newList = new ArrayList<>();
        // Expects user_list to be non-null. Each avatar is wrapped in a CategoryEntity with id "0"
        // because the overlay adapter takes that type.
        for (int i = 0; i < bean.getUser_list().size(); i++) {
            newList.add(new CategoryEntity("0", bean.getUser_list().get(i).getOrdinary_avatar(), ""));
        }
        headOverlayAdapter.setList(newList);

    }

    /**
     * PostUrlUtils.submit takes its fields by position, and only the hide-distance flag ("1" or
     * "0") and the kilometer count near the end carry values here, so their places in the argument
     * list must not move. On success it dismisses the popup, copies both values into the cached
     * user entity and sends the vicinity id to the current page. On error it shows a toast and
     * leaves the popup open.
     */
    private void upDataUser(Context context, UserEntity user, String position) {
        PostUrlUtils.submit(context, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                is_hide_distance ? "1" : "0", hide_distance_num + "", "", "", "", "", "", "", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        vicinityPopupWindow.dismiss();

                        user.setHide_distance(is_hide_distance ? "1" : "0");
                        user.setHide_distance_num(hide_distance_num + "");

                        setPosition(position);
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showShortToast("设置失败");
                    }
                });
    }

    @Override
    public void setHeadData(List<String> list) {

    }

    @Override
    public void getError(int cmd) {

    }

    @Override
    public void pals_get_list(BaseListEntity entity) {

    }

    /**
     * Hands the presenter the activity's lifecycle transformer, so its streams end with this
     * screen's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Registered in a field initializer, which runs at construction and so before the activity
     * starts, as registerForActivityResult requires. Only a result carrying data and code 0x402 is
     * used. The name is kept in selectCityName so onResume keeps showing it, and it is sent to the
     * current page.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 0x402) {
                        String cityName = result.getData().getStringExtra("city_name");
                        selectCityName = cityName;
                        tv_city.setText(cityName);
                        setCity(cityName);
                    }
                }
            });

    // 获取搜索关键词
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Uses the same 0x402 result code as the city picker, and the returned
                    // keywords go to the current page's fragment.
                    if (result.getData() != null && result.getResultCode() == 0x402) {
                        keywords = result.getData().getStringExtra("keywords");
                        setKeywords(keywords);
                    }
                }
            });

    /**
     * The id of the chosen vicinity entry as a string. It stays "" until the vicinity popup first
     * opens, and setPosition receives it after a successful submit.
     */
    String position = "";

}
