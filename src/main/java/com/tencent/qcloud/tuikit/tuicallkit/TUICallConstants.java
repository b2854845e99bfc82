/*
 * Holds the event key strings for message-send errors and a JSON version number that defaults to
 * 4.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

public class TUICallConstants {

    public static final  String EVENT_KEY_MESSAGE_SEND_ERROR= "EVENT_KEY_MESSAGE_SEND_ERROR";

    public static final  String EVENT_SUB_KEY_MESSAGE_SEND_ERROR= "EVENT_SUB_KEY_MESSAGE_SEND_ERROR";

    public static final int JSON_VERSION_4 = 4;

    /**
     * Not final, so other code can reassign it at runtime.
     */
    public static int version = JSON_VERSION_4;

}
