// Stand-in for the Tencent room engine (com.tencent.cloud.tuikit.engine), not the engine itself.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIRoomDefine {
    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }
}
