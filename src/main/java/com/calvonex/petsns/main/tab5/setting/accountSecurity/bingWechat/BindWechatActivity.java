/*
 * Shows which WeChat or Alipay account is bound, as chosen by the intent's "bind_type" extra, and
 * lets the user remove that binding. Names and ids come from the user entity held by App. Pressing
 * submit opens a confirmation dialog, and its confirm button sends the unbind request. The request
 * runs on an IO thread and its reply is handled on the main thread. A code of 0 clears ids on the
 * user entity and closes the screen; anything else shows the server message or a generic failure
 * text. A static reference to the running instance lets the unbind-details screen close it.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BindWechatActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.mToolbar)
  Toolbar mToolbar;
  @BindView(R.id.mTvTitle)
  TextView mTvTitle;
  @BindView(R.id.tv_submit)
  TextView tv_submit;
  @BindView(R.id.tv_nickname)
  TextView tv_nickname;
  @BindView(R.id.iv_logo)
  ImageView iv_logo;
  @BindView(R.id.tv_type_name)
  TextView tv_type_name;

  private String bind_type = "";//绑定的类型（1微信，其他支付宝）
  private String ali_user_id = "";//支付宝id
  private String wx_unionid = "";//微信unionid
  private String wx_nickname = "";//微信昵称
  private String ali_nickname = "";//支付宝昵称
  private UserEntity userEntity;

  /**
   * Points at the instance from the moment the layout id is requested and is reset to null in
   * onDestroy, so other screens can finish this one while it is alive.
   */
  public static BindWechatActivity bindWechatActivity;

  @Override
  public int getLayoutId() {
    bindWechatActivity = this;
    return R.layout.activity_tab5_setting_bind_wechat;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    bindWechatActivity = null;
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    mToolbar.setNavigationIcon(R.drawable.icon_back_black);//设置导航栏图标
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {//设置导航栏图标的点击事件
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // TextUtils.equals tolerates a missing extra, which then falls through to the Alipay title.
    if (TextUtils.equals(getIntent().getStringExtra("bind_type"), "1")) {
      mTvTitle.setText("绑定微信");
    } else {
      mTvTitle.setText("绑定支付宝");

    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initViews() {
    bind_type = getIntent().getStringExtra("bind_type");//1解绑微信，其他解绑支付宝
    // The nicknames shown here and the ids later sent in the request are all read once from this
    // entity.
    userEntity = App.getUserData();
    ali_user_id = userEntity.getAli_user_id();
    wx_unionid = userEntity.getUnion_id();
    wx_nickname = userEntity.getWx_nickname();
    ali_nickname = userEntity.getAli_nickname();

    if (TextUtils.equals(bind_type, "1")) {
      iv_logo.setImageResource(R.drawable.icon_setting_wechat);
      tv_type_name.setText("微信账号：");
      tv_nickname.setText(wx_nickname);
    } else {
      iv_logo.setImageResource(R.drawable.icon_setting_ali);
      tv_type_name.setText("支付宝账号：");
      tv_nickname.setText(ali_nickname);
    }

  }

  @Override
  public void initListeners() {

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_submit:
        // The unbind call is made only from the dialog's confirm listener, never directly by the
        // button.
        HintNoContentDialog dialog = new HintNoContentDialog(mContext, "解除绑定后无法继续使用它登录该绒屿账号哦", "确认", "取消");
        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
          @Override
          public void onClick() {
            bindWx(bind_type);
          }
        });
        dialog.show();
        break;
    }
  }

  private void bindWx(String bind_type) {
    // All five parameters are always sent, and the side not selected is left as empty strings. The
    // same values go both into Api.getUrl and into the call's own arguments, so the two lists must
    // stay in step.
    List<NameValuePair> params = new ArrayList<>();
    String union_id = "";
    String nickname = "";
    String ali_id = "";
    if (TextUtils.equals(bind_type, "1")) {
      ali_id = ali_user_id;
    } else {
      union_id = wx_unionid;
      nickname = wx_nickname;
    }
    params.add(new BasicNameValuePair("union_id", union_id));
    params.add(new BasicNameValuePair("nickname", nickname));
    params.add(new BasicNameValuePair("ali_user_id", ali_id));
    params.add(new BasicNameValuePair("unbind", bind_type));
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
    // Work is subscribed and unsubscribed on the IO scheduler, while results arrive on the main
    // thread so the toasts and finish can touch the UI.
    Api.getApiService()
      .user_bind_wx(Api.getUrl(Api.WsMethod.user_bind_wx, params), union_id, nickname, ali_id,
        bind_type, App.getAppUserId())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
        @Override
        public void onNext(String result) {
          // The code is read through JsonElement.toString, which yields JSON text. A numeric
          // {"code":0} gives "0" and succeeds, while a string {"code":"0"} gives the quoted text
          // and falls to the failure branch.
          String code = new JsonParser().parse(result).getAsJsonObject().get("code").toString();
          if (TextUtils.equals(code, "0")) {
            ToastUtil.showShortToast("解绑成功");
            if (TextUtils.equals(bind_type, "1")) {
              userEntity.setUnion_id("");
              userEntity.setWx_nickname("");
            } else {
              userEntity.setAli_user_id("");
            }
            finish();
          } else {
            // The server's message is preferred; an empty or missing one falls back to the generic
            // failure toast.
            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
              ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
            } else {
              ToastUtil.showShortToast("操作失败");
            }
          }
        }

        @Override
        public void onError(Throwable e) {

        }
      }, true, true, "正在加载..."));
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
