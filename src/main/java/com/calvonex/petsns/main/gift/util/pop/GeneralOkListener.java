/*
 * Callback for two-button popups: sure for confirming, cencel for the other.
 */
package com.calvonex.petsns.main.gift.util.pop;

/**
 * 通用的两个按钮的回调接口
 */
public interface GeneralOkListener {

    void sure();

    void cencel();

}
