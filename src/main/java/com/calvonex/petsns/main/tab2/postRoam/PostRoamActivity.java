/*
 * Hosts the roaming screen for a city passed in the launching intent. It pairs a two-entry tab
 * strip with a two-page pager: the first page shows nearby posts and the second shows nearby
 * groups. Above them sits a grid of categories that the presenter loads in initData. The selected
 * tab and the current page are kept in step from both sides: a tab click moves the pager, and a
 * page swipe reselects the tab. The intent's lat, lng and city are forwarded to both fragments and
 * to every category screen opened from the grid.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.main.tab2.adapter.PostHomeTopAdapter;
import com.calvonex.petsns.main.tab2.addPost.PostSelectTypeActivity;
import com.calvonex.petsns.main.tab2.postRoam.type.PostRoamTypeActivity;
import com.calvonex.petsns.main.tab2.postType.PostTypeFragment;
import com.calvonex.petsns.main.tab2.postType.PostTypeGroupFragment;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PostRoamActivity extends BaseActivity<PostRoamContract.View, PostRoamContract.Presenter>
        implements PostRoamContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rv_top)
    RecyclerView rv_top;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //主要变量
    private PostHomeTopAdapter topAdapter;
    /**
     * Drives the two-tab strip; its entries' select flags are the single record of which tab is
     * highlighted.
     */
    private PublicTabAdapter indexAdapter;
    /**
     * Page order here is page index: 0 is the nearby-posts fragment and 1 is the group fragment,
     * matching the tab ids "1" and "2".
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    private PostTypeFragment postTypeFragment;
    private PostTypeGroupFragment postTypeGroupFragment;

    /**
     * Starting tab and page, read from the intent; since it indexes the two-entry tab list and the
     * pager, it must be 0 or 1.
     */
    private int count = 0;
    private String lat = "";
    private String lng = "";
    private String city = "";

    @Override
    public PostRoamContract.Presenter createPresenter() {
        return new PostRoamPresenter(mContext);
    }

    @Override
    public PostRoamContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_roam;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        ll_title.setVisibility(View.GONE);
        // With no extra the screen opens on tab 0. The three string extras below replace the empty
        // defaults with whatever the intent carries.
        count = getIntent().getIntExtra("count", 0);
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        city = getIntent().getStringExtra("city");

        mTvTitle.setText(city + "漫游中");

        rv_top.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; pals_get_category_list fills it once the presenter answers.
        topAdapter = new PostHomeTopAdapter(null);
        rv_top.setAdapter(topAdapter);

        List<CategoryEntity> indexs = new ArrayList<>();
        CategoryEntity entity1 = new CategoryEntity("1", "附近搭子", "");
        CategoryEntity entity2 = new CategoryEntity("2", "附近群组", "");
        indexs.add(entity1);
        indexs.add(entity2);
        // Highlights the starting tab before the list is handed to the adapter, so the first draw
        // already shows it.
        indexs.get(count).setSelect(true);
        rv_index.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        indexAdapter = new PublicTabAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(indexs);

        if (postTypeFragment==null){
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". After
            // the activity is recreated, the fragment manager already holds those instances.
            // Reusing them lets setLat below reach the fragments the pager will actually show,
            // rather than fresh copies it would ignore.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            postTypeFragment = restored instanceof PostTypeFragment ? (PostTypeFragment) restored : new PostTypeFragment();
        }
        if (postTypeGroupFragment==null){
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            postTypeGroupFragment = restored instanceof PostTypeGroupFragment ? (PostTypeGroupFragment) restored : new PostTypeGroupFragment();
        }
        fragmentList.add(postTypeFragment);
        fragmentList.add(postTypeGroupFragment);
        // Location is pushed into both fragments before the adapter is set, so each has it before
        // its own lifecycle starts.
        postTypeFragment.setLat(lat,lng,city);
        postTypeGroupFragment.setLat(lat,lng,city);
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
        // A limit equal to the page count, which is 2, keeps both fragments alive, so swiping back
        // never rebuilds a page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换到群组页面时加载数据
                if (position == 1) {
                    // The group page reloads on every selection, not only the first.
                    postTypeGroupFragment.loadData();
                }
                // Skips the redraw when the tab is already marked. For example, tapping tab 1
                // marks entry 1 before calling setCurrentItem(1), so this callback loads the group
                // data and then returns here. The tap handler does its own notifyDataSetChanged.
                if (indexAdapter.getData().get(position).isSelect()) return;
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps without animation. The page listener is registered above, so a start on page 1
        // still reaches onPageSelected.
        viewPager.setCurrentItem(count,false);
    }

    @Override
    public void initListeners() {

        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clears every flag and then marks the tapped entry, so exactly one tab stays
                // highlighted.
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        //点击标签切换页面
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        // Moving the pager fires onPageSelected, which loads data when the target
                        // is the group page.
                        viewPager.setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PostCategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // Opens the category's own screen, passing its id and the same location
                        // this screen received.
                        startActivity(new Intent(mContext, PostRoamTypeActivity.class).
                                putExtra("type", data.get(position).getId()).
                                putExtra("lat",lat).putExtra("lng",lng).putExtra("city",city));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The answer comes back through pals_get_category_list(BaseListEntity) below.
        mPresenter.pals_get_category_list();
    }

    @OnClick({R.id.ll_post_add, R.id.ll_post_group_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_post_add:
                // The first button starts the add-post flow. The second opens type selection with
                // is_group set, so it creates a group instead.
                ActivityStartUtils.startAddPost(mContext, "", true);
                break;
            case R.id.ll_post_group_add:
                startActivity(new Intent(mContext, PostSelectTypeActivity.class).putExtra("is_group", true));
                break;
        }
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void pals_get_category_list(BaseListEntity data) {
        // A null response and an empty list both give the same failure toast. In either case the
        // grid keeps whatever it showed before.
        if (data != null) {
            List<PostCategoryEntity> list = data.getData().getDatalist();
            if (list.size() > 0) {
                topAdapter.setList(list);
            } else {
                ToastUtil.showShortToast("获取搭子分类失败");
            }
        } else {
            ToastUtil.showShortToast("获取搭子分类失败");
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base activity's lifecycle transformer, so its streams are tied
        // to this screen's lifecycle.
        return bindToLifecycle();
    }


}
