/*
 * ViewBinding for the activity_love_donate layout. inflate builds the view tree, bind looks up
 * each required child by id, and the private constructor stores the children as public final
 * fields. The included title bar gets its own IncludeTitleTransBinding. A missing id stops binding
 * with a NullPointerException, so the layout and these fields must change together.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_love_donate: title bar, date and city pickers, tab indicator and pages.
 */
public final class ActivityLoveDonateBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * A nested binding rather than a View, because title_bar is bound as a whole
   * IncludeTitleTransBinding.
   */
  @NonNull
  public final IncludeTitleTransBinding titleBar;

  @NonNull
  public final TextView tvCityContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivityLoveDonateBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlTime, @NonNull IncludeTitleTransBinding titleBar,
      @NonNull TextView tvCityContent, @NonNull TextView tvTime, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlCity = rlCity;
    this.rlTime = rlTime;
    this.titleBar = titleBar;
    this.tvCityContent = tvCityContent;
    this.tvTime = tvTime;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form that BasicVbActivity calls by reflection; it inflates with no parent.
   */
  @NonNull
  public static ActivityLoveDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_love_donate, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveDonateBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // Lookups run in the order below and stop at the first miss, so only that view is reported and
    // the rest are not checked.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before the remaining lookups run.
      IncludeTitleTransBinding binding_titleBar = IncludeTitleTransBinding.bind(titleBar);

      id = R.id.tv_city_content;
      TextView tvCityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCityContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityLoveDonateBinding((LinearLayout) rootView, magicIndicator, rlCity, rlTime,
          binding_titleBar, tvCityContent, tvTime, vpContent);
    }
    // getResourceName gives the full name in package:id/entry form, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
