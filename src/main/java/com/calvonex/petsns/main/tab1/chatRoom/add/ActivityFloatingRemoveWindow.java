/*
 * Shows a fixed-height strip across the full screen width as a system overlay window. Its label
 * reads "drag here to close the chat room" and changes to "release to close the chat room".
 * Callers attach it with showFloatWindow and detach it with remove, and switch the label with
 * hideRemoveHint and showRemoveHint. When it is registered on a view, onTouch moves the strip so
 * that it follows the finger.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.calvonex.petsns.R;

/**
 * UI 控制器
 */
public class ActivityFloatingRemoveWindow implements View.OnTouchListener {


    private View rootLayout;
    private Context mContext;
    private WindowManager mWindowManager;
    /**
     * Holds the overlay's position and size. Because gravity is START | TOP, x and y are offsets
     * from the top-left corner of the screen.
     */
    private WindowManager.LayoutParams mWindowParams;

    private float mInViewX = 0; // 手指落在UI上的坐标
    private float mInViewY = 0;
    private float mDownInScreenX = 0; // 手指落在屏幕上的坐标
    private float mDownInScreenY = 0;
    private float mInScreenX = 0; // 手指在屏幕中移动的坐标
    private float mInScreenY = 0;
    boolean isMoving = false;

    public ActivityFloatingRemoveWindow(Context context) {
        mContext = context;
        initFloatWindow();
    }

    private void initFloatWindow() {
        rootLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_chat_room_floating_remove, null);

        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the window underneath while the strip
        // is shown.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; // 不能抢占聚焦点
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        // The height is a raw 300 pixels, and defaultPosition later replaces the WRAP_CONTENT
        // width with the screen width.
        mWindowParams.height = 300;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        defaultPosition();
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatWindow() {

        // getParent is non-null while the view is attached to the window manager. Repeated calls
        // therefore add the view only once, because addView on a view that is already attached
        // throws.
        if (rootLayout.getParent() == null) {
            mWindowManager.addView(rootLayout, mWindowParams);
        }
    }

    public void remove() {
        // Skipping removeView when the view is not attached avoids the exception WindowManager
        // throws for a view it does not hold.
        if (rootLayout.getParent() != null) {
            mWindowManager.removeView(rootLayout);
        }
    }

    public void showRemoveHint()
    {
        // The view is looked up on every call rather than cached, so these calls work whether or
        // not the window is currently shown.
        TextView textView = rootLayout.findViewById(R.id.tv_text);
        textView.setText("松手即可关闭聊天室");
    }

    public void hideRemoveHint()
    {
        TextView textView = rootLayout.findViewById(R.id.tv_text);
        textView.setText("拖到此处将关闭聊天室");
    }

    private boolean floatLayoutTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对View的坐标
                mInViewX = event.getX();
                mInViewY = event.getY();
                mDownInScreenX = event.getRawX();
                mDownInScreenY = event.getRawY();
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY();
                isMoving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY();
                // 更新浮动窗口位置参数
                mWindowParams.x = (int) (mInScreenX - mInViewX);
                mWindowParams.y = (int) (mInScreenY - mInViewY);
                mWindowManager.updateViewLayout(rootLayout, mWindowParams); // 刷新

                isMoving = true;
                Toast.makeText(mContext, "Click", Toast.LENGTH_SHORT).show();

                break;
            case MotionEvent.ACTION_UP:
                isMoving = false;

                break;
        }
        return true;
    }

    /**
     * 默认位置为：屏幕底部，靠左，占满宽度
     */
    private void defaultPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        mWindowParams.x = 0;
        // y is set to the full display height, so the strip is placed as far down as the window
        // manager allows, starting at the left edge.
        mWindowParams.y = metrics.heightPixels;
        mWindowParams.width = metrics.widthPixels;
    }

    /**
     * 实现OnTouchListener所需实现的重写方法
     *
     * @param v     v：响应touch事件的控件
     * @param event 描述发生触摸事件的各项参数。
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return floatLayoutTouch(event);
    }
}
