// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.common.uicomponent.gift.service;

import com.callanex.uikit.livekit.R;

public class GiftConstants {
    /**
     * Color resources that gift messages are drawn in.
     */
    public static final int[] MESSAGE_COLOR = {
            R.color.livekit_barrage_color_msg_1,
            R.color.livekit_barrage_color_msg_2,
            R.color.livekit_barrage_color_msg_3,
            R.color.livekit_barrage_color_msg_4,
            R.color.livekit_barrage_color_msg_5,
            R.color.livekit_barrage_color_msg_6,
            R.color.livekit_barrage_color_msg_7,
    };

    private GiftConstants() {
    }
}
