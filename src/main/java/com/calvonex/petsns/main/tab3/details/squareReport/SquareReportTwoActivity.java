/*
 * Second step of the rights-infringement report flow. Two options forward every extra of the
 * incoming Intent to SquareReportAddActivity and keep this screen open. The third option jumps
 * straight to the success screen and closes both this screen and the first report screen. A static
 * field holds the live instance from layout lookup until onDestroy.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab3.details.squareReport.add.SquareReportAddActivity;

public class SquareReportTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Null when no instance has reached getLayoutId or when the last instance was destroyed, so
     * readers must check for null before use.
     */
    public static SquareReportTwoActivity squareReportTwoActivity;

    @Override
    public int getLayoutId() {
        // Assigned on every layout lookup, so a newer instance replaces an older one.
        squareReportTwoActivity=SquareReportTwoActivity.this;
        return R.layout.activity_tab3_square_report_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        squareReportTwoActivity=null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("侵犯权益");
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
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qinfan:
                // putExtras copies all of this screen's incoming extras, so whatever the previous
                // screen passed reaches the add screen unchanged.
                startActivity(new Intent(mContext, SquareReportAddActivity.class).putExtras(getIntent()));
                break;
            case R.id.ll_daoyong:
                startActivity(new Intent(mContext, SquareReportAddActivity.class).putExtras(getIntent()));
                break;
            case R.id.ll_other:
                startActivity(SquareReportSuccessActivity.class);
                // The first report screen may already be gone, so its static reference is checked
                // before finishing it.
                if (SquareReportActivity.squareReportActivity!=null) {
                    SquareReportActivity.squareReportActivity.finish();
                }
                finish();
                break;
        }
    }

}
