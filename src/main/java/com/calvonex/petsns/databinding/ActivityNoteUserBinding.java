/*
 * Wraps the activity_note_user layout so that its views can be reached as typed final fields
 * instead of through repeated findViewById calls. A caller gets an instance from inflate, which
 * builds the view tree and passes it to bind, or calls bind directly on a tree it already holds.
 * bind looks up fifteen child views by resource ID and throws a NullPointerException naming the
 * first one it cannot find, so a constructed binding never holds a null field. The layout root
 * must be a RelativeLayout, and it is kept both as the private root and as the public main field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ActivityNoteUserBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText etJj;

  @NonNull
  public final RoundCornerImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewTranslucent;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so main and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMr;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityNoteUserBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull EditText etJj, @NonNull RoundCornerImageView ivBg, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llSex, @NonNull ImageView mIvTitle,
      @NonNull Toolbar mToolbar, @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle,
      @NonNull View mViewTranslucent, @NonNull RelativeLayout main, @NonNull TextView tvBirthday,
      @NonNull TextView tvId, @NonNull TextView tvMr, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.editName = editName;
    this.etJj = etJj;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llBirthday = llBirthday;
    this.llSex = llSex;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.mViewTranslucent = mViewTranslucent;
    this.main = main;
    this.tvBirthday = tvBirthday;
    this.tvId = tvId;
    this.tvMr = tvMr;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container even though
    // attaching waits until below; the false flag makes inflate return the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_note_user, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding exactly the
    // missing view's ID for the message below; lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.et_jj;
      EditText etJj = ViewBindings.findChildViewById(rootView, id);
      if (etJj == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundCornerImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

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

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout; id is not
      // changed here, so this step never alters the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mr;
      TextView tvMr = ViewBindings.findChildViewById(rootView, id);
      if (tvMr == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityNoteUserBinding((RelativeLayout) rootView, editName, etJj, ivBg, ivHead,
          llBirthday, llSex, mIvTitle, mToolbar, mTvConfirm, mTvTitle, mViewTranslucent, main,
          tvBirthday, tvId, tvMr, tvSex);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so an absent tv_sex
    // gives a message ending in ":id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
