/*
 * Exposes the views of the layout_pop_gift layout as typed fields under a LinearLayout root,
 * including a CircleImageView, a MagicIndicator, a Spinner and a ViewPager2 alongside image views,
 * text views and layouts. inflate creates the tree and passes it to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves fourteen children in a fixed order and stops with a
 * NullPointerException naming the first absent one; otherwise it constructs a binding in which
 * every field is set.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutPopGiftBinding implements ViewBinding {
  /**
   * The private root, exposed only through getRoot; the other fields are public final and set once
   * in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlyDabi;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, with bind as its only caller, so the non-null annotations are backed by bind's checks
   * rather than by this constructor.
   */
  private LayoutPopGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llDb, @NonNull RelativeLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlyDabi,
      @NonNull Spinner spinner, @NonNull ImageView titleImg, @NonNull TextView titleText,
      @NonNull TextView tvCoins, @NonNull TextView tvGive, @NonNull TextView tvNickname,
      @NonNull TextView tvRecord, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llDb = llDb;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.rlyDabi = rlyDabi;
    this.spinner = spinner;
    this.titleImg = titleImg;
    this.titleText = titleText;
    this.tvCoins = tvCoins;
    this.tvGive = tvGive;
    this.tvNickname = tvNickname;
    this.tvRecord = tvRecord;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, means the view handed to
    // bind is always this layout's root. The parent, when present, still lets the inflater create
    // matching layout parameters.
    View root = inflater.inflate(R.layout.layout_pop_gift, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGiftBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is declared outside the labelled block so it survives a
    // break and can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so assigning its result to CircleImageView casts it. A view
      // with this ID of another class fails with ClassCastException instead of the missing-view
      // error.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_db;
      LinearLayout llDb = ViewBindings.findChildViewById(rootView, id);
      if (llDb == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // This lookup and the later Spinner and ViewPager2 lookups carry the same implied cast to
      // their declared types.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rly_dabi;
      RelativeLayout rlyDabi = ViewBindings.findChildViewById(rootView, id);
      if (rlyDabi == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups return views; the root is then cast to
      // LinearLayout.
      return new LayoutPopGiftBinding((LinearLayout) rootView, ivClose, ivHead, llDb, llTop,
          magicIndicator, rlyDabi, spinner, titleImg, titleText, tvCoins, tvGive, tvNickname,
          tvRecord, vpContent);
    }
    // Example: if vp_content is the only ID absent, thirteen lookups succeed, id ends as
    // R.id.vp_content, and getResourceName gives a name ending in id/vp_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
