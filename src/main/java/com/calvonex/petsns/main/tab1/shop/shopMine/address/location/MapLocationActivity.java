/*
 * Shows a Baidu map centred on one point and returns a searched place to the screen that opened
 * it. initViews reads a title and optional lat/lng extras. initData starts a one-shot location
 * request. The location listener draws the user's position and adopts the fix as the centre for
 * any coordinate that was not passed in, then zooms there. A place picked in SearchPoiActivity
 * comes back through the result launcher, which copies it into this screen's intent and finishes
 * with code 1026. onDestroy releases the location client, the map view and any search objects that
 * exist.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.location;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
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
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

/**
 * 描述：地图定位界面
 */
public class MapLocationActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in initLocation; onDestroy stops it only when it is non-null.
     */
    private LocationClient mLocationClient;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_address_center)
    TextView tv_address_center;
    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * 0.0 means no point yet. initViews may set it from the lng extra, and the location callback
     * fills it only while it is still 0.0.
     */
    private Double location_lng = 0.0;
    //纬度
    private Double location_lat = 0.0;
    /**
     * Assigned only in setCoder, so it stays null unless that runs; onDestroy checks for this.
     */
    private GeoCoder mCoder;
    /**
     * Assigned only in setPoiSearch; onDestroy destroys it only when it is non-null.
     */
    private PoiSearch mPoiSearch;
    /**
     * Handles the place picked in SearchPoiActivity. It acts only when the result is 1026 and
     * carries data; otherwise this screen stays open. The extra keys must match the ones
     * SearchPoiActivity writes.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A null intent or any other code, such as RESULT_CANCELED from backing out,
                // leaves this screen open.
                if (null != result.getData() && result.getResultCode() == 1026) {
                    String name = result.getData().getStringExtra("name");
                    String provinceName = result.getData().getStringExtra("provinceName");
                    String cityName = result.getData().getStringExtra("cityName");
                    String areaName = result.getData().getStringExtra("areaName");
                    String address = result.getData().getStringExtra("address");
                    String longitude = result.getData().getStringExtra("longitude");
                    String latitude = result.getData().getStringExtra("latitude");
                    // The place is written onto the intent that started this screen, so the extras
                    // the caller passed in (title, lat, lng) go back alongside the new ones.
                    Intent data = getIntent();
                    data.putExtra("name", name);
                    data.putExtra("provinceName", provinceName);
                    data.putExtra("cityName", cityName);
                    data.putExtra("areaName", areaName);
                    data.putExtra("address", address);
                    data.putExtra("longitude", longitude);
                    data.putExtra("latitude", latitude);
                    setResult(1026, data);
                    finish();
                }
            });
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // mImmersionBar is inherited from BaseActivity; the toolbar is set as its title bar before
        // init applies the settings.
        mImmersionBar.titleBar(mToolbar).navigationBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_map_location;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen has no presenter and calls the Baidu SDK itself.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        // A missing title extra makes setText show empty text.
        tv_address_center.setText(getIntent().getStringExtra("title"));
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // An empty or missing extra keeps the 0.0 default. "31.23" becomes 31.23, and a
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(lat)){
            location_lat = Double.valueOf(lat);
        }
        if (!TextUtils.isEmpty(lng)){
            location_lng = Double.valueOf(lng);
        }
    }

    @Override
    public void initData() {
        // checkLocation and requestLocation only forward to initLocation.
        checkLocation();
    }

    @Override
    public void initListeners() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_location:
                // Recentres on the stored point, which is the one passed in or the first fix, not
                // on a fresh fix; with neither it targets (0, 0).
                LatLng latLng = new LatLng(location_lat, location_lng);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18.0f);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                // mBaiduMap is first set in initLocation, so this case relies on that having run.
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                break;
            case R.id.ll_search:
                goSearchPoiActivity();
                break;
            default:
                break;
        }
    }
    public  void goSearchPoiActivity() {
        Intent intent = new Intent(mContext, SearchPoiActivity.class);
        // The picked place arrives in intentActivityResultLauncher's callback, not here.
        intentActivityResultLauncher.launch(intent);
    }
    public void checkLocation() {
        requestLocation();
    }
    private void requestLocation() {
        initLocation();
    }

    private void initLocation() {
        try {
            // Any constructor exception is rethrown unchecked, so setup stops here instead of
            // going on without a client.
            mLocationClient = new LocationClient(mContext);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // The listener is registered before start so the first fix reaches it.
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setOnceLocation(true); //定位一次
        option.setScanSpan(1000); //定位间隔（毫秒）
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //定位模式
        option.setIsNeedAddress(true); //是否需要地址信息
        option.setCoorType("bd09ll"); //设置返回的定位结果为百度经纬度，默认是国测局坐标系
        mLocationClient.setLocOption(option); //设置定位参数
        mLocationClient.start();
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

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });
    }

    /**
     * An inner class so it can read and write this activity's coordinate and map fields.
     */
    public class MyLocationListener extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            // Drops null fixes, fixes that arrive after onDestroy nulled mMapView, and any type
            // other than GPS, network or offline, such as failure codes.
            if (bdLocation == null || mMapView == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation)) return;

            // 构造定位数据
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    //此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            // 设置地图定位数据
            mBaiduMap.setMyLocationData(locationData);

            // Each coordinate is checked on its own. With lat "31.23" passed and no lng, the
            // centre becomes latitude 31.23 with the device's longitude.
            if (location_lat == 0.0){
                location_lat = bdLocation.getLatitude();
            }
            if (location_lng == 0.0){
                location_lng = bdLocation.getLongitude();
            }
            // Animates the camera to that point at zoom 18, the same view the iv_location button
            // restores.
            LatLng latLng = new LatLng(location_lat, location_lng);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The MapView is told of each lifecycle step of this activity.
        mMapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mLocationClient.stop()，实现停止定位
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // Nulling mMapView makes MyLocationListener drop any fix that arrives after this.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    /**
     * 反地理编码（经纬度转换为 地址）
     * @param latitude
     * @param lontitude
     */
    private void setCoder(double latitude, double lontitude) {
        // Sends one reverse-geocode request for the point, asking for places within 500 m; the
        // answer comes later in the listener, not as a return value.
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult geoCodeResult) {
                // A null result or any error code is ignored.
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){
                    //获取反向地理编码结果
                    geoCodeResult.getAddress();
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                //设置反编码的地点坐标
                .location(new LatLng(latitude, lontitude))
                .newVersion(1)//设置是否需要最新版本的结果
                //设置POI召回半径
                .radius(500));
    }

    /**
     * POI的搜索列表
     * @param latitude
     * @param lontitude
     */
    private void setPoiSearch(double latitude, double lontitude) {
        //创建一个检索poi的对象
        mPoiSearch = PoiSearch.newInstance();
        //添加一个检索poi结果的监听者
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        // Sends one nearby search around the point with App.getPoiKeyword() as the keyword;
        // results arrive later in the listener field below.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                //设置检索中心点（经度，维度
                                .location(new LatLng(latitude, lontitude))
                                //设置检索半径（单位米）
                                .radius(1000)
                                //设置检索的关键字，多个以空格分割
                                .keyword(App.getPoiKeyword())
                                //设置PageNum页号,编号从0开始，默认为0
                                .pageNum(0)
                                //设置PageCapacity单页数据量大小，默认是10
                                .pageCapacity(100));
    }

    //poi的查询结果回调函数
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        //搜索poi结果回调
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
        }
        //poi详情结果回调
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        //搜索poi详情结果回调
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            // Only logs the callback.
            Log.e(" OnGetPoiSearchResult","onGetPoiDetailResult");
            poiDetailSearchResult.getPoiDetailInfoList();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.e(" OnGetPoiSearchResult","onGetPoiIndoorResult");

        }
    };



}
