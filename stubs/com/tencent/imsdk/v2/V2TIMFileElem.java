// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), not the SDK itself.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * File element. The stand-in creates no file messages, so no message carries one.
 */
public class V2TIMFileElem implements Serializable {
}
