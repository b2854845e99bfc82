/*
 * Binds the success screen's toolbar and title views from its layout and clears them on unbind,
 * which throws if called a second time.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PostAddEvaluateSuccessActivity_ViewBinding implements Unbinder {
  private PostAddEvaluateSuccessActivity target;

  public PostAddEvaluateSuccessActivity_ViewBinding(PostAddEvaluateSuccessActivity target) {
    // Searches from the decor view, so the content view must be set first; each lookup throws if
    // its id is absent or its view is of another type.
    this(target, target.getWindow().getDecorView());
  }

  public PostAddEvaluateSuccessActivity_ViewBinding(PostAddEvaluateSuccessActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAddEvaluateSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both fields are null.
    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
