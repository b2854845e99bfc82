/*
 * Shows a consent prompt with the agreement title highlighted in a colour. Tapping the text opens
 * a web page and leaves the prompt up. Confirm calls the listener and then closes the dialog.
 * Cancel only closes it. onCreate inflates the layout and wires all three views, so a listener can
 * be attached at any point before confirm is tapped.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;
import com.calvonex.petsns.web.MyWebViewActivity;

public class AgreeDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so the content tap can start the web activity from the caller's context.
     */
    private Context context;
    private ClickListener mClickListener;

    private TextView tv_content;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(String str);
    }

    public AgreeDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agree);
        initListener();
    }

    private void initListener() {
        tv_content = findViewById(R.id.tv_content);
        String str = "注册登录前需您阅读并同意《用户协议》，并知晓平台禁止未满18岁的未成年人注册和使用";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Offsets 12 to 18 cover six characters, from the opening bracket to the closing bracket
        // of the agreement title. If the sentence above is edited, these numbers must be recounted
        // by hand.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), 12, 18,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_content.setText(style);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_content).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mClickListener != null) {
                    // The listener gets a fixed empty argument and runs before dismiss, so the
                    // dialog is still showing during the callback.
                    mClickListener.onClick("");
                }
                dismiss();
                break;
            case R.id.tv_content:
                // This branch does not dismiss, so the prompt is still there when the user comes
                // back from the page.
                MyWebViewActivity.startAction(context, "https://api.example/h5/index/info.html?id=1");
                break;
        }
    }
}
