/*
 * Confirm-purchase popup that shows a price and the current user's coin balance, built and shown
 * from the constructor. Submit compares the balance, read once during construction, with the
 * price. When the balance is short it opens a HintDialog whose confirm action closes the popup and
 * opens RechargeActivity. Otherwise it closes the popup and calls the ClickListener. The host
 * window is dimmed to alpha 0.6 while it is open and set back to 1 on dismiss.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;

public class DaBiBuyPopupWindow {

    /**
     * May be null; the submit handler then just closes the popup.
     */
    private ClickListener mClickListener;
    private PopupWindow buyPopupWindow;

    public interface ClickListener {
        void onClick();
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public DaBiBuyPopupWindow(Context mContext, Activity mActivity, String productPrice) {

        final View customView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_pay_da_bi, null);
        buyPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = customView.findViewById(R.id.popupwindow);
        // An empty listener makes the root clickable, so taps on the panel itself are consumed.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        TextView tv_price = customView.findViewById(R.id.tv_price);
        TextView tv_coins = customView.findViewById(R.id.tv_coins);

        tv_price.setText(productPrice);

        // The balance must be an integer string, or Integer.valueOf throws NumberFormatException
        // and construction fails; this value is captured once and later balance changes are not
        // seen.
        int coins=Integer.valueOf(App.getUserData().getCoins());
        tv_coins.setText("(剩余:"+coins+"搭币)");

        customView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyPopupWindow.dismiss();
            }
        });

        customView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int balance is compared with the price parsed as a double: with 50 coins,
                // "60" opens the hint dialog and "49.5" goes ahead.
                if (coins < Double.valueOf(productPrice)) {
                    showHintDialog(mActivity);
                } else {
                    // Dismisses before notifying, so the host window's alpha is already restored
                    // when the listener runs.
                    buyPopupWindow.dismiss();
                    if (mClickListener != null) {
                        mClickListener.onClick();
                    }

                }

            }
        });

        // The same params instance is captured by the dismiss listener, which writes alpha 1 back
        // into it.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.6f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        buyPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        buyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        buyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        buyPopupWindow.setFocusable(false);
        buyPopupWindow.setOutsideTouchable(false);
        buyPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        buyPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        buyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                params.alpha = 1f;
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(params);
            }
        });

        // Pushes properties set after showAtLocation, such as the animation style, to the popup
        // already on screen.
        buyPopupWindow.update();
    }


    /**
     * The popup is still open while the hint is shown, so the confirm action checks isShowing,
     * dismisses it (which restores the alpha) and then opens RechargeActivity; cancelling leaves
     * the popup open.
     */
    private void showHintDialog(Activity mActivity) {
        HintDialog hintDialog = new HintDialog(mActivity, "支付失败", "搭币数量不足！", "前去购买", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (buyPopupWindow != null && buyPopupWindow.isShowing()) {
                    buyPopupWindow.dismiss();
                }
                mActivity.startActivity(new Intent(mActivity, RechargeActivity.class));
            }
        });
        hintDialog.show();
    }

}
