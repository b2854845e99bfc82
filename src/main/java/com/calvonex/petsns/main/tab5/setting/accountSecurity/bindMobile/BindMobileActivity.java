/*
 * Lets the user change the account's phone number: type a number, request an SMS code, type the
 * code, then submit. Text watchers recolor the send and submit controls as input changes. Clicks
 * check lengths and pass the request to the presenter, which calls user_update_phone or
 * sms_send_sms back on success. The number stored in the app's user data is the one captured at
 * the last click, not the box's current text.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.NumEntity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class BindMobileActivity extends BaseActivity<BindMobileContract.View, BindMobileContract.Presenter> implements BindMobileContract.View, View.OnClickListener {
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.et_code)
	EditText et_code;
	@BindView(R.id.tv_send_code)
	TextView tv_send_code;
	@BindView(R.id.tv_submit)
	TextView tv_submit;
	/**
	 * Holds the trimmed number from the last submit or send-code click; user_update_phone saves
	 * this value, so a send-code click made before the update reply arrives changes what gets
	 * stored.
	 */
	private String phone = "";
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.titleBar(mToolbar)
				.statusBarDarkFont(true, 0.2f)
				.init();
		mToolbar.setNavigationIcon(R.drawable.icon_back_black);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mTvTitle.setText("手机绑定");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_bind_mobile;
	}


	@Override
	public void initListeners() {
		et_phone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Uses the untrimmed length, so eleven characters that include spaces already
				// color the send control as active; the click handler trims before its own check.
				if (editable.toString().length() >= 11) {
					tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
				} else {
					tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_text_color));
				}
				changeBg();
			}
		});
		et_code.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				changeBg();

			}
		});
	}

	@Override
	public void initData() {

	}

	@Override
	public BindMobileContract.Presenter createPresenter() {
		return new BindMobilePresenter(mContext);
	}

	@Override
	public BindMobileContract.View createView() {
		return this;
	}

	@Override
	public <T> ObservableTransformer<T, T> bindLifecycle() {
		return bindToLifecycle();
	}

	@Override
	public void getError(int code) {

	}

	/**
	 * 控制颜色的变换
	 */
	private void changeBg() {
		String phone = et_phone.getText().toString().trim();
		String code = et_code.getText().toString().trim();
		// Example: phone "12345678901" (11 chars) with code "1234" gets the white-on-button look;
		// with code "123" it turns gray. Only the look changes here, and onClick still runs its
		// own checks.
		if (phone.length() >= 11 && code.length() >= 4) {
			tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
		} else {
			tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
			tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_submit:
				phone = et_phone.getText().toString().trim();
				// Only the length is checked, so any eleven or more characters pass, digits or
				// not.
				if (phone.length() < 11) {
					ToastUtil.showShortToast("请输入正确的手机号码");
					return;
				}
				String code = et_code.getText().toString().trim();
				if (code.length() < 4) {
					ToastUtil.showShortToast("请输入正确的验证码");
					return;
				}
				// Reached only after both checks pass; the presenter calls user_update_phone back
				// only when the reply's code is "0".
				mPresenter.user_update_phone(phone, code);
				break;
			case R.id.tv_send_code:
				phone = et_phone.getText().toString().trim();
				if (phone.length() < 11) {
					ToastUtil.showShortToast("请输入正确的手机号码");
					return;
				}
				mPresenter.sms_send_sms(phone);
				break;
		}
	}

	@Override
	public void user_update_phone() {
		// Writes the number saved at click time into the shared user data before closing, so
		// screens that read it afterwards see the new value.
		App.getUserData().setPhone(phone);
		ToastUtil.showShortToast("保存成功");
		finish();
	}

	@Override
	public void sms_send_sms(NumEntity numEntity) {
		ToastUtil.showShortToast("已发送验证码");
		tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
		// Counts down 60 seconds in one-second ticks; each tick shows whole seconds left by
		// integer division, so 59,400 ms shows 59. The control stays unclickable until onFinish
		// makes it clickable again.
		new CountDownTimer(60 * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
				tv_send_code.setText(millisUntilFinished / 1000 + " s后再发送");
				tv_send_code.setClickable(false);
			}

			public void onFinish() {
				tv_send_code.setText("再次发送");
				tv_send_code.setClickable(true);
				tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
			}
		}.start();
	}


}
