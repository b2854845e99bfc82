/*
 * Shows a city roaming screen for one post category, with a themed header and two swipeable pages:
 * nearby partners and nearby groups. initViews reads lat, lng, type and city from the intent and
 * paints a local header image for the type. It then builds the two-item tab strip, passes location
 * and type to both fragments, and wires the pager. Tab selection state lives in the adapter's
 * CategoryEntity list and is kept in step from both directions: tab taps move the pager, and page
 * changes re-mark the tab. initData then asks the presenter for category details, which replace
 * the header text and image.
 */
package com.calvonex.petsns.main.tab2.postRoam.type;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;
import com.calvonex.petsns.main.tab2.addPost.PostSelectTypeActivity;
import com.calvonex.petsns.main.tab2.postType.PostTypeFragment;
import com.calvonex.petsns.main.tab2.postType.PostTypeGroupFragment;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PostRoamTypeActivity extends BaseActivity<PostRoamTypeContract.View,PostRoamTypeContract.Presenter> implements PostRoamTypeContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.v_top_bg)
    View v_top_bg;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type_text)
    TextView tv_type_text;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PublicTabAdapter indexAdapter;
    private PostTypeFragment postTypeFragment;
    private PostTypeGroupFragment postTypeGroupFragment;
    /**
     * These defaults are overwritten in initViews by getStringExtra, which yields null for a
     * missing extra.
     */
    private String type = "";
    private String lat = "";
    private String lng = "";
    private String city = "";

    @Override
    public PostRoamTypeContract.Presenter createPresenter() {
        return new PostRoamTypePresenter(mContext);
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
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // type must be present: a switch on a null String throws NullPointerException.
        type = getIntent().getStringExtra("type");
        city = getIntent().getStringExtra("city");
        mTvTitle.setText(city + "漫游中");
        Typeface garbTypeFace = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_type.setTypeface(garbTypeFace);
        // Picks a bundled picture and background for each type code "1" to "8"; any other code
        // leaves the layout's defaults. The picture is later replaced by the server image in
        // pals_get_category_data.
        switch (type) {
            case "1":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_hun);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_hun_bg);
                break;
            case "7":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_pet);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_pet_bg);
                break;
            case "6":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_fan);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_fan_bg);
                break;
            case "2":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_wan);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_wan_bg);
                break;
            case "3":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_house);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_house_bg);
                break;
            case "4":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_lvyou);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_lvyou_bg);
                break;
            case "8":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_game);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_game_bg);
                break;
            case "5":
                iv_pic.setImageResource(R.drawable.icon_post_type_pic_yundong);
                v_top_bg.setBackgroundResource(R.drawable.button_post_type_yundong_bg);
                break;
        }

        // Tab ids "1" and "2" are fixed locally. The first is pre-selected to match the pager's
        // starting page 0.
        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("1", "附近搭子", ""));
        list.add(new CategoryEntity("2", "附近群组", ""));
        list.get(0).setSelect(true);
        // Two spans put the two tabs side by side in one row.
        rv_index.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        indexAdapter = new PublicTabAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(list);
        // Both lookups use the FragmentPagerAdapter tag for positions 0 and 1, so fragments
        // restored after recreation are reused instead of duplicated.
        if (postTypeFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            postTypeFragment = restored instanceof PostTypeFragment ? (PostTypeFragment) restored : new PostTypeFragment();
        }
        if (postTypeGroupFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            postTypeGroupFragment = restored instanceof PostTypeGroupFragment ? (PostTypeGroupFragment) restored : new PostTypeGroupFragment();
        }
        fragmentList.add(postTypeFragment);
        fragmentList.add(postTypeGroupFragment);
        // Location and type are set before the adapter is attached, so each fragment holds them
        // when the pager first adds it.
        postTypeFragment.setLat(lat,lng,city);
        postTypeGroupFragment.setLat(lat,lng,city);
        postTypeFragment.setType(type,city);
        postTypeGroupFragment.setType(type,city);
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
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy either fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The group page reloads on every selection of page 1, before the early return
                // below. A tab tap therefore still triggers the load.
                if(position == 1){
                    postTypeGroupFragment.loadData();
                }
                // A tap on a tab has already marked it selected before calling setCurrentItem, so
                // this returns without redrawing. On a swipe from page 0 to 1, item 1 is
                // unselected, so the loop clears both items, marks item 1 and refreshes.
                if(indexAdapter.getData().get(position).isSelect()){
                    return;
                }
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
    }

    @Override
    public void initListeners() {
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Only ll_layout clicks are handled. The selection is set before the pager
                        // moves, which is what lets onPageSelected skip its own update.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        viewPager.setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The category type doubles as the request id. The answer arrives through
        // pals_get_category_data below.
        mPresenter.pals_get_category_data(type);
    }
    @OnClick({R.id.ll_post_add, R.id.ll_post_group_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_post_add:
                ActivityStartUtils.startAddPost(mContext,"",true);
                break;
            case R.id.ll_post_group_add:
                // Goes to the post type picker flagged for creating a group.
                startActivity(new Intent(mContext, PostSelectTypeActivity.class).putExtra("is_group",true));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_roam_type;
    }

    @Override
    public void pals_get_category_data(PostCategoryDetailsEntity entity) {
        // A null entity, sent on a server error or a failed request, leaves the header as set in
        // initViews.
        if(entity != null){
            tv_type.setText("# " + entity.getName());
            tv_type_text.setText(entity.getTips());
            Glide.with(mContext).load(entity.getPic_category()).into(iv_pic);
        }
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public PostRoamTypeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Supplies the activity's lifecycle transformer, which the model applies to the request so
        // it follows this activity's lifecycle.
        return bindToLifecycle();
    }
}
