// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Voice element. The stand-in creates no voice messages, so no message carries one.
 */
public class V2TIMSoundElem implements Serializable {
}
