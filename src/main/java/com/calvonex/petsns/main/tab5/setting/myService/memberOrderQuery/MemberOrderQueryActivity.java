/*
 * Lets the user enter a payment transaction number and look up the matching membership top-up
 * order. Submit trims the text and passes it to MemberOrderQueryPresenter, which calls
 * MemberOrderQueryModel; the result comes back through
 * setting_get_vip_order_data(MemberOrderQueryEntity). A non-null entity goes as a Serializable
 * extra to MemberOrderQueryResultActivity and this screen closes. A null entity shows an error
 * toast so the user can try again.
 */
package com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.MemberOrderQueryEntity;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class MemberOrderQueryActivity extends BaseActivity<MemberOrderQueryContract.View,
		MemberOrderQueryContract.Presenter> implements MemberOrderQueryContract.View, View.OnClickListener {
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;
	@BindView(R.id.mIvRight)
	ImageView mIvRight;
	@BindView(R.id.et_order_no)
	EditText et_order_no;
	@BindView(R.id.tv_submit)
	TextView tv_submit;


	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_member_order_query;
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

	}

	@Override
	public void initListeners() {
		tv_submit.setOnClickListener(this);
		et_order_no.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only the button's look follows the text: non-empty gives white text on the
				// active background, and empty gives the grey style. Clicks still reach onClick
				// either way, and onClick checks for empty input itself.
				if (s.length() > 0) {
					tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
					tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
				} else {
					tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
					tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
				}
			}
		});
	}


	@Override
	public MemberOrderQueryContract.View createView() {
		return this;
	}

	@Override
	public MemberOrderQueryContract.Presenter createPresenter() {
		return new MemberOrderQueryPresenter(mContext);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.mIvRight:
				// Opens the fixed help page in MyWebViewActivity.
				MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=13");
				break;
			case R.id.tv_submit:
				// Trimming makes input of only spaces count as empty. For example, "  " shows the
				// active button style, because its untrimmed length is 2, but it becomes "" here
				// and gets the toast instead of a request.
				String orderNo = et_order_no.getText().toString().trim();
				if (TextUtils.isEmpty(orderNo)) {
					ToastUtil.showShortToast("请输入微信或支付宝交易订单号");
					return;
				}
				mPresenter.setting_get_vip_order_data(orderNo);
				break;
		}
	}

	@Override
	public <T> ObservableTransformer<T, T> bindLifecycle() {
		// Hands the presenter a transformer that ties its request stream to this activity's
		// lifecycle.
		return bindToLifecycle();
	}

	@Override
	public void getError(int errorCode) {

	}

	@Override
	public void setting_get_vip_order_data(MemberOrderQueryEntity data) {
		// null means the presenter got a response code other than "0". The entity can go through
		// Bundle.putSerializable only because it is Serializable.
		if (data != null) {
			Intent intent = new Intent(mContext, MemberOrderQueryResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", data);
			intent.putExtras(bundle);
			startActivity(intent);
			// Finishing removes the form, so pressing back on the result screen skips past it.
			finish();
		} else {
			// Reached for every non-"0" response code, not only for a mistyped number.
			ToastUtil.showShortToast("订单号输入错误，请重新输入");
		}
	}
}
