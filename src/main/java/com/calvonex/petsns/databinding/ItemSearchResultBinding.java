/*
 * Holds typed references for the item_search_result layout, which combines a user section with an
 * included note section. bind walks the root's descendants in a fixed order. It first wraps the
 * included view in its own ItemSearchResultNoteBinding, then fetches a CircleImageView, a
 * LinearLayout and four TextViews. Any missing view stops the walk and surfaces as a
 * NullPointerException naming the resource, so a successful binding has every field set. Both
 * inflate variants only produce the tree before delegating to bind.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemSearchResultNoteBinding inNote;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLayoutUser;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * Bound from the resource id user_, whose name differs from the field's.
   */
  @NonNull
  public final TextView user;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSearchResultNoteBinding inNote, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llLayoutUser, @NonNull TextView tvAdd, @NonNull TextView tvDistance,
      @NonNull TextView tvNickname, @NonNull TextView user) {
    this.rootView = rootView;
    this.inNote = inNote;
    this.ivHead = ivHead;
    this.llLayoutUser = llLayoutUser;
    this.tvAdd = tvAdd;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then add by hand only if asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the included root is checked here; the views inside it are checked by the nested bind
      // on the following call.
      id = R.id.in_note;
      View inNote = ViewBindings.findChildViewById(rootView, id);
      if (inNote == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a view missing inside the note throws from
      // ItemSearchResultNoteBinding.bind with that view's id, even when iv_head is missing as
      // well.
      ItemSearchResultNoteBinding binding_inNote = ItemSearchResultNoteBinding.bind(inNote);

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_layout_user;
      LinearLayout llLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutUser == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; rootView is the same object that was
      // searched.
      return new ItemSearchResultBinding((LinearLayout) rootView, binding_inNote, ivHead,
          llLayoutUser, tvAdd, tvDistance, tvNickname, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
