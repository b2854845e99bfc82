/*
 * Binds the add-pet item layout: a FrameLayout root with one required FrameLayout child, card_add.
 * bind looks that child up and throws with its resource name if it is absent. The public root
 * field repeats the root view that getRoot returns.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemAddPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardAdd;

  /**
   * Same object as rootView, so binding.root and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout root;

  private ItemAddPetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardAdd,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPetBinding bind(@NonNull View rootView) {
    // id is only read after a break, and the only break follows the single assignment of
    // card_add's ID.
    int id;
    missingId: {
      id = R.id.card_add;
      FrameLayout cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a missing card_add is reported even when the
      // root type is also wrong.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemAddPetBinding((FrameLayout) rootView, cardAdd, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
