// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

/**
 * The chat's title bar: back, the chat's face and name, a text button (hidden until used), a
 * pet icon (hidden) and a right icon.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView back;
    private final ImageView headIco;
    private final TextView leftTitle;
    private final TextView rightTitle;
    private final SVGAImageView dogIcon;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = ScreenUtil.dip2px(8);
        setPadding(pad, pad, pad, pad);
        int icon = ScreenUtil.dip2px(32);

        back = new TextView(context);
        back.setText("‹");
        back.setTextSize(28);
        back.setTextColor(Color.BLACK);
        back.setPadding(0, 0, pad, 0);
        addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headIco = new ImageView(context);
        addView(headIco, new LayoutParams(icon, icon));

        leftTitle = new TextView(context);
        leftTitle.setTextSize(17);
        leftTitle.setTextColor(Color.BLACK);
        leftTitle.setSingleLine(true);
        leftTitle.setEllipsize(TextUtils.TruncateAt.END);
        leftTitle.setPadding(pad, 0, pad, 0);
        addView(leftTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        rightTitle = new TextView(context);
        rightTitle.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        rightTitle.setVisibility(GONE);
        addView(rightTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dogIcon = new SVGAImageView(context);
        dogIcon.setVisibility(GONE);
        addView(dogIcon, new LayoutParams(icon, icon));

        rightIcon = new ImageView(context);
        rightIcon.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        addView(rightIcon, new LayoutParams(icon, icon));
    }

    /** Shows the chat's name and face. */
    void setChat(String name, String faceUrl) {
        leftTitle.setText(name);
        if (TextUtils.isEmpty(faceUrl)) {
            headIco.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(faceUrl).circleCrop().into(headIco);
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public ImageView getHeadIco() {
        return headIco;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public SVGAImageView getDogIcon() {
        return dogIcon;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    /** Stops the pet icon's animation and drops it. */
    public void releaseSVGA() {
        dogIcon.stopAnimation(true);
    }
}
