/*
 * Shows the confirmation screen after a report or feedback is sent. initData picks the wording
 * from the is_room extra, the toolbar back arrow closes the screen, and a tap on tv_text opens a
 * web page in MyWebViewActivity. No presenter or view contract is created.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.web.MyWebViewActivity;

public class SquareReportSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_text_hint)
    TextView tv_text_hint;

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
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_report_success;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        // A missing extra reads as false, so a caller that passes nothing gets the report wording
        // instead of the feedback wording.
        boolean is_room=getIntent().getBooleanExtra("is_room",false);
        tv_success.setText(is_room ? "反馈成功":"举报成功");
        tv_text_hint.setText(is_room ? "感谢您的反馈":"感谢您的举报" );
        // The title repeats the same headline text as tv_success.
        mTvTitle.setText(is_room ? "反馈成功":"举报成功" );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only this id is handled; taps from any other view fall through and do nothing.
            case R.id.tv_text:
                MyWebViewActivity.startAction(mContext,"https://api.example/h5/index/info.html?id=4");
                break;
        }
    }
}
