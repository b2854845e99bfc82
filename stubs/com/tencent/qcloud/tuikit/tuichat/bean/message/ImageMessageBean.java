// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A picture message; the picture is a local file.
 */
public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    /** The picture file. */
    public String getDataPath() {
        return dataPath;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        dataPath = message.getImageElem() == null ? null : message.getImageElem().getPath();
        setExtra("[图片]");
    }
}
