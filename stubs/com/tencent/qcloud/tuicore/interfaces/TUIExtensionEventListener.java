// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/**
 * Told when the user taps an extension item.
 */
public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
