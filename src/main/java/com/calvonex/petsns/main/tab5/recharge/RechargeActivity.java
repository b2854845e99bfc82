/*
 * Runs a screen for buying coin credit, either for the user or for a chosen friend, and takes
 * payment through a chain of bottom popups. The user picks a package in a three-column grid or
 * types a custom amount. Both paths write the shared select_id, select_num and select_price fields
 * and refresh the bottom bar. Tapping pay opens a gift confirmation when needed, then a pay popup
 * whose button asks the presenter for an order. The returned sign is paid on a worker thread, and
 * the result comes back through mHandler to paySuccess or payError. Choosing a friend goes through
 * an activity-result launcher, which fills the gift fields and turns on is_gifts.
 */
package com.calvonex.petsns.main.tab5.recharge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.PayEntity;
import com.calvonex.petsns.entity.RechargeEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab5.adapter.RechargeAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.setting.myService.transactionRecords.TransactionRecordsActivity;
import com.calvonex.petsns.tool.alipay.AuthResult;
import com.calvonex.petsns.tool.alipay.PayResult;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.wxapi.WXPayEntryActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Receives the presenter's results through the contract's view callbacks, and its onClick handles
 * the bill button, the gift button, the pay button and the rules link.
 */
public class RechargeActivity extends BaseActivity<RechargeContract.View, RechargeContract.Presenter> implements RechargeContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_coins)
    TextView tv_coins;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.tv_gifts)
    TextView tv_gifts;
    @BindView(R.id.ll_gifts)
    LinearLayout ll_gifts;
    @BindView(R.id.iv_gift_head)
    CircleImageView iv_gift_head;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_gift_id)
    TextView tv_gift_id;
    private RechargeAdapter mAdapter;
    private UserEntity userEntity;
    private PopupWindow payMorePopupWindow;
    private PopupWindow payTypePopupWindow;
    /**
     * Payment channel sent with the order; "1" takes the Alipay path and is the default, and the
     * only other assignment is in showPayTypeDialog.
     */
    private String pay_type = "1"; //  1支付宝，其他为微信
    /**
     * Set to true once a friend comes back from the picker; it routes tv_pay through the gift
     * confirmation, adds gift_id to the order request and changes the success toast.
     */
    private boolean is_gifts = false;
    /**
     * Read from the launching intent; when true, leaving by the toolbar or by back returns
     * RESULT_OK to the caller.
     */
    private boolean isH5 = false;
    /**
     * Filled from the friend picker's result; gift_id goes into the order, while app_id and
     * gift_name appear in the confirmation text.
     */
    private String gift_id = "";
    private String gift_name = "";
    private String gift_head = "";
    private String app_id = "";
    /**
     * Current purchase choice, shared by grid taps, custom input and the pay popups; an empty
     * select_price means nothing has been chosen yet.
     */
    private String select_id = "";
    private String select_num = "";
    private String select_price = "";
    /**
     * Built in initViews on the thread running it, so payment results posted from the pay thread
     * are handled on that thread.
     */
    private Handler mHandler;
    /**
     * Message.what values that tell handleMessage which kind of result map msg.obj carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI msgApi;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // While the soft keyboard is shown, ll_bottom is hidden, and it is restored when the
        // keyboard closes.
        mImmersionBar.titleBar(mToolbar).
                keyboardEnable(true).//解决软键盘与底部输入框冲突问题
                setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                }).
                statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callers that passed isH5 get an empty RESULT_OK intent before finish; isH5 is
                // read at the end of this method, well before any tap can reach this listener.
                if (isH5) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        mTvTitle.setText("购买搭币");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("账单");

        // The extra is only read when present, so isH5 otherwise keeps its default of false.
        if (getIntent().hasExtra("isH5")) {
            isH5 = getIntent().getBooleanExtra("isH5", false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_recharge;
    }

    @Override
    public void initViews() {
        // Creates the WeChat API handle here; onWxPay registers the app id on it right before each
        // request.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Sends WeChat pay outcomes reported to WXPayEntryActivity into the same success and
        // failure handlers that the Alipay path uses.
        WXPayEntryActivity.setWXPayResultListener(new WXPayEntryActivity.WXPayResultListener() {
            @Override
            public void onPaySuccess() {
                paySuccess();
            }

            @Override
            public void onPayError() {
                payError();
            }
        });
        mHandler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Only the status string "9000" counts as success; any other value, null
                        // included, shows the failure toast and calls payError.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.showShortToast("支付成功");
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

                        // The status and the result code must both match for the success toast; if
                        // either one differs, the failure toast shows the same auth code.
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            ToastUtil.showShortToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                        } else {
                            ToastUtil.showShortToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // Lays out three packages per row; with nested scrolling off, the grid does not dispatch
        // its own nested scroll to the parent.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setNestedScrollingEnabled(false);

        // Starts with no data; recharge_get_list fills it once the presenter returns the package
        // list.
        mAdapter = new RechargeAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<RechargeEntity> list = adapter.getData();
                // Drops the tap when DoubleUtils.isFastDoubleClick() reports true, before any
                // selection changes.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Keeps exactly one package marked: every item is cleared, the tapped one
                        // is set, and the whole grid is redrawn.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // Hides the keyboard, which also brings back the bottom bar that the
                        // keyboard listener hid, now showing the new amount.
                        hideSoftKeyBoard();
                        // A grid choice overwrites any custom amount in the shared fields, but the
                        // text left in et_amount is not cleared.
                        select_id = list.get(position).getId();
                        select_num = list.get(position).getDacoin();
                        select_price = list.get(position).getBuy_price();
                        setAmount(select_num, select_price);
                        break;
                }
            }
        });

        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, such as after deleting every digit, changes nothing, so the last
                // grid or typed choice stays in place.
                if (s.length() > 0) {
                    select_id = "";
                    // Builds the coin count by appending a zero to the typed price: typing "25"
                    // gives select_num "250" and select_price "25". Clearing select_id marks the
                    // choice as a custom amount.
                    select_num = s.toString() + "0";
                    select_price = s.toString();
                    setAmount(select_num, select_price);
                    // Deselects every grid package, so the grid no longer marks a choice that the
                    // shared fields no longer hold.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shows the locally held balance at once, then requests the package list, which arrives in
        // recharge_get_list.
        userEntity = App.getUserData();
        setCoins(userEntity.getCoins());
        mPresenter.recharge_get_list();
    }

    @Override
    public RechargeContract.Presenter createPresenter() {
        return new RechargePresenter(mContext);
    }

    @Override
    public RechargeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base class's lifecycle transformer, so the presenter can attach it to the
        // streams it runs for this screen.
        return bindToLifecycle();
    }

    @Override
    public void getError(int request) {

    }

    @Override
    public void onBackPressed() {
        // Matches the toolbar navigation: H5 callers get RESULT_OK with an empty intent, and every
        // other caller gets the default back handling.
        if (isH5) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // One double-click guard covers all four click targets below.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mTvConfirm:
                startActivity(new Intent(mContext, TransactionRecordsActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.tv_gifts:
                goSquareSelectFriendOneActivity();
                break;
            case R.id.tv_pay:
                // An empty select_price means neither a package nor a custom amount has been
                // chosen, so no dialog opens.
                if (TextUtils.isEmpty(select_price)) {
                    ToastUtil.showShortToast("请选择购买搭币数量或者输入自定义金额");
                    return;
                }
                // A gift purchase first shows a confirmation naming the friend, and its confirm
                // button leads to the same pay popup.
                if (is_gifts) {
                    showHintGift(select_id, select_num);
                } else {
                    showPayDialog(select_id, select_num, select_price);
                }
                break;
            case R.id.tv_recharge_url:
                MyWebViewActivity.startAction(mContext, "https://app.example/h5/index/info.html?id=6");
                break;
        }
    }

    private void setCoins(String coins) {
        tv_coins.setText(coins);
    }

    private void showHintGift(String id, String num) {
        // The dialog cannot be dismissed by back or by an outside touch; confirm opens the pay
        // popup with the current select_num and select_price fields.
        HintDialog hintDialog = new HintDialog(mContext, "赠送好友", "请确认 赠送ID: " + app_id + "(" + gift_name + ")\n 搭币" + num + "个", "确认", "取消");
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                //支付
                showPayDialog(id, select_num, select_price);
            }
        });
        hintDialog.show();
    }

    /**
     * Writes the coin count to the bottom bar and appends the price to the pay label; for example,
     * price "25" ends the label with ¥25.
     */
    private void setAmount(String num, String price) {
        tv_num.setText(num);
        tv_pay.setText("立即支付 ¥" + price);
    }

    @Override
    public void recharge_get_list(BaseListEntity response) {
        // Replaces the adapter's contents with the data list from the response.
        List<RechargeEntity> list = response.getData().getDatalist();
        mAdapter.setList(list);
    }

    @Override
    public void recharge_recharge_money(PayEntity entity) {
        // Handles the reply to the pay popup's request: a null entity is ignored, and with
        // pay_type "1" the ali_sign string is passed to onAlipay.
        if (entity != null) {
            if (TextUtils.equals(pay_type, "1")) {
                //支付宝支付
                onAlipay(entity.getAli_sign());
            }
        }
    }

    @Override
    public void user_get_user_data(UserEntity entity) {
        // Handles the refresh that paySuccess requests: it stores the new balance in the cached
        // userEntity and on screen, and a null entity leaves both unchanged.
        if (entity != null) {
            userEntity.setCoins(entity.getCoins());
            setCoins(entity.getCoins());
        }
    }

    /**
     * 微信支付
     */
    private void onWxPay(String payOrder, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        // Fills a PayReq from the order fields with a fixed package value, registers the app id,
        // then sends the request; the outcome returns through the listener set in initViews.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(request);

    }

    /**
     * 支付宝支付
     */
    private void onAlipay(String ali_sign) {
        // payV2 must not run on the main thread, so it runs on a new thread. Its result map is
        // posted to mHandler as SDK_PAY_FLAG, where the toasts and paySuccess or payError run.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(ali_sign, true);
                Log.i("msp", result.toString());
                android.os.Message msg = new android.os.Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付成功
     */
    public void paySuccess() {
        // A gift only shows a toast; a recharge for the user also requests fresh user data, which
        // user_get_user_data uses to update the balance.
        if (is_gifts) {
            ToastUtil.showShortToast("搭币赠送成功，请注意查收");
        } else {
            ToastUtil.showShortToast("充值成功");
            mPresenter.user_get_user_data();
        }
    }

    /**
     * 支付失败
     */
    public void payError() {

    }

    /**
     * 选择赠送好友
     */
    public void goSquareSelectFriendOneActivity() {
        // Opens the friend picker with type 1 through the launcher, so the choice returns to the
        // launcher's callback.
        Intent intent = new Intent(mContext, SquareSelectFriendOneActivity.class);
        intent.putExtra("type", 1);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * 使用registerForActivityResult回调启动下一个activity onActivityResult 方法 ：
     * 获取回调的结果
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered as a field initializer, so registration happens
                    // before the activity starts, as the result API requires. A result without
                    // data is ignored. Only result code 1026 copies the friend's id, nickname,
                    // head and app_id, turns on gifting and refreshes the gift panel.
                    if (result.getData() == null) {
                        return;
                    }
                    if (result.getResultCode() == 1026) {
                        gift_id = result.getData().getStringExtra("id");
                        gift_name = result.getData().getStringExtra("nickname");
                        gift_head = result.getData().getStringExtra("head");
                        app_id = result.getData().getStringExtra("app_id");
                        is_gifts = true;
                        changeBg();
                    }
                }
            });

    private void changeBg() {
        // In gift mode this swaps the button text and shows the friend panel with the name, "ID:"
        // plus gift_id, and the avatar, using icon_head if Glide fails; otherwise the panel is
        // hidden and the text is reset.
        if (is_gifts) {
            tv_gifts.setText("切换好友");
            ll_gifts.setVisibility(View.VISIBLE);
            tv_gift_name.setText(gift_name);
            tv_gift_id.setText("ID:" + gift_id);
            Glide.with(mContext).load(gift_head).error(R.drawable.icon_head).into(iv_gift_head);
        } else {
            tv_gifts.setText("赠送搭币");
            ll_gifts.setVisibility(View.GONE);
        }
    }

    private void showPayDialog(String id, String num, String price) {
        // Inflates a new popup on every call and replaces the reference in payMorePopupWindow; the
        // translucent overlay is shown behind it.
        View vRoot = LayoutInflater.from(this).inflate(R.layout.popupwindow_recharge_pay, null);
        payMorePopupWindow = new PopupWindow(vRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);
        RelativeLayout popupwindow = vRoot.findViewById(R.id.popupwindow);
        // An empty click listener makes the popup's background consume taps.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // These local views shadow the activity fields of the same name and change only the popup.
        TextView tv_num = vRoot.findViewById(R.id.tv_num);
        TextView tv_amount = vRoot.findViewById(R.id.tv_amount);
        tv_num.setText(num + "搭币");
        tv_amount.setText(price);
        ImageView iv_pay_type = vRoot.findViewById(R.id.iv_pay_type);
        TextView tv_pay_type = vRoot.findViewById(R.id.tv_pay_type);
        // Any pay_type other than "1" is shown as WeChat.
        if (pay_type.equals("1")) {
            iv_pay_type.setImageResource(R.drawable.icon_setting_ali);
            tv_pay_type.setText("支付宝");
        } else {
            iv_pay_type.setImageResource(R.drawable.icon_setting_wechat);
            tv_pay_type.setText("微信");
        }

        //关闭
        vRoot.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing asks for confirmation instead of dismissing directly.
                showHintDismissDialog();
            }
        });

        vRoot.findViewById(R.id.ll_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching channel closes this popup and opens the type picker; the picker's
                // dismiss listener reopens a pay popup built from the current selection and the
                // new pay_type.
                showPayTypeDialog();
                payMorePopupWindow.dismiss();
            }
        });

        vRoot.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current select_price field rather than the price argument, and gift_id
                // only in gift mode; the reply arrives in recharge_recharge_money.
                mPresenter.recharge_recharge_money(pay_type, select_price, is_gifts ? gift_id : "");
                payMorePopupWindow.dismiss();
                mViewTranslucent.setVisibility(View.GONE);
            }
        });

        payMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        payMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        payMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        payMorePopupWindow.setFocusable(false);
        payMorePopupWindow.setOutsideTouchable(false);
        payMorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The animation style is set after showAtLocation, so the update() call that follows is
        // what applies it to the popup already showing.
        payMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        payMorePopupWindow.update();
    }

    private void showHintDismissDialog() {
        // Confirm dismisses the pay popup and hides the overlay only if the popup is still
        // showing; cancel leaves the popup open.
        HintDialog hintDialog = new HintDialog(mContext, "取消支付", "是否确认取消支付", "确认", "取消");
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (payMorePopupWindow != null && payMorePopupWindow.isShowing()) {
                    payMorePopupWindow.dismiss();
                    mViewTranslucent.setVisibility(View.GONE);
                }
            }
        });
        hintDialog.show();
    }

    private void showPayTypeDialog() {
        // Acts as a step in the popup chain: however it is dismissed, onDismiss reopens the pay
        // popup, and that is how a changed channel reaches the pay screen.
        View vRoot = LayoutInflater.from(this).inflate(R.layout.popupwindow_select_pay_type, null);
        payTypePopupWindow = new PopupWindow(vRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The overlay stays visible through the handover, because the reopened pay popup shows it
        // again.
        mViewTranslucent.setVisibility(View.VISIBLE);
        vRoot.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypePopupWindow.dismiss();
            }
        });
        vRoot.findViewById(R.id.ll_Ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the Alipay row stores "1" before the dismiss triggers the reopen.
                pay_type = "1";
                payTypePopupWindow.dismiss();
            }
        });
        payTypePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        payTypePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        payTypePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        payTypePopupWindow.setFocusable(false);
        payTypePopupWindow.setOutsideTouchable(false);
        payTypePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        payTypePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        payTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showPayDialog(select_id, select_num, select_price);
            }
        });
        payTypePopupWindow.update();
    }
}
