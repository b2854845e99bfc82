// Stand-in for the Tencent TUIKit call library (com.tencent.qcloud.tuikit.tuicallkit), not the library itself.
package com.tencent.qcloud.tuikit.tuicallkit.view.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The call kit's rounded-corner ImageView: the same view as the common library's.
 */
public class RoundCornerImageView extends com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
