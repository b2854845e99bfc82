// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit), not the kit itself.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    /**
     * Where call audio is played.
     */
    public enum AudioPlaybackDevice {
        Speakerphone,
        Earpiece
    }
}
