/*
 * Shows a bottom payment sheet for a membership price, asks the server for a recharge order, and
 * runs the signed order it returns through the Alipay SDK. Control flows like this: tv_submit
 * calls openMember, whose success response feeds onAlipay. onAlipay runs the blocking payment call
 * on a new thread and posts the result map to mHandler. handleMessage then calls paySuccess or
 * payError on the handler's thread. The constructor dims the host activity to alpha 0.6, and the
 * dismiss listener restores it to 1, so the sheet must be closed through dismiss for the activity
 * to return to full opacity.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.PayEntity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.tool.alipay.AuthResult;
import com.calvonex.petsns.tool.alipay.PayResult;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 *会员-弹窗
 */
public class MemberPayTypePopupWindow {
    private PopupWindow memberPayTypePopupWindow;
    /**
     * Optional. paySuccess reports "0" to it, and nothing is reported when payment does not
     * succeed.
     */
    private PayResultListener mPayResultListener;
    /**
     * These are the message what codes that mHandler switches on. onAlipay posts SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Kept because the Alipay PayTask and the profile refreshes in paySuccess need the activity
     * after the constructor has returned.
     */
    private final Activity activity;
    /**
     * This value is sent to the server as pay_type, and it decides which payment path openMember
     * follows. It starts at "1", the value that routes a successful response into onAlipay.
     */
    private String pay_type = "1";

    /**
     * 支付结果监听
     */
    public void setPayResultListener(PayResultListener payResultListener) {
        this.mPayResultListener = payResultListener;
    }

    /**
     * 支付结果监听
     */
    public interface PayResultListener {
        void onPayResult(String type);//0成功
    }

    /**
     * amount is only display text. price_id is sent as rule_id when the user submits. The sheet is
     * shown before the constructor returns.
     */
    public MemberPayTypePopupWindow(Context mContext, Activity activity, String amount, String price_id) {
        this.activity = activity;
        View mView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_member_pay_type, null);
        memberPayTypePopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //获取PopupWindow中的控件
        RelativeLayout rl_layout = (RelativeLayout) mView.findViewById(R.id.popupwindow);

        // An empty listener makes the panel background clickable, so taps on it are consumed there
        // and do nothing.
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView tv_amount = (TextView) mView.findViewById(R.id.tv_amount);
        tv_amount.setText(amount);

        ImageView iv_ali = (ImageView) mView.findViewById(R.id.iv_ali);
        // pay_type is still at its initial "1" here, so this draws the Ali option as selected. The
        // branch keeps the icon matching pay_type.
        if (TextUtils.equals(pay_type, "2")) {
            iv_ali.setImageResource(R.drawable.icon_un_select);
        } else {
            iv_ali.setImageResource(R.drawable.icon_select);
        }
        // The close icon does not dismiss directly. It opens a confirmation dialog, and the
        // dialog's callback closes the sheet.
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHintDismissDialog(mContext);
            }
        });

        // Tapping the option that is already selected returns early, so the icon is not set again.
        mView.findViewById(R.id.ll_Ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pay_type.equals("1")) {
                    return;
                }
                pay_type = "1";
                iv_ali.setImageResource(R.drawable.icon_select);
            }
        });

        // Each tap sends a new order request. The sheet stays open until payment succeeds or the
        // user confirms cancelling.
        mView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMember(mContext, price_id);
            }
        });

        // The onDismiss callback below modifies and reapplies this same lp instance to bring the
        // activity back from 0.6 to full opacity.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        // 设置SelectPicPopupWindow的背景为透明色
        memberPayTypePopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        memberPayTypePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        memberPayTypePopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This replaces the focusable=true from the constructor. With outside touches also off,
        // tapping outside leaves the sheet open, so the ways to close it here are the confirm
        // dialog and paySuccess.
        memberPayTypePopupWindow.setFocusable(false);
        memberPayTypePopupWindow.setOutsideTouchable(false);
        // 显示在屏幕底部
        memberPayTypePopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        memberPayTypePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);//设置窗口进入和退出的风格
        // This runs for every dismiss, from the confirm dialog or from paySuccess, and sets the
        // activity alpha back to 1.
        memberPayTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        // update() applies settings changed after showAtLocation, such as the animation style, to
        // the window that is already visible.
        memberPayTypePopupWindow.update();
    }

    //取消支付
    private void showHintDismissDialog(Context mContext) {
        // The dialog cannot be closed with the back key or by tapping outside it, so the user has
        // to answer it.
        HintDialog hintDialog = new HintDialog(mContext, "取消支付", "是否确认取消支付", "确认", "取消");
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // The check means a callback arriving after the sheet has closed does nothing.
                if (memberPayTypePopupWindow != null && memberPayTypePopupWindow.isShowing()) {
                    memberPayTypePopupWindow.dismiss();
                }
            }
        });
        hintDialog.show();
    }

    /**
     * Requests a recharge order for rule_id with the current pay_type and user id. sign is given
     * the same three values as the call arguments and is passed to Api.getUrl to build the request
     * URL. On success, the signed order string goes to onAlipay.
     */
    private void openMember(Context mContext, String rule_id) {

        List<NameValuePair> sign = new ArrayList<NameValuePair>();
        sign.add(new BasicNameValuePair("rule_id", rule_id));
        sign.add(new BasicNameValuePair("pay_type", pay_type));
        sign.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The request runs on an io thread and its callbacks run on the main thread, so the toasts
        // and onAlipay start from the UI thread. ProgressObserver wraps the listener together with
        // mContext and a loading text.
        Api.getApiService()
                .vip_get_vip_recharge(Api.getUrl(Api.WsMethod.vip_get_vip_recharge, sign)
                        , rule_id
                        , pay_type
                        , App.getAppUserId()
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext, new ObserverResponseListener<String>() {
                                                            @Override
                                                            public void onNext(String response) {
                                                                JsonParser parser = new JsonParser();
                                                                // code is compared by its JSON text. A numeric 0
                                                                // prints as 0 and matches, while a string value
                                                                // prints with its quotes and takes the else branch.
                                                                if (TextUtils.equals(parser.parse
                                                                        (response).getAsJsonObject().get("code")
                                                                        .toString(), "0")) {//成功
                                                                    if (parser.parse(response).getAsJsonObject().
                                                                            get("code").toString().equals("0")) {//成功
                                                                        // data is parsed again from the raw response and
                                                                        // mapped onto PayEntity. If the mapping gives null,
                                                                        // the flow ends without a toast.
                                                                        PayEntity mPayEntity = new Gson().fromJson(new JsonParser().parse
                                                                                (response).getAsJsonObject().get("data").toString(), PayEntity.class);
                                                                        if (mPayEntity != null) {
                                                                            // Only pay_type "1" continues to payment. ali_sign
                                                                            // is the order string passed unchanged to the SDK.
                                                                            if (pay_type.equals("1")) {//阿里
                                                                                onAlipay(mPayEntity.getAli_sign());
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // A non-zero code shows a toast and leaves the sheet
                                                                    // open, so the user can submit again.
                                                                    ToastUtil.showShortToast("开通会员成功失败，请稍后再试");
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Throwable t) {
                                                                // Request failures also keep the sheet open, with a
                                                                // toast.
                                                                ToastUtil.showShortToast("开通会员失败，请稍后再试");

                                                            }
                                                        }

                        , false, true, "正在加载..."));
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void onAlipay(String ali_sign) {
        final String orderInfo = ali_sign;   // 订单信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the SDK's payment flow returns, which is why this runs on its
                // own thread instead of the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map goes back through mHandler, so the toasts and window changes in
                // handleMessage run on the handler's thread, not on this worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor during field initialisation, so it is bound to the
     * Looper of the thread that constructs this popup, and that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // Only the exact status "9000" leads here. Any other status, including
                        // null, falls through to payError.
                        paySuccess();
                    } else {
                        ToastUtil.showShortToast("支付失败");
                        payError();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showShortToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        ToastUtil.showShortToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
            }
        }
    };

    /**
     * Runs after a "9000" status. It starts refreshes of VIP benefits and user data with callbacks
     * that do nothing, reports "0" to the listener, and then closes the sheet.
     */
    public void paySuccess() {
        ToastUtil.showShortToast("开通会员成功");
        PostUrlUtils.getVipBenefits(activity, new PostUrlCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
        PostUrlUtils.getUserData(activity, new PostUrlCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
        // The listener is called before the sheet is dismissed, so it runs while the activity is
        // still dimmed.
        if (mPayResultListener != null) {
            mPayResultListener.onPayResult("0");
        }
        // Dismissing triggers the listener set in the constructor, which restores the activity
        // alpha to 1.
        memberPayTypePopupWindow.dismiss();
    }

    public void payError() {

    }
}
