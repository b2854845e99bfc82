// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

/**
 * Shows the caller's layout as a sheet at the bottom of the screen and styles the wheels found
 * in it. The wheels are looked up by their id names (year, month, ..., options1, ...).
 */
public abstract class BasePickerView {

    /** Settings shared by both builders. */
    public static class Style {
        public int layoutRes;
        public CustomListener customListener;
        public int textSizeSp = 18;
        public float lineSpacingMultiplier = 1.6f;
        public int textColorOut = 0xFFA8A8A8;
        public int textColorCenter = 0xFF2A2A2A;
        public int dividerColor = 0xFFD5D5D5;
        public boolean cyclic;
    }

    protected final Context context;
    protected final Style style;
    protected final View contentView;
    private final Dialog dialog;

    protected BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
        FrameLayout holder = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(style.layoutRes, holder, false);
        // Always shown in a Dialog here, whereas the library by default adds the picker to the
        // activity's decor view and uses a dialog only when the builder asks for one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (style.customListener != null) {
            style.customListener.customLayout(contentView);
        }
    }

    /**
     * The wheel with the given id name in the layout, styled; null when the layout has none.
     */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(style.textSizeSp);
        wheel.setLineSpacingMultiplier(style.lineSpacingMultiplier);
        wheel.setTextColorOut(style.textColorOut);
        wheel.setTextColorCenter(style.textColorCenter);
        wheel.setDividerColor(style.dividerColor);
        wheel.setCyclic(style.cyclic);
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the wheels' current values to the select listener. */
    public abstract void returnData();
}
