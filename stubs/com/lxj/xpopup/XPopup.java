// Stand-in for the XPopup library (com.lxj.xpopup), not the library itself.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    private XPopup() {
    }

    /**
     * Collects popup settings; asCustom hands them to the popup view.
     */
    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        /** Lift the popup above the soft keyboard while it is open. */
        public Builder moveUpToKeyboard(boolean value) {
            // Like navigationBarColor, isLightStatusBar and isViewMode, this setting is stored but
            // never read by the stub popups, while the library applies each of them.
            info.moveUpToKeyboard = value;
            return this;
        }

        /** Dim the screen behind the popup. */
        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /** Let the user drag a bottom popup down to close it. */
        public Builder enableDrag(boolean value) {
            info.enableDrag = value;
            return this;
        }

        public Builder navigationBarColor(int color) {
            info.navigationBarColor = color;
            return this;
        }

        public Builder isLightStatusBar(boolean value) {
            info.isLightStatusBar = value;
            return this;
        }

        /** Call onDestroy on every dismiss instead of when the activity ends. */
        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            info.isViewMode = value;
            return this;
        }

        /** Focus the first EditText of the popup and show the keyboard when it opens (default on). */
        public Builder autoFocusEditText(boolean value) {
            info.autoFocusEditText = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
