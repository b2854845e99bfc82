// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/**
 * Shows a text message, or the one-line text of any message without a holder of its own.
 */
public class TextMessageHolder extends MessageContentHolder {
    private final TextView textView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        textView.setTextSize(16);
        textView.setTextColor(Color.BLACK);
        textView.setTextIsSelectable(false);
        msgContentFrame.addView(textView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Text is shown as it is, with no emoji pictures, unlike the kit, which turns emoji codes
        // in the text into images.
        textView.setText(msg instanceof TextMessageBean ? ((TextMessageBean) msg).getText() : msg.onGetDisplayString());
        setOnClickListener(msg, position);
    }
}
