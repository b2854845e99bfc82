/*
 * Connects a post-details evaluate fragment to its two views, a RecyclerView and a
 * SmartRefreshLayout, by finding each by id in the root view and storing it in the fragment's
 * field. unbind clears both fields and may run only once.
 */
package com.calvonex.petsns.main.tab2.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostDetailsEvaluateFragment_ViewBinding implements Unbinder {
  private PostDetailsEvaluateFragment target;

  public PostDetailsEvaluateFragment_ViewBinding(PostDetailsEvaluateFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostDetailsEvaluateFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
