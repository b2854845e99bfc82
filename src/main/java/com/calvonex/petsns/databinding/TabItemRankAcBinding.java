/*
 * Wraps tab_item_rank_ac, a layout that is a single TextView, and exposes that view both through
 * getRoot and as the tvContent field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

public final class TabItemRankAcBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private TabItemRankAcBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemRankAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemRankAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root is passed to bind; a true attachToParent adds it by
    // hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_rank_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemRankAcBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: tvContent is the root view itself, so both references always point to the same
    // TextView.
    TextView tvContent = (TextView) rootView;

    return new TabItemRankAcBinding((TextView) rootView, tvContent);
  }
}
