/*
 * Builds the order list screen: five tabs, each an OrderTypeListFragment created with a type code
 * from "0" to "4" and an empty search string, hosted in a pager whose tab strip is a
 * CommonNavigator bound through MagicIndicatorHelper. A separate search fragment of type "0" lives
 * in the fragment_search container. Text typed in the search box is passed to that fragment and
 * also decides which area is visible, so tabs and search results are never shown at the same time.
 * The toolbar confirm button opens a web page and ignores rapid repeat taps.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ActivityOrderTypeListBinding;
import com.calvonex.petsns.main.gift.ui.fragment.OrderTypeListFragment;
import com.calvonex.petsns.main.gift.util.MagicIndicatorHelper;
import com.calvonex.petsns.module.chat.adapter.FragmentAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.web.MyWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * mImmersionBar, used in initView, is inherited from GoodsBaseActivity.
 */
public class OrderRecordListActivity extends GoodsBaseActivity {

    private ActivityOrderTypeListBinding binding;
    /**
     * Tab pages in tab order; index i here must match index i in titleList and pager position i.
     */
    private List<Fragment> fragmenmtList;

    /**
     * Starts the screen with no extras, so every tab and the search fragment always begin from the
     * same fixed arguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OrderRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads every view through it.
        binding = ActivityOrderTypeListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(true, 0.2f).init();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.mTvTitle.setText("订单列表");
        binding.mTvConfirm.setOnClickListener(v -> {
            // When isFastDoubleClick reports a repeat tap, the tap is dropped so the web page is
            // not opened twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            MyWebViewActivity.startAction(OrderRecordListActivity.this, "https://app.example/h5/index/info.html?id=13");
        });

        // The type codes pair by position with the titles below, for example "3" with the fourth
        // title; adding a tab means adding to both lists in the same order.
        fragmenmtList = new ArrayList<>();
        fragmenmtList.add(OrderTypeListFragment.newInstance("0", ""));
        fragmenmtList.add(OrderTypeListFragment.newInstance("1", ""));
        fragmenmtList.add(OrderTypeListFragment.newInstance("2", ""));
        fragmenmtList.add(OrderTypeListFragment.newInstance("3", ""));
        fragmenmtList.add(OrderTypeListFragment.newInstance("4", ""));

        List<String> titleList = new ArrayList<>();
        titleList.add("全部订单");
        titleList.add("我送出的");
        titleList.add("我收到的");
        titleList.add("我购买的");
        titleList.add("售后退款");

        FragmentAdapter myAdapter = new FragmentAdapter(this, fragmenmtList);
        binding.vpContent.setAdapter(myAdapter);
        // The limit equals the page count of 5, so once created every page is kept alive and is
        // not rebuilt when the user switches tabs.
        binding.vpContent.setOffscreenPageLimit(fragmenmtList.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#80333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF856CF7"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vpContent.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A white filled indicator drawn around the selected title marks the current tab.
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#FFFFFFFF"));
                return wrapPagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the strip and the pager so a swipe updates the selected title and a tapped title
        // moves the pager.
        MagicIndicatorHelper.bindViewPager(binding.magicIndicator, binding.vpContent);


        // Created once with the box's current text, which is normally empty at this point; later
        // searches call updateSearch on this same instance instead of creating a new fragment.
        OrderTypeListFragment searchFragment = OrderTypeListFragment.newInstance("0",
                binding.etSearch.getText() != null ? binding.etSearch.getText().toString() : "");
        // commit is asynchronous, so the fragment is attached after initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_search, searchFragment).commit();

        // 搜索文本变化监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the clear icon and the search container and hides
                // rlContent; empty text reverses this and sends "" so the search fragment resets.
                if (!TextUtils.isEmpty(s)) {
                    binding.ivClean.setVisibility(View.VISIBLE);
                    searchFragment.updateSearch(s.toString());
                    binding.fragmentSearch.setVisibility(View.VISIBLE);
                    binding.rlContent.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.GONE);
                    searchFragment.updateSearch("");
                    binding.fragmentSearch.setVisibility(View.GONE);
                    binding.rlContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clearing the box fires onTextChanged with empty text, which restores the tabs through
        // the branch above.
        binding.ivClean.setOnClickListener(v -> binding.etSearch.setText(""));

    }
}
