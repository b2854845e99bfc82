// Stand-in for the XPopup library (com.lxj.xpopup), not the library itself.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup whose content sits at the bottom of the screen, full width.
 */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    /**
     * enableDrag is ignored here; the library lets a bottom popup be dragged down to close.
     */
    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        bottomPopupContainer.setClickable(true);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateAlphaFromBottom;
    }
}
