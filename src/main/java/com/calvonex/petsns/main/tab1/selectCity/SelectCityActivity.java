/*
 * Lets the user pick a city and returns it to the caller with result code 1026. initViews builds a
 * scrolling city list with a side letter index. The list's header holds two flow grids: one for
 * the located city plus saved history, and one for hot cities. initData asks the presenter for
 * data, which arrives in city_get_list, and onResume rebuilds the located/history grid from shared
 * preferences each time the screen shows. Picks other than PetConstant.TYPE_All are saved by
 * addHistory to the front of the stored history before the result is set and the screen finishes.
 */
package com.calvonex.petsns.main.tab1.selectCity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SelectCityEntity;
import com.calvonex.petsns.entity.SelectPetEntity;
import com.calvonex.petsns.main.tab1.adapter.SelectCityAdapter;
import com.calvonex.petsns.main.tab1.adapter.SelectCityHotAdapter;
import com.calvonex.petsns.main.tab1.adapter.SelectCityIndexAdapter;
import com.calvonex.petsns.main.tab1.adapter.SelectCityLocationAdapter;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.widget.FlowLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityActivity extends BaseActivity<SelectCityContract.View, SelectCityContract.Presenter>
        implements SelectCityContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    /**
     * Grids inside the header view, looked up in initViews rather than bound, because the header
     * is inflated apart from the activity layout.
     */
    private RecyclerView rv_hot, rv_location;
    private SelectCityLocationAdapter locationAdapter;
    private SelectCityHotAdapter hotAdapter;
    private SelectCityIndexAdapter indexAdapter;
    /**
     * Kept as a field so the index click handler can scroll the main list.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public SelectCityContract.Presenter createPresenter() {
        return new SelectCityPresenter(mContext);
    }

    private SelectCityAdapter mAdapter;
    /**
     * Launch extra "type"; when it equals PetConstant.TYPE_All, onResume appends a TYPE_All entry
     * to the location grid.
     */
    String type;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTvTitle.setText("切换城市");
    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");

        // Inflated without a parent because mAdapter attaches it below as its header, so both
        // grids scroll together with the city list.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab1_select_city, null);
        rv_location = headView.findViewById(R.id.rv_location);
        rv_location.setLayoutManager(new FlowLayoutManager(mContext, true));
        // Adapters start empty; onResume fills the location grid and city_get_list fills the
        // others.
        locationAdapter = new SelectCityLocationAdapter(null);
        rv_location.setAdapter(locationAdapter);

        rv_hot = headView.findViewById(R.id.rv_hot);
        rv_hot.setLayoutManager(new FlowLayoutManager(mContext, true));
        hotAdapter = new SelectCityHotAdapter(null);
        rv_hot.setAdapter(hotAdapter);

        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SelectCityAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);

        rv_index.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new SelectCityIndexAdapter(null);
        rv_index.setNestedScrollingEnabled(false);
        rv_index.setAdapter(indexAdapter);
    }


    @Override
    public void initListeners() {
        //侧边索引
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                // The index and the main list are both filled from getDatalist() in city_get_list,
                // so index position i matches list item i.
                switch (view.getId()) {
                    case R.id.tv_letter:
                        // +1 skips the header view
                        layoutManager.scrollToPositionWithOffset(position + 1, 0);
                        break;
                }
            }
        });
        // 适配器内点击事件
        mAdapter.setOnEditClickListener(new SelectCityAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(String mVal, String mDistance, String lat, String lng) {
                // Picks from the main list take the same return path as the grids; the distance
                // value is not part of the result.
                returnCity(mVal, lat, lng);
            }
        });
        // 热门城市点击
        hotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectCityEntity.HotListBean> mList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        returnCity(mList.get(position).getCity_name(), mList.get(position).getLat(), mList.get(position).getLng());
                        break;
                }
            }
        });
        // 定位城市点击
        locationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> mList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Entries with an empty city name are ignored.
                        if (!TextUtils.isEmpty(mList.get(position).getCity_name())) {
                            returnCity(mList.get(position).getCity_name(), mList.get(position).getLat(), mList.get(position).getLng());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Stores the pick as App's selected city and coordinates, then returns the name under
     * "city_name" with result code 1026, the same code the search screen's result uses.
     */
    private void returnCity(String name, String lat, String lng) {
        // TYPE_All is never written to history; onResume already appends it when needed, so saving
        // it would make it appear twice.
        if (!PetConstant.TYPE_All.equals(name)) {
            addHistory(name, lat, lng);
        }

        App.setSelectCity(name);
        App.setLat(lat);
        App.setLng(lng);
        Intent intent = new Intent();
        intent.putExtra("city_name", name);
        setResult(1026, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so a changed located city or history shows up. The order is the
        // located city first, then history newest first, then optionally TYPE_All.
        location_list.clear();
        if (!TextUtils.isEmpty(SPManager.getLocationCity())) {
            location_list.add(new CategoryEntity(SPManager.getLocationCity(), App.getLat(), App.getLng(), true));
        } else {
            // Without a saved location, a placeholder entry with fixed coordinates still fills
            // index 0, which addHistory compares against.
            location_list.add(new CategoryEntity("定位失败", "39.9042", " 116.4074", true));
        }
        String cityHistoryList = SPManager.getCityHistoryList();
        if (!TextUtils.isEmpty(cityHistoryList)) {
            // historyList is replaced by the stored list, so addHistory later prepends to what
            // preferences hold. If nothing is stored, it stays the list created with the field.
            historyList = new Gson().fromJson(cityHistoryList, new TypeToken<List<CategoryEntity>>() {
            }.getType());
            for (int i = 0; i < historyList.size(); i++) {
                location_list.add(new CategoryEntity(historyList.get(i).getCity_name(), historyList.get(i).getLat(), historyList.get(i).getLng(), true));
            }
        }
        // Index 0 always exists here because one of the two branches above adds it.
        location_list.get(0).setSelect(true);
        if (PetConstant.TYPE_All.equals(type)) {
            location_list.add(new CategoryEntity(PetConstant.TYPE_All, "", "", true));
        }
        locationAdapter.setList(location_list);
    }

    private List<CategoryEntity> historyList = new ArrayList<>();
    private List<CategoryEntity> location_list = new ArrayList<>();

    /**
     * Saves a city at the front of the stored history unless it matches the located city at index
     * 0 of location_list or a name already in history. For example, with history [B, A], picking C
     * stores [C, B, A], while picking A again changes nothing. It needs onResume to have filled
     * location_list first.
     */
    private void addHistory(String name, String lat, String lng) {
        // 判断历史记录中是否重复
        if (TextUtils.equals(location_list.get(0).getCity_name(), name)){
            return;
        }
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (name.equals(historyList.get(i).getCity_name())){
                    return;
                }
            }
        }

        historyList.add(0, new CategoryEntity(name, lat, lng, true));

        // The whole list is serialized again on each save, using keys city_name, lat and lng,
        // which onResume parses back with Gson into CategoryEntity objects.
        JSONArray array = new JSONArray();
        JSONObject object;
        for (int i = 0; i < historyList.size(); i++) {
            object = new JSONObject();
            try {
                object.put("city_name", historyList.get(i).getCity_name());
                object.put("lat", historyList.get(i).getLat());
                object.put("lng", historyList.get(i).getLng());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SPManager.setCityHistoryList(array.toString());
    }

    /**
     * Requests the list with an empty city name; the answer arrives asynchronously in
     * city_get_list.
     */
    @Override
    public void initData() {
        // 获取城市列表
        mPresenter.city_get_list("");
    }

    @Override
    public void getError(int what) {

    }

    /**
     * Lets the presenter tie its requests to this activity's lifecycle through bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_select_city;
    }

    @Override
    public SelectCityContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search: // 地址搜索
                goSearchCityActivity();
                break;
        }
    }

    public void goSearchCityActivity() {
        Intent intent = new Intent(mContext, SearchCityActivity.class);
        selectCityResultLauncher.launch(intent);
    }

    /**
     * Created as a field initializer, so it is registered before the activity starts, as the
     * Activity Result API requires. On code 1026 with data, the searched city goes into history,
     * its name is passed on to this screen's caller with the same code, and this screen closes.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == 1026) {
                String cityName = result.getData().getStringExtra("city_name");
                String lat = result.getData().getStringExtra("lat");
                String lng = result.getData().getStringExtra("lng");
                addHistory(cityName, lat, lng);
                Intent intent = new Intent();
                intent.putExtra("city_name", cityName);
                setResult(1026, intent);
                finish();
            }
        }
    });

    /**
     * 城市列表返回
     */
    @Override
    public void city_get_list(SelectCityEntity result) {
        // A null result, which the presenter sends on any failure, leaves all three lists as they
        // were.
        if (result != null) {
            mAdapter.setList(result.getDatalist());
            indexAdapter.setList(result.getDatalist());
            hotAdapter.setList(result.getHot_list());
        }
    }

    @Override
    public void pet_get_list(SelectPetEntity result) {

    }
}
