// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), not the library itself.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page; the banner uses one holder per page.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
