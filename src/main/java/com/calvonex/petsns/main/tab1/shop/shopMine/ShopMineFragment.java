/*
 * Shows the shop user's profile page. On each resume it asks the presenter for user data, and the
 * presenter's callback fills in the avatar, nickname, ID, points, order count and address count.
 * Taps on the bound rows open feedback, the points-rule web page, ID purchase, records, addresses,
 * points, or the order list at a numeric tab. The points value is also passed to the host activity
 * when that activity implements FragmentShopCallBack.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab1.shop.FragmentShopCallBack;
import com.calvonex.petsns.main.tab1.shop.shopHome.record.ShopRecordActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.feedback.ShopFeedbackActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.ShopOrderActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.point.ShopPointActivity;
import com.calvonex.petsns.main.tab5.buyId.BuyIdActivity;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.widget.CircleImageView;

import io.reactivex.ObservableTransformer;

public class ShopMineFragment extends BaseFragment<ShopMineContract.View, ShopMineContract.Presenter> implements ShopMineContract.View {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_app_id)
    TextView tv_app_id;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_address_num)
    TextView tv_address_num;

    /**
     * Host callback, set only in onAttach when the context implements FragmentShopCallBack and
     * cleared in onDetach. It may therefore be null, so every use checks it first.
     */
    FragmentShopCallBack mFragmentCallBack;

    public ShopMineFragment() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves the field null; the page still works
        // and only the points forwarding is skipped.
        if (context instanceof FragmentShopCallBack) {
            mFragmentCallBack = ((FragmentShopCallBack) context);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference on detach means a response that arrives later is not forwarded to
        // an activity the fragment has left.
        mFragmentCallBack = null;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_shop_mine;
    }

    @Override
    public ShopMineContract.Presenter createPresenter() {
        // mContext goes to the presenter, which hands it on to the model's subscribe call.
        return new ShopMinePresenter(mContext);
    }

    @Override
    public ShopMineContract.View createView() {
        // The fragment itself is the view the presenter calls back into.
        return this;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initListeners() {

    }


    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initImmersionBar();


        // The toolbar is registered as the title bar so it sits below the status bar. The back
        // icon finishes the whole host activity, not just this fragment.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                getActivity().finish();
            }
        });
        // Requests dark status-bar text; ImmersionBar uses the 0.2f alpha instead on devices that
        // cannot show dark text.
        mImmersionBar.statusBarView(mToolbar).statusBarDarkFont(true, 0.2f)
                .fullScreen(false).init();


        mTvTitle.setText("我的");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts and points after the user returns from
        // the order, address or point screens.
        mPresenter.user_get_user_data();
    }

    /**
     * Every id listed here must also have a listener wired in ShopMineFragment_ViewBinding, or its
     * case below never runs.
     */
    @OnClick({R.id.ll_address, R.id.tv_app_id, R.id.ll_record, R.id.ll_point, R.id.mFly1, R.id.mFly2, R.id.mFly3, R.id.mFly4, R.id.ll_rule, R.id.ll_feedback, R.id.tv_more_order})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.ll_feedback://意见反馈
                startActivity(ShopFeedbackActivity.class);
                break;
            case R.id.ll_rule://积分规则
            {
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=12");
            }
            break;
            case R.id.tv_app_id://购买ID
                startActivity(BuyIdActivity.class);
                break;
            case R.id.ll_record://兑换记录
                startActivity(ShopRecordActivity.class);
                break;
            // Order tabs are passed as numbers: 1 to 4 for the four status buttons, and 0 for the
            // full list behind "更多订单".
            case R.id.mFly1://待付款
                goOrderList(1);
                break;
            case R.id.mFly2://待发货
                goOrderList(2);

                break;
            case R.id.mFly3://待收货
                goOrderList(3);
                break;
            case R.id.mFly4://待评价
                goOrderList(4);
                break;
            case R.id.tv_more_order://更多订单
                goOrderList(0);
                break;
            case R.id.ll_address://我的地址
                startActivity(ShopAddressActivity.class);
                break;
            case R.id.ll_point://积分展示
                startActivity(ShopPointActivity.class);
                break;
        }
    }

    /**
     * Puts the tab index under the extra key "count"; for example, a tap on mFly3 starts
     * ShopOrderActivity with count = 3.
     */
    private void goOrderList(int count) {
        startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("count", count));

    }

    @Override
    public void user_get_user_data(UserEntity entity) {
        // A null entity, such as Gson returns for missing data, leaves the values already on
        // screen unchanged.
        if (entity != null) {
            // Glide shows icon_head when the avatar URL fails to load.
            Glide.with(mContext).load(entity.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
            tv_nickname.setText(entity.getNickname());
            // Uses a full-width colon, so an app id of 10086 shows as "ID：10086".
            tv_app_id.setText("ID：" + entity.getApp_id());
            tv_points.setText(entity.getPoints());
            tv_order_num.setText(entity.getOrder_num());
            tv_address_num.setText(entity.getAddress_num());
            if (mFragmentCallBack != null) {
                // Sends the same points value shown in tv_points to the host through setData, only
                // while the fragment is attached.
                mFragmentCallBack.setData(entity.getPoints());
            }
        }

    }

    @Override
    public void getError(int code) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the base fragment's bindToLifecycle, so the request started in onResume is
        // tied to this fragment's lifecycle.
        return this.bindToLifecycle();
    }
}
