// Stand-in for the Tencent face verification SDK (com.tencent.cloud.huiyansdkface), not the SDK itself.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Why a login or verification failed.
 */
public class WbFaceError {
    private final String code;
    private final String desc;

    public WbFaceError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "WbFaceError{code=" + code + ", desc=" + desc + "}";
    }
}
