/*
 * Shows the user's activities as two swipeable pages, one for partner activities and one for group
 * activities, under a tab strip whose selected title is enlarged and bolded. Each time the screen
 * resumes or is refreshed, it fetches counts, updates the unread message badge and, half a second
 * later, passes the per-status counts to both page fragments. The filter icon loads categories
 * once, then opens a bottom popup for the current tab and hands the chosen ids to that tab's
 * fragment. The fragment fields always follow the instances the pager actually attaches.
 */
package com.calvonex.petsns.main.tab2.myActivities;

import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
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
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.entity.PostNumEntity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.FragmentOrderCallBack;
import com.calvonex.petsns.main.tab2.adapter.PostScreenTypeAdapter;
import com.calvonex.petsns.main.tab2.myActivities.group.MyActivitiesGroupFragment;
import com.calvonex.petsns.main.tab2.myActivities.message.MyActivitiesMessageActivity;
import com.calvonex.petsns.main.tab2.myActivities.post.MyActivitiesPostFragment;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * @Description 我的活动
 */
public class MyActivitiesActivity extends BaseActivity implements View.OnClickListener, FragmentOrderCallBack {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * Tab order sets the page indices: 0 is the partner page and 1 is the group page. The fragment
     * order in initViews and the position checks in the pager adapter both depend on this order.
     */
    private final String[] TAB_TITLES = {"搭子活动", "群活动"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Updated by the tab listener; onClick and getPostCategoryList read it to choose which filter
     * popup to open.
     */
    private int select_tab = 0;//0:搭子活动 1：群活动
    /**
     * postType_list and groupType_list are filled together from the same category response.
     */
    private List<CategoryEntity> postType_list = new ArrayList<>();//分类
    /**
     * Built locally in initData rather than fetched, and used only by the partner popup.
     */
    private List<CategoryEntity> status_list = new ArrayList<>();//状态
    private List<CategoryEntity> groupType_list = new ArrayList<>();//分类
    /**
     * Both popups are rebuilt on every show; the fields exist so the click handlers inside can
     * dismiss them.
     */
    private PopupWindow postPopupWindow;//搭子活动筛选弹框
    private PopupWindow groupPopupWindow;//群活动活动筛选弹框
    /**
     * A scratch holder, reassigned for each tab being styled; it keeps no state between calls.
     */
    private ViewHolder holder;//TabLayout

    /**
     * Created in initViews if absent, then replaced by instantiateItem with whatever instance the
     * pager attaches, so callers null-check them.
     */
    private MyActivitiesPostFragment postFragment;//我的搭子活动
    private MyActivitiesGroupFragment groupFragment;//我的群活动

    //沉浸式变色管理
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar offsets the toolbar below the status bar, and statusBarDarkFont asks for dark
        // status-bar icons.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_my_activities;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract; this activity issues its requests directly.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        // Clearing first stops a second initViews run from adding duplicate pages, and the null
        // checks reuse existing fragments.
        mFragmentList.clear();
        if (postFragment == null)
            postFragment = new MyActivitiesPostFragment();
        if (groupFragment == null)
            groupFragment = new MyActivitiesGroupFragment();
        mFragmentList.add(postFragment);
        mFragmentList.add(groupFragment);
        // A limit of 2 keeps both pages attached, so each fragment can receive setTabNum and
        // setScreen while off screen.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The group page reloads each time it becomes the selected page; the partner page
                // gets no such call here.
                if (position == 1)
                    groupFragment.loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after setupWithViewPager, which creates the tabs that initTabView reads through
        // getTabAt.
        initTabView();
    }

    @Override
    public void setRefresh() {
        // Takes the same count-refresh path that onResume uses.
        getMyNum();
    }

    /**
     * 初始化TabLayout
     */
    private void initTabView() {
        holder = null;
        // Tab 0 starts in the selected style (20sp, bold, dark text) and the other tab in the
        // unselected style (16sp, half-transparent black). The listener below applies the same two
        // styles on later changes.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_nearby_layout2);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabTitle.setText(TAB_TITLES[i]);
            if (i == 0) {
                holder.mTabTitle.setTextSize(20);
                holder.mTabTitle.getPaint().setFakeBoldText(true);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                viewPager.setCurrentItem(0);
            } else {
                holder.mTabTitle.setTextSize(16);
                holder.mTabTitle.getPaint().setFakeBoldText(false);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
            }
        }
        // Because the strip is wired to the pager, swiping also fires this listener, which keeps
        // select_tab in step with the visible page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabTitle.setTextSize(20);
                holder.mTabTitle.getPaint().setFakeBoldText(true);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                viewPager.setCurrentItem(tab.getPosition());
                select_tab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabTitle.setTextSize(16);
                holder.mTabTitle.getPaint().setFakeBoldText(false);
                holder.mTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Status ids 1 to 4 are fixed. Marking the first one selected makes 未开始 the preselected
        // status in the partner popup.
        status_list.add(new CategoryEntity("1", "未开始", ""));
        status_list.add(new CategoryEntity("2", "进行中", ""));
        status_list.add(new CategoryEntity("3", "已结束", ""));
        status_list.add(new CategoryEntity("4", "已取消", ""));
        status_list.get(0).setSelect(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rly_message://我的消息
                startActivity(MyActivitiesMessageActivity.class);
                break;
            case R.id.iv_screen://筛选
                // Categories are fetched only while the current tab's list is empty.
                // getPostCategoryList then opens the matching popup itself, so the first tap both
                // loads and shows it.
                if (select_tab == 0) {
                    if (postType_list.size() <= 0)
                        getPostCategoryList();
                    else
                        showPostDialog();
                } else {
                    if (groupType_list.size() <= 0)
                        getPostCategoryList();
                    else
                        showGroupDialog();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are refreshed every time the activity comes back to the foreground.
        getMyNum();
    }

    /**
     * 获取搭子活动，群活动，消息数量
     */
    public void getMyNum() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().pals_get_my_num(Api.getUrl(Api.WsMethod.pals_get_my_num, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Goes ahead only when the JSON text of code is exactly 0, that is, a bare
                        // numeric zero. Otherwise the badge and page counts keep their earlier
                        // values.
                        if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject().get("code").toString(), "0")) {
                            PostNumEntity entity = new Gson().fromJson(new JsonParser().parse(result).getAsJsonObject().get("data").toString(), PostNumEntity.class);
                            if (entity != null) {
                                if (entity.getMessage_num() > 0) {
                                    tv_message_count.setVisibility(View.VISIBLE);
                                    // The badge caps at 99: a count of 150 shows 99, and 7 shows
                                    // 7. A count of zero or less hides the badge.
                                    tv_message_count.setText(entity.getMessage_num() > 99 ? "99" : entity.getMessage_num() + "");
                                } else
                                    tv_message_count.setVisibility(View.GONE);
                                // A 500 ms timer with a 1000 ms interval finishes after about 500
                                // ms without any tick, so it acts as a one-shot delay. The
                                // captured entity is still in reach when the fragments receive
                                // their counts.
                                new CountDownTimer(500, 1000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // The partner page takes four counts and the group page
                                        // takes two; each call is skipped while its fragment is
                                        // null.
                                        if (postFragment != null)
                                            postFragment.setTabNum(entity.getPlas_num1(), entity.getPlas_num2(), entity.getPlas_num3(), entity.getPlas_num4());
                                        if (groupFragment != null)
                                            groupFragment.setTabNum(entity.getGroup_num1(), entity.getGroup_num2());
                                    }
                                }.start();
                            }
                        }
                    }

                    // Errors are ignored, so the badge keeps its previous state.
                    @Override
                    public void onError(Throwable ex) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 获取分类数据
     */
    private void getPostCategoryList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().pals_get_category_list(Api.getUrl(Api.WsMethod.pals_get_category_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (TextUtils.equals(new JsonParser().parse(result).getAsJsonObject().get("code").toString(), "0")) {
                            Type type = new TypeToken<ArrayList<PostCategoryEntity>>() {
                            }.getType();
                            // The category array is read from the datalist part of the response
                            // through getJson.
                            List<PostCategoryEntity> categoryEntities = new Gson().fromJson(getJson(result, "datalist"), type);
                            if (categoryEntities != null && categoryEntities.size() > 0) {
                                // Each category becomes two separate CategoryEntity objects, so
                                // selecting a type in one popup does not mark it in the other.
                                for (int i = 0; i < categoryEntities.size(); i++) {
                                    postType_list.add(new CategoryEntity(categoryEntities.get(i).getId(), categoryEntities.get(i).getName(), ""));
                                    groupType_list.add(new CategoryEntity(categoryEntities.get(i).getId(), categoryEntities.get(i).getName(), ""));
                                }
                                // select_tab is read when the response arrives. If the user
                                // switched tabs while the request was running, the popup for the
                                // newly current tab opens.
                                if (select_tab == 0) {
                                    showPostDialog();
                                } else {
                                    showGroupDialog();
                                }
                            } else
                                ToastUtil.showShortToast("获取筛选数据失败，请稍后再试");
                        } else
                            ToastUtil.showShortToast("获取筛选数据失败，请稍后再试");
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 显示筛选页面是否显示半透明背景
     *
     * @param isShow
     */
    private void showView(boolean isShow) {
        // The overlay is shown when a popup opens and hidden by that popup's dismiss listener.
        mViewTranslucent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 搭子活动筛选
     */
    private void showPostDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_screen_post, null);
        // A new popup and new adapters are built on every call; the last constructor argument
        // makes the popup focusable.
        postPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        showView(true);
        RecyclerView rv_screen_type = view.findViewById(R.id.rv_screen_type);
        PostScreenTypeAdapter screenTypeAdapter = new PostScreenTypeAdapter(null);
        // Types are laid out in four columns; statuses use two.
        rv_screen_type.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rv_screen_type.setAdapter(screenTypeAdapter);
        screenTypeAdapter.setList(postType_list);
        screenTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_text:
                        // Single-select toggle. Tapping the selected item clears it, leaving
                        // nothing selected. Tapping another item clears all items first, so with A
                        // selected, tapping C leaves only C selected.
                        if (data.get(position).isSelect())
                            data.get(position).setSelect(false);
                        else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            data.get(position).setSelect(true);
                        }
                        screenTypeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The group popup uses the same layout, but only this method explicitly shows the status
        // heading and list.
        TextView tv_status = view.findViewById(R.id.tv_status);
        RecyclerView rv_screen_status = view.findViewById(R.id.rv_screen_status);
        tv_status.setVisibility(View.VISIBLE);
        rv_screen_status.setVisibility(View.VISIBLE);
        PostScreenTypeAdapter screenStatusAdapter = new PostScreenTypeAdapter(null);
        rv_screen_status.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_screen_status.setAdapter(screenStatusAdapter);
        screenStatusAdapter.setList(status_list);
        screenStatusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_text:
                        if (data.get(position).isSelect())
                            data.get(position).setSelect(false);
                        else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            data.get(position).setSelect(true);
                        }
                        screenStatusAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Tapping the popup's root layout dismisses it without applying anything.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means no choice. The loop keeps the last selected id, and the
                // toggle handlers leave at most one item selected per list. Example: type B
                // selected and no status chosen gives setScreen(B's id, "").
                String type_id = "";
                for (int i = 0; i < screenTypeAdapter.getData().size(); i++) {
                    if (screenTypeAdapter.getData().get(i).isSelect())
                        type_id = screenTypeAdapter.getData().get(i).getId();
                }
                String status_id = "";
                for (int i = 0; i < screenStatusAdapter.getData().size(); i++) {
                    if (screenStatusAdapter.getData().get(i).isSelect())
                        status_id = screenStatusAdapter.getData().get(i).getId();
                }
                // While the fragment is null, the popup stays open and nothing is applied.
                if (postFragment != null) {
                    postFragment.setScreen(type_id, status_id);
                    postPopupWindow.dismiss();
                }
            }
        });
        // A transparent background with outside touch enabled lets a tap outside close the popup,
        // which fires the dismiss listener and hides the overlay.
        postPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        postPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        postPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        postPopupWindow.setFocusable(true);
        postPopupWindow.setOutsideTouchable(true);
        // The popup is anchored to the bottom of the window's decor view, full width, with wrapped
        // height.
        postPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        postPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        postPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showView(false);
            }
        });
        postPopupWindow.update();
    }

    /**
     * 群活动活动筛选
     */
    private void showGroupDialog() {
        // Mirrors showPostDialog but has only the type list; its single id goes to
        // groupFragment.setScreen.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_screen_post, null);
        groupPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        showView(true);
        RecyclerView rv_screen_type = view.findViewById(R.id.rv_screen_type);
        PostScreenTypeAdapter screenTypeAdapter = new PostScreenTypeAdapter(null);
        rv_screen_type.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rv_screen_type.setAdapter(screenTypeAdapter);
        screenTypeAdapter.setList(groupType_list);
        screenTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_text:
                        if (data.get(position).isSelect())
                            data.get(position).setSelect(false);
                        else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            data.get(position).setSelect(true);
                        }
                        screenTypeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same last-selected-wins rule as the partner popup, with an empty string when no
                // type is chosen.
                String type_id = "";
                for (int i = 0; i < screenTypeAdapter.getData().size(); i++) {
                    if (screenTypeAdapter.getData().get(i).isSelect())
                        type_id = screenTypeAdapter.getData().get(i).getId();
                }
                if (groupFragment != null) {
                    groupFragment.setScreen(type_id);
                    groupPopupWindow.dismiss();
                }
            }
        });
        groupPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        groupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        groupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        groupPopupWindow.setFocusable(true);
        groupPopupWindow.setOutsideTouchable(true);
        groupPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        groupPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        groupPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showView(false);
            }
        });
        groupPopupWindow.update();
    }

    /**
     * Wraps a tab's custom view; the tab layout must contain a TextView with the id mTabTitle.
     */
    class ViewHolder {
        //Tab
        TextView mTabTitle;

        ViewHolder(View view) {
            mTabTitle = view.findViewById(R.id.mTabTitle);
        }
    }

    /**
     * Serves pages from mFragmentList, whose order must match TAB_TITLES.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the fragment manager may hand back a restored fragment instead of
            // the one from getItem, so the fields follow the instance actually attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Position 0 is cast to the partner fragment and any other position to the group
            // fragment, which relies on the fixed two-page order.
            mFragmentList.set(position, fragment);
            if (position == 0)
                postFragment = (MyActivitiesPostFragment) fragment;
            else
                groupFragment = (MyActivitiesGroupFragment) fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
    }

    @Override
    public void showPay(String receive_type, String financial_id) {

    }
}
