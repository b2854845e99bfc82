/*
 * Binds SearchPetActivity's toolbar, search box, clear button, search row and result list to its
 * fields, and clears them on unbind. Each typed lookup throws if its id is missing from the source
 * view or the view has the wrong class. A second unbind throws.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SearchPetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private SearchPetActivity target;

    public SearchPetActivity_ViewBinding(SearchPetActivity target) {
        // By default the whole activity window is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SearchPetActivity_ViewBinding(SearchPetActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.rv_hint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'rv_hint'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchPetActivity target = this.target;
        if (target == null) {
            // Guards against clearing the same bindings twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the view references held by the activity.
        target.mToolbar = null;
        target.et_search = null;
        target.iv_clean = null;
        target.ll_search = null;
        target.rv_hint = null;
    }
}
