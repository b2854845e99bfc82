/*
 * Lets the user search places by keyword within the current city and return a chosen place to the
 * caller. Each text change that leaves text runs performSearch, which replaces the PoiSearch
 * instance and queries App.getLocationCity() for up to 50 results. The shared listener maps the
 * results to LocationPoiEntity, drops entries whose city is "中国", and hands them to the adapter
 * with currentKeyword. Clearing the text destroys the search and empties the list. Tapping an
 * item's ll_layout copies its fields into the launching Intent, sets result code 1026 and
 * finishes.
 */
package com.calvonex.petsns.module.location;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.LocationPoiEntity;
import com.calvonex.petsns.module.location.adapter.LocationSearchAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置搜索页面
 */
public class LocationSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    private LocationSearchAdapter searchAdapter;
    private PoiSearch mPoiSearch;
    /**
     * Set from the trimmed search text just before each query and passed to the adapter with the
     * results; showKeyboard resets it to empty.
     */
    private String currentKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_search;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; showEmptyView and onGetPoiResult later replace the rows through
        // setList.
        searchAdapter = new LocationSearchAdapter(null);
        rvSearchResult.setAdapter(searchAdapter);
    }

    @Override
    public void initListeners() {
        // 搜索框回车事件
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                // Pressing search with blank or whitespace-only text only shows a toast and sends
                // no query.
                if (!TextUtils.isEmpty(keyword)) {
                    // 回车事件：搜索关键词
                    currentKeyword = keyword;
                    // performSearch reads and trims the field again, so the keyword stored just
                    // above is overwritten with the same value.
                    performSearch();
                } else {
                    ToastUtil.showShortToast("请输入小区/写字楼/学校等搜索内容");
                }
            }
            // Returning false lets the editor's default handling of the action still run.
            return false;
        });

        // 搜索框文本变化监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text starts a new query, so typing five characters issues
                // five searches, each one replacing the previous PoiSearch.
                if (s.length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                    // 当搜索内容 > 0 时，自动搜索内容
                    performSearch();
                } else {
                    ivClean.setVisibility(View.GONE);
                    // 当搜索内容为 0 时，清空列表
                    if (mPoiSearch != null) {
                        // Nulling the field makes the next non-empty edit create a fresh instance
                        // in performSearch.
                        mPoiSearch.destroy();
                        mPoiSearch = null;
                    }
                    showEmptyView();
                }
            }
        });

        // 列表项点击事件
        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_layout) {
                    // position indexes the adapter's current data, which onGetPoiResult fills only
                    // with LocationPoiEntity objects.
                    LocationPoiEntity poi = (LocationPoiEntity) adapter.getData().get(position);
                    // 回调地址给上一页面
                    Intent intent = getIntent();
                    intent.putExtra("name", poi.getName());
                    intent.putExtra("provinceName", poi.getProvince());
                    intent.putExtra("cityName", poi.getCity());
                    intent.putExtra("areaName", poi.getArea());
                    intent.putExtra("address", poi.getAddress());
                    
                    // Coordinates are sent as strings. A POI without a location sends empty
                    // strings under both keys, so a reader of the result must expect empty values.
                    LatLng location = poi.getLocation();
                    if (location != null) {
                        intent.putExtra("longitude", String.valueOf(location.longitude));
                        intent.putExtra("latitude", String.valueOf(location.latitude));
                    } else {
                        intent.putExtra("longitude", "");
                        intent.putExtra("latitude", "");
                    }
                    
                    // The caller receives result code 1026 with the same Intent that started this
                    // page, now carrying the extras above.
                    setResult(1026, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // 初始化时，自动弹出键盘
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires afterTextChanged with length zero, which destroys the search and
        // empties the list before the keyboard is shown again.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // 点击返回按钮：退回上一页
            finish();
        } else if (id == R.id.iv_clean) {
            // 点击 × 号：清空搜索框，自动弹出键盘
            etSearch.setText("");
            showKeyboard();
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        currentKeyword = "";
        // Making the field focusable, including in touch mode, lets requestFocus succeed. Moving
        // the cursor to the end leaves any existing text intact.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.setSelection(etSearch.getText().length());
        // The manager is fetched from the field's own context and may be null, in which case no
        // keyboard is requested.
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etSearch, 0);
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // Every search creates a new PoiSearch and destroys the previous one. The field keeps only
        // the newest instance, which onDestroy destroys.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // A new instance is made per query and the shared listener is attached to it, so results
        // always go to the same handler.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        currentKeyword = etSearch.getText().toString().trim();
        // Limited to the city from App.getLocationCity() because cityLimit is true, first page
        // only, with at most 50 results.
        mPoiSearch.searchInCity(
                new PoiCitySearchOption()
                        .city(App.getLocationCity()) // 搜索城市
                        .keyword(currentKeyword) // 搜索关键词
                        .pageNum(0)
                        .cityLimit(true)
                        .pageCapacity(50)
        );
    }

    /**
     * POI搜索结果监听
     */
    private final OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult result) {
            Log.d("LocationSearch", "onGetPoiResult");
            // A null list and an empty list both clear the rows through showEmptyView.
            List<PoiInfo> poiInfoList = result.getAllPoi();
            if (poiInfoList != null && !poiInfoList.isEmpty()) {
                List<LocationPoiEntity> poiList = new ArrayList<>();
                for (int i = 0; i < poiInfoList.size(); i++) {
                    PoiInfo poiInfo = poiInfoList.get(i);
                    // 过滤掉"中国"的区域
                    if (!TextUtils.equals(poiInfo.getCity(), "中国")) {
                        poiList.add(new LocationPoiEntity(
                                poiInfo.getName(),
                                poiInfo.getProvince(),
                                poiInfo.getCity(),
                                poiInfo.getArea(),
                                poiInfo.getAddress(),
                                poiInfo.getLocation()
                        ));
                    }
                }
                // 设置关键词并刷新列表
                searchAdapter.setKeyword(currentKeyword);
                // If every entry is filtered out, poiList is empty and is still passed to setList.
                searchAdapter.setList(poiList);
            } else {
                showEmptyView();
            }
        }

        // Detail and indoor results are ignored or only logged; only list results change this
        // page.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Log.d("LocationSearch", "onGetPoiDetailResult");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.d("LocationSearch", "onGetPoiIndoorResult");
        }
    };

    /**
     * 显示空视图
     */
    private void showEmptyView() {
        // Passing null clears every row.
        searchAdapter.setList(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest PoiSearch can still be alive here; earlier ones were destroyed in
        // performSearch or afterTextChanged.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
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
