/*
 * Shows the floating chat-room layout as an overlay window for as long as this started service
 * lives: onCreate adds the view to the WindowManager and onDestroy removes it.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.calvonex.petsns.R;

public class ChatRoomFloatingService extends Service {

    private WindowManager mWindowManager;
    private View mFloatingView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The overlay window type needs the draw-over-other-apps permission before addView
        // succeeds; FLAG_NOT_FOCUSABLE lets key input keep going to the windows underneath.
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 加载悬浮窗布局
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.layout_chat_room_floating, null);
        // 设置悬浮窗参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // 将悬浮窗添加到窗口管理器
        mWindowManager.addView(mFloatingView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the view here keeps the overlay from staying on screen after the service stops.
        if (mFloatingView != null) {
            mWindowManager.removeView(mFloatingView);
        }
    }
}
