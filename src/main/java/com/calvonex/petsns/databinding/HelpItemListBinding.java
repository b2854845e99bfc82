/*
 * Binds the help_item_list layout, a RelativeLayout root holding the hp_categroy_lable group, a
 * user avatar and name, title and content text, and three groups named collect, comment and like,
 * each a LinearLayout, an ImageView and a count TextView. The inflate methods build the view tree
 * and hand it to bind, which resolves sixteen children by id in a fixed order and throws on the
 * first missing one. The root itself is exposed twice, through getRoot and as llHelpLayout, so
 * either reaches the same RelativeLayout.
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
import com.calvonex.petsns.widget.CircleImageView;

public final class HelpItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hpCategroyLable;

  @NonNull
  public final ImageView hpCategroyLableImg;

  @NonNull
  public final TextView hpCategroyLableText;

  /**
   * Typed as the app's CircleImageView; the lookup result is cast to that type on assignment, so a
   * view of another class at iv_user_avatar fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Not a separate child: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llHelpLayout;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * Despite the tv prefix this is an ImageView, as are tvCommentIcon and tvLikeIcon; the declared
   * types here are what bind casts to.
   */
  @NonNull
  public final ImageView tvCollectIcon;

  @NonNull
  public final LinearLayout tvCollectLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ImageView tvCommentIcon;

  @NonNull
  public final LinearLayout tvCommentLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView tvLikeIcon;

  @NonNull
  public final LinearLayout tvLikeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; reached only from bind after every lookup has succeeded, and it stores the seventeen
   * views plus the root unchanged.
   */
  private HelpItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hpCategroyLable, @NonNull ImageView hpCategroyLableImg,
      @NonNull TextView hpCategroyLableText, @NonNull CircleImageView ivUserAvatar,
      @NonNull RelativeLayout llHelpLayout, @NonNull TextView tvCollectCount,
      @NonNull ImageView tvCollectIcon, @NonNull LinearLayout tvCollectLayout,
      @NonNull TextView tvCommentCount, @NonNull ImageView tvCommentIcon,
      @NonNull LinearLayout tvCommentLayout, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull ImageView tvLikeIcon,
      @NonNull LinearLayout tvLikeLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.hpCategroyLable = hpCategroyLable;
    this.hpCategroyLableImg = hpCategroyLableImg;
    this.hpCategroyLableText = hpCategroyLableText;
    this.ivUserAvatar = ivUserAvatar;
    this.llHelpLayout = llHelpLayout;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectIcon = tvCollectIcon;
    this.tvCollectLayout = tvCollectLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentIcon = tvCommentIcon;
    this.tvCommentLayout = tvCommentLayout;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeIcon = tvLikeIcon;
    this.tvLikeLayout = tvLikeLayout;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind must receive; attaching, when
    // asked, is done by hand just after.
    View root = inflater.inflate(R.layout.help_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemListBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view; the order
    // follows the field order except llHelpLayout, which needs no lookup.
    missingId: {
      id = R.id.hp_categroy_lable;
      LinearLayout hpCategroyLable = ViewBindings.findChildViewById(rootView, id);
      if (hpCategroyLable == null) {
        break missingId;
      }

      id = R.id.hp_categroy_lable_img;
      ImageView hpCategroyLableImg = ViewBindings.findChildViewById(rootView, id);
      if (hpCategroyLableImg == null) {
        break missingId;
      }

      id = R.id.hp_categroy_lable_text;
      TextView hpCategroyLableText = ViewBindings.findChildViewById(rootView, id);
      if (hpCategroyLableText == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by findChildViewById, which searches only below the
      // root, so no lookup can fail for this field.
      RelativeLayout llHelpLayout = (RelativeLayout) rootView;

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_icon;
      ImageView tvCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect_layout;
      LinearLayout tvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_icon;
      ImageView tvCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_layout;
      LinearLayout tvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_icon;
      ImageView tvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_like_layout;
      LinearLayout tvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above for llHelpLayout, putting one
      // object in both fields.
      return new HelpItemListBinding((RelativeLayout) rootView, hpCategroyLable, hpCategroyLableImg,
          hpCategroyLableText, ivUserAvatar, llHelpLayout, tvCollectCount, tvCollectIcon,
          tvCollectLayout, tvCommentCount, tvCommentIcon, tvCommentLayout, tvContent, tvLikeCount,
          tvLikeIcon, tvLikeLayout, tvTitle, tvUserName);
    }
    // A tree that lacks tv_like_icon but holds every earlier id, for example, yields a message
    // whose name ends in id/tv_like_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
