/*
 * Runs checkout for points-priced goods. On start it asks the presenter for the settlement of the
 * buy_now value, then shows the address, goods, freight and point total from the response. The
 * user can pick another address in ShopAddressActivity, and the picked one replaces the shown one.
 * Paying needs an address id and enough points and is confirmed in a popup before the presenter
 * creates the order. A created order opens ShopPaySuccessActivity with its id, number and time and
 * closes this screen, and a failed settlement load closes it at once.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.content.Intent;
import android.text.TextUtils;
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

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.ShopSettlementEntity;
import com.calvonex.petsns.entity.ShopSettlementOrderEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopSettlementAdapter;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.widget.popupWindow.PointBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * Describe:购物车去结算页面
 */
public class ShopSettlementActivity extends BaseActivity<ShopSettlementContract.View, ShopSettlementContract.Presenter> implements ShopSettlementContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_un_address)
    TextView tv_un_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_total_points)
    TextView tv_total_points;

    private ShopSettlementAdapter mAdapter;
    /**
     * Read from the intent in initData and sent unchanged with both the settle request and the
     * order request, so both describe the same purchase.
     */
    private String buy_now = "";
    /**
     * Stays empty until a usable address comes from the settle response or the address picker, and
     * while it is empty paying is refused.
     */
    private String address_id = "";
    /**
     * Both point counts come from the settle response and stay 0 until it arrives.
     */
    private int user_points = 0;
    private int total_points = 0;

    @Override
    public ShopSettlementContract.Presenter createPresenter() {
        return new ShopSettlementPresenter(mContext);
    }

    @Override
    public ShopSettlementContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_settlement;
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
        mTvTitle.setText("订单详情");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled by the settle response, so the adapter must exist before that
        // response is delivered.
        mAdapter = new ShopSettlementAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        buy_now = getIntent().getStringExtra("buy_now");
        mPresenter.cart_get_cart_settle(buy_now);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_address:
                goAddressActivity();
                break;
            case R.id.tv_pay:
                // The address is checked before the points. For example, with 80 user points and a
                // total of 100 the points check stops with a toast, while at exactly 100 the
                // confirm popup opens.
                if (TextUtils.isEmpty(address_id)) {
                    ToastUtil.showShortToast("请先选择收货地址");
                    return;
                }
                if (user_points < total_points) {
                    ToastUtil.showShortToast("积分不足");
                    return;
                }
                showBuyDialog("", total_points + "");
                break;
        }
    }

    public void goAddressActivity() {
        Intent intent = new Intent(mContext, ShopAddressActivity.class);
        intent.putExtra("isSelect", true);
        // Goes through the registered launcher so the picked address comes back to the callback
        // below.
        intentActivityResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a result that carries data and has result code 1026 is used. Any other
                    // outcome, such as leaving the picker with back, keeps the previous address.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        address_id = result.getData().getStringExtra("address_id");
                        String address = result.getData().getStringExtra("address");
                        String name = result.getData().getStringExtra("name");
                        String phone = result.getData().getStringExtra("phone");
                        tv_address.setText(address);
                        tv_name.setText(name + " " + phone);
                        tv_un_address.setVisibility(View.GONE);
                        ll_address.setVisibility(View.VISIBLE);
                    }
                }
            });

    private void showBuyDialog(String title, String points) {
        // The order is created only after the popup's confirm click, and the popup shows the point
        // total passed in.
        new PointBuyPopupWindow(mContext, this, points).setClickListener(new PointBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showShortToast("订单创建中...");
                mPresenter.order_create_goods_order(buy_now, address_id);
            }
        });
    }


    @Override
    public void cart_get_cart_settle(ShopSettlementEntity entity) {
        if (entity != null) {
            // An address id of "0" from the server means no address, so address_id stays empty and
            // paying is refused until one is picked.
            if (!TextUtils.equals(entity.getAddress_id(), "0")) {
                tv_un_address.setVisibility(View.GONE);
                ll_address.setVisibility(View.VISIBLE);
                address_id = entity.getAddress_id();
                tv_name.setText(entity.getAddress().getName() + " " + entity.getAddress().getPhone());
                // The parts are joined with no separator, so province, city, area and street
                // appear back to back.
                String addressStr = entity.getAddress().getProvince() + entity.getAddress().getCity() +
                        entity.getAddress().getArea() + entity.getAddress().getAddress();
                tv_address.setText(addressStr);
            } else {
                tv_un_address.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.GONE);
            }
            user_points = entity.getUser_points();
            total_points = entity.getTotal_points();

            tv_total_points.setText(total_points + "");
            mAdapter.setFreight(entity.getFreight());
            mAdapter.setList(entity.getGoods_list());
        } else {
            // The presenter passes null after a failed request or a non-zero code, so the screen
            // closes instead of showing an empty order.
            finish();
        }
    }

    @Override
    public void order_create_goods_order(ShopSettlementOrderEntity entity) {
        // A null entity, sent by the presenter on failure, leaves the screen open with the same
        // address and points.
        if (entity != null) {
            startActivity(new Intent(mContext, ShopPaySuccessActivity.class)
                    .putExtra("order_id", entity.getOrder_id())
                    .putExtra("order_no", entity.getOrder_no())
                    .putExtra("time", entity.getTimestamp())
            );
            // Finishing here means back from the success screen does not return to checkout for an
            // order that already exists.
            finish();
        }
    }

    private void goSuccess() {
    }

    @Override
    public void getError(int state) {

    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the activity's lifecycle transformer, which the presenter passes to
        // the model with each request.
        return this.bindToLifecycle();
    }
}
