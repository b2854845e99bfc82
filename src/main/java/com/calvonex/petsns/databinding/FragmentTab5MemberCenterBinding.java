/*
 * Binds the fragment_tab5_member_center layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other tab bindings. It holds seventeen typed fields: a CircleImageView,
 * an ImageView, a LinearLayout, a WebView, a RecyclerView and twelve TextViews. Either inflate
 * overload inflates the tree and passes it to bind, which resolves the views one by one in field
 * order. The binding is built only after every lookup succeeds; the first missing id ends the
 * search and is reported in a NullPointerException. getRoot returns the RelativeLayout type, so
 * callers can use it without a cast.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class FragmentTab5MemberCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CircleImageView type, so the layout must place that class, or a
   * subclass, at iv_head for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Held like any other view. The binding does nothing with it beyond storing the reference.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvMemberHint;

  @NonNull
  public final TextView tvMemberHintTips;

  @NonNull
  public final TextView tvMemberText;

  @NonNull
  public final TextView tvMemberUrl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Called only from bind with eighteen already-checked references. Twelve consecutive TextView
   * parameters mean a reordering would still compile, so the argument order in bind must stay
   * aligned with this list.
   */
  private FragmentTab5MemberCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSelect, @NonNull LinearLayout llLine,
      @NonNull WebView mWebView, @NonNull RecyclerView rvPrice, @NonNull TextView tvIsVip,
      @NonNull TextView tvMemberHint, @NonNull TextView tvMemberHintTips,
      @NonNull TextView tvMemberText, @NonNull TextView tvMemberUrl, @NonNull TextView tvMore,
      @NonNull TextView tvNickname, @NonNull TextView tvPrivacy, @NonNull TextView tvSubmit,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.llLine = llLine;
    this.mWebView = mWebView;
    this.rvPrice = rvPrice;
    this.tvIsVip = tvIsVip;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberHintTips = tvMemberHintTips;
    this.tvMemberText = tvMemberText;
    this.tvMemberUrl = tvMemberUrl;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Overrides getRoot from ViewBinding with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab5MemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false even when a parent is given, so the parent supplies
   * layout parameters only. The view is then added by hand when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentTab5MemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab5_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab5MemberCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // The mWebView lookup comes fourth. If it and any later view are missing, only mWebView is
      // named, because the labeled break skips every remaining lookup.
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_is_vip;
      TextView tvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tv_member_hint;
      TextView tvMemberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHint == null) {
        break missingId;
      }

      id = R.id.tv_member_hint_tips;
      TextView tvMemberHintTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHintTips == null) {
        break missingId;
      }

      id = R.id.tv_member_text;
      TextView tvMemberText = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberText == null) {
        break missingId;
      }

      id = R.id.tv_member_url;
      TextView tvMemberUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUrl == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_text1 and tv_text are separate ids resolved in separate steps, and the binding keeps
      // them as distinct fields.
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups are non-null; the cast throws ClassCastException when
      // the root passed to bind is not a RelativeLayout.
      return new FragmentTab5MemberCenterBinding((RelativeLayout) rootView, ivHead, ivSelect,
          llLine, mWebView, rvPrice, tvIsVip, tvMemberHint, tvMemberHintTips, tvMemberText,
          tvMemberUrl, tvMore, tvNickname, tvPrivacy, tvSubmit, tvText, tvText1, tvUpdateTime);
    }
    // The name has the form package:type/entry, for example "com.calvonex.petsns:id/tv_update_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
