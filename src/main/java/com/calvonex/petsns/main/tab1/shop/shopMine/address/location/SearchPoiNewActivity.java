/*
 * Lets the user search for places by keyword with the Baidu map SDK and hands the chosen place
 * back to the screen that opened this one. A search runs on every non-empty edit of the box and on
 * the keyboard's search key, through one PoiSearch that is created on first use. Its listener
 * turns the results into LocationPoiEntity rows and gives the adapter the current keywords.
 * Tapping a row writes the place's name, region, address and coordinates into the launching intent
 * and finishes with result code 1026. An empty box clears the list.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
 * 搜索poi
 */

public class SearchPoiNewActivity extends BaseActivity<BasePresenter,BaseView> implements  View.OnClickListener {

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

    private PoiSearch mPoiSearch;
    private LocationSearchPoiAdapter searchPoiAdapter;
    /**
     * Holds the trimmed text of the latest search; the result listener hands it to the adapter,
     * and showKeyboard resets it to empty.
     */
    private String keywords = "";
    private String lastSearch = "";
    private String isSearch = "0";
    /**
     * Read from the "is_manyou" extra; when true the city search is not restricted to the current
     * city.
     */
    private boolean is_manyou=false;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status-bar text.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_search_poi;
    }

    @Override
    public void initViews() {

        // Defaults to false when the caller sends no such extra, which keeps searches limited to
        // the located city.
        is_manyou=getIntent().getBooleanExtra("is_manyou",false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows appear only once a search result arrives.
        searchPoiAdapter = new LocationSearchPoiAdapter(null);
        mRecyclerView.setAdapter(searchPoiAdapter);

    }

    @Override
    public void initListeners() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; a blank box shows a prompt instead of
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        lastSearch = keywords;
                        setSearch();
                    } else {
                        ToastUtil.showShortToast("请输入小区/写字楼/学校等搜索");
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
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
                // Any non-empty text searches, even only spaces, which setSearch trims to an empty
                // keyword. Clearing the box hides the clear icon and empties the list.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    setSearch();
                } else {
                    iv_clean.setVisibility(View.GONE);
                    showNoDataView();
                }
            }
        });

        searchPoiAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The casts rely on the adapter holding only LocationPoiEntity rows, which the
                // result listener is the only code shown to supply.
                final List data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Returns the intent that started this activity, so its original extras
                        // travel back together with the new ones.
                        Intent intent = getIntent();
                        intent.putExtra("name", ((LocationPoiEntity) data.get(position)).getName());
                        intent.putExtra("provinceName", ((LocationPoiEntity) data.get(position)).getProvince());
                        intent.putExtra("cityName", ((LocationPoiEntity) data.get(position)).getCity());
                        intent.putExtra("areaName", ((LocationPoiEntity) data.get(position)).getArea());
                        intent.putExtra("address", ((LocationPoiEntity) data.get(position)).getAddress());
                        // Coordinates go back as strings built by concatenation, e.g. a longitude
                        // of 116.4 becomes "116.4".
                        String longitude = "" + searchPoiAdapter.getData().get(position).getLocation().longitude;
                        String latitude = "" + searchPoiAdapter.getData().get(position).getLocation().latitude;

                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        // The caller must check for result code 1026 to read these extras.
                        setResult(1026, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Focuses the box and raises the keyboard as soon as the screen opens.
        showKeyboard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clean:
                // Emptying the text fires afterTextChanged, which hides the icon and clears the
                // list; the keyboard is then raised again.
                et_search.setText("");
                showKeyboard();
                break;

        }
    }

    private void showKeyboard() {

        // Resets the stored keywords; the next search sets them again from the box.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the cursor after any text already in the box.
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager)  et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput( et_search,0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null until the first search runs. It holds the one instance that every search
        // reuses.
        if (mPoiSearch != null){
            mPoiSearch.destroy();
        }

    }

    private void setSearch() {
        // The first search creates the PoiSearch; later searches reuse it.
        if (mPoiSearch == null) {
            mPoiSearch =PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(listener);
        }
        // Re-reads the box here, so both the text watcher and the search key search with the same
        // trimmed text.
        keywords = et_search.getText().toString().trim();
        // Requests only the first page, up to 100 places, near the city from
        // App.getLocationCity(). The results arrive later in listener.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(App.getLocationCity())
                .keyword(keywords)
                .pageNum(0)
                .cityLimit(is_manyou?false:true)//is_manyou时不限定在当前城市
                .pageCapacity(100));
    }

    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            Log.e(" OnGetPoiSearchResult","onGetPoiResult");
            List<PoiInfo> poiInfos =result.getAllPoi();
            // A null or empty result list clears the view rather than keeping the previous rows.
            if (poiInfos != null && poiInfos.size() > 0){
                List<LocationPoiEntity> past_locationPoiEntity = new ArrayList<>();
                for (int j = 0; j < poiInfos.size(); j++) {
                    // Skips any entry whose city is exactly "中国". Every other entry is copied
                    // field by field, including the location that a tap returns as coordinates.
                    if (!TextUtils.equals(poiInfos.get(j).getCity(),"中国")){
                        LocationPoiEntity POIEntity = new LocationPoiEntity(poiInfos.get(j).getName(),
                                poiInfos.get(j).getProvince(),
                                poiInfos.get(j).getCity(),
                                poiInfos.get(j).getArea(),
                                poiInfos.get(j).getAddress(),
                                poiInfos.get(j).getLocation());

                        past_locationPoiEntity.add(POIEntity);
                    }
                }
                // The keywords are those of the latest search, which may be newer than the search
                // these results answer, since each edit starts a new search.
                searchPoiAdapter.setKeyword(keywords);
                searchPoiAdapter.setList(past_locationPoiEntity);

            } else {
                showNoDataView();
            }
        }

        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.e(" OnGetPoiSearchResult","onGetPoiDetailResult");
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.e(" OnGetPoiSearchResult","onGetPoiIndoorResult");
        }
    };

    private void showNoDataView() {
        // Passing null to setList empties the adapter's rows.
        searchPoiAdapter.setList(null);
    }


}
