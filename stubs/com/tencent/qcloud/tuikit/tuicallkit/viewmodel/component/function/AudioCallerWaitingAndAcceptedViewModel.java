// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit.tuicallkit), not the kit itself.
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.component.function;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData;

/**
 * Microphone, speaker and camera controls of a call.
 */
public class AudioCallerWaitingAndAcceptedViewModel {
    public LiveData<Boolean> isMicMute = CallMediaState.IS_MIC_MUTE;
    public LiveData<Boolean> isSpeaker = CallMediaState.IS_SPEAKER;
    public LiveData<Boolean> isCameraOpen = CallMediaState.IS_CAMERA_OPEN;

    /**
     * Here these methods only change the shared state, whereas the kit's view model passes them to
     * the call engine.
     */
    public void openMicrophone() {
        isMicMute.set(false);
    }

    public void closeMicrophone() {
        isMicMute.set(true);
    }

    public void selectAudioPlaybackDevice(TUICommonDefine.AudioPlaybackDevice device) {
        isSpeaker.set(device == TUICommonDefine.AudioPlaybackDevice.Speakerphone);
    }

    public void switchCamera() {
        CallMediaState.IS_FRONT_CAMERA.set(!CallMediaState.IS_FRONT_CAMERA.get());
    }

    /**
     * The view model observes nothing itself, so there is nothing to drop.
     */
    public void removeObserver() {
    }
}
