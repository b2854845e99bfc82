// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Unsent text of a conversation, put into the input box when the chat opens.
 */
public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
