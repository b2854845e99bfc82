/*
 * Binds the search screen's five view fields by id and clears them on unbind. The single-argument
 * constructor searches the window's decor view and delegates to the two-argument one. Each field
 * comes from Butter Knife's findRequiredViewAsType, which throws an exception naming the field
 * when the id is absent or has another view type. unbind nulls the target before the fields, so a
 * second call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1.selectCity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rv_hint = Utils.findRequiredViewAsType(source, R.id.rv_hint, "field 'rv_hint'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.et_search = null;
    target.iv_clean = null;
    target.ll_search = null;
    target.rv_hint = null;
  }
}
