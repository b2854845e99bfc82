/*
 * Binds the fragment's recycler view from a given root view and releases it on unbind. Unlike the
 * activity binding, it has only the constructor that takes a source view. The lookup fails with an
 * error naming the field when the id is missing or the view has the wrong type.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareSelectFriendOneFragment_ViewBinding implements Unbinder {

    private SquareSelectFriendOneFragment target;

    @UiThread
    public SquareSelectFriendOneFragment_ViewBinding(SquareSelectFriendOneFragment target,
                                                     View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SquareSelectFriendOneFragment target = this.target;
        // A second call to unbind throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
