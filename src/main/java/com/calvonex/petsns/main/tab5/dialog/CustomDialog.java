/*
 * Shows a rate-limit notice with a countdown from 00:29:59 in hh:mm:ss inside the content text,
 * redrawn once a second by a main-looper Handler. startCountdown posts a Runnable that reschedules
 * itself. When the seconds left reach zero, it calls the optional finished listener and dismisses.
 * dismiss is overridden to remove the pending Runnable, so a dialog closed by a button stops
 * ticking and never fires the finished listener. Confirm calls the click listener with an empty
 * argument before closing; cancel only closes.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_hint, tv_content;
    private String title;
    private String content;
    private ClickListener mClickListener;
    private CountdownFinishedListener mCountdownFinishedListener;
    /**
     * Bound to the main looper so the Runnable can update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left in the countdown, shared between setup and the Runnable, which decrements it
     * once per run.
     */
    private long initialTime; // 初始倒计时时间（秒）
    /**
     * Kept in a field so dismiss can remove exactly this callback.
     */
    private Runnable updateRunnable;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    // 定义接口来处理倒计时完成事件
    public interface CountdownFinishedListener {
        void onCountdownFinished();
    }

    public void setCountdownFinishedListener(CountdownFinishedListener listener) {
        this.mCountdownFinishedListener = listener;
    }

    public interface ClickListener {
        void onClick(String str);
    }

    public CustomDialog(Context context, String title, String content) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        initListener();
    }

    private void initListener() {
        tv_content = findViewById(R.id.tv_content);
        tv_hint = findViewById(R.id.tv_hint);
        // A null or empty title leaves the layout's own hint text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_hint.setText(title);
        }
        String str = "由于您打招呼过于频繁，您可在00:29:59后再试～请您认真配合本平台用户聊天规范";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Offsets 14 to 22 cover the eight-character placeholder time. This text is replaced as
        // soon as the Runnable first runs.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), 14, 22,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_content.setText(style);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_content).setOnClickListener(this);

        // 1799 seconds, so the first frame shows 00:29:59.
        initialTime = 29 * 60 + 59; // 29分钟59秒
        startCountdown();
    }

    @Override
    public void dismiss() {
        // 移除待执行的倒计时任务
        if (handler != null && updateRunnable != null) {
            // Without this, the posted Runnable would keep rescheduling itself and could call the
            // finished listener after the user had closed the dialog.
            handler.removeCallbacks(updateRunnable);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    mClickListener.onClick("");
                }
                dismiss();
                break;
            case R.id.tv_content:
                break;
        }
    }

    private void startCountdown() {
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Reached after 1799 decrements, about thirty minutes after the first frame.
                // Returning without reposting ends the loop.
                if (initialTime <= 0) {
                    if (mCountdownFinishedListener != null) {
                        mCountdownFinishedListener.onCountdownFinished();
                    }
                    dismiss(); // 当倒计时结束时隐藏对话框
                    return;
                }

                // 转换为分钟和秒
                long minutes = initialTime / 60;
                // Example: 1799 gives 29 minutes and 59 seconds. The hour part is then 29 / 60 = 0
                // and the minute part 29 % 60 = 29, giving 00:29:59. A value of 60 gives 00:01:00.
                long seconds = initialTime % 60;

                // 转换为小时、分钟和秒
                String timeFormatted = String.format(
                        "%02d:%02d:%02d",
                        minutes / 60,
                        minutes % 60,
                        seconds);

                // 更新TextView
                String time = "由于您打招呼过于频繁，您可在" + timeFormatted + "后再试～请您认真配合本平台用户聊天规范";
                SpannableStringBuilder builder = new SpannableStringBuilder(time);
                // The span is found by searching for the formatted time rather than by fixed
                // offsets, so the text around it can change. indexOf returns the first match,
                // which is the time because the prefix has no digits.
                int start = time.indexOf(timeFormatted);
                int end = start + timeFormatted.length();
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), start, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_content.setText(builder);

                // The decrement comes after drawing, so zero is never drawn; the last frame shows
                // 00:00:01.
                initialTime--;
                // Each run schedules the next one a second later. The loop ends only at zero or
                // when dismiss removes the callback.
                handler.postDelayed(this, 1000);
            }
        };

        // The first frame is posted rather than run inline, so it executes on the main thread
        // after initListener returns.
        handler.post(updateRunnable);
    }
}
