/*
 * Shows one help question, loaded by the id passed in the intent, and lets the user rate it as
 * useful or not useful. initData asks the presenter to fetch the question. The answer comes back
 * through setting_get_question_data, which sets the title, the text and the solve status and then
 * restyles the two rating buttons in changeBg; a null entity closes the screen. A rating tap sends
 * "1" or "2" only while status is "0". Once the server accepts it, setting_create_solve_data
 * stores that value and restyles the buttons. status is the one piece of state that click
 * handling, both callbacks and the styling share.
 */
package com.calvonex.petsns.main.tab5.setting.myService.questionDetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 *  问题详情
 */
public class QuestionDetailsActivity extends BaseActivity<QuestionDetailsContract.View, QuestionDetailsContract.Presenter> implements QuestionDetailsContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tv_zan;

    @BindView(R.id.ll_cai)
    LinearLayout ll_cai;
    @BindView(R.id.iv_cai)
    ImageView iv_cai;
    @BindView(R.id.tv_cai)
    TextView tv_cai;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_contents)
    TextView tv_contents;

    /**
     * Question id taken from the "id" intent extra in initData; the same value is used for the
     * fetch and for every rating request.
     */
    private String id;
    /**
     * "0" means not rated yet, so the buttons can submit until the server reports otherwise. A
     * null or unknown status from the server matches no branch in onClick's check or in changeBg,
     * so submission is refused and the buttons keep the look they have in the layout.
     */
    private String status = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_question_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and statusBarDarkFont asks for dark
        // status-bar text.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("问题详情");
    }

    @Override
    public QuestionDetailsContract.Presenter createPresenter() {
        // The presenter keeps this context and hands it to the model for each request.
        return new QuestionDetailsPresenter(mContext);
    }

    @Override
    public QuestionDetailsContract.View createView() {
        return this;
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Only starts the request; the result arrives later through setting_get_question_data.
        id = getIntent().getStringExtra("id");
        mPresenter.setting_get_question_data(id);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_line_service: // 在线客服
                ActivityStartUtils.startServiceChatDetails(mContext);
                break;
            case R.id.ll_zan: // 解决了、有用
                // Sends "1" for useful. status is left unchanged here and only updated after the
                // server confirms, so a failed request leaves the buttons able to submit again.
                if (TextUtils.equals(status, "0")) {
                    mPresenter.setting_create_solve_data("1", id);
                } else {
                    ToastUtil.showShortToast("请勿重复提交");
                }
                break;
            case R.id.ll_cai: // 未解决、没用
                // Same check as above, sending "2" for not useful.
                if (TextUtils.equals(status, "0")) {
                    mPresenter.setting_create_solve_data("2", id);
                } else {
                    ToastUtil.showShortToast("请勿重复提交");
                }
                break;
        }
    }

    // 1是 有用  2 无用
    private void changeBg() {
        // Each branch restyles both buttons, so a new status fully replaces the old look. With "0"
        // both buttons are grey, "1" highlights the zan button with the text-line background and
        // text_bg colour, and "2" highlights cai the same way.
        if (TextUtils.equals(status, "0")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));

            ll_cai.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        } else if (TextUtils.equals(status, "1")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_text_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));

            ll_cai.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        } else if (TextUtils.equals(status, "2")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));

            ll_cai.setBackgroundResource(R.drawable.button_white_text_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        }
    }

    @Override
    public void getError(int code) {

    }


    @Override
    public void setting_get_question_data(MyServiceQuestionEntity entity) {
        // The presenter passes null when the response code is not "0"; the screen then closes,
        // because there is nothing to show.
        if (entity != null) {
            // Taken from the server, so a question rated earlier shows its earlier choice and
            // cannot be rated again.
            status = entity.getSolve_status();
            tv_title.setText(entity.getTitle());
            tv_contents.setText(entity.getContents());
            changeBg();
        } else {
            finish();
        }
    }

    @Override
    public void setting_create_solve_data(String tmp) {
        // tmp is the value this screen sent ("1" or "2"), passed back by the presenter rather than
        // read from the response.
        status = tmp;
        ToastUtil.showShortToast("感谢您的反馈 ");
        changeBg();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the activity's lifecycle transformer; the presenter passes it to the model with
        // each request.
        return bindToLifecycle();
    }
}
