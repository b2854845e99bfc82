// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

/**
 * Connection events of the IM service. Listeners override only what they need.
 */
public abstract class V2TIMSDKListener {
    /**
     * The account signed in on another device.
     */
    public void onKickedOffline() {
    }
}
