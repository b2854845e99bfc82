/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view. The two-argument one looks
 * up each id under the given root and casts it to the field's type. unbind drops every view
 * reference and the target, so a second call fails.
 */
package com.calvonex.petsns.main.tab5.setting.myService.transactionRecords;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransactionRecordsActivity_ViewBinding implements Unbinder {
  private TransactionRecordsActivity target;

  public TransactionRecordsActivity_ViewBinding(TransactionRecordsActivity target) {
    // The decor view holds the whole window content, so every id in the activity layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionRecordsActivity_ViewBinding(TransactionRecordsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.re_one = Utils.findRequiredViewAsType(source, R.id.re_one, "field 're_one'", RelativeLayout.class);
    target.re_two = Utils.findRequiredViewAsType(source, R.id.re_two, "field 're_two'", RelativeLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionRecordsActivity target = this.target;
    // target is nulled below, so this check makes a second unbind throw a clear error instead of
    // failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.re_one = null;
    target.re_two = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
    target.iv_img = null;
    target.iv_img2 = null;
    target.tv_date = null;
    target.tv_type = null;
    target.tv_type2 = null;
  }
}
