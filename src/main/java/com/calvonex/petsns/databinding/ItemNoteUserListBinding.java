/*
 * Binds a user list row with a LinearLayout root, a circular head image and four texts. inflate
 * builds the tree and passes it to bind. bind finds each child once, casts the root after the head
 * image lookup, and throws with the first missing id. The fields stay fixed after construction.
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

public final class ItemNoteUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * This field is bound to id user_, whose name differs from the field's.
   */
  @NonNull
  public final TextView user;

  /**
   * The four TextView parameters share a type, so their order in the call from bind must match
   * this list.
   */
  private ItemNoteUserListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAdd, @NonNull TextView tvDistance,
      @NonNull TextView tvNickname, @NonNull TextView user) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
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
  public static ItemNoteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup; a break leaves it holding the missing view's id.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root itself is llLayout; this cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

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

      // Searched last, so a missing user_ is reported only when all four earlier views exist.
      id = R.id.user_;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new ItemNoteUserListBinding((LinearLayout) rootView, ivHead, llLayout, tvAdd,
          tvDistance, tvNickname, user);
    }
    // Only a break reaches here; the resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
