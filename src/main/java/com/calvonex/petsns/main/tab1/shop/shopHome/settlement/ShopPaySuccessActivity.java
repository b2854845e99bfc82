/*
 * Shows the result of a placed points order: it reads the order number, order time and order id
 * passed in by the settlement screen, prints the first two and keeps the id for the order-details
 * button. It makes no requests. The back arrow closes it, one button returns to the shop screen,
 * and another opens the order details and then closes this screen.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.settlement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab1.shop.ShopActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.details.ShopOrderDetailsActivity;

public class ShopPaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Set in initData from the "order_id" extra and sent on as the "id" extra when order details
     * are opened, so it only holds a real id after initData has run.
     */
    private String order_id = "";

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
        mTvTitle.setText("支付成功");
    }

    /**
     * Returns null because the screen makes no requests and works only from its intent extras.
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
        return R.layout.activity_tab1_shop_pay_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // A missing extra comes back as null, which string concatenation prints as the text "null"
        // after the label.
        tv_order_no.setText("订单号："+getIntent().getStringExtra("order_no"));
        tv_time.setText("下单时间："+ getIntent().getStringExtra("time"));
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_go_home:
                Intent intent = new Intent(this, ShopActivity.class);
                // With both flags, a ShopActivity already lower in the task is reused, and the
                // activities above it, this one included, are finished instead of a new copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);//设置要启动的Activity成为栈顶元素
                startActivity(intent);
                break;
            case R.id.tv_go_order:
                startActivity(new Intent(mContext, ShopOrderDetailsActivity.class)
                        .putExtra("id",order_id));
                finish();
                break;
        }

    }
}
