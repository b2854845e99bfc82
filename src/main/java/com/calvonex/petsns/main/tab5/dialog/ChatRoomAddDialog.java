/*
 * Shows the given text with one acknowledge button that is locked for about six seconds while it
 * shows the seconds left. When the time is up the button unlocks and gets its normal background. A
 * tap then runs the optional listener and closes the dialog. The timer starts in onCreate, so the
 * lock begins when the dialog is first shown.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class ChatRoomAddDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ClickListener mClickListener;

    private String contents;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick();
    }

    public ChatRoomAddDialog(Context context, String contents) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.contents = contents;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_room_add);
        initListener();
    }

    private void initListener() {
        ((TextView) findViewById(R.id.tv_contents)).setText(contents);
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setBackgroundResource(R.drawable.button_trans50_text_bg10);
        // Runs for 6000 ms in total with a tick every 1000 ms. The label divides by 1000, which
        // truncates, so a tick at 5990 ms reads 5s.
        CountDownTimer timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirm.setText("我知道了 (" + (millisUntilFinished / 1000) + "s)");
                // setOnClickListener below makes the view clickable again, so this reset on every
                // tick is what keeps the button locked until onFinish.
                confirm.setClickable(false);
            }

            @Override
            public void onFinish() {
                confirm.setText("我知道了");
                confirm.setClickable(true);
                // The normal background replaces the translucent locked-state background that was
                // set before the timer started.
                confirm.setBackgroundResource(R.drawable.button_text_bg10);
            }
        };
        timer.start();
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
                dismiss();
                break;
        }
    }
}
