/*
 * Shows a bottom popup with two choices and reports the chosen one to an optional listener as the
 * string "1" or "2". The constructor inflates the layout, wires the buttons and calls
 * showAtLocation, so the window is already on screen when the object exists. Because
 * mClickListener is read only when a button is tapped, calling setClickListener right after the
 * constructor still takes effect. This popup does not dim the activity behind it.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calvonex.petsns.R;

/**
 *会员-弹窗
 */
public class MemberHintPopupWindow {
    private PopupWindow memberHintPopupWindow;
    /**
     * Optional. When it is null, each button only closes the popup.
     */
    private MemberHintPopupWindow.ClickListener mClickListener;


    public void setClickListener(MemberHintPopupWindow.ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener{
        void onClick(String type);//1 ll_member   2 ll_buy
    }
    /**
     * The activity supplies both the layout inflater and the decor view that anchors the popup, so
     * it must still have a live window when this runs.
     */
    public MemberHintPopupWindow(Context mContext,Activity activity,String path) {
        View mView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_post_member_hint, null);
        memberHintPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //获取PopupWindow中的控件
        RelativeLayout rl_layout = (RelativeLayout) mView.findViewById(R.id.popupwindow);

        // An empty listener makes the panel root clickable, so taps on its background are consumed
        // there. Unlike the choice buttons, it does not close the popup.
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Each choice dismisses first and notifies second, so the listener runs after the popup is
        // already closed.
        mView.findViewById(R.id.ll_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberHintPopupWindow.dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick("1");
                }
            }
        });
        mView.findViewById(R.id.ll_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberHintPopupWindow.dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick("2");
                }
            }
        });
        // Cancel closes the popup without calling the listener.
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberHintPopupWindow.dismiss();
            }
        });
        // 设置SelectPicPopupWindow的背景
        memberHintPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popupwindow_bg));

        memberHintPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        memberHintPopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This replaces the focusable=true passed to the constructor before the window is shown.
        // With outside touches also off, tapping outside leaves the popup open, so in this class
        // the three buttons are the only way to close it.
        memberHintPopupWindow.setFocusable(false);
        memberHintPopupWindow.setOutsideTouchable(false);
        // 显示在屏幕底部

        memberHintPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        memberHintPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);//设置窗口进入和退出的风格
        memberHintPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The animation style is set after showAtLocation, and update() pushes the settings
        // changed since then onto the window that is already showing.
        memberHintPopupWindow.update();
    }


}
