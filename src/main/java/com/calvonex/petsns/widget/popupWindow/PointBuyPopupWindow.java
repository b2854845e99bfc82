/*
 * Shows a bottom confirmation sheet for a points purchase, with the price and the user's remaining
 * points, and tells an optional listener when the user confirms. The sheet is shown from the
 * constructor. While it is open, the host activity is dimmed to alpha 0.6, and the dismiss
 * listener restores it to 1 whichever way the sheet closes.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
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

/**
 * 积分 弹窗
 */
public class PointBuyPopupWindow {
    private PopupWindow buyPopupWindow;
    /**
     * Optional. It is called only from the submit button, never when the sheet is closed some
     * other way.
     */
    private PointBuyPopupWindow.ClickListener mClickListener;


    public void setClickListener(PointBuyPopupWindow.ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick();
    }

    public PointBuyPopupWindow(Context mContext, Activity activity, String price) {
        View mView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_shop_order_pay, null);
        buyPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //获取PopupWindow中的控件
        RelativeLayout rl_layout = (RelativeLayout) mView.findViewById(R.id.popupwindow);

        // Unlike the other popups, tapping the panel background closes this sheet without
        // notifying the listener.
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPopupWindow.dismiss();
            }
        });

        TextView tv_price = mView.findViewById(R.id.tv_price);
        tv_price.setText(price);
        TextView tv_user_points = mView.findViewById(R.id.tv_user_points);
        // The balance is read from App once, when the sheet is built, so App.getUserData() must
        // already be non-null. Later balance changes are not shown while the sheet stays open.
        tv_user_points.setText("(剩余:" + App.getUserData().getPoints() + "积分)");

        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPopupWindow.dismiss();
            }
        });

        // Dismisses before notifying, so by the time the listener runs, onDismiss has already
        // restored the activity alpha.
        mView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPopupWindow.dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            }
        });

        // onDismiss modifies and reapplies this same lp instance, so the dim and its undo stay
        // paired.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        // 设置SelectPicPopupWindow的背景
        buyPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        buyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        buyPopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable, with outside touches on, so a tap outside or the back key closes the sheet.
        // Those paths still run the dismiss listener, but not the click listener.
        buyPopupWindow.setFocusable(true);
        buyPopupWindow.setOutsideTouchable(true);
        // 显示在屏幕底部
        buyPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        buyPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);//设置窗口进入和退出的风格
        buyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        // update() applies the animation style, which was set after showAtLocation, to the window
        // that is already showing.
        buyPopupWindow.update();
    }


}
