/*
 * Links the fragment's @BindView fields and its date-row click to views in an inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id and assigns it straight into the
 * target's fields. Utils.findRequiredViewAsType fails at once if a view is missing or has the
 * wrong type. The ll_date view is kept in llDateView so that unbind can detach its listener.
 */
package com.calvonex.petsns.main.tab2.myActivities.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyActivitiesPostFragment_ViewBinding implements Unbinder {
  private MyActivitiesPostFragment target;

  private View llDateView;

  public MyActivitiesPostFragment_ViewBinding(final MyActivitiesPostFragment target,
      View source) {
    this.target = target;

    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_hint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'rv_hint'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one just handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivitiesPostFragment target = this.target;
    // unbind can run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_index = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.rv_hint = null;
    target.tv_date = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds on to
    // it.
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
