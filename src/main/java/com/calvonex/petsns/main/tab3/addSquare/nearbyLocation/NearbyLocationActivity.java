/*
 * Lets the user pick a nearby place and hands it back to the screen that opened this one. At start
 * it uses the latitude and longitude stored in App. If either is empty, it asks for fine-location
 * permission and gets a single fix from the Baidu location client instead. Either way the
 * coordinates feed a Baidu nearby POI search, and the hits fill the list. Tapping a row, or
 * picking a place on the search screen, copies name, province, city, area and address into the
 * starting intent and finishes with result code 1026.
 */
package com.calvonex.petsns.main.tab3.addSquare.nearbyLocation;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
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
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.SearchPoiActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareNearbyLocationAdapter;
import com.calvonex.petsns.utils.DialogUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NearbyLocationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SquareNearbyLocationAdapter mAdapter;

    private LocationClient mLocationClient;
    private PoiSearch mPoiSearch;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar below the status bar and switches the status bar to dark text, to
        // suit the black back icon set next.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("我在这里");
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter or view layer, because the activity drives location, search and
        // results itself.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_nearby_location;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty and is filled later by onGetPoiResult through setList.
        mAdapter = new SquareNearbyLocationAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Only a click on a row's ll_layout child is handled, and clicks on any other child id
        // fall through the switch.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocationPoiEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // The intent that started this activity carries the result, so any extras
                        // the caller passed come back along with the five place fields.
                        Intent intent = getIntent();
                        intent.putExtra("name", data.get(position).getName());
                        intent.putExtra("provinceName", data.get(position).getProvince());
                        intent.putExtra("cityName", data.get(position).getCity());
                        intent.putExtra("areaName", data.get(position).getArea());
                        intent.putExtra("address", data.get(position).getAddress());
                        // The search-screen path returns the same code 1026, so the caller handles
                        // both kinds of pick alike.
                        setResult(1026, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // If either cached coordinate is empty, a fresh fix is requested. Otherwise both strings
        // are parsed with Double.valueOf, which throws NumberFormatException on non-numeric text.
        if (TextUtils.isEmpty(App.getLat()) || TextUtils.isEmpty(App.getLng())) {
            checkLocation();
        } else {
            setPoiSearch(Double.valueOf(App.getLat()), Double.valueOf(App.getLng()));
        }
    }


    public void checkLocation() {
        // Only one permission is requested, so the combined result simply mirrors that
        // permission's outcome.
        new RxPermissions(this).requestEachCombined("android.permission.ACCESS_FINE_LOCATION").subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The settings guide dialog shows as soon as the request is subscribed, while the
                // system prompt is up, and is dismissed once the answer reaches onNext.
                DialogUtils.showSettingsGuideDialog(NearbyLocationActivity.this, null, null);
            }

            @Override
            public void onNext(Permission permission) {
                DialogUtils.dismissSettingsGuideDialog();
                if (permission.granted) {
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

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // 回调
            if (result.getData() != null) {
                // Only result code 1026 with non-null data is relayed, and any other code or
                // missing data leaves this screen open.
                if (result.getResultCode() == 1026) {
                    String name = result.getData().getStringExtra("name");
                    String province = result.getData().getStringExtra("provinceName");
                    String city = result.getData().getStringExtra("cityName");
                    String area = result.getData().getStringExtra("areaName");
                    String address = result.getData().getStringExtra("address");

                    // Same relay as a row tap: the picked fields are copied into the starting
                    // intent so the caller receives one format from either path.
                    Intent intent = getIntent();
                    intent.putExtra("name", name);
                    intent.putExtra("provinceName", province);
                    intent.putExtra("cityName", city);
                    intent.putExtra("areaName", area);
                    intent.putExtra("address", address);
                    setResult(1026, intent);
                    finish();
                }
            }
        }
    });

    @Override
    public void onClick(View v) {
        // A click on the ll_search view opens the place search screen, and its pick returns
        // through intentActivityResultLauncher.
        switch (v.getId()) {
            case R.id.ll_search:
                goSearchPoiActivity();
                break;
        }
    }


    public void goSearchPoiActivity() {
        Intent intent = new Intent(mContext, SearchPoiActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Called only after the location permission was granted in checkLocation.
     */
    private void requestLocation() {
        initLocation();
    }

    private void initLocation() {
        try {
            // The constructor declares a checked exception, which is rethrown unchecked so it
            // propagates out of the permission callback.
            mLocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        // A one-shot request, so the listener gets a single fix. bd09ll asks for coordinates in
        // Baidu's own lat/lng system, and those values go straight into the nearby search.
        option.setOnceLocation(true);
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void setPoiSearch(double lat, double lng) {
        // Each call creates a new PoiSearch and replaces the field. Results arrive asynchronously
        // in listener rather than being returned here.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        // Searches within 1000 metres for App.getPoiKeyword(), asking for the first page (page 0)
        // with up to 100 results.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat, lng)).radius(1000).keyword(App.getPoiKeyword())
                .pageNum(0).pageCapacity(100));
    }


    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiResult");
            // getAllPoi can be null when nothing matched, so both null and empty lead to the
            // cleared list below.
            List<PoiInfo> poiList = result.getAllPoi();
            if (poiList != null && poiList.size() > 0) {
                List<LocationPoiEntity> poiEntityList = new ArrayList<>();
                for (int i = 0; i < poiList.size(); i++) {
                    poiEntityList.add(new LocationPoiEntity(poiList.get(i).getName(), poiList.get(i).getProvince(),
                            poiList.get(i).getCity(), poiList.get(i).getArea(), poiList.get(i).getAddress(), poiList.get(i).getLocation()));
                }
                // The first hit is marked selected, so the list opens with a default choice. For
                // example, three hits leave entry 0 selected.
                poiEntityList.get(0).setSelect(true);
                mAdapter.setList(poiEntityList);
            } else {
                // With no hits the list is cleared by passing null.
                mAdapter.setList(null);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiDetailResult");
            poiDetailSearchResult.getPoiDetailInfoList();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.e(" OnGetPoiSearchResult", "onGetPoiIndoorResult");
        }
    };

    /**
     * Receives the single fix from initLocation and starts the nearby search with its coordinates.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only GPS, network or offline fixes are accepted. Any other type, or a null location,
            // is dropped, so no search runs and the list stays empty.
            if (bdLocation == null || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation)) return;
            setPoiSearch(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }

}
