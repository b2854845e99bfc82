/*
 * Holds typed references to the emoji drawer layout: a LinearLayout root plus a backspace
 * ImageButton, a ViewPager and a PagerSlidingTabStrip. Callers either inflate the layout through
 * one of the inflate overloads or hand an already inflated root to bind, and both routes end in
 * bind. bind looks up each child by ID and builds a holder whose fields are final. The root view
 * also serves as the container field, so both names refer to the same object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.calvonex.petsns.R;

public final class EmojiDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private EmojiDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backspace,
      @NonNull LinearLayout container, @NonNull ViewPager emojiPager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.container = container;
    this.emojiPager = emojiPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it; attaching is done
    // separately below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.emoji_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiDrawerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // IDs are checked in the order backspace, emoji_pager, tabs, and id holds the last one tried,
    // so if both the pager and the tabs are absent the message names only the pager.
    missingId: {
      id = R.id.backspace;
      ImageButton backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new EmojiDrawerBinding((LinearLayout) rootView, backspace, container, emojiPager,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
