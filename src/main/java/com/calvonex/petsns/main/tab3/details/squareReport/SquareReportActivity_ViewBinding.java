/*
 * Fills SquareReportActivity's five view fields by id from a root view, using Butter Knife's
 * required lookup, which fails if a view is absent or has the wrong type. unbind nulls those
 * fields again. The one-argument constructor takes the window's decor view as the root.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareReportActivity_ViewBinding implements Unbinder {
    private SquareReportActivity target;

    public SquareReportActivity_ViewBinding(SquareReportActivity target) {
        // Delegates with the whole window content as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SquareReportActivity_ViewBinding(SquareReportActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        SquareReportActivity target = this.target;
        // target is nulled on the first unbind, so any second call throws IllegalStateException
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.iv_open = null;
        target.tv_submit = null;
    }
}
