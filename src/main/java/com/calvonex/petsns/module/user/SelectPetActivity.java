/*
 * Shows pet breeds grouped under letters, with a letter index beside them, and returns the picked
 * breed to the caller. The intent's "petType" chooses which list the presenter loads. The loaded
 * groups fill both the main list and the index, and a copy is kept for searching. The search row
 * opens SearchPetActivity with that copy. A pick made here, or one forwarded back from the search,
 * finishes the screen with result code 1026 and the extras "city_name" and "id".
 */
package com.calvonex.petsns.module.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.SelectCityEntity;
import com.calvonex.petsns.entity.SelectPetEntity;
import com.calvonex.petsns.main.tab1.adapter.SelectPetAdapter;
import com.calvonex.petsns.main.tab1.adapter.SelectPetIndexAdapter;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityContract;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityPresenter;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class SelectPetActivity extends BaseActivity<SelectCityContract.View, SelectCityContract.Presenter> implements SelectCityContract.View, View.OnClickListener {

    private SelectPetAdapter mAdapter;
    private SelectPetIndexAdapter indexAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    /**
     * Filled only by pet_get_list; until then a search is given an empty list.
     */
    List<SelectPetEntity.DatalistBean> datalistBeans = new ArrayList<>();
    List<SelectPetEntity.DatalistBean.CityListBean> citylistBeans = new ArrayList<>();
    /**
     * Stays -1 when the intent has no "petType" extra, and initData then takes its last branch.
     */
    private int petType = -1;


    /**
     * Registered as a field initializer, so it exists before the activity is created, which
     * registerForActivityResult requires. A search that is backed out of gives no data or another
     * code, and this screen then stays open.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    String cityName = result.getData().getStringExtra("city_name");
                    String cityId = result.getData().getStringExtra("id");
                    Intent intent = new Intent();
                    intent.putExtra("city_name", cityName);
                    intent.putExtra("id", cityId);
                    // A forwarded pick carries only the name and id; unlike returnCity, it adds no
                    // "petType" extra.
                    setResult(1026, intent);
                    finish();
                }
            }
        }
    });

    @Override
    public SelectCityContract.Presenter createPresenter() {
        return new SelectCityPresenter(mContext);
    }

    @Override
    public SelectCityContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_select_city;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("详细种类");
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("petType")) {
            petType = intent.getIntExtra("petType", -1);
        }
        layoutManager =  new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both adapters start empty; pet_get_list later gives them the same group list, so their
        // positions line up.
        mAdapter = new SelectPetAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        rv_index.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new SelectPetIndexAdapter(null);
        // The index list does not take part in nested scrolling.
        rv_index.setNestedScrollingEnabled(false);
        rv_index.setAdapter(indexAdapter);
    }

    @Override
    public void initListeners() {
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_letter:
                        // Index row p scrolls the main list to row p, its letter's group, aligned
                        // to the top: this list has no header row before the groups.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                        break;
                }
            }
        });

        //确定按钮
        mAdapter.setOnEditClickListener(new SelectPetAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(String cityName, String cityId) {
                returnCity(cityName, cityId);
            }
        });

    }

    private void returnCity(String cityName, String cityId) {
        Intent intent = new Intent();
        intent.putExtra("city_name", cityName);
        intent.putExtra("id", cityId);
        // petType is passed back unchanged, so the caller sees -1 when none was supplied.
        intent.putExtra("petType", petType);
        setResult(1026, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Maps the type to the presenter's argument: 0 requests "1", 1 requests "0", and any other
        // value, -1 included, requests "2".
        if (petType == 0) {
            mPresenter.pet_get_list("1", "");
        } else if (petType == 1) {
            mPresenter.pet_get_list("0", "");
        } else {
            mPresenter.pet_get_list("2", "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                goSearchCityActivity();
                break;
        }
    }

    public void goSearchCityActivity() {
        Intent intent = new Intent(mContext, SearchPetActivity.class);
        // Copied into an ArrayList so it can travel as a Serializable extra; the search screen
        // then works on its own copy of the list.
        intent.putExtra("datalistBeans", new ArrayList<>(datalistBeans));
        selectCityResultLauncher.launch(intent);
    }

    /**
     * City results are not used on this screen.
     */
    @Override
    public void city_get_list(SelectCityEntity entity) {

    }

    @Override
    public void pet_get_list(SelectPetEntity entity) {
        // A null response leaves both lists as they were. The adapters' lists are replaced, while
        // the search data is appended to.
        if (entity != null) {
            mAdapter.setList(entity.getDatalist());
            indexAdapter.setList(entity.getDatalist());
            datalistBeans.addAll(entity.getDatalist());
        }
    }

    /**
     * Load errors are ignored; the lists keep whatever they already show.
     */
    @Override
    public void getError(int errorFrom) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter's streams be tied to this activity's lifecycle.
        return this.bindToLifecycle();
    }
}
