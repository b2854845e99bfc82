/*
 * Builds the home tab: an advert carousel with its own indicator strip, three large category tiles
 * over a two-column grid of further categories, a ranking strip with a vertical notice ticker, and
 * an animated header. Half a second after listeners are set, it asks the presenter for banners,
 * categories and ranking info; the View callbacks of matching name fill the screen. Each resume,
 * after the same delay, it asks again for the ranking list. The static carousel holder has no
 * fragment reference, so it reads the banner list and current page from two static fields that
 * setBanner_adv and the page listener keep up to date. Carousel, ticker and animation are started
 * and stopped from the lifecycle callbacks.
 */
package com.calvonex.petsns.main.tab1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.HomeBannerEntity;
import com.calvonex.petsns.entity.HomeRankingEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.BannerHomeIndexAdapter;
import com.calvonex.petsns.main.tab1.adapter.BannerHomeNoticeAdapter;
import com.calvonex.petsns.main.tab1.adapter.HomePostAdapter;
import com.calvonex.petsns.main.tab1.chatRoom.ChatRoomActivity;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;
import com.calvonex.petsns.main.tab1.daFriend.DaFriendActivity;
import com.calvonex.petsns.main.tab1.shop.ShopActivity;
import com.calvonex.petsns.main.tab2.postType.PostTypeActivity;
import com.calvonex.petsns.main.tab2.search.PostSearchActivity;
import com.calvonex.petsns.main.tab5.setting.young.YoungHomeActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View {
    @BindView(R.id.banner)
    MZBannerView          banner_adv;//banner轮播
    @BindView(R.id.rv_banner_index)
    RecyclerView          rv_banner_index;//banner轮播indicate的主recyclerview
    @BindView(R.id.mLayTitle)
    LinearLayout          mLayTitle;
    @BindView(R.id.rv_post)
    RecyclerView          rv_post;
    @BindView(R.id.iv_bg0)
    ImageView             iv_bg0;
    @BindView(R.id.iv_bg1)
    ImageView             iv_bg1;
    @BindView(R.id.iv_bg2)
    ImageView             iv_bg2;

    @BindView(R.id.tv_type0)
    TextView tv_type0;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_num0)
    TextView tv_num0;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_post_text)
    TextView tv_post_text;

    @BindView(R.id.rlt_category0)
    RelativeLayout rlt_category0;
    @BindView(R.id.rlt_category1)
    RelativeLayout rlt_category1;
    @BindView(R.id.rlt_category2)
    RelativeLayout rlt_category2;

    /**
     * Shows every category after the first three; it starts empty and is filled by
     * pals_get_category_list.
     */
    private HomePostAdapter  postAdapter;
    @BindView(R.id.lltCategrey)
    LinearLayout             lltCategrey;
    @BindView(R.id.tv_pals_num)
    TextView                 tv_pals_num;
    @BindView(R.id.tv_shop_num)
    TextView                 tv_shop_num;
    @BindView(R.id.rly_shop)
    RelativeLayout           rly_shop;
    @BindView(R.id.iv_shop)
    ImageView                iv_shop;
    @BindView(R.id.iv_bg)
    ImageView                iv_bg;
    @BindView(R.id.svgaImageView)
    SVGAImageView            svgaImageView;
    @BindView(R.id.iv_head)
    CircleImageView          iv_head;
    @BindView(R.id.iv_vip_pic)
    ImageView                iv_vip_pic;
    @BindView(R.id.rly_dayou)
    RelativeLayout           rly_dayou;
    @BindView(R.id.iv_dayou)
    ImageView                iv_dayou;
    //公告
    @BindView(R.id.banner_notice)
    Banner                   banner_notice;
    @BindView(R.id.ll_home_rank)
    LinearLayout             ll_home_rank;
    @BindView(R.id.iv_wealth)
    CircleImageView          iv_wealth;
    @BindView(R.id.iv_charm)
    CircleImageView          iv_charm;
    @BindView(R.id.iv_popularity)
    CircleImageView          iv_popularity;
    @BindView(R.id.tv_ranking_text)
    TextView                 tv_ranking_text;
    @BindView(R.id.tv_wealth_num)
    TextView                 tv_wealth_num;
    @BindView(R.id.tv_charm_num)
    TextView                 tv_charm_num;
    @BindView(R.id.tv_popularity_num)
    TextView                 tv_popularity_num;
    @BindView(R.id.iv_ranking_bg1)
    ImageView                iv_ranking_bg1;
    @BindView(R.id.iv_ranking_bg2)
    ImageView                iv_ranking_bg2;
    @BindView(R.id.iv_ranking_bg3)
    ImageView                iv_ranking_bg3;
    @BindView(R.id.ll_ranking1)
    LinearLayout             ll_ranking1;
    @BindView(R.id.ll_ranking2)
    LinearLayout             ll_ranking2;
    @BindView(R.id.ll_ranking3)
    LinearLayout             ll_ranking3;
    @BindView(R.id.ll_room_notice)
    LinearLayout             ll_room_notice;


    /**
     * Reloaded from preferences on every onResume, so a change made on another screen takes effect
     * when the user comes back here.
     */
    private boolean young_switch_status = false;//青少年模式开关状态
    /**
     * Static so BannerViewHolder, a static nested class, can look up the clicked entry; it is
     * replaced on each setBanner_adv call and starts empty.
     */
    private static List<HomeBannerEntity> bannerList = new ArrayList<>();
    /**
     * Page of the advert carousel last reported by onPageSelected; reset to 0 when the carousel is
     * rebuilt, and used as the lookup position into bannerList on a click.
     */
    private static int index = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_home;
    }


    @Override
    public HomeContract.Presenter createPresenter() {
        return new HomePresenter(mContext);
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.initImmersionBar();
        // Pads the title bar by the status bar height so content is not drawn under it; dark
        // status bar icons are then chosen for the light header.
        ImmersionBar.setTitleBar(getActivity(), mLayTitle);
        mImmersionBar
                .statusBarView(mLayTitle)
                .statusBarDarkFont(true, 0.2f)
                .fullScreen(false)
                .init();
        // The voice-room list and the points shop have no other way in from the start.
        view.findViewById(R.id.tv_chat_room).setOnClickListener(v -> startActivity(ChatRoomActivity.class));
        view.findViewById(R.id.tv_points_shop).setOnClickListener(v -> startActivity(ShopActivity.class));
    }

    @Override
    public void initViews() {
        // The posted task has an empty body, so after 500 ms nothing runs.
        new Handler().postDelayed(() -> {
        }, 500);

        // With clearsAfterStop false, the header animation keeps its current frame when onStop
        // stops it instead of going blank.
        svgaImageView.setLoops(-1);
        svgaImageView.setClearsAfterStop(false);

        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_post_text.setTypeface(typeface);
        tv_ranking_text.setTypeface(typeface);

        Typeface typeface2 = ResourcesCompat.getFont(mContext, R.font.barlow_black);
        tv_wealth_num.setTypeface(typeface2);
        tv_charm_num.setTypeface(typeface2);
        tv_popularity_num.setTypeface(typeface2);

        // Two-column staggered grid; nested scrolling is turned off so the grid moves with the
        // screen's outer scroll rather than scrolling on its own.
        rv_post.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_post.setNestedScrollingEnabled(false);
        postAdapter = new HomePostAdapter(null);
        rv_post.setAdapter(postAdapter);

        // Default avatar shown until setHeadData loads the user's picture.
        Glide.with(mContext).load(R.drawable.icon_head).into(iv_head);

        ViewGroup.LayoutParams layoutParams2 = banner_adv.getLayoutParams();
        // Carousel width is the screen width less 40dp, and height keeps an 80:335 ratio with
        // integer division; on a 1080 px wide screen at density 3 that gives 1080 - 120 = 960 wide
        // and 960 * 80 / 335 = 229 high.
        layoutParams2.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40);
        layoutParams2.height = layoutParams2.width * 80 / 335;
        banner_adv.setLayoutParams(layoutParams2);


        ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
        // Header background spans the full width at a 616:1126 ratio; at 1080 px wide that is 1080
        // * 616 / 1126 = 590 px high.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = layoutParams.width * 616 / 1126;
        iv_bg.setLayoutParams(layoutParams);
    }


    @Override
    public void initListeners() {
        //延迟拉取数据
        new Handler().postDelayed(() -> {
            // The three requests are sent together after the delay; none waits for another, so
            // their replies may arrive in any order.
            mPresenter.banner_get_list();
            mPresenter.pals_get_category_list();
            mPresenter.ranking_get_home_info();
        }, 500);

        // Only the iv_bg child of a grid item reacts; double taps within the DoubleUtils window
        // are dropped.
        postAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                List<PostCategoryEntity> datas = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_bg:
                        // Category id "1" opens a web page with the user id and located city as
                        // query values; any other id opens PostTypeActivity with that id as the
                        // "type" extra.
                        if (datas.get(position).getId().equals("1")) {
                            MyH5Activity.startAction(mContext, "https://h5.example//mate/marriage?initiate_app_user_id=" + SPManager.getAppUserId() + "&cityName=" + App.getLocationCity());
                        } else {
                            startActivity(new Intent(mContext, PostTypeActivity.class).putExtra("type", datas.get(position).getId()));
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each view is null-checked before use; the advert carousel is started both here and in
        // onResume, and paused in onPause.
        if (banner_adv != null) {
            banner_adv.start(); //开始轮播
        }
        if (banner_notice != null) {
            banner_notice.start();
        }
        if (svgaImageView != null) {
            svgaImageView.startAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the notice ticker and the animation stop here; the advert carousel is paused in
        // onPause instead.
        if (banner_notice != null) {
            banner_notice.stop(); //暂停轮播
        }
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner_notice != null) {
            banner_notice.destroy(); //结束轮播
        }
        if (svgaImageView != null) {
            svgaImageView.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ranking data is refreshed on every return to this tab, 500 ms after the resume.
        new Handler().postDelayed(() -> {
            mPresenter.ranking_get_home_list();
        }, 500);

        // When young mode is on, every resume launches YoungHomeActivity over this tab; the flag
        // is read from the "settings" store with false as the default.
        young_switch_status = SPManager.get("settings", "young_switch_status", Boolean.valueOf(false));
        if (young_switch_status) {
            startActivity(new Intent(getActivity(), YoungHomeActivity.class));
        }
        if (banner_adv != null) {
            banner_adv.start(); //开始轮播
        }
    }

    /**
     * Fast repeat taps are ignored; the three ranking tiles open RankingListActivity with "count"
     * 1, 0 and 2 in that order, and a tap on rv_banner_index does nothing.
     */
    @OnClick({R.id.rly_dayou, R.id.rly_shop, R.id.rv_banner_index, R.id.ll_ranking1, R.id.ll_ranking2, R.id.ll_ranking3, R.id.ll_search})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rly_dayou:
                startActivity(DaFriendActivity.class);
                break;
            case R.id.rly_shop:
                MyH5Activity.startAction(mContext, "https://h5.example//activity/index?initiate_app_user_id=" + SPManager.getAppUserId());
                break;
            case R.id.rv_banner_index:
                break;
            case R.id.ll_ranking1:
                startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", 1));
                break;
            case R.id.ll_ranking2:
                startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", 0));
                break;
            case R.id.ll_ranking3:
                startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", 2));
                break;
            case R.id.ll_search:
                startActivity(PostSearchActivity.class);
                break;
        }
    }

    /**
     * Loads the avatar with the default head image as the error fallback; a vipType above 0 shows
     * the badge that App.getVipTypePic maps it to, and 0 or below hides the badge.
     */
    public void setHeadData(String userImage, int vipType) {
        //绑定头像数据
        if (iv_head != null) {
            RequestBuilder<Drawable> builder = Glide.with(getActivity())
                    .load(userImage).error(R.drawable.icon_head);
            builder.into(iv_head);
        }

        if (iv_vip_pic != null) {
            //判断是否是vip 展示vip图片
            if (vipType > 0) {
                iv_vip_pic.setVisibility(View.VISIBLE);
                iv_vip_pic.setImageResource(App.getVipTypePic(vipType));
            } else {
                iv_vip_pic.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sets up a vertical ticker that moves to the next entry every 3000 ms and follows this
     * fragment's lifecycle through the observer. A tap opens the ranking list with the type chosen
     * from the tapped position: 0 gives 1, 1 gives 0, 2 gives 2, and any other position keeps the
     * default 0, the same mapping as the three ranking tiles.
     */
    private void setBanner_notice(List<CategoryEntity> mBannerEntityList) {
        BannerHomeNoticeAdapter bannerImageAdapter = new BannerHomeNoticeAdapter(mBannerEntityList, mContext);
        banner_notice.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOrientation(Banner.VERTICAL)
                .setLoopTime(3000)
                .setOnBannerListener((data, position) -> {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        int type = 0;
                        switch (position) {
                            case 0:
                                type = 1;
                                break;
                            case 1:
                                type = 0;
                                break;
                            case 2:
                                type = 2;
                                break;
                        }

                        startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", type));
                    }
                });
    }


    /**
     * Needs a non-empty list, which banner_get_list checks, because the first indicator entry is
     * marked selected straight away. The indicator strip is a horizontal RecyclerView fed the same
     * entries as the carousel, so page i and indicator i refer to the same banner.
     */
    private void setBanner_adv(List<HomeBannerEntity> mBannerEntityList) {

        //indicate的主recyclerview  轮播指示器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_banner_index.setLayoutManager(layoutManager);
        BannerHomeIndexAdapter indexAdapter = new BannerHomeIndexAdapter(null);
        rv_banner_index.setAdapter(indexAdapter);
        indexAdapter.setList(mBannerEntityList);
        // Published to the static field so the holder's click handler can resolve the tapped page.
        bannerList = mBannerEntityList;
        indexAdapter.getData().get(0).setSelect(true);
        index = 0;

        // 隐藏指示器
        banner_adv.setIndicatorVisible(false);

        // 设置资源
        banner_adv.setPages(mBannerEntityList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        banner_adv.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Clears every selection flag, then sets the one for page i, so at most one
                // indicator is marked; the full refresh redraws all items.
                index = i;
                for (int j = 0; j < indexAdapter.getData().size(); j++) {
                    indexAdapter.getData().get(j).setSelect(false);
                }
                indexAdapter.getData().get(i).setSelect(true);

                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // The listener has an empty body; taps on a page are handled by the ImageView listener in
        // BannerViewHolder.
        banner_adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Builds one carousel page from banner_home_advertising. Being static, it reaches the current
     * banner list only through bannerList and index.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerEntity> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_home_advertising, null);
            mImageView = view.findViewById(R.id.iv_cover);

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Uses the page index last stored by onPageSelected rather than the position
                    // passed to onBind, then lets ActivityStartUtils pick the destination from the
                    // jump type, data id, URL and title.
                    HomeBannerEntity homeBannerEntity = bannerList.get(index);

                    ActivityStartUtils.startBanner(context, homeBannerEntity.getJump_type(), homeBannerEntity.getData_id(), homeBannerEntity.getSkip_url(), homeBannerEntity.getTitle());
                }
            });

            return view;
        }

        @Override
        public void onBind(Context context, int i, HomeBannerEntity homeBannerEntity) {
            // 数据绑定
            try {
                //处理 bitmap内存溢出
                Glide.with(context)
                        .load(homeBannerEntity.getPic_url())
                        .transform(new RoundedCorners(ScreenUtils.dp2px(14)))
                        .error(R.drawable.icon_home_banner)
                        .into(mImageView);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                mImageView.setImageResource(R.drawable.icon_home_banner);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        banner_adv.pause();
    }

    @Override
    public void banner_get_list(BaseListEntity historyListEntity) {
        if (historyListEntity != null) {
            List<HomeBannerEntity> mBannerEntityList = historyListEntity.getData().getDatalist();
            if (mBannerEntityList != null && mBannerEntityList.size() > 0) {
                setBanner_adv(mBannerEntityList);
            }
        }
    }

    @Override
    public void pals_get_category_list(BaseListEntity baseListEntity) {
        if (baseListEntity != null) {
            List<PostCategoryEntity> datalist = baseListEntity.getData().getDatalist();

            // At least three categories are needed: entries 0 to 2 fill the fixed tiles and
            // entries from index 3 on go to the grid. With five categories the grid gets two
            // items, and with three it is set to an empty list. Two or fewer, or a null reply,
            // only shows a short failure toast.
            if (datalist != null && datalist.size() > 2) {
                initTopCategoryData(datalist);

                List<PostCategoryEntity> list = new ArrayList<>();
                for (int i = 3; i < datalist.size(); i++) {
                    list.add(datalist.get(i));
                }
                postAdapter.setList(list);
            } else {
                ToastUtil.showShortToast("获取搭子分类失败");
            }
        } else {
            ToastUtil.showShortToast("获取搭子分类失败");
        }
    }

    /**
     * Expects at least three entries. The first tile's text colour comes from the entry's colour
     * string, which Color.parseColor must be able to parse. The whole block is made visible only
     * after all three tiles are filled.
     */
    public void initTopCategoryData(List<PostCategoryEntity> list) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold);

        tv_type0.setTypeface(typeface);
        tv_type0.setTextColor(Color.parseColor(list.get(0).getColor()));
        tv_type0.setText(list.get(0).getName());
        tv_num0.setTextColor(Color.parseColor("#CF7EAB"));
        ViewGroup.LayoutParams layoutParams00 = iv_bg0.getLayoutParams();
        // Tile width is half of the screen width less 51dp. The first tile is as tall as two small
        // tiles plus 10dp: at 1080 px and density 3, width is (1080 - 153) / 2 = 463, a small tile
        // is 463 * 217 / 487 = 206, and the large one is 206 * 2 + 30 = 442.
        layoutParams00.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(51)) / 2;
        layoutParams00.height = (layoutParams00.width * 217 / 487) * 2 + ScreenUtils.dp2px(10);
        iv_bg0.setLayoutParams(layoutParams00);
        Glide.with(getContext()).load(list.get(0).getPic_index()).into(iv_bg0);
        rlt_category0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tile only reacts when its id is "1", opening a web page with the user
                // id; other ids give no action on tap.
                if (list.get(0).getId().equals("1")) {
                    MyH5Activity.startAction(mContext, "https://h5.example//mate/marriage?initiate_app_user_id=" + SPManager.getAppUserId());
                }
            }
        });

        tv_type1.setText(list.get(1).getName());
        tv_type1.setTypeface(typeface);
        ViewGroup.LayoutParams layoutParams0 = iv_bg1.getLayoutParams();
        layoutParams0.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(51)) / 2;
        layoutParams0.height = layoutParams0.width * 217 / 487;
        iv_bg1.setLayoutParams(layoutParams0);
        Glide.with(getContext()).load(list.get(1).getPic_index()).into(iv_bg1);
        // The second and third tiles open PostTypeActivity with their own id as the "type" extra.
        rlt_category1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PostTypeActivity.class).putExtra("type", list.get(1).getId()));
            }
        });

        tv_type2.setText(list.get(2).getName());
        tv_type2.setTypeface(typeface);
        ViewGroup.LayoutParams layoutParams = iv_bg2.getLayoutParams();
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(51)) / 2;
        layoutParams.height = layoutParams.width * 217 / 487;
        iv_bg2.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(list.get(2).getPic_index()).into(iv_bg2);
        rlt_category2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PostTypeActivity.class).putExtra("type", list.get(2).getId()));
            }
        });

        lltCategrey.setVisibility(View.VISIBLE);
    }

    @Override
    public void ranking_get_home_info(NumEntity indexEntity) {
    }

    /**
     * Each ranking that is present sets its avatar (default head on error) and count, and adds one
     * ticker entry. Only the wealth ranking makes the ranking block visible. Missing rankings add
     * no entry, so the ticker has between zero and three entries.
     */
    @Override
    public void ranking_get_home_list(HomeRankingEntity numEntity) {
        if (numEntity != null) {
            List<CategoryEntity> mBannerEntityList = new ArrayList<>();

            if (numEntity.getRank_wealth() != null) {
                ll_home_rank.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(numEntity.getRank_wealth().getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_wealth);
                tv_wealth_num.setText(numEntity.getRank_wealth().getNum());
                mBannerEntityList.add(new CategoryEntity(numEntity.getRank_wealth().getOrdinary_avatar(), numEntity.getRank_wealth().getNickname(), numEntity.getRank_wealth().getIs_authentication_name(), "成为今日广场榜第一"));
            }

            if (numEntity.getRank_charm() != null) {
                Glide.with(mContext).load(numEntity.getRank_charm().getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_charm);
                tv_charm_num.setText(numEntity.getRank_charm().getNum());
                mBannerEntityList.add(new CategoryEntity(numEntity.getRank_charm().getOrdinary_avatar(), numEntity.getRank_charm().getNickname(), numEntity.getRank_charm().getIs_authentication_name(), "成为今日大饼榜第一"));
            }

            if (numEntity.getRank_popularity() != null) {
                Glide.with(mContext).load(numEntity.getRank_popularity().getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_popularity);
                tv_popularity_num.setText(numEntity.getRank_popularity().getNum());
                mBannerEntityList.add(new CategoryEntity(numEntity.getRank_popularity().getOrdinary_avatar(), numEntity.getRank_popularity().getNickname(), numEntity.getRank_popularity().getIs_authentication_name(), "成为今日会员榜第一"));
            }


            // With no entries the notice row is hidden and the ticker is not rebuilt; a null reply
            // hides the whole ranking block.
            if (mBannerEntityList.size() > 0) {
                setBanner_notice(mBannerEntityList);
            } else {
                ll_room_notice.setVisibility(View.GONE);
            }
        } else {
            ll_home_rank.setVisibility(View.GONE);
        }
    }


}
