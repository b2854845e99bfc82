// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore.interfaces;

/**
 * An item one kit adds to another kit's screen: its icon, its order weight and its tap listener.
 * No kit in this app adds any (see TUICore.getExtensionList).
 */
public class TUIExtensionInfo {
    /**
     * With no setters here every getter gives 0 or null, unlike the library's class, which has
     * them.
     */
    private int weight;
    private Object icon;
    private TUIExtensionEventListener extensionListener;

    public int getWeight() {
        return weight;
    }

    /** A drawable resource id (Integer) or an image url. */
    public Object getIcon() {
        return icon;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }
}
