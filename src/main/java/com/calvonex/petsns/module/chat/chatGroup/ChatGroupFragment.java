/*
 * Hosts a two-tab group screen, with a two-item tab strip above a ViewPager that holds two
 * ChatGroupSubFragment pages; the second page is flagged with is_pals "1". Tab clicks move the
 * pager, and page changes move the tab highlight back, so the two stay in step. The first page
 * loads the first time loadData is called from outside, and the second loads the first time it is
 * selected. Search and the clear button push one keyword into both pages, and setRefresh reloads
 * both; each page starts again from its first page.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-群组
 */
public class ChatGroupFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    private PublicTabAdapter tabAdapter;
    private final List<Fragment> fragmentList = new ArrayList<>();//fragment 集合
    private ChatGroupSubFragment oneFragment;
    private ChatGroupSubFragment twoFragment;
    /**
     * Holds the last searched keyword, trimmed; the clear button resets it to empty.
     */
    private String keyword = "";
    /**
     * Guards loadData so the first tab is fetched only once; setRefresh and setKeyword skip this
     * guard.
     */
    private boolean is_load = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab4_chat_group;
    }


    @Override
    public void initViews() {
        // Tab ids "1" and "2" match pager positions 0 and 1. Both the click handler and
        // onPageSelected index the tab list by pager position, so this order must match
        // fragmentList.
        List<CategoryEntity> base_data = new ArrayList<>();
        base_data.add(new CategoryEntity("1", "群组", ""));
        base_data.add(new CategoryEntity("2", "搭子群组", ""));

        base_data.get(0).setSelect(true);

        // A vertical staggered grid with two spans puts the two tabs side by side in one row.
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        tabAdapter = new PublicTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(base_data);

        // After a restore the pager shows the restored pages, so those are the ones kept here.
        Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // FragmentPagerAdapter tags its pages with "android:switcher:", the pager id and the
        // position, so these lookups find pages the child manager restored. A null result, or a
        // fragment of another type, falls back to a new page.
        if (oneFragment == null) {
            oneFragment = restored instanceof ChatGroupSubFragment ? (ChatGroupSubFragment) restored : new ChatGroupSubFragment();
        }
        restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        if (twoFragment == null) {
            twoFragment = restored instanceof ChatGroupSubFragment ? (ChatGroupSubFragment) restored : new ChatGroupSubFragment();
        }
        fragmentList.add(oneFragment);
        fragmentList.add(twoFragment);

        // Only the second page sends is_pals "1", and the first keeps the empty default. This must
        // be set before the page's first request, because initList reads the value at that point.
        twoFragment.setIs_pals("1");
        // Serves the fixed fragmentList by position; page titles stay empty because the tab strip
        // above stands in for them.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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

        // A limit equal to the page count (2) keeps both pages alive, so their lists and paging
        // state survive switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing every flag and then setting the one at position keeps exactly one tab
                // highlighted. This also covers swipes, which never reach the tab click handler.
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    tabAdapter.getData().get(i).setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();

                // The second page is fetched on its first visit only; its own is_load guard turns
                // later visits into no-ops. Page 0 is loaded through loadData instead.
                if (position == 1) {
                    twoFragment.loadData();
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
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    // Marks the tapped tab and moves the pager. The resulting onPageSelected
                    // redoes the highlight and may trigger the first load of page 1.
                    case R.id.ll_layout: {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        //这里的position应该永远只有0，1
                        viewPager.setCurrentItem(position);
                        break;
                    }
                }
            }
        });

        //搜索监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //Action_seach 是指定搜索类型，必须输入法里面支持才有用
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    //收起键盘
                    hideSoftKeyBoard();
                    //搜索
                    setKeyword(keyword);
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text. Clearing through iv_clean
                // empties the text, so the icon is hidden here.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

    }


    @OnClick({R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean://清空
                // Empties the field, reopens the keyboard for new input, and reloads both pages
                // with an empty keyword.
                keyword="";
                et_search.setText(keyword);
                showKeyboard();
                setKeyword(keyword);
                break;
        }
    }

    /***
     * 打开输入法键盘
     */
    private void showKeyboard() {
        //使EditText触发一次获取焦点事件
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        //请求获得焦点
        et_search.requestFocus();
        //调用系统输入法
        et_search.setSelection(et_search.getText().length());
        // The setSelection call above puts the cursor at the end of the text, which is position 0
        // after a clear. showSoftInput with flag 0 then asks for the keyboard on the focused
        // field.
        InputMethodManager inputManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_search, 0);

    }

    /**
     * Called by the host to start loading. Only the first call fetches page one of the first tab;
     * later calls return at once.
     */
    public void loadData() {
        if (is_load)
            return;
        // The null checks cover calls made before initViews has created the pages.
        if (oneFragment != null) {
            oneFragment.loadData();
        }
        is_load = true;
    }

    /**
     * Reloads page one of both tabs whatever the load guards say, including a second tab the user
     * has not yet visited.
     */
    public void setRefresh() {
        if (oneFragment != null) {
            oneFragment.setRefresh();
        }
        if (twoFragment != null) {
            twoFragment.setRefresh();
        }
    }


    /**
     * Each page stores the keyword and refetches from page one, so both tabs stay filtered by the
     * same text.
     */
    private void setKeyword(String keyword) {
        if (oneFragment != null) {
            oneFragment.setKeyword(keyword);
        }
        if (twoFragment != null) {
            twoFragment.setKeyword(keyword);
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
