// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit.tuicallkit), not the kit itself.
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.component.function;

/**
 * Camera control of a video call.
 */
public class VideoCallerWaitingViewModel {

    public boolean isCameraOpen() {
        return CallMediaState.IS_CAMERA_OPEN.get();
    }

    public void openCamera() {
        CallMediaState.IS_CAMERA_OPEN.set(true);
    }

    public void closeCamera() {
        CallMediaState.IS_CAMERA_OPEN.set(false);
    }
}
