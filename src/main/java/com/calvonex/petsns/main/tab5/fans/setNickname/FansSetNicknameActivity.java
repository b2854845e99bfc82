/*
 * Lets the user edit the remark shown for another user. initData reads the user id, avatar URL,
 * nickname and current remark from the launching intent and fills the views. Submitting sends the
 * trimmed remark through the presenter. On success the activity writes the new remark back into
 * that intent, sets result code 1026 and finishes. The submit button's colours follow whether the
 * remark field has text; the click handler itself does not check the field.
 */
package com.calvonex.petsns.main.tab5.fans.setNickname;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class FansSetNicknameActivity extends BaseActivity<FansSetNicknameContract.View, FansSetNicknameContract.Presenter> implements FansSetNicknameContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * These "" defaults are replaced in initData by getStringExtra, which returns null for any
     * extra the caller did not set.
     */
    private String to_user_id = "";
    private String head = "";
    private String nickname = "";
    private String remark = "";

    @Override
    public FansSetNicknameContract.View createView() {
        return this;
    }

    @Override
    public FansSetNicknameContract.Presenter createPresenter() {
        // mContext comes from BaseActivity and becomes the presenter's context for its requests.
        return new FansSetNicknamePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_fans_set_nickname;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is treated as the title bar, and the status bar uses dark text.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("设置备注");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        tv_submit.setOnClickListener(this);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the styling depends on length. For example, typing "a" gives white text on
                // button_text_bg10, and clearing the field restores grey text on
                // button_login_bg_gray.
                if (s.length() > 0) {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The keys "id", "head", "nickname" and "remark" must match the extras the launching
        // screen puts.
        to_user_id = getIntent().getStringExtra("id");
        head = getIntent().getStringExtra("head");
        nickname = getIntent().getStringExtra("nickname");
        remark = getIntent().getStringExtra("remark");

        Glide.with(mContext).load(head).into(iv_head);
        tv_nickname.setText(nickname);
        et_remark.setText(remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // This local shadows the remark field. Trimming means "  Max " is sent as "Max",
                // and whitespace-only input is sent as an empty remark.
                String remark = et_remark.getText().toString().trim();
                mPresenter.user_remark_fans_data(to_user_id, remark);
                break;
            default:
                break;
        }
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public void user_remark_fans_data(String remark) {
        ToastUtil.showShortToast("保存成功");
        Intent intent = getIntent();
        intent.putExtra("remark", remark);
        setResult(1026, intent);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
