// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.view.liveroom.view.anchor.component.common;

import android.content.Context;
import android.widget.FrameLayout;

import com.callanex.uikit.livekit.manager.LiveController;

/**
 * Beauty settings panel. The stand-in has no beauty effects, so the panel is empty.
 */
public class BeautyListPanel extends FrameLayout {

    public BeautyListPanel(Context context, LiveController liveController) {
        super(context);
    }
}
