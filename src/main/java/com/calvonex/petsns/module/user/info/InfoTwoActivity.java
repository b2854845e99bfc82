/*
 * Second step of profile completion: the user picks a sex, and the next button sends the nickname
 * from the launching intent plus that sex to the server through PostUrlUtils, then opens
 * InfoThreeActivity. The screen has no presenter or contract view; it works directly through
 * BaseActivity's hooks and a click handler. The chosen sex lives in the sex field, which drives
 * both the indicator views and the next button's icon, and a static reference to the live instance
 * is kept from getLayoutId until onDestroy.
 */
package com.calvonex.petsns.module.user.info;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

public class InfoTwoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in getLayoutId and cleared in onDestroy, so it is non-null only between those two calls;
     * a newer instance overwrites an older one, and destroying either clears it.
     */
    public static InfoTwoActivity infoTwoActivity;
    /**
     * sex stays empty until a choice is clicked, and the next button refuses to submit while it is
     * empty.
     */
    private String nickname = "", sex = "";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.v_boy)
    View v_boy;
    @BindView(R.id.v_girl)
    View v_girl;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        infoTwoActivity = this;
        return R.layout.activity_user_info_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoTwoActivity = null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("完善信息");
    }

    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, so nickname can reach upData as
        // null rather than the empty default.
        nickname = getIntent().getStringExtra("nickname");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_boy:
                sex = "男";
                changeBg();
                break;
            case R.id.rly_girl:
                sex = "女";
                changeBg();
                break;
            case R.id.iv_next:
                // Blocks submission until a sex has been chosen, with a toast instead of a
                // request.
                if (TextUtils.isEmpty(sex)) {
                    ToastUtil.showShortToast("请先选择性别");
                    return;
                }
                upData();
                break;
        }
    }

    private void upData() {
        // Argument order carries the meaning: nickname and sex are the tenth and eleventh string
        // arguments, and every other string slot is an empty string.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", nickname, sex, "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
                ,new PostUrlCallBack(){
                    @Override
                    public void onSuccess() {
                        // Writes the new values onto the UserEntity from App.getUserData() before
                        // moving on, and forwards both as extras to the next step.
                        UserEntity userEntity = App.getUserData();
                        userEntity.setNickname(nickname);
                        userEntity.setSex(sex);
                        startActivity(new Intent(mContext, InfoThreeActivity.class)
                                .putExtra("nickname",nickname)
                                .putExtra("sex",sex));
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showShortToast("设置失败");
                    }
                });
    }

    /**
     * Only "男" selects the boy indicator; any other value, empty included, shows the girl
     * indicator. The next icon switches to its active image once sex is non-empty.
     */
    private void changeBg() {
        if (TextUtils.equals(sex, "男")) {
            v_boy.setVisibility(View.VISIBLE);
            v_girl.setVisibility(View.GONE);
        } else {
            v_boy.setVisibility(View.GONE);
            v_girl.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(sex)) {
            iv_next.setImageResource(R.drawable.icon_login_info_next);
        } else {
            iv_next.setImageResource(R.drawable.icon_login_info_next_gray);
        }
    }
}
