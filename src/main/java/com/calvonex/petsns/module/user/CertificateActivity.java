/*
 * Shows a screen titled 证照信息 on the shared base activity: it names the layout, creates no
 * presenter or view, and in initViews fits the toolbar under the status bar and makes its back
 * arrow close the screen.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

public class CertificateActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        // Dark status-bar icons are requested; 0.2f is the status-bar alpha ImmersionBar falls
        // back to where dark icons are unsupported.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("证照信息");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }
}
