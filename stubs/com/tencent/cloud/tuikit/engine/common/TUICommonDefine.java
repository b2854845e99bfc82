// Stand-in for the Tencent room engine (com.tencent.cloud.tuikit.engine), not the engine itself.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    /**
     * Error reported to an ActionCallback.
     */
    public enum Error {
    }
}
