/*
 * Edits one shipping address, either a new one or an existing one picked by the "id" intent extra,
 * and hands the result to the presenter. The form text lives in the edit texts. Province, city and
 * district live in fields filled by the city picker, by the location screen's result or by a
 * loaded record. initData picks the mode. When an id is present, the presenter's address_get_data
 * fetches the record and calls back into address_get_data here to fill the form. Submit checks the
 * fields and calls create or update on the presenter, whose callbacks show a toast and close the
 * page.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.details;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.ShopAddressEntity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.AddressLocationActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.widget.cityPicker.CityPickerView;
import com.calvonex.petsns.widget.cityPicker.OnCityItemClickListener;
import com.calvonex.petsns.widget.cityPicker.bean.CityBean;
import com.calvonex.petsns.widget.cityPicker.bean.DistrictBean;
import com.calvonex.petsns.widget.cityPicker.bean.ProvinceBean;
import com.calvonex.petsns.widget.cityPicker.utils.CityConfig;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class ShopAddressDetailsActivity extends BaseActivity<ShopAddressDetailsContract.View, ShopAddressDetailsContract.Presenter> implements ShopAddressDetailsContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_distinguish)
    EditText et_distinguish;
    @BindView(R.id.tv_distinguish)
    TextView tv_distinguish;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Toggled by the default row and sent as "1" or "0"; loading a record sets it from that
     * record's is_default.
     */
    private boolean is_default = false;
    /**
     * Null or empty means add mode; any other value is the record id used for loading and
     * updating, and success() reads it again to pick its toast.
     */
    private String id = "";
    /**
     * Region parts are kept apart from tv_area's text so they can be sent as separate values; an
     * empty areaName blocks submit.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * Written by the location result, but submit overwrites it with the trimmed et_address text
     * before sending.
     */
    private String address = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The bottom bar is hidden while the soft keyboard is up and shown again once it closes.
        mImmersionBar.titleBar(mToolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                })
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        //设置菜单按钮的点击效果
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Only restyles the recognize button: white on the active background when any text is
        // present, grey otherwise; there is no trim, so spaces alone count as text.
        et_distinguish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_distinguish.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_distinguish.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    tv_distinguish.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_distinguish.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
            }
        });
        // Each of these watchers rechecks the submit button style on every edit.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBg();

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBg();

            }
        });
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBg();

            }
        });
        // tv_area is watched too, so text set by the picker or a loaded record reruns changeBg,
        // though changeBg itself does not look at the area.
        tv_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBg();

            }
        });

    }

    /**
     * Styles submit as active only when name, phone and detail address are all non-blank after
     * trimming. The region is not checked here, so the button can look active while submit still
     * rejects an empty areaName. Only colours change; no enabled state is set.
     */
    private void changeBg() {
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())
                && !TextUtils.isEmpty(et_phone.getText().toString().trim())
                && !TextUtils.isEmpty(et_address.getText().toString().trim())
                ) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing; TextUtils.isEmpty treats null and
        // "" alike, so both open an empty add form.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            mTvTitle.setText("新增收货地址");
        } else {
            mTvTitle.setText("编辑收货地址");
            // The fields are filled later, when the presenter calls address_get_data back.
            mPresenter.address_get_data(id);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.tv_distinguish:
                // isFastDoubleClick filters repeat taps; even with non-blank text this only shows
                // a toast and leaves the form fields as they are.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(et_distinguish.getText().toString().trim())) {
                        ToastUtil.showShortToast("识别内容不能为空");
                    } else {
                        ToastUtil.showShortToast("未完全识别，请手动修改");
                    }
                }
                break;
            case R.id.ll_default:
                // Flips the flag and the check icon together so the two stay in step.
                is_default = !is_default;
                iv_default.setImageResource(is_default ? R.drawable.icon_select : R.drawable.icon_un_select);
                break;
            case R.id.ll_location:
                goAddressLocationActivity();
                break;
            case R.id.tv_area:
                selectCity();
                break;
            // Checks run in form order and stop at the first gap with a toast, so one tap shows at
            // most one message.
            case R.id.tv_submit:
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入收货人姓名");
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                // areaName is checked rather than tv_area's text, because only the picker, the
                // location result or a loaded record set it.
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtil.showShortToast("请选择所在地区");
                    return;
                }
                // Stored into the field so the address sent is what the edit text shows, replacing
                // any value from the location result.
                address = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShortToast("请输入详细地址");
                    return;
                }

                // The same id test as initData picks create or update; the default flag goes out
                // as "1" or "0".
                if (TextUtils.isEmpty(id)) {
                    mPresenter.address_create_data(name, phone, provinceName, cityName, areaName, address, is_default ? "1" : "0");
                } else {
                    mPresenter.address_update_data(id, name, phone, provinceName, cityName, areaName, address, is_default ? "1" : "0");
                }
                break;
        }
    }

    public void goAddressLocationActivity() {
        Intent intent = new Intent(mContext, AddressLocationActivity.class);
        // The result comes back in the launcher callback at the end of the class.
        intentActivityResultLauncher.launch(intent);
    }

    private void showBackDialog() {
        // Only the cancel callback is hooked, and it finishes the activity; any other way of
        // leaving the dialog keeps the form open.
        final HintDialog dialog = new HintDialog(mContext, "确定返回？", "马上就能完成地址填写了，是否继续填写？", "继续填写", "退出");
        dialog.setCancelClickListener(new HintDialog.CancelClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }
        });
        dialog.show();
    }

    private void selectCity() {
        // Three wheels, province, city and district, using the app's own item layout.
        CityConfig cityConfig = new CityConfig.Builder(mContext)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build();

        // The picker is a shared instance, so its config and listener are set again on every call.
        CityPickerView.getInstance().setConfig(cityConfig);
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null part keeps its earlier value. For example, a pick with no district leaves
                // areaName as it was, still empty on a new form, and submit then stops at the area
                // check.
                if (province != null) {
                    provinceName = province.getName();
                }
                if (city != null) {
                    cityName = city.getName();
                }
                if (district != null) {
                    areaName = district.getName();
                }
                // Shows the parts joined by dashes, e.g. "A-B-C"; setting this text fires
                // tv_area's watcher.
                tv_area.setText(provinceName + "-" + cityName + "-" + areaName);

            }

            @Override
            public void onCancel() {

            }
        });
        CityPickerView.getInstance().showCityPicker(ShopAddressDetailsActivity.this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the confirm dialog; only the dialog's cancel path
        // finishes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public ShopAddressDetailsContract.Presenter createPresenter() {
        return new ShopAddressDetailsPresenter(mContext);
    }

    @Override
    public ShopAddressDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_address_details;
    }


    @Override
    public void address_get_data(ShopAddressEntity shopAddress) {
        // A null record closes the page instead of leaving an edit form with no data.
        if (shopAddress != null) {
            et_name.setText(shopAddress.getName());
            et_phone.setText(shopAddress.getPhone());
            tv_area.setText(shopAddress.getShow_area());
            et_address.setText(shopAddress.getAddress());
            // Region parts are copied into the fields, not parsed from show_area, so an edit that
            // leaves the region untouched still passes the area check and sends them back.
            provinceName = shopAddress.getProvince();
            cityName = shopAddress.getCity();
            areaName = shopAddress.getArea();
            // Any value other than "1", null included, counts as not default.
            if (TextUtils.equals(shopAddress.getIs_default(), "1")) {
                is_default = true;
            } else {
                is_default = false;
            }
            iv_default.setImageResource(is_default ? R.drawable.icon_select : R.drawable.icon_un_select);
        } else {
            finish();
        }
    }

    @Override
    public void address_create_data() {
        success();
    }

    @Override
    public void address_update_data() {
        success();
    }

    private void success() {
        // The same id decides the message: an empty id means the request was a create.
        ToastUtil.showShortToast(TextUtils.isEmpty(id) ? "添加成功" : "编辑成功");
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its requests to this activity's lifecycle.
        return bindToLifecycle();
    }


    /**
     * Registered as a field initializer, which meets the androidx rule that launchers be
     * registered before the activity is started.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {

                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A result with no data intent is ignored.
                            if (result.getData() == null) {
                                return;
                            }
                            // Only result code 1026 is read; any other code leaves the form
                            // unchanged.
                            if (result.getResultCode() == 1026) {
                                // A missing extra gives null, so a region field can become null
                                // and tv_area then shows the word "null" for that part.
                                String name = result.getData().getStringExtra("name");
                                provinceName = result.getData().getStringExtra("provinceName");
                                cityName = result.getData().getStringExtra("cityName");
                                areaName = result.getData().getStringExtra("areaName");
                                address = result.getData().getStringExtra("address");

                                tv_area.setText(provinceName + "-" + cityName + "-" + areaName);
                                // The place name goes into the detail address box, and submit
                                // reads that box, so this text, not the address extra, is what
                                // gets sent.
                                et_address.setText(name);
                            }
                        }

                    });
}
