/*
 * Exposes the views of the item_search_result_note layout, a card made of image, container and
 * text views under a LinearLayout root. bind treats the root itself as clRoot and then resolves
 * fourteen descendants in a fixed order, each one required. The first missing id ends the search
 * and is reported by resource name in a NullPointerException. ItemSearchResultBinding calls bind
 * directly on its included in_note view, so these ids must be present wherever this layout is
 * included, not only when it is inflated here.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class ItemSearchResultNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, and passes it in
   * twice.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivJz;

  @NonNull
  public final ImageView ivSupportIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSupportCount;

  @NonNull
  public final TextView tvViews;

  /**
   * The argument order matches the single call in bind, where every argument has already been
   * checked for null.
   */
  private ItemSearchResultNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivJz,
      @NonNull ImageView ivSupportIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llImage, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llViews, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvNickname, @NonNull TextView tvSupportCount,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivJz = ivJz;
    this.ivSupportIcon = ivSupportIcon;
    this.llComment = llComment;
    this.llExtra = llExtra;
    this.llImage = llImage;
    this.llSupport = llSupport;
    this.llViews = llViews;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvSupportCount = tvSupportCount;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand after a
    // detached inflate.
    View root = inflater.inflate(R.layout.item_search_result_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultNoteBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException before any id lookup
    // runs.
    LinearLayout clRoot = (LinearLayout) rootView;

    int id;
    // Ids are checked in declaration order. If both iv_jz and tv_views are missing, the message
    // names iv_jz, because the break at iv_jz skips every later lookup.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_jz;
      ImageView ivJz = ViewBindings.findChildViewById(rootView, id);
      if (ivJz == null) {
        break missingId;
      }

      id = R.id.iv_support_icon;
      ImageView ivSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The search is limited to views below this rootView, so views with the same id in an
      // enclosing layout are not picked up.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_support_count;
      TextView tvSupportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCount == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemSearchResultNoteBinding((LinearLayout) rootView, clRoot, ivAvatar, ivJz,
          ivSupportIcon, llComment, llExtra, llImage, llSupport, llViews, tvCommentCount,
          tvContent, tvFollow, tvNickname, tvSupportCount, tvViews);
    }
    // getResourceName turns the stored integer id into its package:type/name string, so the
    // message shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
