/*
 * Binds UnNameSelectHeadActivity's toolbar, title and recycler view fields by ID, and clears them
 * again in unbind(), which may be called only once.
 */
package com.calvonex.petsns.main.tab1.chatRoom.details.selectHead;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class UnNameSelectHeadActivity_ViewBinding implements Unbinder {
    private UnNameSelectHeadActivity target;

    @UiThread
    public UnNameSelectHeadActivity_ViewBinding(UnNameSelectHeadActivity target) {
        // The decor view serves as the lookup root, so the layout must already be set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnNameSelectHeadActivity_ViewBinding(UnNameSelectHeadActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent from the layout or the view is not of the
        // expected class, naming the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnNameSelectHeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind() hits the check above and
        // throws.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
    }
}
