/*
 * Shows the confirmation screen after an evaluation is submitted, with a back arrow and a title,
 * and offers a way back to the previous page or on to the main screen. It uses no presenter or
 * view contract, so its setup rests on the layout and on the bar configured in initImmersionBar.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

public class PostAddEvaluateSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is made the title bar so content sits below the status bar, whose icons are
        // drawn dark.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("评价成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_add_evaluate_success;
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                finish();
                break;
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
            // reuses that instance instead of creating a new one; finish then closes this screen
            // too.
            case R.id.tv_home:
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
