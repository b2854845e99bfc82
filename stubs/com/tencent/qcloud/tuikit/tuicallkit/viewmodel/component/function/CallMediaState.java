// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit.tuicallkit), not the kit itself.
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.component.function;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData;

/**
 * Microphone, speaker and camera state of the current call, shared by the view models. There is
 * no call engine: the state is only kept here.
 */
final class CallMediaState {
    static final LiveData<Boolean> IS_MIC_MUTE = new LiveData<>(false);
    static final LiveData<Boolean> IS_SPEAKER = new LiveData<>(false);
    static final LiveData<Boolean> IS_CAMERA_OPEN = new LiveData<>(true);
    static final LiveData<Boolean> IS_FRONT_CAMERA = new LiveData<>(true);

    private CallMediaState() {
    }
}
