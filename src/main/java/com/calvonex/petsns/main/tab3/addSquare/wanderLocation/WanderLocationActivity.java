/*
 * Shows a Baidu map centred on the device's position and returns a chosen place to the caller with
 * result code 1026. initData asks for fine-location permission. Once it is granted, initLocation
 * starts a one-shot LocationClient. Its listener moves the map, draws a custom marker and stores
 * the street address in name. Submit returns that address, while the search row opens
 * SearchPoiActivity and forwards the place it returns. Map lifecycle calls are passed to the
 * MapView, and onDestroy stops the client and nulls mMapView, which the listener checks before
 * using the map.
 */
package com.calvonex.petsns.main.tab3.addSquare.wanderLocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.SearchPoiActivity;
import com.calvonex.petsns.utils.DialogUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Clicks are told apart by view id: the search row opens place search, and the submit button
 * returns the current-location address.
 */
public class WanderLocationActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;

    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;

    /**
     * Stays empty until a usable location fix arrives, and submit refuses to return while it is
     * empty; places picked through search bypass this field entirely.
     */
    private String name = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // While the soft keyboard is up the bottom bar is hidden so it is not pushed up over the
        // map, and it reappears when the keyboard closes.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) ->
                {
                    if (isPopup)
                    {
                        ll_bottom.setVisibility(View.GONE);
                    }
                    else
                    {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                })
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("漫游动态");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_wander_location;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        // Location is never started directly; it waits for the permission result, so a denial
        // leaves the map without a location layer.
        checkLocation();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_search:

                goSearchPoiActivity();
                break;
            case R.id.tv_submit:

                // TextUtils.isEmpty is true for both null and "", so this also catches a fix whose
                // getAddrStr gave no address.
                if (TextUtils.isEmpty(name)) {

                    ToastUtil.showShortToast("获取位置失败");
                    return;
                }
                // Reuses the launching intent, so whatever extras the caller sent come back along
                // with "name"; 1026 is the same code the search result path uses.
                Intent intent = getIntent();
                intent.putExtra("name", name);
                setResult(1026, intent);
                finish();
                break;
            default:
                break;
        }
    }



    /**
     * 请求定位权限，授权后开始定位
     */
    @SuppressLint("CheckResult")
    public void checkLocation() {
        // requestEachCombined emits a single Permission that summarises all requested permissions,
        // here just ACCESS_FINE_LOCATION.
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // The guide dialog is shown as soon as the request is subscribed and is
                        // dismissed on the first emission in onNext, whatever the outcome.
                        DialogUtils.showSettingsGuideDialog(WanderLocationActivity.this, null, null);
                    }

                    @Override
                    public void onNext(Permission permission) {

                        DialogUtils.dismissSettingsGuideDialog();
                        // On denial no LocationClient is created, so mLocationClient stays null
                        // and onDestroy skips stopping it.
                        if (permission.granted) {
                            //已授权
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


    /**
     * 初始化  百度定位
     */
    private void initLocation() {

        // A failure building the client is rethrown unchecked and propagates out of the permission
        // callback.
        try {
            //声明LocationClient类实例并配置定位参数
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //获取BaiduMap实例
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);

        // These options must be set before start() below; together they ask for one high-accuracy
        // fix in Baidu bd09ll coordinates with a street address attached.
        LocationClientOption option = new LocationClientOption();
        // 设置仅定位一次
        option.setOnceLocation(true);
        // 设置定位间隔，单位为毫秒
        option.setScanSpan(1000);
        // 设置定位模式，高精度模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置是否需要地址信息
        option.setIsNeedAddress(true);
        // 设置百度地图默认坐标系
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);

        // Started only after the listener is registered and the options are applied, so the first
        // fix reaches MyLocationListener with its address filled in.
        mLocationClient.start();
    }

    /**
     * A non-static inner class, so it writes straight into the activity's map, address view and
     * name field.
     */
    public class MyLocationListener extends  BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {


            // Anything other than a GPS, network or offline fix is dropped, and so are callbacks
            // after onDestroy has nulled mMapView; in those cases name keeps its previous value.
            if (location == null || mMapView == null || (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                return;
            }

            // MyLocationData.Builder定位数据建造器
            MyLocationData locationData = new MyLocationData.Builder()
                    //设置定位数据的精度信息，单位：米
                    .accuracy(location.getRadius())
                    //此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    // 设置定位数据纬度
                    .latitude(location.getLatitude())
                    // 设置定位数据经度
                    .longitude(location.getLongitude())
                    .build();

            //设置定位数据
            mBaiduMap.setMyLocationData(locationData);

            //configuration的构造
            MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            //设置定位图层配置信息
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_location_pic));
            // The blue-dot layer is replaced by the icon_map_location_pic marker, with rotation
            // and animation switched off so it stays static.
            MyLocationConfiguration configuration = new MyLocationConfiguration.Builder(locationMode, false).setArrow(null).setCustomMarker(bitmap).setMarkerRotation(false).setAnimation(false).build();
            mBaiduMap.setMyLocationConfiguration(configuration);
            // Centres the camera on the fix at zoom level 18 with an animated move.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            // getAddrStr can be null when no address comes back, and the submit check treats that
            // the same as empty.
            name = location.getAddrStr();
            tv_location_address.setText("当前定位："+name);
        }
    }

    /**
     * 进入搜索位置页面
     */
    public void goSearchPoiActivity() {
        // Goes through the launcher registered below, so the chosen place comes back to its
        // callback rather than to onActivityResult.
        Intent intent = new Intent(mContext, SearchPoiActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * 搜索页面返回处理
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is created as a field initialiser, so it is registered before the
                // activity starts, as registerForActivityResult requires.
                @Override
                public void onActivityResult(ActivityResult result) {

                    // A cancelled search or any code other than 1026 leaves this screen open, so
                    // the user can still submit the current location.
                    if (null != result.getData() && result.getResultCode() == 1026) {

                        String name = result.getData().getStringExtra("name");
                        String provinceName = result.getData().getStringExtra("provinceName");
                        String cityName = result.getData().getStringExtra("cityName");
                        String areaName = result.getData().getStringExtra("areaName");
                        String address = result.getData().getStringExtra("address");

                        // The local name shadows the activity field, so a searched place is
                        // returned without touching the stored current-location address.
                        Intent intent = getIntent();
                        intent.putExtra("name", name);
                        intent.putExtra("provinceName", provinceName);
                        intent.putExtra("cityName", cityName);
                        intent.putExtra("areaName", areaName);
                        intent.putExtra("address", address);
                        setResult(1026, intent);
                        finish();
                    }
                }
            });


    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to follow the activity lifecycle by hand; onResume and onPause simply
        // pass the calls through.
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
        // mLocationClient is null if permission was denied or location never started, hence the
        // check.
        if (mLocationClient != null) {
            // 停止定位
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            // 关闭定位
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            // 销毁MapView
            mMapView.onDestroy();
            // Nulling the view makes any late location callback return early in the listener
            // instead of touching a destroyed map.
            mMapView = null;
        }
    }

}
