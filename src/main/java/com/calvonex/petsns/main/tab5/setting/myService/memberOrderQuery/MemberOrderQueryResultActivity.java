/*
 * Shows the details of one membership top-up order, which MemberOrderQueryActivity passes in as
 * the Serializable "data" extra. initViews reads the entity and fills the labels: badge image and
 * tier name from rule_type, then month count, purchase time, payment method, price and order
 * number. It has no presenter or view of its own, since createPresenter and createView return
 * null.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.MemberOrderQueryEntity;
import com.calvonex.petsns.web.MyWebViewActivity;

public class MemberOrderQueryResultActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;
	@BindView(R.id.mIvRight)
	ImageView mIvRight;
	@BindView(R.id.iv_vip_pic)
	ImageView iv_vip_pic;
	@BindView(R.id.tv_vip_text)
	TextView tv_vip_text;
	@BindView(R.id.tv_pay_time)
	TextView tv_pay_time;
	@BindView(R.id.tv_pay_type)
	TextView tv_pay_type;
	@BindView(R.id.tv_buy_price)
	TextView tv_buy_price;
	@BindView(R.id.tv_order_no)
	TextView tv_order_no;
	@BindView(R.id.tv_create_time)
	TextView tv_create_time;


	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_member_order_query_result;
	}

	@Override
	public void initData() {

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
		mTvTitle.setText("会员充值订单查询");
		mIvRight.setVisibility(View.VISIBLE);
		mIvRight.setImageResource(R.drawable.icon_setting_title_question_mark);
	}

	@Override
	public void initViews() {
		// The key "data" must match the one MemberOrderQueryActivity uses. If the entity is null,
		// every label keeps its layout default.
		MemberOrderQueryEntity data = (MemberOrderQueryEntity) getIntent().getExtras().getSerializable("data");
		if (data != null) {
			// A rule_type of 0 or less hides the badge; a positive value takes its image from
			// App.getVipTypePic.
			if (data.getRule_type() > 0) {
				iv_vip_pic.setVisibility(View.VISIBLE);
				iv_vip_pic.setImageResource(App.getVipTypePic(data.getRule_type()));
			} else {
				iv_vip_pic.setVisibility(View.GONE);
			}

			int rule_type = data.getRule_type();
			String vipText = "";
			// Types 1 to 3 map to tier names, and any other value leaves vipText empty. For
			// example, rule_type 4 with month 12 displays just "12个月".
			switch (rule_type) {
				case 1:
					vipText = "白金会员";
					break;
				case 2:
					vipText = "黑金会员";
					break;
				case 3:
					vipText = "超级会员";
					break;
			}
			tv_vip_text.setText(vipText + data.getMonth() + "个月");
			tv_pay_time.setText("购买时间：" + data.getCreate_time());

			// The creation time appears twice: once after the purchase-time label and once on its
			// own.
			tv_create_time.setText(data.getCreate_time());
			// Only the pay type "1" gives the first label; every other value, including null,
			// gives the second.
			tv_pay_type.setText(TextUtils.equals(data.getPay_type(), "1") ? "支付宝支付" : "微信支付");

			// The price is shown as returned, with the currency suffix added, so a price of 30
			// reads "30元".
			tv_buy_price.setText(data.getBuy_price() + "元");
			tv_order_no.setText(data.getOrder_no());
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.mIvRight:
				// Opens the same help page as the query screen.
				MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=13");
				break;
		}
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void initListeners() {

	}

	@Override
	public BaseView createView() {
		return null;
	}
}
