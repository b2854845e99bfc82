/*
 * Looks up the five views of PostTypeGroupFragment by id in the given source view and assigns them
 * to its fields. unbind clears those fields and the held fragment, and a second call throws.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostTypeGroupFragment_ViewBinding implements Unbinder {
  private PostTypeGroupFragment target;

  public PostTypeGroupFragment_ViewBinding(PostTypeGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if a view is missing or has
    // another type, so the layout must contain all five ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostTypeGroupFragment target = this.target;
    // A cleared target marks the binding as already released, so calling unbind twice throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
  }
}
