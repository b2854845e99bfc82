/*
 * Shows one post list, nationwide or city as set by status, split into a partner page and a group
 * page. The page is chosen by a two-tab grid and a pager kept in step through CategoryEntity
 * select flags. A row of category chips loaded from the server filters the current page: selecting
 * a chip sends its id to that page, and deselecting sends a default. Search keywords and city
 * changes go to both pages, while the screen popup and its button serve only the partner page.
 * setStatus must be called before the views are built.
 */
package com.calvonex.petsns.main.tab2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.TopInfo;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.ClassifyAdapter;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab2.addPost.PostSelectTypeActivity;
import com.calvonex.petsns.main.tab2.postType.PostTypeFragment;
import com.calvonex.petsns.main.tab2.postType.PostTypeGroupFragment;
import com.calvonex.petsns.main.tab2.search.PostSearchActivity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.popupWindow.ScreenMorePopupWindow;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PostFragment extends BaseFragment<PostContract.View, PostContract.Presenter> implements PostContract.View {

    @BindView(R.id.rv_index)
    RecyclerView rv_index;

    @BindView(R.id.rv_top)
    RecyclerView rv_top;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    private PublicTabAdapter indexAdapter;
    private ClassifyAdapter topAdapter;
    /**
     * Index 0 is the partner page and index 1 the group page, matching the two tabs and the
     * select_position checks.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    private String keywords = "";
    /**
     * "2" presets both pages to the located city; the host sets it before initViews runs.
     */
    private String status = "";
    private PostTypeFragment postTypeFragment;
    private PostTypeGroupFragment groupFragment;

    /**
     * The page last selected (0 partner, 1 group), which decides which page a chip tap filters. It
     * starts at 0, matching the pager's first page.
     */
    private int select_position = 0;

    @Override
    public PostContract.Presenter createPresenter() {
        return new PostPresenter(mContext);
    }

    @Override
    public PostContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post;
    }

    @Override
    public void initViews() {
        /*
         * 标题
         */
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_top.setLayoutManager(mLinearLayoutManager);
        topAdapter = new ClassifyAdapter(getActivity());
        rv_top.setAdapter(topAdapter);
        topAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View onclick, int position) {
                // Walks every chip so that at most the tapped one ends up selected. Tapping a
                // selected chip clears it and resets the current page's filter; tapping another
                // chip selects it and sends its id. For example, chip id 7 on page 0 gives
                // updateType("7"), and tapping it again gives updateType("0").
                for (int i = 0; i < topAdapter.getItems().size(); i++) {
                    if (i == position) {
                        if (topAdapter.getItems().get(i).isSelect()) {
                            topAdapter.getItems().get(i).setSelect(false);
                            // The reset value depends on the page: "0" for the partner page, "1"
                            // for the group page.
                            if (select_position == 0) {
                                if (postTypeFragment != null)
                                    postTypeFragment.updateType("0");
                            } else {
                                if (groupFragment != null)
                                    groupFragment.updateType("1");
                            }
                        } else {
                            topAdapter.getItems().get(i).setSelect(true);
                            if (select_position == 0) {
                                if (postTypeFragment != null)
                                    postTypeFragment.updateType(topAdapter.getItems().get(position).getId() + "");
                            } else {
                                if (groupFragment != null)
                                    groupFragment.updateType(topAdapter.getItems().get(position).getId() + "");
                            }
                        }
                    } else {
                        topAdapter.getItems().get(i).setSelect(false);
                    }
                }
                topAdapter.notifyDataSetChanged();
            }
        });

        /*
         ** 分页标题
         */
        List<CategoryEntity> comments = new ArrayList<>();
        // The two tabs must stay in fragmentList order so that a tab position is also a pager
        // position. Tab 0 starts selected because the pager opens on page 0.
        comments.add(new CategoryEntity("1", "找搭子", ""));
        comments.add(new CategoryEntity("2", "找群组", ""));
        comments.get(0).setSelect(true);

        // Two columns with two items place the tabs side by side in one row.
        rv_index.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        indexAdapter = new PublicTabAdapter(null);
        rv_index.setAdapter(indexAdapter);

        indexAdapter.setList(comments);

        // Looks first for pages the child fragment manager restored under FragmentPagerAdapter's
        // tags, so after recreation the fields hold the fragments actually shown instead of fresh
        // copies the adapter would ignore.
        if (postTypeFragment == null) postTypeFragment = (PostTypeFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        if (groupFragment == null) groupFragment = (PostTypeGroupFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
        if (postTypeFragment == null) postTypeFragment = new PostTypeFragment();
        if (groupFragment == null) groupFragment = new PostTypeGroupFragment();
        fragmentList.add(postTypeFragment);
        fragmentList.add(groupFragment);

        // For the city list both pages start filtered by the located city, with an empty first
        // argument; other statuses keep the pages' defaults.
        if (TextUtils.equals(status, "2")) {
            postTypeFragment.setType("", App.getLocationCity());
            groupFragment.setType("", App.getLocationCity());
        }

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
        // A limit of 2 keeps both pages alive, so switching between them does not rebuild either.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                select_position = position;
                // The filter button appears only on page 0, because the popup's result goes to the
                // partner page.
                iv_screen.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // The group page reloads each time it is selected.
                if (position == 1)
                    groupFragment.loadData();
                // When a tab tap has already set the flags and then called setCurrentItem, the
                // loop and redraw are skipped; a swipe reaches the loop and updates the tabs.
                if (indexAdapter.getData().get(position).isSelect())
                    return;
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
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    // Marks the tapped tab before moving the pager, so the page listener's early
                    // return finds it already selected.
                    for (int i = 0; i < data.size(); i++) {
                        ((CategoryEntity) data.get(i)).setSelect(false);
                    }
                    ((CategoryEntity) data.get(position)).setSelect(true);
                    viewPager.setCurrentItem(position);
                    indexAdapter.notifyDataSetChanged();
                }
            }
        });
        TextUtils.equals(status, "1");
        // Fetches the chips once, using the field type, which is "0".
        getClassyInfo(type);
    }

    /**
     * Must be called before initViews runs, since only initViews reads status to preset the city.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Asks the presenter for the category list; PostActivity calls this each time its city page is
     * selected.
     */
    public void initData() {
        mPresenter.pals_get_category_list();
    }

    /**
     * Sends the same keywords to both pages. Both fields are set only in initViews, so calling
     * this earlier throws a NullPointerException.
     */
    public void setKeywordAndRefresh(String keywords) {
        postTypeFragment.setKeywordAndRefresh(keywords);
        groupFragment.setKeywordAndRefresh(keywords);
    }

    /**
     * Has the same precondition as setKeywordAndRefresh; the new city replaces the one preset in
     * initViews.
     */
    public void setCity(String city) {
        postTypeFragment.setCity(city);
        groupFragment.setCity(city);
    }

    @OnClick({R.id.ll_post_add, R.id.ll_post_group_add, R.id.ll_search, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_post_add:
                /**
                 *发布搭子
                 */
                ActivityStartUtils.startAddPost(mContext, "", false);
                break;
            case R.id.ll_post_group_add:
                /**
                 *发布群组
                 */
                startActivity(new Intent(mContext, PostSelectTypeActivity.class).putExtra("is_group", true));
                break;
            case R.id.ll_search:
                goPostSearchActivity();
                break;
            case R.id.iv_screen:
                showScreenMoreDialog();
                break;
        }
    }

    private void showScreenMoreDialog() {
        // The popup's callback reads the filter saved in App and applies it to the partner page
        // alone; the group page is left unfiltered.
        ScreenMorePopupWindow screenPopupWindow = new ScreenMorePopupWindow(mContext, getActivity());
        screenPopupWindow.setClickListener(new ScreenMorePopupWindow.ClickListener() {
            @Override
            public void onClick() {
                if (postTypeFragment != null) {
                    ScreenEntity screenEntity = App.getScreenData();
                    postTypeFragment.setScreen(screenEntity);
                }
            }
        });
    }

    //<editor-fold desc="搜索">
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        int resultCode = result.getResultCode();
                        // Only this result code with an Intent updates the keywords; any other
                        // result leaves the current keywords and lists unchanged.
                        if (resultCode == 1026) {
                            keywords = result.getData().getStringExtra("keywords");
                            setKeywordAndRefresh(keywords);
                        }
                    }
                }
            });

    /**
     * Opens search in non-home mode. The launcher used was registered when the fragment was
     * constructed, which fragments require before they are created.
     */
    public void goPostSearchActivity() {
        Intent intent = new Intent(mContext, PostSearchActivity.class);
        intent.putExtra("is_home", false);
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void pals_get_list(BaseListEntity res) {

    }

    @Override
    public void pals_get_category_list(BaseListEntity res) {

    }
    //</editor-fold>

    String type = "0";

    //<editor-fold desc="获取分类信息">
    public void getClassyInfo(String type) {
        // Sends the type both as a URL parameter and as a call argument; the response reaches the
        // listener on the main thread.
        Api.getApiService().get_pals_sort_data(Api.getUrl(Api.WsMethod.get_pals_sort_data, Collections.singletonList(new BasicNameValuePair("type", type))), type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String infos) {
                        // Compares the JSON text of "code" as the badge check does, so only a
                        // numeric 0 counts as success.
                        String code = new JsonParser().parse(infos).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            try {
                                Gson gson = new Gson();
                                String data = JsonUtil.getData(infos);
                                TopInfo topInfo = gson.fromJson(data, TopInfo.class);
                                // Checked after parsing and before touching the adapter, so a
                                // response that arrives after the activity is gone does not update
                                // views.
                                if (ActivityUtil.isDestroy(getActivity())) {
                                    return;
                                }
                                if (topInfo != null) {
                                    // Replaces the chips wholesale; a missing sort_list keeps the
                                    // current chips.
                                    if (topInfo.getSort_list() != null) {
                                        topAdapter.clear();
                                        topAdapter.addItems(topInfo.getSort_list());
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while parsing or filling the adapter shows the
                                // generic failure toast instead of crashing.
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        } else {
                            // On a non-zero code the server's message is shown when present;
                            // otherwise the generic text is shown.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", infos))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", infos));
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors show the same generic toast.
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }
    //</editor-fold>

    //<editor-fold desc="android生命周期管理">
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the base fragment's lifecycle binding, so requests can be tied to this
        // fragment's lifecycle.
        return bindToLifecycle();
    }
    //</editor-fold>

    @Override
    public void getError(int module_type) {
    }
}
