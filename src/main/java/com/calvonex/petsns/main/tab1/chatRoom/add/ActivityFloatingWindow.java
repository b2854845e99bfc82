/*
 * Shows a draggable round avatar as a system overlay window that reopens a chat voice room when
 * tapped. setRoom records the room id and name and loads the avatar. showFloatWindow places the
 * window at the left edge halfway down the screen, and remove takes it off. While the avatar is
 * dragged, the window moves and drag progress is reported to OnViewClickListener. On release, a
 * tap reopens ChatVoiceRoomActivity, and a drop near the bottom reports a delete. In both cases
 * the window then snaps to the nearer side edge.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuicallkit.utils.ImageLoader;
import com.callanex.uikit.livekit.VoiceRoomDefine;

/**
 * UI 控制器
 */
public class ActivityFloatingWindow implements View.OnTouchListener {
    private View rootLayout;
    private CircleImageView mIvHead;

    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;

    private float mInViewX = 0; // 手指落在UI上的坐标
    private float mInViewY = 0;
    private float mDownInScreenX = 0; // 手指落在屏幕上的坐标
    private float mDownInScreenY = 0;
    private float mInScreenX = 0; // 手指在屏幕中移动的坐标
    private float mInScreenY = 0;
    boolean isMoving = false;

    /**
     * These are read only on a tap release, to pass to ChatVoiceRoomActivity. They stay empty
     * strings until setRoom is called.
     */
    private String mRoomName = "";
    private String mRoomId = "";

    public OnViewClickListener mOnClickListener;

    public ActivityFloatingWindow(Context context, OnViewClickListener listener) {
        mContext = context;
        mOnClickListener = listener;
        initFloatWindow();
    }

    private void initFloatWindow() {
        rootLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_chat_room_floating, null);
        // The object listens to its own root view, so every touch on the avatar goes through
        // floatLayoutTouch.
        rootLayout.setOnTouchListener(this);
        mIvHead = rootLayout.findViewById(R.id.iv_head);
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.format = PixelFormat.RGBA_8888;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; // 不能抢占聚焦点
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setRoom(String roomId, String roomName, String headUrl) {
        mRoomId = roomId;
        mRoomName = roomName;
        ImageLoader.loadImage(mContext, mIvHead, headUrl, R.drawable.default_image_account_2);
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatWindow() {

        if (rootLayout.getParent() == null) {
            // The position is reset on every add. A window that was removed and shown again
            // therefore starts back at the left edge halfway down, not where it was dropped.
            defaultPosition();
            mWindowManager.addView(rootLayout, mWindowParams);
        }
    }

    public void remove() {
        if (rootLayout.getParent() != null) {
            mWindowManager.removeView(rootLayout);
        }
    }

    // 是否已经通知过移动到底部区域
    boolean bottomFirst = false;
    long clickDownTime;
    long clickUpTime;
    private boolean floatLayoutTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对View的坐标
                mInViewX = event.getX();
                mInViewY = event.getY();
                mDownInScreenX = event.getRawX();
                // The raw down coordinates are compared on release with the last raw move
                // position; if they are equal, the finger never moved and the touch counts as a
                // tap.
                mDownInScreenY = event.getRawY();
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY();
                isMoving = true;
                if (mOnClickListener != null) {
                    mOnClickListener.onViewDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY();
                // 更新浮动窗口位置参数
                mWindowParams.x = (int) (mInScreenX - mInViewX);
                // A further 130 px is subtracted from y. For example, raw y 1000 with a touch 50
                // px into the view gives y 820 instead of 950.
                mWindowParams.y = (int) (mInScreenY - mInViewY) - 130;
                mWindowManager.updateViewLayout(rootLayout, mWindowParams); // 刷新
                if (mOnClickListener != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    mWindowManager.getDefaultDisplay().getMetrics(metrics);
                    // The bottom zone is reached when fewer than 400 px separate the window's top
                    // from the display height. On a 2000 px tall display, y 1650 leaves 350 and
                    // counts, while y 1500 leaves 500 and does not.
                    if (metrics.heightPixels - mWindowParams.y < 400) {
                        if (!bottomFirst) {
                            bottomFirst = true;
                            mOnClickListener.onViewMoveBottom();
                        }
                    } else {
                        // Leaving the zone resets bottomFirst, so dragging back down fires
                        // onViewMoveBottom again.
                        bottomFirst = false;
                        mOnClickListener.onViewMove();
                    }
                }

                isMoving = true;

                break;
            case MotionEvent.ACTION_UP:
                isMoving = false;
                bottomFirst = false;
                // Both coordinates must match exactly, so any move event with different raw
                // coordinates turns the release into a drag, even a one-pixel move.
                if (mDownInScreenX == mInScreenX && mDownInScreenY == mInScreenY) {
                    Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                    // NEW_TASK lets the activity start from a context that is not an Activity.
                    // REORDER_TO_FRONT brings an existing ChatVoiceRoomActivity forward instead of
                    // stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("roomName", mRoomName);
                    intent.putExtra("intent_key_room_id", mRoomId);
                    // The room is reopened with a default CreateRoomParams and with is_anchor set
                    // to false.
                    VoiceRoomDefine.CreateRoomParams mCreateRoomParams =  new VoiceRoomDefine.CreateRoomParams();
                    intent.putExtra("intent_key_create_room_params", mCreateRoomParams);
                    intent.putExtra("intent_key_is_anchor", false);
                    mContext.startActivity(intent);
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    mWindowManager.getDefaultDisplay().getMetrics(metrics);
                    // onViewDelete fires only for a drag that ends inside the same 400 px bottom
                    // zone; a tap there reopens the room instead.
                    if (metrics.heightPixels - mWindowParams.y < 400 && mOnClickListener != null) {
                        mOnClickListener.onViewDelete();
                    }
                }
                // onViewUp is sent after either branch, so it follows onViewDelete when both fire.
                if (mOnClickListener != null) {
                    mOnClickListener.onViewUp();
                }

                // 把鼠标当前位置置为相对原点的位置
                mInScreenX = event.getX();
                mInScreenY = event.getY();
                // 当新悬浮窗口位置参数的x轴参数在【中间线以左】则移动到最左边,否则移动到最右边
                DisplayMetrics metrics = new DisplayMetrics();
                mWindowManager.getDefaultDisplay().getMetrics(metrics);
                // The window snaps to the nearer side edge. On a display 1080 px wide, x 500 snaps
                // to 0 and x 600 snaps to 1080.
                if (mWindowParams.x < metrics.widthPixels / 2) {
                    mWindowParams.x = 0;
                    mWindowManager.updateViewLayout(rootLayout, mWindowParams);
                } else {
                    mWindowParams.x = metrics.widthPixels;
                    mWindowManager.updateViewLayout(rootLayout, mWindowParams);
                }

                break;
        }
        return true;
    }

    /**
     * 默认位置为：一半高度，靠左
     */
    private void defaultPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        mWindowParams.x = 0;
        // On a display 2000 px tall, the window's top is placed at y 1000.
        mWindowParams.y = metrics.heightPixels / 2;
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

    /**
     * onViewDown and onViewUp bracket every touch. onViewMove and onViewMoveBottom report the
     * window's position during a drag, and onViewDelete reports a drop in the bottom zone.
     */
    public interface OnViewClickListener {
        void onViewMove();

        void onViewDelete();

        void onViewMoveBottom();

        void onViewDown();

        void onViewUp();
    }
}
