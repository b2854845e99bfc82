/*
 * Lets the user type a place name, searches Baidu places in the city given by
 * App.getAddLocationCity(), and lists the matches. A text change that leaves text behind sends a
 * city search. The keyboard's search action sends one only for non-blank text, and clearing the
 * box empties the list. Results arrive in listener, which turns PoiInfo items into
 * LocationPoiEntity rows for the adapter. Tapping a row returns that place to the caller with code
 * 1026. One PoiSearch is created on the first search and destroyed in onDestroy.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.location;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.LocationPoiEntity;
import com.calvonex.petsns.main.tab1.adapter.LocationSearchPoiAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：定位查询Poi界面
 */
public class SearchPoiActivity extends BaseActivity implements View.OnClickListener {


    private final static String TAG = "SearchPoiActivity";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LocationSearchPoiAdapter searchPoiAdapter;
    private PoiSearch mPoiSearch;
    /**
     * Trimmed text of the latest search; the adapter is given it with each result list, and
     * showKeyboard resets it to empty.
     */
    private String keywords = "";
    private String lastSearch = "";
    private String isSearch = "0";
    private boolean is_manyou = false;  //判断是否是漫游的地址
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_search_poi;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        // Defaults to false when the extra is missing.
        is_manyou = getIntent().getBooleanExtra("is_manyou", false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; setList replaces them when results come in.
        searchPoiAdapter = new LocationSearchPoiAdapter(null);
        mRecyclerView.setAdapter(searchPoiAdapter);


    }

    @Override
    public void initData() {
        showKeyboard();
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means text made only of spaces counts as empty and shows the toast
                    // instead of searching.
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        lastSearch = keywords;
                        setSearch();
                    } else {
                        ToastUtil.showShortToast("请输入小区/写字楼/学校等搜索");
                    }
                }
                // Returning false lets the editor's default handling of the action run as well.
                return false;
            }
        });

        //搜索框输入
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change that leaves text searches again, so typing "ab" sends two requests,
                // for "a" and "ab". A single space also counts here and searches with the trimmed
                // empty keyword.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    setSearch();
                } else {
                    iv_clean.setVisibility(View.GONE);
                    // An empty box clears the list without sending a request.
                    showNoDataView();
                }
            }
        });
        // Returns the tapped place to the screen that opened the search, under the keys it reads.
        // Coordinates become strings by concatenation, e.g. 39.915 becomes "39.915".
        searchPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding LocationPoiEntity items, which is all
            // onGetPoiResult gives it.
            List<LocationPoiEntity> data = (List<LocationPoiEntity>) adapter.getData();
            Intent intent = new Intent();
            intent.putExtra("name",data.get(position).getName());
            intent.putExtra("provinceName",data.get(position).getProvince());
            intent.putExtra("cityName",data.get(position).getCity());
            intent.putExtra("areaName",data.get(position).getArea());
            intent.putExtra("address", data.get(position).getAddress());
            String longitude = searchPoiAdapter.getData().get(position).getLocation().longitude+"";
            String latitude = searchPoiAdapter.getData().get(position).getLocation().latitude+"";
            intent.putExtra("longitude",longitude);
            intent.putExtra("latitude",latitude);
            // Every caller takes the place only with result code 1026.
            setResult(1026,intent);
            finish();
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires afterTextChanged with length 0, which hides this icon
                // and clears the list.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    //显示键盘
    private void showKeyboard() {
        // Resets keywords but leaves the text in the box as it is.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the caret after any existing text.
        et_search.setSelection(et_search.getText().length());
        InputMethodManager m = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(et_search, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // setSearch creates mPoiSearch once and reuses it, so this releases the single
        // instance.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    /**
     * POI的搜索列表
     */
    private void setSearch() {
        //创建一个检索poi的对象
        if (mPoiSearch == null) {
            // Created on the first search only; later searches reuse it and the listener attached
            // here.
            mPoiSearch = PoiSearch.newInstance();
            //添加一个检索poi结果的监听者
            mPoiSearch.setOnGetPoiSearchResultListener(listener);
        }
        // Reads the box again instead of using the value set by the search action, so both paths
        // search the current trimmed text.
        keywords = et_search.getText().toString().trim();
        Log.d(TAG, "setSearch: 地址+"+App.getAddLocationCity());
        // App.getAddLocationCity() is read at each call, so a change to it applies to the next
        // search.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                //设置搜索城市
                .city(App.getAddLocationCity())
                //设置需要搜索的keyword
                .keyword(keywords)
                // 获取第一页结果
                .pageNum(0)
                //是否只是获取本城市内的poi数据
                .cityLimit(true)
                //设置分页大小
                .pageCapacity(100));
    }

    private void showNoDataView() {
        // Passing null empties the list.
        searchPoiAdapter.setList(null);
    }

    //poi的查询结果回调函数
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        //搜索poi结果回调
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiResult");
            // A null or empty list from the search takes the else branch and clears the rows.
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi != null && allPoi.size() > 0) {
                List<LocationPoiEntity> list = new ArrayList<>();
                for (int i = 0; i < allPoi.size(); i++) {
                    //过滤掉城市为"中国"的结果
                    if (!TextUtils.equals(allPoi.get(i).getCity(), "中国")) {
                        list.add(new LocationPoiEntity(allPoi.get(i).getName(),allPoi.get(i).getProvince(),allPoi.get(i).getCity(),allPoi.get(i).getArea(), allPoi.get(i).getAddress(),allPoi.get(i).getLocation()));

                    }
                }
                // Uses keywords as it is when the result arrives, which may be newer text than the
                // text this result answers.
                searchPoiAdapter.setKeyword(keywords);
                searchPoiAdapter.setList(list);
            } else {
                showNoDataView();
            }
        }

        //poi详情结果回调
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        //搜索poi详情结果回调
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            // Only logs the callback.
            Log.e(" OnGetPoiSearchResult", "onGetPoiDetailResult");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiIndoorResult");

        }

    };

}
