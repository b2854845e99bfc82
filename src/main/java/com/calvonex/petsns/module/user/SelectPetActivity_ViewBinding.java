/*
 * Binds SelectPetActivity's toolbar, title, breed list, search row and letter index to its fields,
 * and clears them on unbind. The typed lookups throw if an id is missing from the source view or
 * its view has another class. A second unbind throws.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SelectPetActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as cleared.
     */
    private SelectPetActivity target;

    public SelectPetActivity_ViewBinding(SelectPetActivity target) {
        // Looks up the ids anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPetActivity_ViewBinding(SelectPetActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectPetActivity target = this.target;
        if (target == null) {
            // Unbinding twice is treated as an error.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the views held by the activity.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.ll_search = null;
        target.rv_index = null;
    }
}
