/*
 * Settings screen whose rows, when clicked, send the user to the system app-details page where
 * this app's permissions are granted or revoked. The toolbar back arrow closes the screen. The
 * screen has no presenter or view contract and loads no data of its own.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.systemPermission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

/**
 * describe - 系统权限设置
 */
public class SystemPermissionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in by the generated view binding from the layout ids, so the binding must run before
     * initImmersionBar uses these views.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar and switches to dark status-bar icons, with 0.2
        // alpha as the fallback where dark icons are unsupported.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("系统权限设置");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each of the six permission rows opens the same settings page, because the system lets
        // only that page change a single permission; any other clicked id does nothing.
        switch (v.getId()){
            case R.id.ll_address_book:
                openAppSettings();
                break;
            case R.id.ll_camera:
                openAppSettings();
                break;
            case R.id.ll_location:
                openAppSettings();
                break;
            case R.id.ll_notice:
                openAppSettings();
                break;
            case R.id.ll_photo:
                openAppSettings();
                break;
            case R.id.ll_record:
                openAppSettings();
                break;
        }
    }

    /**
     * 打开应用的权限设置界面
     */
    private void openAppSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:<name>" URI to choose which app's
        // detail page opens, so the current package name selects this app.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task instead of stacking it
        // inside this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void check(){
        ContextCompat.checkSelfPermission(SystemPermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public BasePresenter createPresenter() {
        // Null because the screen uses no presenter; the base class receives null here and from
        // createView.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_system_permission;
    }

    
}
