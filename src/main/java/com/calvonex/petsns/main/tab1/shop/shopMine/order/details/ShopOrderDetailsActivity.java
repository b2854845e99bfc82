/*
 * Shows one shop order's details: the recipient, the address, order numbers and times, the status,
 * the goods list and, for some statuses, a logistics panel. initData reads the "id" extra and asks
 * the presenter for the order. The presenter answers through order_get_data, which fills the views
 * or closes the screen when it gets null. onClick opens the service chat or a web page at the
 * stored logistics URL, and that URL is set only while the logistics panel is shown.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.order.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.ShopOrderDetailsEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopOrderDetailsAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.web.MyWebViewActivity;

import io.reactivex.ObservableTransformer;

/**
 * @descipe：商品订单详情
 */
public class ShopOrderDetailsActivity extends BaseActivity<ShopOrderDetailsContract.View, ShopOrderDetailsContract.Presenter> implements ShopOrderDetailsContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.iv_logistics_pic_url)
    ImageView iv_logistics_pic_url;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_create_time2)
    TextView tv_create_time2;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private ShopOrderDetailsAdapter mAdapter;
    /**
     * logistics_url stays "" until order_get_data sees status "30" or "40", so the logistics click
     * would otherwise open an empty URL.
     */
    private String logistics_url = "", id = "";

    @Override
    public ShopOrderDetailsContract.Presenter createPresenter() {
        return new ShopOrderDetailsPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_order_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and dark status-bar icons are used
        // because the toolbar background is light.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("订单详情");
        mIvRight.setImageResource(R.drawable.icon_title_service);
        mIvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; setFreight and setList fill it once the details arrive.
        mAdapter = new ShopOrderDetailsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The id comes straight from the launching intent and is null if the "id" extra was not
        // supplied.
        id = getIntent().getStringExtra("id");
        mPresenter.order_get_data(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvRight:
                ActivityStartUtils.startServiceChatDetails(mContext);
                break;
            case R.id.ll_logistics:
                MyWebViewActivity.startAction(mContext, logistics_url);
                break;
        }
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public void order_get_data(ShopOrderDetailsEntity data) {
        // A null result means the request failed or the code was not "0", and the screen closes
        // instead of showing empty fields.
        if (data != null) {
            tv_name.setText(data.getRealname() + " " + data.getPhone());
            // The address parts are joined with no separator, for example "ProvinceCityAreaStreet
            // 1".
            String address = data.getProvince() + data.getCity() + data.getArea() + data.getAddress();
            tv_address.setText(address);
            tv_order_no.setText(data.getOrder_no());
            tv_create_time.setText(data.getCreate_time());
            tv_create_time2.setText(data.getCreate_time());
            tv_status.setText(data.getStatus_str());
            tv_hint.setText(data.getTips());
            mAdapter.setFreight(data.getExpress_amount());
            mAdapter.setList(data.getGoods_list());
            // Only statuses "30" and "40" show the logistics panel. getLogistics_info is
            // dereferenced without a null check, so such orders must carry logistics info.
            if (TextUtils.equals(data.getStatus(), "30") || TextUtils.equals(data.getStatus(), "40")) {
                ll_logistics.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLogistics_pic_url())
                        .error(R.drawable.icon_default_list)
                        .into(iv_logistics_pic_url);
                tv_state.setText(data.getLogistics_info().getState());
                tv_time.setText(data.getLogistics_info().getTime());
                tv_context.setText(data.getLogistics_info().getContext());
                logistics_url = data.getLogistics_url();
            } else {
                ll_logistics.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base activity's lifecycle binding to the presenter so that requests stop
        // delivering to this screen when it is destroyed.
        return bindToLifecycle();
    }

}
