/*
 * Shows a single location on a Baidu map, using coordinates passed in the launching Intent.
 * initViews first calls parseIntentParams, which sets targetLat, targetLng and hasValidCoord. Only
 * when that flag is true does it add a marker, an optional address info window and an animated
 * zoom, either from the map-loaded callback or at once. The MapView is driven through onResume,
 * onPause and onDestroy, and the marker icon kept in mMarkerIcon is recycled on destroy.
 */
package com.calvonex.petsns.module.location;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

/**
 * 位置详情页面
 * 显示地址信息
 */
public class LocationDetailActivity extends BaseActivity {

    private static final String TAG = "LocationDetail";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mapView)
    MapView mMapView;

    private BaiduMap mBaiduMap;
    /**
     * A zero in either coordinate means no usable location; parseIntentParams always writes both
     * coordinates together with hasValidCoord.
     */
    private double targetLat = 0;
    private double targetLng = 0;
    /**
     * Holds the icon most recently created by addMarkerAndMoveCamera so that onDestroy can recycle
     * it.
     */
    private BitmapDescriptor mMarkerIcon;
    private boolean hasValidCoord = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // 设置返回按钮（左上角）
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * The Intent must be parsed before the map is touched, because the branch below depends on the
     * hasValidCoord value set there.
     */
    @Override
    public void initViews() {
        // 先解析 Intent 参数
        parseIntentParams();

        // 获取BaiduMap实例
        mBaiduMap = mMapView.getMap();

        // 如果已有有效坐标，则设置地图加载回调并异步进行定位与叠加
        if (hasValidCoord) {
            // The address extra is optional; a missing or empty value only skips the info window.
            final String address = getIntent().getStringExtra("address");
            mBaiduMap.setOnMapLoadedCallback(() -> {
                // Skips the work when the callback arrives after the activity has begun finishing
                // or has been destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    addMarkerAndMoveCamera(address);
                }
            });

            // If map already loaded, apply immediately
            if (mBaiduMap.getMapStatus() != null) {
                addMarkerAndMoveCamera(address);
            }
        } else {
            Log.w(TAG, "未接收到有效的经纬度参数");
        }
    }

    /**
     * 添加标记并移动相机到目标位置
     */
    private void addMarkerAndMoveCamera(String address) {
        if (mBaiduMap == null) return;

        LatLng point = new LatLng(targetLat, targetLng);
        try {
            // Failures while creating the icon are caught, so the camera still moves to the point
            // even when no marker can be drawn.
            mMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_move_center);
            if (mMarkerIcon != null) {
                // 锚点 0.5 / 1：图标底部中心对准坐标
                mBaiduMap.addOverlay(new MarkerOptions()
                        .position(point)
                        .icon(mMarkerIcon)
                        .anchor(0.5f, 1.0f)
                        .draggable(false));
            } else {
                Log.w(TAG, "标记图标为null，仅移动地图中心");
            }
        } catch (Exception e) {
            Log.e(TAG, "创建标记图标失败", e);
            mMarkerIcon = null;
        }

        if (!TextUtils.isEmpty(address)) {
            showAddressInfoWindow(address, point);
        }

        // 使用动画更新相机位置
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 19f));
    }

    /**
     * 显示地址信息窗口
     */
    private void showAddressInfoWindow(String address, LatLng point) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_location_info_window, null);
            TextView tvInfo = view.findViewById(R.id.tv_info_window_address);
            if (tvInfo != null) tvInfo.setText(address);
            // The third argument, -120, is the window's vertical offset from point, as taken by
            // the Baidu InfoWindow constructor.
            InfoWindow infoWindow = new InfoWindow(view, point, -120);
            mBaiduMap.showInfoWindow(infoWindow);
        } catch (Exception e) {
            // Errors from inflating or showing the window are only logged; the marker and the
            // camera move are not affected.
            Log.w(TAG, "显示地址 InfoWindow 失败", e);
        }
    }

    @Override
    public void initData() {
        // 数据已在 initViews 中处理，无需额外操作
    }

    @Override
    public void initListeners() {
        // 返回按钮已在 initImmersionBar 中设置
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            // 先 onDestroy MapView，再置空引用
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mMarkerIcon != null) {
            try {
                // Only the icon last assigned to the field is recycled here.
                mMarkerIcon.recycle();
            } catch (Exception ex) {
                Log.w(TAG, "回收标记图标异常", ex);
            }
            mMarkerIcon = null;
        }
    }

    /**
     * 解析 Intent 传入的经纬度，失败则使用默认值（兼容 String / double 两种传参）
     */
    private void parseIntentParams() {
        double lat = 0;
        double lng = 0;

        // 先尝试以 String 读取并解析
        try {
            // Example: with putExtra("lat", 31.2), getStringExtra returns null,
            // Double.parseDouble(null) throws, and the catch reads 31.2 through getDoubleExtra. A
            // string "31.2" parses inside the try. If only one of the two strings parses, both
            // values are read again as doubles.
            String latStr = getIntent().getStringExtra("lat");
            String lngStr = getIntent().getStringExtra("lng");
            lat = Double.parseDouble(latStr);
            lng = Double.parseDouble(lngStr);
        } catch (Exception e) {
            // 兼容直接用 putExtra 传 double 的情况
            lat = getIntent().getDoubleExtra("lat", 0);
            lng = getIntent().getDoubleExtra("lng", 0);
        }

        // A zero in either value, including the 0 default used when an extra is absent, counts as
        // missing, so the page shows no marker.
        if (lat == 0 || lng == 0) {
            // 无有效坐标，不使用默认值
            targetLat = 0;
            targetLng = 0;
            hasValidCoord = false;
        } else {
            targetLat = lat;
            targetLng = lng;
            hasValidCoord = true;
        }
    }
}
