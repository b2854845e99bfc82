/*
 * Assigns the fragment's single RecyclerView field from the given root view by id and sets it back
 * to null on unbind.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SquareSelectFriendFragment_ViewBinding implements Unbinder {
  private SquareSelectFriendFragment target;

  @UiThread
  public SquareSelectFriendFragment_ViewBinding(SquareSelectFriendFragment target, View source) {
    // Kept until unbind; Utils.findRequiredViewAsType fails if the id is missing or the view is
    // not a RecyclerView.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquareSelectFriendFragment target = this.target;
    // Unbinding works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
