/*
 * Binds a comment fragment's list and refresh container from the fragment's inflated root, and
 * clears both on unbind; unbind may be called only once.
 */
package com.calvonex.petsns.main.tab2.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostDetailsCommentFragment_ViewBinding implements Unbinder {
  private PostDetailsCommentFragment target;

  /**
   * Takes the fragment's root view explicitly, since a fragment has no window of its own to
   * search.
   */
  @UiThread
  public PostDetailsCommentFragment_ViewBinding(PostDetailsCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailsCommentFragment target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
