/*
 * A one-button notice showing a title and body from the caller. Confirm calls the optional
 * listener with a fixed empty argument and then closes the dialog.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonex.petsns.R;

public class KnowDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ClickListener mClickListener;

    private String title, contents;
    /**
     * These are looked up in onCreate, so they stay null until the dialog is first shown.
     */
    private TextView tv_title, tv_content;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(String str);
    }

    public KnowDialog(Context context, String title, String contents) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.title = title;
        this.contents = contents;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_know);
        initListener();
    }

    private void initListener() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(contents);
        // Confirm is the only view wired up, so the body text does not respond to taps.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // The listener runs before dismiss. Without a listener, confirm just closes
                    // the notice.
                    mClickListener.onClick("");
                }
                dismiss();
                break;
        }
    }
}
