/*
 * A centered 310 dp dialog for tipping coins to the post identified by trendsId. onCreate wires
 * the views, reads the balance once from cached user data and attaches listeners. The amount lives
 * in currentAmount, which the text watcher, the +/- buttons and the reward button all read and
 * write, and the watcher keeps it between 0 and the balance. The reward call goes through
 * ProgressObserver. On a "0" response the balance is reduced locally, the listener gets the count,
 * and the dialog closes.
 */
package com.calvonex.petsns.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.base.small_width.SmallWidthHelper;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.module.wander.util.NetDataUtil;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 打赏弹窗
 * 使用说明：
 * 1. 初始化时自动从用户信息获取宠币余额
 * 2. +/-按钮增加/减少数量（余额不足时点击+按钮会提示）
 * 3. 手动输入金额时自动校验，不能超过余额
 * 4. 无有效打赏数量时按钮变灰
 */
public class RewardDialog extends AlertDialog {

    private TextView tvBalance;
    private EditText etAmount;
    private ImageView btnMinus;
    private ImageView btnPlus;
    private TextView btnReward;
    private View ivClose;

    /**
     * Kept in step with the edit text: every setText passes through the watcher, which recomputes
     * this value from the text.
     */
    private int currentAmount = 0;  // 当前选择的打赏数量
    /**
     * Read once in onCreate and only reduced locally after a successful reward; it is never
     * fetched again.
     */
    private int balance = 0;        // 宠币余额（从用户信息获取）
    private String trendsId;        // 打赏目标ID

    /**
     * Optional; each callback is null-checked before use.
     */
    private OnRewardListener onRewardListener;

    /**
     * 打赏监听接口
     */
    public interface OnRewardListener {
        void onRewardSuccess(int count);
        void onRewardFailed(String message);
    }

    public RewardDialog(@NonNull Context context, String trendsId) {
        super(context);
        this.trendsId = trendsId;
    }

    public void setOnRewardListener(OnRewardListener listener) {
        this.onRewardListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // Clearing this flag lets the amount field get the keyboard inside the AlertDialog
            // window.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        initViews();
        initBalance();
        setupClickListeners();
    }

    private void initViews() {
        tvBalance = findViewById(R.id.tv_balance);
        etAmount = findViewById(R.id.et_amount);
        btnMinus = findViewById(R.id.btn_minus);
        btnPlus = findViewById(R.id.btn_plus);
        btnReward = findViewById(R.id.btn_reward);
        ivClose = findViewById(R.id.iv_close);

        // 设置默认值为0
        etAmount.setText(String.valueOf(currentAmount));

        // 监听手动输入
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The setText below re-enters this method. The second pass sees text that is
                // already normalised, sets nothing, and so ends the recursion. Example with a
                // balance of 50: "00010" is flagged for its leading zero, parsed as 10 and
                // rewritten to "10". "80" is capped and rewritten to "50", and an empty field
                // fails to parse and becomes "0".
                String amountStr = s.toString().trim();
                boolean needSetText = false;

                // 去除前导0，如输入 00010 变为 10
                if (!TextUtils.isEmpty(amountStr) && amountStr.length() > 1 && amountStr.startsWith("0")) {
                    needSetText = true;
                }

                try {
                    // A lone "0" parses without being flagged, so it stays as typed.
                    currentAmount = Integer.parseInt(amountStr);
                } catch (NumberFormatException e) {
                    currentAmount = 0;
                    needSetText = true;
                }

                // 超过余额，最大只能输入余额
                if (currentAmount > balance) {
                    // With a balance of 0, any typed number falls back to 0.
                    currentAmount = balance;
                    needSetText = true;
                }

                if (needSetText) {
                    etAmount.setText(String.valueOf(currentAmount));
                }

                // 控制打赏按钮状态：无有效数量时置灰
                if (currentAmount <= 0) {
                    // Only the background marks the state. The button stays clickable, and its
                    // click handler rejects amounts of zero or less.
                    btnReward.setBackgroundResource(R.drawable.bg_btn_reward);
                } else {
                    btnReward.setBackgroundResource(R.drawable.bg_btn_reward_click);
                }

                // 光标移到末尾
                etAmount.setSelection(etAmount.getText() != null ? etAmount.getText().length() : 0);
            }
        });

        // 初始化打赏按钮为置灰状态（数量为0）
        btnReward.setBackgroundResource(R.drawable.bg_btn_reward);
    }

    /**
     * 初始化宠币余额（从用户信息获取）
     */
    private void initBalance() {
        // The balance must be set before the listeners run, since both the watcher and the plus
        // button cap against it.
        balance = getCoinsFromUser();
        updateBalanceText();
    }

    /**
     * 从用户信息获取宠币余额
     */
    private int getCoinsFromUser() {
        // Missing user data, an empty coins value or a non-numeric one all give a balance of 0.
        if (App.getUserData() == null) {
            return 0;
        }
        String coins = App.getUserData().getCoins();
        if (TextUtils.isEmpty(coins)) {
            return 0;
        }
        try {
            return Integer.parseInt(coins);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void updateBalanceText() {
        tvBalance.setText(String.valueOf(balance));
    }

    private void setupClickListeners() {
        // 减少按钮
        btnMinus.setOnClickListener(v -> {
            // Going through setText makes the watcher run again and refresh the button background.
            if (currentAmount > 0) {
                currentAmount--;
                etAmount.setText(String.valueOf(currentAmount));
            }
        });

        // 增加按钮
        btnPlus.setOnClickListener(v -> {
            // Plus stops at the balance; at or above it only a toast is shown.
            if (currentAmount < balance) {
                currentAmount++;
                etAmount.setText(String.valueOf(currentAmount));
            } else {
                ToastUtil.showLongToast("宠币余额不足");
            }
        });

        // 打赏按钮
        btnReward.setOnClickListener(v -> {
            // 验证金额
            if (currentAmount <= 0) {
                ToastUtil.showLongToast("请选择打赏数量");
                return;
            }
            if (currentAmount > balance) {
                ToastUtil.showLongToast("宠币余额不足");
                return;
            }
            if (TextUtils.isEmpty(trendsId)) {
                ToastUtil.showLongToast("打赏目标不能为空");
                return;
            }
            if (App.un_login()) {
                ToastUtil.showLongToast("请先登录");
                return;
            }
            // Reached only after all four checks pass: a positive amount, within the balance, a
            // target id, and a logged-in user.
            rewardCoins();
        });

        // 关闭按钮
        ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * 执行打赏
     */
    private void rewardCoins() {
        // These pairs only build the URL; the same values also go to the service call as
        // arguments.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("trends_id", trendsId));
        params.add(new BasicNameValuePair("coins", String.valueOf(currentAmount)));
        String url = Api.getUrl(Api.WsMethod.user_love_value_reward_coins, params);
        String currentUserId = App.getAppUserId();

        Api.getApiService()
                .user_love_value_reward_coins(url, currentUserId, trendsId, currentAmount)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getContext(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        String code = NetDataUtil.getInstance().getCode(s);

                        // Example: a balance of 50 and an amount of 8 leaves 42. The listener
                        // receives the amount before it is reset to 0, and that reset passes
                        // through the watcher before dismiss.
                        if (TextUtils.equals(code, "0")) {
                            // 打赏成功，按打赏数量扣减余额
                            balance = balance - currentAmount;
                            updateBalanceText();

                            ToastUtil.showLongToast("打赏成功");
                            if (onRewardListener != null) {
                                onRewardListener.onRewardSuccess(currentAmount);
                            }
                            // 重置数量为0
                            currentAmount = 0;
                            etAmount.setText(String.valueOf(currentAmount));
                            // 关闭弹窗
                            dismiss();
                        } else {
                            String message = NetDataUtil.getInstance().getMessage(s);
                            // The listener gets the raw server message, which may be empty even
                            // when the toast falls back to its default text.
                            ToastUtil.showLongToast(TextUtils.isEmpty(message) ? "打赏失败" : message);
                            if (onRewardListener != null) {
                                onRewardListener.onRewardFailed(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null; the toast then shows the default text while
                        // the listener still receives null.
                        String msg = e == null ? "打赏失败" : e.getMessage();
                        ToastUtil.showLongToast(TextUtils.isEmpty(msg) ? "打赏失败" : msg);
                        if (onRewardListener != null) {
                            onRewardListener.onRewardFailed(msg);
                        }
                    }
                }, true, false, "正在打赏..."));
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Animations are set before super.show. Width and gravity are set after, once show has
            // run onCreate and the window content exists.
            window.setWindowAnimations(R.style.DialogAnimStyle);
            super.show();
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = SmallWidthHelper.dp2px(310.0F);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        } else {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // 收起键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window keeps the keyboard always visible, so it is hidden here with the decor view's
        // token. If there is no decor view, the amount field's token is used instead.
        if (imm != null) {
            View windowView = getWindow() != null ? getWindow().getDecorView() : null;
            if (windowView != null) {
                imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
            } else if (etAmount != null) {
                imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }
}
