/*
 * Fills the activity's toolbar, title and three label fields by view id, and clears them again.
 * The one-argument constructor looks the views up in the window's decor view, and the two-argument
 * constructor uses any given root. unbind nulls every field the constructor set.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PrivacyInteractionActivity_ViewBinding implements Unbinder {
  private PrivacyInteractionActivity target;

  public PrivacyInteractionActivity_ViewBinding(PrivacyInteractionActivity target) {
    // The activity's content view must already be set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyInteractionActivity_ViewBinding(PrivacyInteractionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_is_comments = Utils.findRequiredViewAsType(source, R.id.tv_is_comments, "field 'tv_is_comments'", TextView.class);
    target.tv_is_share = Utils.findRequiredViewAsType(source, R.id.tv_is_share, "field 'tv_is_share'", TextView.class);
    target.tv_is_aite = Utils.findRequiredViewAsType(source, R.id.tv_is_aite, "field 'tv_is_aite'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyInteractionActivity target = this.target;
    // A second unbind fails here instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_is_comments = null;
    target.tv_is_share = null;
    target.tv_is_aite = null;
  }
}
