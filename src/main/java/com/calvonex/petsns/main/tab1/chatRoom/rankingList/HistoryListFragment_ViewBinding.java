/*
 * Binds the twenty-three views of the history ranking fragment to its fields, and releases them
 * again. The constructor looks up each id inside the given source view, which must contain every
 * id below, and writes the result into the field of the same name. unbind() reverses that once,
 * clearing the target reference and then nulling every field.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class HistoryListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null state marks the binding as spent.
   */
  private HistoryListFragment target;

  /**
   * There is no one-argument form here, so the caller must supply the root view that holds the
   * layout.
   */
  @UiThread
  public HistoryListFragment_ViewBinding(HistoryListFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class raises an error that
    // carries the quoted field description. The layout, these classes and the fragment's field
    // types must therefore change together.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio_1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio_1'", RadioButton.class);
    target.radio_2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio_2'", RadioButton.class);
    target.radio_3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio_3'", RadioButton.class);
    target.rela_zz = Utils.findRequiredViewAsType(source, R.id.rela_zz, "field 'rela_zz'", RelativeLayout.class);
    target.ll_db = Utils.findRequiredViewAsType(source, R.id.ll_db, "field 'll_db'", LinearLayout.class);
    target.ll_jf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'll_jf'", LinearLayout.class);
    target.db_tt_tv = Utils.findRequiredViewAsType(source, R.id.db_tt_tv, "field 'db_tt_tv'", TextView.class);
    target.db_tt_iv = Utils.findRequiredViewAsType(source, R.id.db_tt_iv, "field 'db_tt_iv'", ImageView.class);
    target.db_yy_tv = Utils.findRequiredViewAsType(source, R.id.db_yy_tv, "field 'db_yy_tv'", TextView.class);
    target.db_yy_iv = Utils.findRequiredViewAsType(source, R.id.db_yy_iv, "field 'db_yy_iv'", ImageView.class);
    target.jf_tt_tv = Utils.findRequiredViewAsType(source, R.id.jf_tt_tv, "field 'jf_tt_tv'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.jf_tt_iv = Utils.findRequiredViewAsType(source, R.id.jf_tt_iv, "field 'jf_tt_iv'", ImageView.class);
    target.jf_zz_tv = Utils.findRequiredViewAsType(source, R.id.jf_zz_tv, "field 'jf_zz_tv'", TextView.class);
    target.jf_zz_iv = Utils.findRequiredViewAsType(source, R.id.jf_zz_iv, "field 'jf_zz_iv'", ImageView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.rela_db_tt = Utils.findRequiredViewAsType(source, R.id.rela_db_tt, "field 'rela_db_tt'", RelativeLayout.class);
    target.rela_db_yy = Utils.findRequiredViewAsType(source, R.id.rela_db_yy, "field 'rela_db_yy'", RelativeLayout.class);
    target.rela_jf_tt = Utils.findRequiredViewAsType(source, R.id.rela_jf_tt, "field 'rela_jf_tt'", RelativeLayout.class);
    target.rela_jf_zz = Utils.findRequiredViewAsType(source, R.id.rela_jf_zz, "field 'rela_jf_zz'", RelativeLayout.class);
    // his_list is the last field bound, so any earlier failed lookup leaves the fields after it
    // unset.
    target.his_list = Utils.findRequiredViewAsType(source, R.id.his_list, "field 'his_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListFragment target = this.target;
    // Calling unbind() twice throws. The target is copied to a local first so that the binding's
    // reference can be cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-three fields assigned in the constructor is nulled here, so after this
    // call all the fragment's view fields read null.
    target.radioGroup = null;
    target.radio_1 = null;
    target.radio_2 = null;
    target.radio_3 = null;
    target.rela_zz = null;
    target.ll_db = null;
    target.ll_jf = null;
    target.db_tt_tv = null;
    target.db_tt_iv = null;
    target.db_yy_tv = null;
    target.db_yy_iv = null;
    target.jf_tt_tv = null;
    target.tv_title = null;
    target.tv_date = null;
    target.jf_tt_iv = null;
    target.jf_zz_tv = null;
    target.jf_zz_iv = null;
    target.iv_no_data = null;
    target.rela_db_tt = null;
    target.rela_db_yy = null;
    target.rela_jf_tt = null;
    target.rela_jf_zz = null;
    target.his_list = null;
  }
}
