/*
 * Returns the beauty panel for a live room. It uses the media controller's TE beauty view with the
 * standard background color, or, when that call returns null, a new BeautyListPanel built from the
 * same context and controller.
 */
package com.callanex.uikit.livekit.common.uicomponent.beauty;

import android.content.Context;
import android.view.View;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.manager.LiveController;
import com.callanex.uikit.livekit.view.liveroom.view.anchor.component.common.BeautyListPanel;

public class BeautyViewFactory {

    public View getBeautyView(Context context, LiveController liveController) {
        View tePanel = liveController.getMediaController().getTEBeautyView(context);
        if (tePanel == null) {
            return new BeautyListPanel(context, liveController);
        }
        tePanel.setBackgroundResource(R.color.livekit_design_standard_g1);
        return tePanel;
    }
}
