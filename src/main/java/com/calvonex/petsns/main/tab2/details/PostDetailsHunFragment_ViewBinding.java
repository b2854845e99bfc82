/*
 * Connects the gift fragment to its eight views by finding each by id in the root view passed in
 * and storing it in the matching field. Each lookup requires the view to exist with the stated
 * type. unbind nulls all eight fields and releases the fragment; a second unbind throws because
 * target is already null.
 */
package com.calvonex.petsns.main.tab2.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostDetailsHunFragment_ViewBinding implements Unbinder {
  private PostDetailsHunFragment target;

  public PostDetailsHunFragment_ViewBinding(PostDetailsHunFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.ll_give_gift = Utils.findRequiredViewAsType(source, R.id.ll_give_gift, "field 'll_give_gift'", LinearLayout.class);
    target.ll_give = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'll_give'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_give_no_data = Utils.findRequiredViewAsType(source, R.id.ll_give_no_data, "field 'll_give_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostDetailsHunFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gift = null;
    target.tv_total_num = null;
    target.ll_give_gift = null;
    target.ll_give = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.ll_data = null;
    target.ll_give_no_data = null;
  }
}
