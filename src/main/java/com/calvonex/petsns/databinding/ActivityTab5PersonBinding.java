/*
 * Wraps the activity_tab5_person layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up every required id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. The private constructor runs only after
 * all lookups succeed, so a returned instance never holds a null field. Callers can also call bind
 * directly on a tree they inflated themselves, as long as its root is a RelativeLayout holding
 * every id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.TouchScrollView;

public final class ActivityTab5PersonBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot so its declared type
   * stays RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and never reassigned. Its
   * type is the type bind assigns the lookup result to, so a view of another class under this id
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView ivCloseTop;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCareer;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * ss is typed as the app's TouchScrollView, so the view under R.id.ss must be that class or a
   * subclass, not a base class of it.
   */
  @NonNull
  public final TouchScrollView ss;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayConstellation;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvGod;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that bind is the only way to build a binding; it stores the arguments as given
   * without checks, relying on bind to have rejected nulls.
   */
  private ActivityTab5PersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTop, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCareer, @NonNull LinearLayout llDevice, @NonNull LinearLayout llGod,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llInterest,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSignature, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWeight, @NonNull ImageView mIvTitle, @NonNull Toolbar mToolbar,
      @NonNull TextView mTvTitle, @NonNull RecyclerView rvPic, @NonNull TouchScrollView ss,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayConstellation,
      @NonNull TextView tvCareer, @NonNull TextView tvDevice, @NonNull TextView tvGod,
      @NonNull TextView tvHeight, @NonNull TextView tvHometown, @NonNull TextView tvIncome,
      @NonNull TextView tvInterest, @NonNull TextView tvNickname, @NonNull TextView tvSave,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvTitleText,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivCloseTop = ivCloseTop;
    this.llBirthday = llBirthday;
    this.llCareer = llCareer;
    this.llDevice = llDevice;
    this.llGod = llGod;
    this.llHeight = llHeight;
    this.llHometown = llHometown;
    this.llIncome = llIncome;
    this.llInterest = llInterest;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llSignature = llSignature;
    this.llTop = llTop;
    this.llWeight = llWeight;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.rvPic = rvPic;
    this.ss = ss;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayConstellation = tvBirthdayConstellation;
    this.tvCareer = tvCareer;
    this.tvDevice = tvDevice;
    this.tvGod = tvGod;
    this.tvHeight = tvHeight;
    this.tvHometown = tvHometown;
    this.tvIncome = tvIncome;
    this.tvInterest = tvInterest;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvTitleText = tvTitleText;
    this.tvWeight = tvWeight;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root's layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityTab5PersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView runs only when attachToParent is true, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityTab5PersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Inflating with attachToRoot true would return parent instead of
    // the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_tab5_person, parent, false);
    if (attachToParent) {
      // Added only after inflation is complete; addView with no index appends it as the last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and throws on the first that is
   * missing; no partial binding is ever returned.
   */
  @NonNull
  public static ActivityTab5PersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw below and skips all later lookups, so only the
    // first missing id is reported even if several are absent.
    missingId: {
      id = R.id.iv_close_top;
      ImageView ivCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTop == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      // If this view is absent, id is left as R.id.ll_career and the checks from ll_device on
      // never run. The exception names ll_career even if tv_weight is missing too.
      id = R.id.ll_career;
      LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
      if (llCareer == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_god;
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = ViewBindings.findChildViewById(rootView, id);
      if (llHometown == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // Unlike most ids here, this one and the next two keep camel-case names; the R.id constant
      // must match the layout's id exactly.
      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      // Only looked up here; the binding sets no adapter or layout manager on it.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.ss;
      TouchScrollView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_constellation;
      TextView tvBirthdayConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayConstellation == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_god;
      TextView tvGod = ViewBindings.findChildViewById(rootView, id);
      if (tvGod == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other class that
      // holds all these ids fails here with a ClassCastException, after every lookup has
      // succeeded.
      return new ActivityTab5PersonBinding((RelativeLayout) rootView, ivCloseTop, llBirthday,
          llCareer, llDevice, llGod, llHeight, llHometown, llIncome, llInterest, llNickname, llSex,
          llSignature, llTop, llWeight, mIvTitle, mToolbar, mTvTitle, rvPic, ss, tvBirthday,
          tvBirthdayConstellation, tvCareer, tvDevice, tvGod, tvHeight, tvHometown, tvIncome,
          tvInterest, tvNickname, tvSave, tvSex, tvSignature, tvTitleText, tvWeight);
    }
    // getResourceName gives the full name, for example "com.calvonex.petsns:id/tv_weight" when
    // tv_weight is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as a NullPointerException rather than returning null, which keeps the
    // @NonNull return. The text plus the full resource name shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
