// Stand-in for the XPopup library (com.lxj.xpopup), not the library itself.
package com.lxj.xpopup.enums;

/**
 * How a popup's content appears and leaves.
 */
public enum PopupAnimation {
    /**
     * The library's enum has many more values.
     */
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom
}
