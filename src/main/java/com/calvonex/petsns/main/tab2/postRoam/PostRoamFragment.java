/*
 * Shows a Baidu map that centers on the device's position once the fine-location permission is
 * granted, keeps the address labels in step with the map center, and opens the posting screen with
 * the chosen point. initData asks for the permission. On grant, initLocation starts a single
 * location fix, and its listener moves the map and fills the labels. A map-status listener
 * reverse-geocodes the center after every finished move. The fields lat, lng and city are written
 * by the location, map-move, geocode and search-result callbacks and read by goPostRoamActivity,
 * so whichever callback ran last decides what the posting screen receives.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.SearchPoiActivity;
import com.calvonex.petsns.utils.DialogUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PostRoamFragment extends BaseFragment  {

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.tv_address_center)
    TextView tv_address_center;
    @BindView(R.id.ll_address_center)
    LinearLayout ll_address_center;
    /**
     * Stays null until initLocation runs, so onDestroy and the search-result callback both check
     * it before use.
     */
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private PoiSearch mPoiSearch;
    private GeoCoder mCoder;

    /**
     * Set from outside through setCount and only passed on as the "count" extra to
     * PostRoamActivity.
     */
    private int count=0;
    /**
     * Becomes true just before initLocation runs, so a second granted callback cannot build a
     * second LocationClient and register listeners again.
     */
    private boolean is_load=false;
    /**
     * Both start at 0 and stay 0 until a location fix, a finished map move or a picked place with
     * coordinates; a picked place without coordinates resets them to 0.
     */
    private Double lat=0d,lng=0d;
    /**
     * Only a successful reverse geocode fills this, so a post made before one arrives sends the
     * empty string.
     */
    private String city="";
    /**
     * Set from outside and only forwarded to SearchPoiActivity as the "is_manyou" extra.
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
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_roam;
    }

    @Override
    public void initViews() {
    }

    /**
     * With one permission, requestEachCombined emits a single combined Permission, so onNext runs
     * once per call.
     */
    public void checkLocation() {

        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The guide dialog is shown as soon as the request is subscribed, while
                        // the system prompt is up, and onNext closes it whatever the answer.
                        DialogUtils.showSettingsGuideDialog(getActivity(),null,null);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        DialogUtils.dismissSettingsGuideDialog();
                        if (permission.granted) {
                            //获取到权限
                            if (is_load)return;
                            is_load=true;
                            requestLocation();
                        } else {
                            // A denial only shows a toast; is_load stays false, so a later
                            // checkLocation can still start locating.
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

    /**
     * Order matters: the listener and options are set before start so the first fix is delivered
     * with an address, and the map-status listener is attached last.
     */
    private void initLocation() {
        /*创建定位客户端对象*/
        try {
            // Any exception from building the client is rethrown unchecked, so the fragment fails
            // here instead of carrying on with a null client.
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        /*获取地图控制器*/
        mBaiduMap = mMapView.getMap();
        /* 开启定位图层 */
        mBaiduMap.setMyLocationEnabled(true);
        /*注册定位监听*/
        mLocationClient.registerLocationListener(new MyLocationListener());

        /*配置定位参数*/
        LocationClientOption option = new LocationClientOption();
        // Single-shot mode delivers one fix to MyLocationListener; after that only map moves and
        // picked places change the position.
        option.setOnceLocation(true);// 设置为单次定位
        option.setScanSpan(1000);//两次定位之间的时间间隔，单位毫秒
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        /* 定位结果包括经纬度和地址信息 */
        option.setIsNeedAddress(true);
        // bd09ll gives latitude and longitude in the coordinate system the Baidu map draws in, so
        // the fix can be used for the map target without conversion.
        option.setCoorType("bd09ll");//可选；可选值为gcj02,bd09,bd09ll
        mLocationClient.setLocOption(option);//定位参数（LocationClientOption）配置完成后，将配置设置给定位客户端
        /* 启动定位 */
        mLocationClient.start();
        /*地图状态改变回调*/
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs at the end of every pan, zoom or animateMapStatus call, including the animation
            // started by a location fix, so the new center overwrites lat/lng and the label is
            // refreshed by reverse geocoding.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //发起反地理编码，获取当前具体地址信息
                lat=mapStatus.target.latitude;
                lng=mapStatus.target.longitude;
                setCoder(mapStatus.target.latitude, mapStatus.target.longitude);
            }
        });
    }

    /**
     * Entry point for this screen's data: everything after the permission prompt is driven by
     * callbacks.
     */
    public void initData() {
        checkLocation();

    }

    @Override
    public void initListeners() {

    }

    /**
     * The center label shows the bare address and the second label shows it after a prefix; every
     * address source in this class writes through here.
     */
    private void setAddressText(String address) {
        tv_address_center.setText(address);
        tv_location_address.setText("当前定位："+address);
    }


    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes whose type is not GPS, network or offline, such as error results, are dropped
            // and leave the map and labels unchanged.
            if (bdLocation == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation)) {
                return;
            }

            // mMapView is nulled in onDestroy, so a fix arriving after that is ignored.
            if (mMapView != null) {
                MyLocationData data = new MyLocationData
                        .Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();

                mBaiduMap.setMyLocationData(data);
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Zoom 18 is a close street-level view; the same level is used when a searched
                // place is shown.
                MapStatus.Builder builder = new MapStatus.Builder();
                /*设置缩放级别*/
                builder.target(latLng).zoom(18.0f);
                /*调用改变地图状态*/
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // The animation's finish callback then reverse-geocodes the same center, so this
                // address can be replaced by that result shortly after.
                setAddressText(bdLocation.getAddrStr());
                lat=bdLocation.getLatitude();
                lng=bdLocation.getLongitude();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView must be told about the host's lifecycle to pause and resume its
        // rendering.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Releases the location client, location layer, map view and searchers; each is null-checked
     * because most only exist after the permission was granted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
        mLocationClient.stop();
        }
        if (null != mBaiduMap) {
        mBaiduMap.setMyLocationEnabled(false);
        }
        if (null != mMapView) {
        mMapView.onDestroy();
            // Nulling the view makes MyLocationListener skip any fix that arrives after
            // destruction.
            mMapView = null;
        }
        if (null != mPoiSearch) {
            // mPoiSearch and mCoder hold only the instance from the most recent call to
            // setPoiSearch or setCoder, so only that one is destroyed here.
            mPoiSearch.destroy();
        }
        if (null != mCoder) {
            mCoder.destroy();
        }

    }
    /**
     * Stores the value forwarded by goPostRoamActivity; it has no effect on the map.
     */
    public void setCount(int count) {
        this.count = count;

    }
    public void setIs_manyou(boolean is_manyou) {
        this.is_manyou = is_manyou;
    }
    /**
     * Both ids are wired by the generated binding, which forwards clicks here after debouncing.
     */
    @OnClick({R.id.tv_submit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Posting needs a VIP type of 3 or more; below that a toast is shown and the VIP
                // rule list is opened with "3".
                if (App.getVipType()>= 3){
                    goPostRoamActivity();

                }else {
                    ToastUtil.showShortToast("超级会员功能");
                    MemberUtils.get_vip_rule_list(mContext, getActivity(),"3");
                }
                break;
            case R.id.ll_search:
                goSearchPoiActivity();
                break;

        }
    }
    /**
     * Launched through the registered launcher so the chosen place is delivered to
     * intentActivityResultLauncher.
     */
    public void goSearchPoiActivity(){
        Intent intent=new Intent(mContext, SearchPoiActivity.class);
        intent.putExtra("is_manyou",is_manyou);
        intentActivityResultLauncher.launch(intent);
    }
    /**
     * 发起反地理编码，获取当前具体地址信息
     * */
    private void setCoder(double latitude,double longitude) {
        // Each call builds a new GeoCoder and replaces mCoder with it.
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener  listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On success both the label and city are updated; on a null or failed result only
                // the label changes and the previous city is kept.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    String adress = reverseGeoCodeResult.getAddress();
                    setAddressText(adress);
                    city=reverseGeoCodeResult.getAddressDetail().city;
                }else {
                    setAddressText("检索位置信息失败");
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
        // 拖动到中心的坐标
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(latitude, longitude))
                .newVersion(1)//能获取到所在城市
                .radius(500));
    }
    /**
     * 发起搜索，获取当前具体地址信息
     * */
    private void setPoiSearch(double latitude,double longitude) {
        // Each call builds a new PoiSearch; its results go to the listener field below.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(new LatLng(latitude,longitude)) //(传入的经纬度类LatLng)
                .radius(1000)//检索半径，单位是米
                .keyword(App.getPoiKeyword())
                .pageNum(0) // 分页编号
                .pageCapacity(100));//设置每页容量

    }
    /**
     * Shows the address of the first POI found near the point, or a failure text when the result
     * holds none.
     */
    OnGetPoiSearchResultListener  listener = new OnGetPoiSearchResultListener() {

        /*poi搜索结果监听*/
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            Log.e(" OnGetPoiSearchResult","onGetPoiResult");
            // getAllPoi can return null when nothing matched, which the check below treats like an
            // empty list.
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            if (poiInfoList != null && poiInfoList.size() > 0) {
                setAddressText(poiInfoList.get(0).getAddress());
            }else {
                setAddressText("获取位置信息失败");
            }
        }

        /*poi详情搜索结果监听*/
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Log.e(" OnGetPoiSearchResult","onGetPoiDetailResult");
            poiDetailSearchResult.getPoiDetailInfoList();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        /*poi室内图搜索结果监听*/
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.e(" OnGetPoiSearchResult","onGetPoiIndoorResult");
        }
    };

    /**
     * lat and lng are sent as strings by concatenation; for example, the initial 0.0 becomes
     * "0.0".
     */
    private void goPostRoamActivity(){
        startActivity(new Intent(mContext, PostRoamActivity.class)
                .putExtra("count",count)
                .putExtra("lat",lat+"")
                .putExtra("lng",lng+"")
                .putExtra("city",city)
        );
    }
    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null ) {
                        // Only result code 1026 with a data Intent is acted on; any other result
                        // is ignored.
                        if (result.getResultCode() == 1026) {
                            String name = result.getData().getStringExtra("name");
                            result.getData().getStringExtra("provinceName");
                            result.getData().getStringExtra("cityName");
                            result.getData().getStringExtra("areaName");
                            result.getData().getStringExtra("address");
                            String longitude  = result.getData().getStringExtra("longitude");
                            String latitude  = result.getData().getStringExtra("latitude");
                            // When either coordinate is missing, only the name is shown and
                            // lat/lng go back to 0, so the post is sent with 0/0.
                            if (TextUtils.isEmpty(longitude)|| TextUtils.isEmpty(latitude)){
                                setAddressText(name);
                                lat=0d;lng=0d;

                            }else {
                                //获取到经纬度
                                lat=Double.valueOf(latitude);
                                // Converting here lets the next lines build the map target from
                                // the same values that are stored.
                                lng=Double.valueOf(longitude);
                                LatLng latLng = new LatLng(lat, lng);
                                MapStatus.Builder builder = new MapStatus.Builder();
                                /*设置缩放级别*/
                                builder.target(latLng).zoom(18.0f);
                                /*调用改变地图状态*/
                                if (mBaiduMap != null) {
                                    // The map only exists after a granted location request;
                                    // without it the label is still refreshed by the geocode
                                    // below.
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                }
                                // The label is refreshed straight from the picked coordinates,
                                // without waiting for the map animation to end.
                                setCoder(Double.valueOf(latitude), Double.valueOf(longitude));

                            }


                        }
                    }
                }
            }
    );
}
