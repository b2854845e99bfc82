/*
 * Lets the user pick a place on a map and hands it back to the calling screen as intent extras.
 * Start coordinates come from the launching intent; if they are absent, a one-shot device fix
 * fills them once the location permission is granted. Whenever a point becomes current (the fix, a
 * pick returned from the search screen, or the map settling after a move, debounced),
 * reverseGeoCode fills the centre address label and searchNearbyPoi fills the list, whose first
 * entry starts selected. Tapping a row selects it and recentres the map. Confirming returns the
 * selected row; in snapshot mode it first captures the map, uploads it and adds the returned URL.
 * Shared state is the recorded coordinate pair, where 0.0 means not set, plus the single live
 * geocoder, POI search and debounce timer, all released in onDestroy.
 */
package com.calvonex.petsns.module.location;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.LocationPoiEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.module.location.adapter.LocationPoiSelectAdapter;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.StringUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 百度地图选择地点页面
 */
public class MapLocationSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag for the search-result and POI callbacks below.
     */
    private static final String TAG = "MapLocationSelect";

    /**
     * Toolbar used as the immersion title bar; its navigation icon closes the screen.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * Shows the reverse-geocoded address of the last searched point, or a failure text; both
     * branches make it visible.
     */
    @BindView(R.id.tv_address_center)
    TextView tvAddressCenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Map view whose lifecycle is forwarded in onResume, onPause and onDestroy; it is set to null
     * in onDestroy, and MyLocationListener checks for that.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;

    /**
     * Obtained from the map view only after the location permission is granted, so it stays null
     * when permission is denied. Every use outside initLocationClient checks for null, except the
     * location listener, which is only registered in the same method that sets this field.
     */
    private BaiduMap mBaiduMap;
    /**
     * One-shot location client, created and started in initLocationClient and stopped in
     * onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * At most one geocoder is held: each reverseGeoCode call destroys the previous one before
     * creating a new one.
     */
    private GeoCoder mGeoCoder;
    /**
     * Follows the same single-instance rule as mGeoCoder and is replaced on each searchNearbyPoi
     * call; results arrive at poiSearchListener.
     */
    private PoiSearch mPoiSearch;
    /**
     * Adapter holding the nearby POI list; the entity with select set is what
     * submitSelectedLocation returns.
     */
    private LocationPoiSelectAdapter locationPoiAdapter;

    // 防抖搜索延迟（毫秒）
    private static final int SEARCH_DELAY_MS = 500;
    /**
     * Pending timer of the last map move; disposing it cancels a search that has not fired yet.
     */
    private Disposable mSearchDebounceDisposable;

    // 位置坐标（初始值为0.0）
    private double locationLat = 0.0;
    /**
     * Together with locationLat this is the recorded point. A value of 0.0 is read as unset, so a
     * passed-in coordinate wins over the device fix, and an unset one is filled from the fix.
     */
    private double locationLng = 0.0;

    // Activity传参字段
    private String type = "";
    /**
     * type picks the result code: the pet-lost entry gets 1030, others 1026. An action equal to
     * snapshot makes submit capture and upload the map first. Both fall back to an empty string
     * when the extra is absent.
     */
    private String action = "";

    /**
     * 搜索结果封装类
     */
    private static class LocationResult {
        /**
         * Defaults are empty strings and 0.0, which submitSelectedLocation keeps when no row is
         * selected.
         */
        String name = "";
        String provinceName = "";
        String cityName = "";
        String areaName = "";
        String address = "";
        double longitude = 0.0;
        double latitude = 0.0;

        /**
         * Empty result filled field by field in submitSelectedLocation.
         */
        LocationResult() {}

        /**
         * Built from search-screen extras, whose strings may be null; the text fields are stored
         * as given.
         */
        LocationResult(String name, String province, String city, String area, String address, String lon, String lat) {
            this.name = name;
            this.provinceName = province;
            this.cityName = city;
            this.areaName = area;
            this.address = address;
            // Double.parseDouble throws NullPointerException for null and NumberFormatException
            // for text that is not a number, so a missing or malformed coordinate leaves 0.0. For
            // example, lon null and lat "31.2" give longitude 0.0 and latitude 31.2.
            try { this.longitude = Double.parseDouble(lon); } catch (NumberFormatException | NullPointerException ignored) {}
            try { this.latitude = Double.parseDouble(lat); } catch (NumberFormatException | NullPointerException ignored) {}
        }

    }

    // 使用ActivityResultLauncher处理搜索页面返回结果
    private final ActivityResultLauncher<Intent> searchResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            // Handles the search screen's reply. Only a reply with result code 1026 and a data
            // intent is used; anything else, including a cancelled search, is ignored. With
            // coordinates, the pick only recentres the map and refreshes the address and list, so
            // the user still confirms; without them, it is returned at once.
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == 1026) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    String provinceName = data.getStringExtra("provinceName");
                    String cityName = data.getStringExtra("cityName");
                    String areaName = data.getStringExtra("areaName");
                    String address = data.getStringExtra("address");
                    String longitude = data.getStringExtra("longitude");
                    String latitude = data.getStringExtra("latitude");
                    // 如果有坐标，填充坐标并移动地图中心
                    if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                        // A malformed latitude or longitude aborts the whole handling, leaving the
                        // map and list untouched.
                        try {
                            locationLat = Double.parseDouble(latitude);
                            locationLng = Double.parseDouble(longitude);
                        } catch (NumberFormatException e) {
                            Log.w(TAG, "搜索返回的坐标格式异常");
                            return;
                        }

                        LatLng point = new LatLng(locationLat, locationLng);
                        MapStatus.Builder builder = new MapStatus.Builder();
                        // Zoom 18 is used for every recentre on this screen.
                        builder.target(point).zoom(18);
                        if (mBaiduMap != null) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }

                        // 主动触发逆地理编码及周边检索，填充列表
                        reverseGeoCode(locationLat, locationLng);
                        // Called directly, so the address and list refresh without the 500 ms
                        // debounce, and even when no map-status listener was registered because
                        // permission was denied.
                        searchNearbyPoi(locationLat, locationLng);
                    } else {
                        // 无坐标则直接使用搜索页返回字段提交
                        LocationResult loc = new LocationResult(name, provinceName, cityName, areaName, address, longitude, latitude);
                        // At least one coordinate is empty or missing here; LocationResult turns
                        // such a value into 0.0, which is returned as "0.0". No snapshot is taken
                        // on this path, even in snapshot mode.
                        returnSearchResult(loc, null);
                    }
                }
            }
        }
    );

    /**
     * Makes the toolbar the immersion title bar, with a white navigation bar and dark status-bar
     * text.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.titleBar(mToolbar)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // 设置toolbar返回按钮点击事件，关闭页面
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * No presenter or view layer is used; all work is done in this activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_location_select;
    }

    /**
     * Reads the entry type, action and optional start coordinates from the launching intent.
     */
    @Override
    public void initViews() {
        // 初始化位置列表
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with null data, so the list stays empty until poiSearchListener calls setList.
        locationPoiAdapter = new LocationPoiSelectAdapter(null);
        rvList.setAdapter(locationPoiAdapter);

        // 1. 获取传递过来的 type:选择位置不同入口类型
        type = getIntent().getStringExtra("type");
        if (type == null){
            type = "";
        }
        // 获取传递过来的 action:地图选择位置动作类型
        action = getIntent().getStringExtra("action");
        if (action == null){
            action = "";
        }
        // 2.获取传递过来的 lat 和 lng（字符串或double形式）
        double initialLat = 0.0;
        double initialLng = 0.0;
        // Coordinates may arrive as string or double extras. A missing string extra makes
        // parseDouble throw NullPointerException, so the catch falls back to the double extras,
        // which default to 0.0. For example, lat="31.23" and lng="121.47" parse directly, while
        // double extras 31.23 and 121.47 take the fallback.
        try {
            String latStr = getIntent().getStringExtra("lat");
            String lngStr = getIntent().getStringExtra("lng");
            initialLat = Double.parseDouble(latStr);
            initialLng = Double.parseDouble(lngStr);
        } catch (Exception e) {
            initialLat = getIntent().getDoubleExtra("lat", 0.0);
            initialLng = getIntent().getDoubleExtra("lng", 0.0);
        }
        // A zero in either coordinate discards both, so a half-given point never mixes with the
        // device fix; both then stay 0.0 until MyLocationListener fills them.
        if (initialLat == 0.0 || initialLng == 0.0) {
            locationLat = 0;
            locationLng = 0;
        } else {
            locationLat = initialLat;
            locationLng = initialLng;
        }
    }

    /**
     * Keeps a single selection: every row is cleared, the tapped one is set, then the whole list
     * is redrawn. Only taps on the child view with id ll_layout count.
     */
    @Override
    public void initListeners() {
        // 设置选择位置，点击条目时更新状态并将地图中心移动到该地点
        locationPoiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocationPoiEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    // 清除所有选中状态
                    for (LocationPoiEntity model : data) {
                        model.setSelect(false);
                    }

                    // 设置当前项选中状态
                    LocationPoiEntity clickedModel = data.get(position);
                    clickedModel.setSelect(true);

                    // 点击某个地点时，将地图中心移动到该地点
                    LatLng targetLocation = clickedModel.getLocation();
                    // A row without coordinates is still selected, but the map does not move.
                    if (targetLocation != null) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(targetLocation).zoom(18);
                        if (mBaiduMap != null) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                    }

                    // 刷新UI
                    locationPoiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Map and location setup is deferred until the permission result arrives.
     */
    @Override
    public void initData() {
        // 初始化定位
        checkLocationPermission();
    }

    /**
     * Dispatches by view id to recentre, submit or open search; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_location) {
            // 地图回到当前记录的定位点
            LatLng location = new LatLng(locationLat, locationLng);
            // Recentres on the recorded point (the passed-in coordinate or the device fix), not on
            // the current map centre or a selected row.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(location).zoom(18);
            if (mBaiduMap != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        } else if (id == R.id.tv_submit) {
            // 点击确定，提交选中的位置
            submitSelectedLocation();
        } else if (id == R.id.ll_search) {
            // 跳转到搜索地点界面
            goToSearchActivity();
        }
    }

    /**
     * 跳转到搜索地点界面（使用ActivityResultLauncher）
     */
    private void goToSearchActivity() {
        // The reply arrives in searchResultLauncher's callback.
        Intent intent = new Intent(mContext, LocationSearchActivity.class);
        searchResultLauncher.launch(intent);
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // requestEachCombined emits one combined Permission for the request, so onNext decides
        // once; onSubscribe, onError and onComplete do nothing.
        new RxPermissions(this)
                .requestEachCombined("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        // When denied, no location client or map instance is set up. The map gets
                        // no status listener, so map moves start no searches.
                        if (permission.granted) {
                            // 用户已授予权限
                            initLocationClient();
                        } else {
                            // 用户拒绝了权限
                            ToastUtil.showShortToast("未获取定位权限，无法使用地图功能");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化定位客户端
     */
    private void initLocationClient() {
        // 初始化定位客户端
        try {
            // The constructor declares a checked exception; any failure is rethrown as an
            // unchecked RuntimeException.
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // 获取地图实例
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位配置
        mLocationClient.registerLocationListener(new MyLocationListener());
        // The listener is registered before start(), so the first fix has a receiver.
        LocationClientOption option = new LocationClientOption();
        option.setOnceLocation(true); // 设置为单次定位
        // High-accuracy mode with address data requested, which lets location.getCity() in the
        // listener return a city.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        // 设置百度经纬度坐标系
        option.setCoorType("bd09ll");
        // The fix uses the same coordinate type the map works in, so its latitude and longitude
        // can go to the map and searches unchanged.
        mLocationClient.setLocOption(option);

        // 开始定位
        mLocationClient.start();

        // 地图移动状态监听，移动结束后检索地图中心点
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // The map centre after each move is searched only through debouncedSearch, so a burst
            // of moves leads to one search.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // 地图移动结束，最终定位
                double latitude = mapStatus.target.latitude;
                double longitude = mapStatus.target.longitude;

                // 防抖搜索（延迟执行逆地理编码和周边检索）
                debouncedSearch(latitude, longitude);
            }
        });
    }

    /**
     * 逆地理编码（经纬度转地址，使用GeoCoder）
     */
    private void reverseGeoCode(double latitude, double longitude) {
        // Destroying the previous geocoder before creating another keeps only one instance alive,
        // and only the new listener writes the label.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // 不处理正向地理编码结果
            }

            // Results are dropped once the activity is finishing or destroyed, since the label
            // belongs to a screen that is going away.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // 避免页面已销毁导致崩溃
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Posts to the main thread because the label is a view. A null result or any error
                // code shows the fixed failure text instead of an address.
                runOnUiThread(() -> {
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // 使用检索到的位置信息更新UI
                        tvAddressCenter.setVisibility(View.VISIBLE);
                        tvAddressCenter.setText(reverseGeoCodeResult.getAddress());
                    } else {
                        tvAddressCenter.setText("检索位置信息失败");
                        tvAddressCenter.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // 500米范围内逆地理编码
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(latitude, longitude))
                .newVersion(1)
                .radius(500));
    }

    /**
     * 根据位置搜索周边地点
     */
    private void searchNearbyPoi(double latitude, double longitude) {
        // Replaces the previous search instance; the shared poiSearchListener handles every
        // search's result.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchListener);

        // Only the first page is requested: up to 50 POIs within 3 km of the point that match
        // App.getPoiKeyword().
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        nearbySearchOption.location(new LatLng(latitude, longitude));
        nearbySearchOption.radius(3000); // 3km 半径范围
        nearbySearchOption.keyword(App.getPoiKeyword());
        nearbySearchOption.pageNum(0);
        nearbySearchOption.pageCapacity(50);

        mPoiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * 周边地点搜索结果监听
     */
    private final OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        // Rebuilds the whole list from each result, so a newer result replaces the shown one
        // rather than adding to it.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // 避免页面已销毁导致崩溃
            if (isFinishing() || isDestroyed()) {
                return;
            }

            Log.d(TAG, "onGetPoiResult");

            // 解析POI搜索结果，设置选中第一个选项
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            // The App city is set from the first raw POI, before the filter below runs.
            if (poiInfoList != null && !poiInfoList.isEmpty()) {
                // 更新城市信息
                App.setAddLocationCity(poiInfoList.get(0).getCity());
                // Entries whose city is exactly 中国 are skipped; for example, 10 results with 2
                // such entries give a list of 8.
                List<LocationPoiEntity> list = new ArrayList<>();
                for (PoiInfo poiInfo : poiInfoList) {
                    // 过滤城市名为“中国”的条目
                    if (!TextUtils.equals(poiInfo.getCity(), "中国")){
                        LocationPoiEntity locationPoiModel = new LocationPoiEntity(poiInfo.getName(),
                                poiInfo.getProvince(), poiInfo.getCity(), poiInfo.getArea(),
                                poiInfo.getAddress(), poiInfo.getLocation());
                        list.add(locationPoiModel);
                    }
                }
                // 设置第一个地点为默认选中项
                if (!list.isEmpty()) {
                    // The first kept entry starts selected, so submit works without a tap. If
                    // every entry was filtered out, the list is set empty and nothing is selected.
                    LocationPoiEntity firstItem = list.get(0);
                    firstItem.setSelect(true);
                }
                // 更新UI - 使用locationPoiAdapter
                runOnUiThread(() -> {
                    // setList replaces the adapter data on the main thread.
                    locationPoiAdapter.setList(list);
                });
            } else {
                // 无数据时清空列表
                runOnUiThread(() -> {
                    // A null or empty result clears the list, so submit then shows its prompt.
                    locationPoiAdapter.setList(null);
                });
            }
        }

        // Detail and indoor results are never requested here; their callbacks only log or do
        // nothing.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Log.d(TAG, "onGetPoiDetailResult");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.d(TAG, "onGetPoiIndoorResult");
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }
    };

    /**
     * 移动防抖：延迟检索，只有最后一次移动生效
     */
    private void debouncedSearch(double latitude, double longitude) {
        // Cancelling the pending timer restarts the wait on every settle, so only the last settle
        // within 500 ms searches. For example, settles at 0 ms and 300 ms run one search at about
        // 800 ms, for the second centre.
        if (mSearchDebounceDisposable != null && !mSearchDebounceDisposable.isDisposed()) {
            mSearchDebounceDisposable.dispose();
        }

        // The timer is observed on the main thread, so both searches start there, using the
        // latitude and longitude captured by this call.
        mSearchDebounceDisposable = Observable.timer(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // 转地址
                    reverseGeoCode(latitude, longitude);

                    // 周边检索
                    searchNearbyPoi(latitude, longitude);
                });
    }

    /**
     * 提交选中的位置
     */
    private void submitSelectedLocation() {
        // 从适配器获取选中的地点
        List<LocationPoiEntity> data = locationPoiAdapter.getData();
        // Nothing to return yet, for instance before any POI search has answered or after one
        // found nothing.
        if (data == null || data.isEmpty()) {
            ToastUtil.showShortToast("请先选择地址");
            return;
        }

        // 构造结果对象
        LocationResult result = new LocationResult();

        // 查找选中的地点
        LocationPoiEntity selectedLocation = null;
        // Takes the first selected row; item taps and the POI listener keep at most one selected.
        for (LocationPoiEntity model : data) {
            if (model.isSelect()) {
                selectedLocation = model;
                break;
            }
        }
        // With no selected row, the result keeps its empty strings and 0.0 coordinates and is
        // still returned.
        if (selectedLocation != null) {
            result.name = selectedLocation.getName();
            result.provinceName = selectedLocation.getProvince();
            result.cityName = selectedLocation.getCity();
            result.areaName = selectedLocation.getArea();
            result.address = selectedLocation.getAddress();
            LatLng latLng = selectedLocation.getLocation();
            if (latLng != null) {
                result.longitude = latLng.longitude;
                result.latitude = latLng.latitude;
            }
        }

        // 如果是快照模式，先截图上传，然后返回结果
        if ("snapshot".equals(action)) {
            // Snapshot mode returns later, from the snapshot or upload callbacks, instead of here.
            takeMapSnapshot(result);
            return;
        }

        returnSearchResult(result, null);
    }

    /**
     * 返回搜索结果（支持可选的快照图URL）
     */
    private void returnSearchResult(LocationResult result, String snapshotUrl) {
        // Reuses the launching intent, so its own extras such as type, action, lat and lng travel
        // back with the result fields.
        Intent intent = getIntent();
        intent.putExtra("name", result.name);
        intent.putExtra("provinceName", result.provinceName);
        intent.putExtra("cityName", result.cityName);
        intent.putExtra("areaName", result.areaName);
        intent.putExtra("address", result.address);
        intent.putExtra("longitude", String.valueOf(result.longitude));
        // Coordinates are sent as strings; for example, 121.47 becomes "121.47" and an unset one
        // becomes "0.0".
        intent.putExtra("latitude", String.valueOf(result.latitude));
        // 快照图URL（可能为空）
        intent.putExtra("snapshotUrl", snapshotUrl);

        // 根据类型设置resultCode并返回
        setResult(PetConstant.TYPE_PET_LOST.equals(type) ? 1030 : 1026, intent);
        // The result code is 1030 for the pet-lost entry type and 1026 otherwise; finishing right
        // after setResult delivers it to the caller.
        finish();
    }

    /**
     * 截图地图为图片，并上传到后台
     */
    private void takeMapSnapshot(LocationResult result) {
        // Without a map, as after a denied permission, the selection is returned without a
        // snapshot URL.
        if (mBaiduMap == null) {
            returnSearchResult(result, null);
            return;
        }

        // Captures the map as it currently shows, centred wherever the user left it.
        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // A failed capture still returns the selection, with no URL.
                if (bitmap == null) {
                    returnSearchResult(result, null);
                    return;
                }

                // 将截图上传到后台
                uploadSnapshot(bitmap, result);
            }
        });
    }

    /**
     * 上传截图到后台
     */
    private void uploadSnapshot(Bitmap bitmap, LocationResult result) {
        // 将图片转换为base64
        String base64 = StringUtils.bitmapToBase64(bitmap);
        // 图片上传接口
        List<NameValuePair> params = new ArrayList<>();
        // The base64 image is the only signed parameter; the sign string and the same base64 are
        // then passed to the upload call.
        params.add(new BasicNameValuePair("file_contents", base64));

        String sign = Api.getUrl(Api.WsMethod.files_upload, params);

        // The upload runs on io and answers on the main thread; both success and error end by
        // returning the selection, so the screen closes either way.
        Api.getApiService().files_upload(sign, base64, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String value) {
                        // Reads the data object of the JSON reply into UploadEntity. A null entity
                        // yields an empty URL, which differs from the null URL sent when no upload
                        // happened.
                        JsonParser parser = new JsonParser();
                        UploadEntity uploadEntity = new Gson().fromJson(parser.parse(value).getAsJsonObject()
                                .get("data").toString(), UploadEntity.class);
                        String snapshotUrl = uploadEntity == null ? "" : uploadEntity.getPic_url();
                        returnSearchResult(result, snapshotUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An upload failure returns the selection with no URL rather than keeping
                        // the user on the screen.
                        returnSearchResult(result, null);
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 定位监听器
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Ignores a null fix, any fix whose type is not GPS, network or offline, and any fix that
         * arrives after the map view was released.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null || (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                return;
            }

            // 设置定位数据到地图
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // The location marker shows the actual fix, even when the map is centred on a
            // passed-in point.
            mBaiduMap.setMyLocationData(locData);

            // 仅在未指定坐标时，使用定位坐标，然后移动地图中心
            if (locationLat == 0.0) {
                // Only unset coordinates take the fix. For example, a passed-in 31.23, 121.47
                // stays the centre and search point, while a fix at 39.9, 116.4 only moves the
                // marker.
                locationLat = location.getLatitude();
            }
            if (locationLng == 0.0) {
                locationLng = location.getLongitude();
            }
            // The recentre and both searches use the recorded point, which is not necessarily the
            // fix.
            LatLng currentLatLng = new LatLng(locationLat, locationLng);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(18);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            // 保存当前定位城市
            App.setAddLocationCity(location.getCity());

            // 逆地理编码（使用当前记录的坐标）
            reverseGeoCode(locationLat, locationLng);

            // 根据当前坐标搜索周边地点
            searchNearbyPoi(locationLat, locationLng);
        }
    }

    /**
     * MapView lifecycle calls are forwarded so the map pauses and resumes with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Cancels a pending debounce first, so no search starts on a destroyed screen. It then stops
     * location, disables the location layer, destroys the search objects and releases the map
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSearchDebounceDisposable != null && !mSearchDebounceDisposable.isDisposed()) {
            mSearchDebounceDisposable.dispose();
            mSearchDebounceDisposable = null;
        }
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        // 关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }

        // 释放POI检索
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        // 释放地理编码
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }

        // 释放地图
        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling the view lets MyLocationListener drop a late fix.
            mMapView = null;
        }
    }
}
