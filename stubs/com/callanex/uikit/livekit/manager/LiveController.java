// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.manager;

import android.content.Context;
import android.view.View;

public class LiveController {
    private final MediaController mMediaController = new MediaController();

    public MediaController getMediaController() {
        return mMediaController;
    }

    /**
     * The room's media side. No beauty effect engine is in the stand-in, so it has no view.
     */
    public static class MediaController {
        public View getTEBeautyView(Context context) {
            return null;
        }
    }
}
