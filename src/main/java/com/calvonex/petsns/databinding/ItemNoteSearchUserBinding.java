/*
 * Binds a user search result row: a LinearLayout root holding a rounded image, a like icon, a
 * RelativeLayout and several texts. inflate creates the tree and hands it to bind. bind resolves
 * each child once, in a fixed order, and throws with the first missing id. The root is cast in the
 * middle of that sequence, between the lookups.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNoteSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RoundedImageView; bind assigns to this type, so a view of another class under iv_1
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout relaNote1;

  @NonNull
  public final TextView tv1;

  /**
   * Typed ImageView despite the tv prefix; bind looks up tv_cs as an ImageView.
   */
  @NonNull
  public final ImageView tvCs;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTime1;

  /**
   * Positional parameters; tv1, tvNum1 and tvTime1 are all TextView, so a wrong order in bind
   * would compile but misbind them.
   */
  private ItemNoteSearchUserBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv1,
      @NonNull ImageView ivLike1, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout relaNote1, @NonNull TextView tv1, @NonNull ImageView tvCs,
      @NonNull TextView tvNum1, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivLike1 = ivLike1;
    this.llLayout = llLayout;
    this.relaNote1 = relaNote1;
    this.tv1 = tv1;
    this.tvCs = tvCs;
    this.tvNum1 = tvNum1;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSearchUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves it naming the missing view. If
      // both iv_1 and tv_time_1 are absent, iv_1 is reported.
      id = R.id.iv_1;
      RoundedImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_like_1;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      // The root serves as llLayout. This cast happens after iv_1 and iv_like_1 are found, so a
      // missing early child is reported before a wrong root type.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rela_note_1;
      RelativeLayout relaNote1 = ViewBindings.findChildViewById(rootView, id);
      if (relaNote1 == null) {
        break missingId;
      }

      // tv1 and the views looked up after it are only searched once every earlier lookup has
      // succeeded.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      ImageView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      return new ItemNoteSearchUserBinding((LinearLayout) rootView, iv1, ivLike1, llLayout,
          relaNote1, tv1, tvCs, tvNum1, tvTime1);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
