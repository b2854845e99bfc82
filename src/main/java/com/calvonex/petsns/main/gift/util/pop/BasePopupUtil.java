/*
 * Creates preconfigured XPopup builders that callers can customise further before building a
 * popup. The view-mode variant starts from the general dialog settings and then changes two of
 * them.
 */
package com.calvonex.petsns.main.gift.util.pop;

import android.app.Activity;
import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.lxj.xpopup.XPopup;

/**
 * 弹窗的通用构建工具
 */
public class BasePopupUtil {

    public static XPopup.Builder dialogBuilder(Context context) {

        // Stays false for non-Activity contexts, because ImmersionBar.with needs an Activity;
        // otherwise it copies that Activity's current dark-font status bar setting.
        boolean status_font = false;
        if (context instanceof Activity) {
            status_font = ImmersionBar.with((Activity) context).getBarParams().statusBarDarkFont;
        }
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(true)
                .enableDrag(false)
                .navigationBarColor(context.getResources().getColor(R.color.black))
                .isLightStatusBar(status_font)
                .isDestroyOnDismiss(true);
    }

    /**
     * 无阴影背景的视图模式弹窗
     */
    public static XPopup.Builder getBasePopViewBuilder(Context context) {
        // The shadow background turned on by dialogBuilder is switched off again here.
        return dialogBuilder(context).hasShadowBg(false).isViewMode(true);
    }


}
