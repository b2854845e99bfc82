/*
 * Lets the user pick a location on a Baidu map and returns it to the caller with result code 1026.
 * Once location permission is granted, a single location fix centers the map. Each time the center
 * is set this way or the user finishes panning, the center is reverse-geocoded into the header
 * text and nearby POIs fill the list. The user selects one POI in the list, or opens
 * SearchPoiActivity to look one up. On submit the selected POI's fields go back in the launching
 * intent. When the "action" extra is "snapshot", the map is first captured, uploaded as base64,
 * and the returned picture URL is added.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.location;

import android.Manifest;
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
import androidx.annotation.NonNull;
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
import com.google.gson.JsonObject;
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
import com.calvonex.petsns.main.tab1.adapter.LocationPoiAdapter;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddressLocationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_address_center)
    TextView tv_address_center;
    /**
     * Created on the first search in setPoiSearch and destroyed in onDestroy.
     */
    private PoiSearch mPoiSearch;    // POI检索实例
    /**
     * Created on the first reverse geocode in setCoder and destroyed in onDestroy.
     */
    private GeoCoder mCoder;

    /**
     * Stays null unless location permission is granted, which is why onDestroy checks it.
     */
    private LocationClient mLocationClient = null;
    /**
     * Assigned only in initLocation, so it stays null if permission is denied; the recenter click
     * checks for that.
     */
    private BaiduMap mBaiduMap;
    private LocationPoiAdapter locationPoiAdapter;
    /**
     * Holds the last fix or searched point for the recenter button. Both values stay 0.0 until one
     * arrives.
     */
    private Double location_lng = 0.0;
    private Double location_lat = 0.0;
    /**
     * Read from the launching intent. "snapshot" makes submit capture and upload the map, and
     * makes a search result recenter the map instead of returning. A missing extra gives null,
     * which takes the plain-return paths.
     */
    private String action = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
        this.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // The back arrow closes the screen without setting a result.
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; the POI search listener fills it.
        locationPoiAdapter = new LocationPoiAdapter(null);
        rv_list.setAdapter(locationPoiAdapter);
    }

    @Override
    public void initListeners() {
        locationPoiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Keeps exactly one row selected: every flag is cleared, then the tapped row is
                // set. For example, tapping position 2 while 0 is selected leaves only 2 selected.
                // onSubmit relies on this to read the choice.
                List list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < list.size(); i++) {
                            ((LocationPoiEntity) list.get(i)).setSelect(false);
                        }
                        ((LocationPoiEntity) list.get(position)).setSelect(true);
                        LatLng latLng = ((LocationPoiEntity) list.get(position)).getLocation();
                        // A POI without coordinates still becomes selected, but the map does not
                        // move.
                        if (latLng != null)
                        {
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(18);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                        // The whole list is refreshed because both the old and the new selected
                        // rows change.
                        locationPoiAdapter.notifyDataSetChanged();
                        break;
                }
            }

        });
    }

    @Override
    public void initData() {
        // action is read before checkLocation so it is already known when any later callback
        // checks it.
        action = this.getIntent().getStringExtra("action");
        checkLocation();
    }


    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS, network and offline fix types are used; any other type, such as a failed
            // fix, is ignored and nothing is updated. A null mMapView, set in onDestroy, also
            // drops late fixes.
            if (location != null && mMapView != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);
                // The fix's city is stored through App, as the POI listener also does with the
                // first result's city.
                App.setAddLocationCity(location.getCity());
                location_lat = location.getLatitude();
                location_lng = location.getLongitude();

                LatLng latLng = new LatLng(location_lat, location_lng);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18);
                // Besides animating to the fix at zoom 18, the geocode and POI search are run here
                // directly for the fix coordinates.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                setCoder(location_lat, location_lng);
                setPoiSearch(location_lat, location_lng);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_location:
                // Before a fix arrives, location_lat/lng are still 0.0, so recentering would
                // target (0, 0).
                if (mBaiduMap == null) {
                    break;
                }
                LatLng latLng = new LatLng(location_lat, location_lng);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                break;
            case R.id.ll_search:
                goSearchPoiActivity();
                break;
            case R.id.tv_submit:
                // A non-empty list always has a selected row, because the POI listener pre-selects
                // the first entry and row taps keep one selected.
                if (locationPoiAdapter.getData().size() > 0) {
                    if (TextUtils.equals(action, "snapshot"))
                    {
                        // The snapshot arrives asynchronously; it is converted to base64 and
                        // uploaded, and onSubmit runs only after a successful upload.
                        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                            @Override
                            public void onSnapshotReady(Bitmap snapshot) {
                                String file_contents = StringUtils.bitmapToBase64(snapshot);
                                uploadFile(file_contents);
                            }
                        });
                    }
                    else
                    {
                        // Outside snapshot mode the result carries an empty snapshotUrl.
                        onSubmit("");
                    }
                } else {
                    ToastUtil.showShortToast("请先选择地址");
                }
                break;
        }
    }

    public void goSearchPoiActivity() {
        Intent intent = new Intent(mContext, SearchPoiActivity.class);
        // The search screen's answer is handled by the launcher callback below.
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        // Only result code 1026 with data is handled. Any other return, such as
                        // backing out without data, leaves the screen unchanged.
                        if (result.getResultCode() == 1026) {
                            String name = result.getData().getStringExtra("name");
                            String province = result.getData().getStringExtra("provinceName");
                            String city = result.getData().getStringExtra("cityName");
                            String district = result.getData().getStringExtra("areaName");
                            String address = result.getData().getStringExtra("address");
                            String longitude = result.getData().getStringExtra("longitude");
                            String latitude = result.getData().getStringExtra("latitude");
                            // In snapshot mode the search result only moves the map and refreshes
                            // the list; the user still selects a row and submits, so the snapshot
                            // shows the new area.
                            if (TextUtils.equals(action, "snapshot"))
                            {
                                // Double.valueOf throws NumberFormatException for text that is not
                                // a number.
                                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude))
                                {
                                    location_lat = Double.valueOf(latitude);
                                    location_lng = Double.valueOf(longitude);
                                    LatLng latLng = new LatLng(location_lat, location_lng);
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    builder.target(latLng).zoom(18);
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                    setCoder(Double.valueOf(latitude), Double.valueOf(longitude));
                                    setCoder(location_lat, location_lng);
                                    setPoiSearch(location_lat, location_lng);
                                }
                                else
                                {
                                    // Missing coordinates reset the stored point to 0.0, but the
                                    // map and list stay as they were.
                                    location_lat = 0.0;
                                    location_lng = 0.0;
                                }

                            }
                            else
                            {
                                // Outside snapshot mode the picked fields are passed on unchanged
                                // under the same keys, without a snapshotUrl, and the screen
                                // closes.
                                Intent intent = getIntent();
                                intent.putExtra("name", name);
                                intent.putExtra("provinceName", province);
                                intent.putExtra("cityName", city);
                                intent.putExtra("areaName", district);
                                intent.putExtra("address", address);
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("latitude", latitude);
                                setResult(1026, intent);//保存数据
                                finish();//关闭当前activity返回前一个发起者
                            }

                        }

                    }
                }
            });


    public void checkLocation() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEachCombined emits a single Permission that combines the outcome for the
        // requested permission.
        rxPermission.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The guide dialog is shown on subscribe and dismissed on the first
                        // emission, whether or not permission is granted.
                        DialogUtils.showSettingsGuideDialog(AddressLocationActivity.this, null, null);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();

                        if (permission.granted) {
                            // Only a grant sets up the map and location client; after a denial the
                            // map stays uninitialized.
                            requestLocation();
                        } else {
                            ToastUtil.showShortToast("您未同意App获取定位权限，无法定位");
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

    private void requestLocation() {
        initLocation();
    }

    private void initLocation() {
        try {
            // Any exception from the LocationClient constructor is rethrown unchecked, ending
            // initialization here.
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The map is only obtained here, after permission is granted.
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mLocationClient.registerLocationListener(new MyLocationListener());

        LocationClientOption option = new LocationClientOption();
        // setOnceLocation(true) requests a single fix, so later list updates come from map pans
        // rather than new fixes.
        option.setOnceLocation(true);
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度
        option.setIsNeedAddress(true);// 获取详细地址信息
        // bd09ll is Baidu's latitude/longitude system, the same one the map and search classes
        // use.
        option.setCoorType("bd09ll"); // 百度
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        // Only the end of a pan triggers work: the new center is geocoded and searched so the list
        // follows the map.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //地图变化中
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            //地图状态开始改变
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            //地图状态开始改变
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }

            //地图状态结束改变
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                //经纬度
                setCoder(status.target.latitude, status.target.longitude);
                setPoiSearch(status.target.latitude, status.target.longitude);

            }
        });
    }

    /**
     * No presenter or view is used; the upload calls the API directly.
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
        return R.layout.activity_tab1_address_location;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume, pause and destroy calls.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Each release is null-checked because after a denied permission the client, map and
        // search objects were never created.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling mMapView makes MyLocationListener ignore fixes that arrive after destroy.
            mMapView = null;
        }

        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    //poi检索结果监听器
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiResult");

            // A null POI list is treated like an empty one and clears the adapter.
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            poiResult.getAllAddr();
            if (poiInfoList != null && poiInfoList.size() > 0) {
                // The city of the first POI is stored even if that POI is filtered out below.
                App.setAddLocationCity(poiInfoList.get(0).city);
                List list = new ArrayList<>();
                for (int i = 0; i < poiInfoList.size(); i++) {
                    // POIs whose city is "中国" are skipped. For example, 5 results with 1 such
                    // entry give 4 rows.
                    if (TextUtils.equals(poiInfoList.get(i).city, "中国")) {
                    } else {
                        list.add(new LocationPoiEntity(poiInfoList.get(i).name, poiInfoList.get(i).province, poiInfoList.get(i).city, poiInfoList.get(i).area, poiInfoList.get(i).address, poiInfoList.get(i).location));
                    }
                }
                // The first kept entry is pre-selected, so submit always has a choice when the
                // list is not empty.
                if (list.size() > 0) {
                    ((LocationPoiEntity) list.get(0)).setSelect(true);
                    locationPoiAdapter.setList(list);
                } else {
                    // Clearing the list makes a later submit show the "choose an address first"
                    // toast.
                    locationPoiAdapter.setList(null);
                }
            } else {
                locationPoiAdapter.setList(null);
            }


        }

        // The detail and indoor callbacks only log; only nearby results feed the list.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult detailSearchResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiDetailResult");
            detailSearchResult.getPoiDetailInfoList();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiIndoorResult");
        }
    };

    /**
     * 根据经纬度查询地址
     */
    private void setCoder(double location_lat, double location_lng) {
        // Creates the GeoCoder on the first call and reuses it afterwards. The lookup
        // radius is 500 m.
        if (mCoder == null) {
            mCoder = GeoCoder.newInstance();
        }
        // Each call installs a new listener, so a result updates the header for whichever lookup
        // the coder reports. A null result or any error code shows the failure text.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    String currentCity = result.getAddress();
                    tv_address_center.setText(currentCity);
                } else {
                    tv_address_center.setText("检索位置信息失败");
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location_lat, location_lng))
                .newVersion(1)
                .radius(500));

    }

    private void setPoiSearch(double location_lat, double location_lng) {
        // Creates the PoiSearch on the first call and reuses it afterwards. The search uses a 3000 m radius and only page 0,
        // so at most 100 POIs are listed.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();    //创建POI检索实例
        }
        // The same field listener is reused for every search, so each result replaces the list.
        mPoiSearch.setOnGetPoiSearchResultListener(listener); //设置检索监听器

        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(location_lat, location_lng))
                .radius(3000)
                .keyword(App.getPoiKeyword()) //搜所的时候需要输入搜所内容
                .pageNum(0)
                .pageCapacity(100));
    }

    private void uploadFile(String file_contents) {
        // The base64 image goes both into the parameter list passed to Api.getUrl and as the
        // request argument, with an empty pet_check.
        final List<NameValuePair> paramsList = new ArrayList<>();
        paramsList.add(new BasicNameValuePair("file_contents", file_contents));
        paramsList.add(new BasicNameValuePair("pet_check", ""));
        Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, paramsList), file_contents, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(this, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String o) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(o).getAsJsonObject();
                        // The response's "data" object is parsed into UploadEntity, and its
                        // pic_url becomes the snapshotUrl.
                        UploadEntity data = new Gson().fromJson(object.get("data").toString(), UploadEntity.class);
                        if (data != null) {
                            onSubmit(data.getPic_url());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Scans the list for the selected row; if several were selected the last wins, and if none is
     * selected the result has empty strings and 0.
     */
    private void onSubmit(String snapshotUrl)
    {
        String name = "";
        String province = "";
        String city = "";
        String district = "";
        String address = "";
        double longitude = 0;
        double latitude = 0;
        for (int i = 0; i < locationPoiAdapter.getData().size(); i++) {
            if (locationPoiAdapter.getData().get(i).isSelect()) {
                name = locationPoiAdapter.getData().get(i).getName();
                province = locationPoiAdapter.getData().get(i).getProvince();
                city = locationPoiAdapter.getData().get(i).getCity();
                district = locationPoiAdapter.getData().get(i).getArea();
                address = locationPoiAdapter.getData().get(i).getAddress();
                LatLng location = locationPoiAdapter.getData().get(i).getLocation();
                if (location != null) {
                    longitude = location.longitude;
                    latitude = location.latitude;
                }
            }
        }
        // The launching intent is reused as the result. Coordinates become strings by
        // concatenation, so 0 becomes "0.0".
        Intent intent = getIntent();
        intent.putExtra("name", name);
        intent.putExtra("provinceName", province);
        intent.putExtra("cityName", city);
        intent.putExtra("areaName", district);
        intent.putExtra("address", address);
        intent.putExtra("longitude", longitude + "");
        intent.putExtra("latitude", latitude + "");
        intent.putExtra("snapshotUrl", snapshotUrl);
        // 1026 is the same result code this screen accepts from SearchPoiActivity.
        setResult(1026, intent);//保存数据
        finish();//关闭当前activity返回前一个发起者
    }
}
