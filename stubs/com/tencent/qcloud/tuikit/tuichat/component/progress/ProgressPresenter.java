// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

/**
 * Upload and download progress of media messages. Local messages need no transfer, so no
 * progress is ever reported.
 */
public class ProgressPresenter {

    private ProgressPresenter() {
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
