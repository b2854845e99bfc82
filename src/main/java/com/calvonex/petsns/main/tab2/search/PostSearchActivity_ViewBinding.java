/*
 * Binds PostSearchActivity's view fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set.
 */
package com.calvonex.petsns.main.tab2.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostSearchActivity_ViewBinding implements Unbinder {
  private PostSearchActivity target;

  @UiThread
  public PostSearchActivity_ViewBinding(PostSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSearchActivity_ViewBinding(PostSearchActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when a required view is
    // missing or, for the typed lookups, is of another type.
    target.mToolbar = Utils.findRequiredView(source, R.id.ll_search_bar, "field 'mToolbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.ll_find = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'll_find'", LinearLayout.class);
    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSearchActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the two lists must be kept in step when
    // a binding is added or removed.
    target.mToolbar = null;
    target.et_search = null;
    target.iv_clean = null;
    target.tv_cancel = null;
    target.ll_search = null;
    target.ll_history = null;
    target.rv_history = null;
    target.ll_find = null;
    target.rv_find = null;
  }
}
