/*
 * Shows the settings menu with a back-arrow toolbar and turns taps on its rows into actions in
 * onClick. Most rows open their own settings screen. The cache row asks for confirmation and then
 * clears the cache on a background thread. The exit row asks for confirmation before calling
 * App.goLogin. The screen has no presenter or view of its own, and its hooks for views, data and
 * listeners are left empty.
 */
package com.calvonex.petsns.main.tab5.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.setting.about.AboutActivity;
import com.calvonex.petsns.main.tab5.setting.accountManage.AccountManageActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.AccountSecurityActivity;
import com.calvonex.petsns.main.tab5.setting.currency.CurrencySettingActivity;
import com.calvonex.petsns.main.tab5.setting.myService.MyServiceActivity;
import com.calvonex.petsns.main.tab5.setting.notify.NotifyActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.PrivacySettingActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.blackList.BlackListActivity;
import com.calvonex.petsns.main.tab5.setting.signature.SignatureSettingActivity;
import com.calvonex.petsns.main.tab5.setting.voice.VoiceSettingActivity;
import com.calvonex.petsns.main.tab5.setting.young.YoungActivity;
import com.calvonex.petsns.utils.DataCleanManager;
import com.ldld.commonlib.utils.ToastUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is passed as the immersion title bar and the status bar gets a dark font;
        // init() applies the settings, so it must come last in the chain.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // The navigation arrow just finishes the activity, returning to whatever screen started
        // it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("设置");
    }

    @Override
    public BaseView createView() {
        // Returning null for both view and presenter means this screen makes no requests; all of
        // its work happens in onClick.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id; a click on any id not listed here matches no case and
        // does nothing.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.tv_account_manage:
                //账号管理
                startActivity(AccountManageActivity.class);
                break;

            case R.id.tv_account_security:
                //账号与安全
                startActivity(AccountSecurityActivity.class);
                break;

            case R.id.tv_currency:
                //通用
                startActivity(CurrencySettingActivity.class);
                break;

            case R.id.tv_privacy:
                //隐私
                startActivity(PrivacySettingActivity.class);
                break;

            case R.id.tv_notice:
                //提醒
                startActivity(NotifyActivity.class);
                break;

            case R.id.tv_voice:
                //提示音设置
                startActivity(VoiceSettingActivity.class);
                break;

            case R.id.tv_signature:
                //签名设置
                startActivity(SignatureSettingActivity.class);
                break;

            case R.id.tv_black_list:
                //黑名单列表
                startActivity(BlackListActivity.class);
                break;

            case R.id.tv_young:
                //青少年模式设置
                startActivity(YoungActivity.class);
                break;

            case R.id.tv_cache:
                //清空缓存
                HintDialog dialog = new HintDialog(mContext, "清理缓存", "根据缓存文件的大小，清理时间从几秒到几分钟不等，请耐心等待", "清除", "取消");
                // The listener is set before show(), so deletion starts only when the dialog's
                // confirm callback fires, not when the dialog opens.
                dialog.setClickListener(new HintDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        // Deletes off the UI thread, then toasts the result on it.
                        new Thread(() -> {
                            // The result lands in an effectively final local so the nested lambda
                            // can capture it; true picks the success toast, false the failure
                            // toast.
                            boolean cleared = DataCleanManager.clearAllCache(mContext);
                            runOnUiThread(() -> ToastUtil.showShortToast(cleared ? "缓存清除成功" : "缓存清除失败"));
                        }).start();
                    }
                });
                dialog.show();
                break;

            case R.id.tv_about:
                //关于
                startActivity(AboutActivity.class);
                break;

            case R.id.tv_my_service:
                //我的服务
                startActivity(MyServiceActivity.class);
                break;

            case R.id.tv_exit:
                //退出登录
                exit();
                break;
        }
    }

    private void exit() {
        // Logging out is guarded by a confirmation dialog whose confirm callback only calls
        // App.goLogin; the activity does nothing else on logout, leaving all session handling to
        // that call.
        HintDialog dialog = new HintDialog(mContext, "退出登录", "确认退出登录吗？", "退出", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                App.goLogin();
            }
        });
        dialog.show();
    }
}
