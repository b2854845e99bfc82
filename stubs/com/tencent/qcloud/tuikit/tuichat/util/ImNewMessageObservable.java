// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.util;

import java.util.Observable;

/**
 * Process-wide singleton that tells observers of each new message shown in an open chat; the
 * argument is the message bean.
 */
public class ImNewMessageObservable extends Observable {

    private static volatile ImNewMessageObservable mInstance;

    public static ImNewMessageObservable newInstance() {
        if (mInstance == null) {
            synchronized (ImNewMessageObservable.class) {
                if (mInstance == null) {
                    mInstance = new ImNewMessageObservable();
                }
            }
        }
        return mInstance;
    }

    public void newMessage(Object messageBean) {
        setChanged();
        notifyObservers(messageBean);
    }
}
