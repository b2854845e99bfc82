/*
 * Shows a general settings screen whose toggle icon reflects a boolean loaded from
 * SPManager.getVideoPlayWifi in initData and written back on each toggle in onClick. The other
 * click branches open SynchronizeSelectFriendActivity with type "1" for synchronizing, or with
 * type "2" for clearing chat history, which is allowed only for VIP type 3 or higher. A further
 * branch opens SetBackgroundActivity. The screen uses no presenter or view contract, so both
 * factory methods return null.
 */
package com.calvonex.petsns.main.tab5.setting.currency;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.SetBackgroundActivity;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.SPManager;
import com.ldld.commonlib.utils.ToastUtil;

public class CurrencySettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.iv_open)
    ImageView iv_open;

    /**
     * Mirrors the stored preference; the default true holds only until initData overwrites it with
     * the saved value.
     */
    private boolean is_open = true;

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
        return R.layout.activity_tab5_setting_currency;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("通用");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        is_open = SPManager.getVideoPlayWifi();
        iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_off);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_synchronize:
                //同步消息
                startActivity(new Intent(mContext, SynchronizeSelectFriendActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_clean:
                //清除聊天记录
                if (App.getVipType() >= 3) {
                    startActivity(new Intent(mContext, SynchronizeSelectFriendActivity.class).putExtra("type", "2"));
                } else {
                    ToastUtil.showShortToast("超级会员功能");
                    MemberUtils.get_vip_rule_list(mContext, this, "3");
                }
                break;
            case R.id.tv_set_background:
                startActivity(SetBackgroundActivity.class);
                break;
            case R.id.iv_open:
                // Flips, redraws and persists in one step so the icon and the stored flag agree
                // after every tap; e.g. stored false shows icon_off, and one tap stores true and
                // shows icon_open.
                is_open = !is_open;
                iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_off);
                SPManager.setVideoPlayWifi(is_open);
                break;
        }
    }


}
