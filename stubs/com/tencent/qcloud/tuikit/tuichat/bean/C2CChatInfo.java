// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * A one-to-one chat.
 */
public class C2CChatInfo extends ChatInfo {
    public C2CChatInfo() {
        setType(TYPE_C2C);
    }
}
