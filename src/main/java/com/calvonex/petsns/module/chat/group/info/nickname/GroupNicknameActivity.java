/*
 * Lets the user edit their nickname in one group and sends it to the server. The avatar and
 * account nickname come from the app's stored user data. The group id and current group nickname
 * come from the launching intent. A successful save returns the new nickname to the caller with
 * result code 1026 and closes the screen.
 */
package com.calvonex.petsns.module.chat.group.info.nickname;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class GroupNicknameActivity extends BaseActivity<GroupNicknameContract.View, GroupNicknameContract.Presenter>
        implements GroupNicknameContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * group_nickname starts as the value passed in and is overwritten with the submitted text
     * before saving.
     */
    private String group_id = "", group_nickname = "";

    @Override
    public GroupNicknameContract.Presenter createPresenter() {
        return new GroupNicknamePresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the input.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("群昵称");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_nickname;
    }

    @Override
    public void getError(int state) {
    }

    @Override
    public void initViews() {
        UserEntity user = App.getUserData();
        // Falls back to the default head icon when the avatar fails to load.
        Glide.with(mContext).load(user.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
        tv_nickname.setText(user.getNickname());
    }

    @Override
    public void initListeners() {
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The submit button looks active only while the box has text; it stays clickable
                // either way, and the empty check happens on submit.
                if (editable.length() > 0) {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
                // Shows the current length over 12, so five characters read "5/12".
                tv_num.setText(editable.length() + "/12");
            }
        });
    }

    @Override
    public void initData() {
        group_id = getIntent().getStringExtra("group_id");
        group_nickname = getIntent().getStringExtra("group_nickname");
        // Setting the text fires the watcher, so the counter and button style match the passed
        // nickname at once; a null extra leaves the box empty.
        et_nickname.setText(group_nickname);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The text is not trimmed, so only a fully empty box is rejected.
                group_nickname = et_nickname.getText().toString();
                if (TextUtils.isEmpty(group_nickname)) {
                    ToastUtil.showShortToast("请输入群昵称");
                    return;
                }
                mPresenter.group_update_group_nickname(group_id, group_nickname);
                break;
        }
    }

    @Override
    public void group_update_group_nickname() {
        ToastUtil.showShortToast("保存成功");
        // The nickname is added to the same intent that started this screen, and that intent is
        // returned as the result.
        Intent mIntent = getIntent();
        mIntent.putExtra("group_nickname", group_nickname);
        setResult(1026, mIntent);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public GroupNicknameContract.View createView() {
        return this;
    }
}
