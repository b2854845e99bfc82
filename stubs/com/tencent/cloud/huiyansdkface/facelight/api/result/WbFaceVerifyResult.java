// Stand-in for the Tencent face verification SDK (com.tencent.cloud.huiyansdkface), not the SDK itself.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Outcome of a face verification.
 */
public class WbFaceVerifyResult {
    private final boolean success;
    private final String similarity;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String similarity, WbFaceError error) {
        this.success = success;
        this.similarity = similarity;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSimilarity() {
        return similarity;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", similarity=" + similarity + ", error=" + error + "}";
    }
}
