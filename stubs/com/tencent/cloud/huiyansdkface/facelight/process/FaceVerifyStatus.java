// Stand-in for the Tencent face verification SDK (com.tencent.cloud.huiyansdkface), not the SDK itself.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    /** Kind of check requested. */
    public enum Mode {
        GRADE
    }
}
