// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit.tuicallkit), not the kit itself.
package com.tencent.qcloud.tuikit.tuicallkit.view.root;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A part of the call screen.
 */
public abstract class BaseCallView extends FrameLayout {

    public BaseCallView(Context context) {
        super(context);
    }

    /**
     * Drops what the view observes, when the call screen lets it go.
     */
    public abstract void clear();
}
