/*
 * Shows the accounts a user can switch between, along with switch, delete, add and log-out
 * actions. loadCustomerList asks the server for sub-accounts of the current user. If the reply has
 * code "0" and a non-empty list, that list is shown and the manage button is hidden. In every
 * other case the screen falls back to logins saved locally through SPManager (loadLocalAccount)
 * and keeps the manage button visible. Tapping another account's row calls changeAccount, which
 * does a quick login, then an IM login, saves the user and restarts MainActivity in a fresh task.
 * Delete works on loginList by select_position, and both add-account routes reset the saved filter
 * settings before leaving.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ActivityCollector;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab5.adapter.AccountManageAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.user.register.RegisterActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * @description 账号管理
 */
public class AccountManageActivity extends BaseActivity implements  View.OnClickListener {

    /**
     * These views are assigned by AccountManageActivity_ViewBinding from the layout ids named in
     * each annotation; mTvConfirm serves as the manage/confirm toggle.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Made visible when the add-account popup opens and hidden again by that popup's dismiss
     * listener.
     */
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    private AccountManageAdapter mAdapter;
    /**
     * Flipped on each tap of mTvConfirm; changeBg passes it to the adapter so rows show or hide
     * their manage controls.
     */
    private boolean is_manage = false;

    /**
     * Assigned only in loadLocalAccount; the delete dialog indexes into it with select_position,
     * so its order must match the rows in the adapter.
     */
    private List<UserLoginEntity> loginList;

    private PopupWindow selectPopupWindow;

    /**
     * Written from the tapped row just before the delete dialog opens, and read back when the user
     * confirms, since the confirm callback uses this field rather than its id argument.
     */
    private int select_position = 0;//当前选中选中position

    /**
     * Pads the toolbar under the status bar, uses dark status-bar icons, wires the back arrow to
     * finish, and shows the manage button in bold.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).
                statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("账号管理");
        // Visible by default; loadCustomerList hides it only when the server returns a non-empty
        // sub-account list.
        mTvConfirm.setVisibility(View.VISIBLE);//显示管理按钮
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_manage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AccountManageAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Without a logged-in user there is no app user id to query, so the screen sends the user
        // to login and returns before any request is made.
        if (App.getUserData() == null) {
            App.goLogin();
            finish();
            return;
        }

        //加载账号列表
        loadCustomerList();
        // Applies the initial non-manage state (is_manage false) to the button label, its colour
        // and the adapter.
        changeBg();
    }

    /**
     * Parses the JSON list saved by SPManager into loginList; a missing or empty string leaves an
     * empty list, e.g. a saved array with two entries gives list_size 2 and two rows.
     */
    private void loadLocalAccount() {
        loginList = new ArrayList<>();
        String list = SPManager.getUserLoginList();
        if (!TextUtils.isEmpty(list)) {
            loginList = new Gson().fromJson(list, new TypeToken<List<UserLoginEntity>>() {
            }.getType());
        }
        mAdapter.setList_size(loginList.size());
        mAdapter.setList(loginList);
    }


    /**
     * 加载列表
     */
    private void loadCustomerList() {
        // Sends the current app user id both as a URL parameter and as a separate call argument;
        // the response is handled on the main thread because it updates views.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().sub_account_list(Api.getUrl("user_mobile_service", "sub_account_list", params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // Only the code "0" counts as success; a null or empty data list is
                        // treated the same as a failure.
                        if (TextUtils.equals(LDJsonHelper.getCode(data), "0")) {
                            List<UserLoginEntity> mList = LDJsonHelper.getDataListObject(data, new TypeToken<List<UserLoginEntity>>() {
                            }.getType());
                            if (mList == null || mList.isEmpty()) {
                                mTvConfirm.setVisibility(View.VISIBLE);
                                loadLocalAccount();
                                return;
                            }
                            // Server-provided sub-accounts are shown without the manage button, so
                            // the delete controls cannot be turned on for them.
                            mTvConfirm.setVisibility(View.GONE);
                            mAdapter.setList_size(mList.size());
                            mAdapter.setList(mList);
                        } else {
                            mTvConfirm.setVisibility(View.VISIBLE);
                            loadLocalAccount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error also falls back to local accounts, so the screen still
                        // lists something.
                        mTvConfirm.setVisibility(View.VISIBLE);
                        loadLocalAccount();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initListeners() {

        // Handles clicks on child views inside rows; adapter.getData() is cast to the entity list
        // that the adapter was last given.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<UserLoginEntity> mList = (List<UserLoginEntity>) adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout://账户选择
                        // DoubleUtils drops taps that come too close together, so repeated taps do
                        // not open several dialogs.
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Tapping the account whose id equals App.getUserId_2() does nothing; any
                        // other row asks for confirmation before switching.
                        if (TextUtils.equals(mList.get(position).getId(), App.getUserId_2())) {
                        } else {
                            HintDialog hintDialog = new HintDialog(mContext, "切换账号", "确认切换 "
                                    + mList.get(position).getNickname() + " 账号登录吗？", "确定", "取消");
                            hintDialog.setCancelable(false);
                            hintDialog.setCanceledOnTouchOutside(false);
                            hintDialog.setClickListener(new HintDialog.ClickListener() {
                                @Override
                                public void onClick() {
                                    // The progress dialog opened here is closed inside
                                    // changeAccount in both onNext and onError; the switch uses
                                    // the row's app_user_id, not its id.
                                    showProgressDialog();
                                    changeAccount(mList.get(position).getApp_user_id());//切换账号
                                }
                            });
                            hintDialog.show();
                        }
                        break;
                    case R.id.tv_del:
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        //删除账号
                        select_position = position;
                        // The row position is stored before the dialog opens because the confirm
                        // callback later reads select_position to pick the entry.
                        showDelDialog(mList.get(position).getId(), mList.get(position).getNickname());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three ids match the manage button, the add-account row and the exit button of this
        // layout; each of the first two is guarded against fast repeat taps only where shown.
        switch (v.getId()) {
            case R.id.mTvConfirm://管理账户
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                is_manage = !is_manage;
                changeBg();
                break;
            case R.id.ll_add_account://添加新账号
                showSelectDialog();
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
        }
    }

    /**
     * @description 退出登录
     */
    private void showExitDialog() {
        // Confirming only calls App.goLogin; this method clears no local data itself.
        HintDialog hintDialog = new HintDialog(mContext, "退出当前账号", "退出后你将无法收到别人的信息，别人也无法找到你，是否退出？",
                "确定", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                App.goLogin();
            }
        });
        hintDialog.show();
    }

    /**
     * In manage mode the label reads "确定" in text_bg colour, otherwise "管理" in c_333;
     * notifyDataSetChanged redraws every row so each one picks up the new mode.
     */
    private void changeBg() {
        mTvConfirm.setText(is_manage ? "确定" : "管理");
        mTvConfirm.setTextColor(is_manage ? ContextCompat.getColor(mContext, R.color.text_bg) :
                ContextCompat.getColor(mContext, R.color.c_333));
        mAdapter.setIs_manage(is_manage);//设置个人管理账户选项
        mAdapter.notifyDataSetChanged();
    }


    /**
     * @description 移除账号dialog
     */
    private void showDelDialog(String id, String nickname) {
        // The dialog cannot be dismissed by Back or an outside tap, so the user must choose one of
        // its two buttons.
        HintDialog hintDialog = new HintDialog(mContext, "删除账号", "是否确定删除“" + nickname + "”，删除后将不能快捷登录",
                "确定", "取消");
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // The entry is captured before removal so its id can still be compared afterwards;
                // it is then removed from loginList, from the adapter and from App's stored list
                // at the same index, which keeps the three lists aligned.
                UserLoginEntity entity = loginList.get(select_position);
                loginList.remove(select_position);
                mAdapter.removeAt(select_position);//删除某条
                App.delUserLogin(select_position);
                // The screen stays open only when accounts remain and the removed one is not the
                // current user. Example: with 3 accounts and a non-current one removed, it
                // returns; if the last account or the current account is removed, App.goLogin
                // runs.
                if (loginList.size() > 0) {
                    if (!TextUtils.equals(entity.getId(), App.getUserId_2())) {
                        return;
                    }
                }

                App.goLogin();
            }
        });
        hintDialog.show();
    }

    /**
     * @description 添加新账号选择
     */
    private void showSelectDialog() {
        // Builds a full-width bottom popup each time it is called; the inflated root is a
        // RelativeLayout, and tapping it dismisses the popup.
        View selectView = LayoutInflater.from(this).inflate(R.layout.popupwindow_account_more, null);
        selectPopupWindow = new PopupWindow(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);
        RelativeLayout popupwindow = selectView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
            }
        });

        // Both options reset the filter settings before leaving; "other login" goes straight to
        // App.goLogin.
        selectView.findViewById(R.id.tv_login_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                clearScreenEntity();
                App.goLogin();
            }
        });
        selectView.findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registering first logs out of the IM session inside goRegister.
                selectPopupWindow.dismiss();
                clearScreenEntity();
                goRegister();
            }
        });
        // A transparent background combined with outside-touchable lets taps outside the content
        // dismiss the popup.
        selectPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        selectPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Hides the dimming view whenever the popup closes, whichever way it was closed.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        selectPopupWindow.update();
    }

    /**
     * 注册
     */
    private void goRegister() {
        // If the IM logout fails, the user only sees a toast and stays here. On success, the saved
        // app user id, user id and IM signature are blanked, every activity is closed and the
        // filters are reset. RegisterActivity is then started as a new task.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShortToast("退出登录失败：" + desc);
            }

            @Override
            public void onSuccess() {
                SPManager.setAppUserId("");
                SPManager.setUserId("");
                SPManager.setImUsersig("");
                ActivityCollector.removeAllActivity();
                clearScreenEntity();
                Intent intent = new Intent();
                intent.setClass(mContext, RegisterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * @description 切换账号
     */
    private void changeAccount(String app_user_id) {
        // Quick login by app_user_id alone. On success, the server's user data is used for the IM
        // login, and the local state changes only after that IM login succeeds.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", app_user_id));
        Api.getApiService()
                .login_login_quick(Api.getUrl(Api.WsMethod.login_login_quick, params),app_user_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtil.showShortToast("登录失败");
                    }

                    @Override
                    public void onNext(String string) {
                        dismissProgressDialog();
                        // The code is taken with toString() on the JSON element, so a numeric 0
                        // gives "0" and matches, while a string "0" gives "\"0\"" with quotes and
                        // does not.
                        String code = new JsonParser().parse(string).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            UserEntity data = new Gson().fromJson(new JsonParser().parse(string).getAsJsonObject().get("data").toString(), UserEntity.class);
                            // A null data object ends the flow silently, with the progress dialog
                            // already dismissed.
                            if (data != null) {
                                App.loginTim(data.getId(), data.getIm_usersig(), new TUICallback() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtil.showShortToast("登录失败 " + desc);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Once the IM login succeeds, filters are reset, the new
                                        // signature and user are saved, and MainActivity starts
                                        // with NEW_TASK|CLEAR_TASK, so no screens of the previous
                                        // account remain on the back stack.
                                        clearScreenEntity();//清除筛选项
                                        SPManager.setImUsersig(data.getIm_usersig());


                                        App.saveAsPerson(data);
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mContext.startActivity(intent);
                                        AccountManageActivity.this.finish();
                                    }
                                });
                            }
                        } else {
                            // For a non-zero code, the server's "message" is shown when present,
                            // otherwise a generic login-failed toast.
                            String msg = JsonUtil.getValueByKey("message", string);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", string));
                            } else {
                                ToastUtil.showShortToast("登录失败");
                            }
                        }
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * @description 清除筛选项
     */
    private void clearScreenEntity() {
        // Restores the filter defaults (age 18–99, height 140–200, weight 30–200, every flag "0",
        // empty career) on App's stored entity and saves it back; it runs before each switch,
        // login and register path.
        ScreenEntity entity = App.getScreenData();
        entity.setMin_age(18f);
        entity.setMax_age(99f);

        entity.setMin_height(140f);
        entity.setMax_height(200f);

        entity.setMin_weight(30f);
        entity.setMax_weight(200f);

        entity.setIs_online("0");
        entity.setIs_most_popular("0");
        entity.setIs_real_head("0");
        entity.setIs_new_user("0");
        entity.setIs_gender("0");
        entity.setCareer("");
        App.saveScreen(entity);//替换
    }

    /**
     * No presenter or view layer; the activity makes its own network calls, so both factories
     * return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
