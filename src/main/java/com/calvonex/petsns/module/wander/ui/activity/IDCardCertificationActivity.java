/*
 * Real-name verification screen in which a name and an ID number are entered, an agreement is
 * accepted, and both values are submitted through IDCardCertificationVm. initView wires the title
 * bar, the agreement text and the field watchers, and getData creates the view model and observes
 * its success and error streams. Success returns result code 1026 to the caller and closes the
 * screen, and errors appear as long toasts.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivityIdCardCertificationBinding;
import com.calvonex.petsns.module.wander.ui.vm.IDCardCertificationVm;
import com.calvonex.petsns.module.wander.util.CustomSpanUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

public class IDCardCertificationActivity extends BasicVbActivity<ActivityIdCardCertificationBinding> {

  private IDCardCertificationVm mVm;

  @Override
  public void initView() {
    mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    int height = ImmersionBar.getStatusBarHeight(this);
    binding.titleBar.mLayTitle.setPadding(0, height, 0, 0);
    binding.titleBar.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
    binding.titleBar.mTvConfirm.setVisibility(View.GONE);
    binding.titleBar.mToolbar.setNavigationOnClickListener(v -> finish());
    binding.titleBar.mTvTitle.setText(getString(R.string.string_id_card));
    binding.tvXy.setText(CustomSpanUtil.setColorText("我已阅读并同意，实名认证需要填写真实姓名、身份证号 详见《实名认证服务协议》", "《实名认证服务协议》", Color.parseColor("#179AFF")));
    // Tapping anywhere in the agreement text opens the agreement page in a web view.
    binding.tvXy.setOnClickListener(v -> MyWebViewActivity.startAction(this, PetConstant.TYPE_XY_SMRE, "实名认证协议"));
    binding.btCommit.setOnClickListener(v -> commitIDCard());

    binding.etName.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        updateCommitBtnState();
      }
    });
    binding.etNum.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        updateCommitBtnState();
      }
    });
    // Runs once after the listeners are attached so the button starts disabled while both fields
    // are empty; it must come after setOnClickListener above, which makes the button clickable
    // again.
    updateCommitBtnState();
  }

  private void updateCommitBtnState() {
    boolean hasName = !TextUtils.isEmpty(binding.etName.getText());
    boolean hasPhone = !TextUtils.isEmpty(binding.etNum.getText());
    // Enabled whenever both fields hold any characters, whitespace included, so a field of only
    // spaces enables the button but is rejected after trimming in commitIDCard.
    boolean isEnable = hasName && hasPhone;
    binding.btCommit.setAlpha(isEnable ? 1f : 0.3f);
    binding.btCommit.setClickable(isEnable);
  }

  /**
   * Supplies empty bodies for the two unused callbacks so each field watcher only overrides
   * afterTextChanged.
   */
  public abstract static class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

  }

  private void commitIDCard() {
    String name = binding.etName.getText().toString().trim();
    String num = binding.etNum.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      ToastUtil.showLongToast("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(num)) {
      ToastUtil.showLongToast("请输入身份证号码");
      return;
    }
    if (!binding.checkbox.isChecked()) {
      ToastUtil.showLongToast("请确认协议");
      return;
    }
    // mVm is assigned in getData, so this call depends on getData having run before the button is
    // tapped.
    mVm.commitIDCard(this, num, name);
  }

  @Override
  public void getData() {
    mVm = new ViewModelProvider(this).get(IDCardCertificationVm.class);
    mVm.requestData.observe(
      this,
      (object) -> {
        // The empty Intent carries no data, so the caller learns of success only through the
        // result code 1026.
        setResult(1026, new Intent());
        finish();
      }
    );

    mVm.getError().observe(this, ToastUtil::showLongToast);
  }
}
