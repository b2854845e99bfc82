/*
 * Binds the fragment_tab3_square_list_1 layout, whose root is a LinearLayout, exposing twenty-six
 * views as public final fields: two RecyclerViews, six ImageViews, a CircleImageView, nine
 * LinearLayouts, six TextViews and two plain Views. bind looks up twenty-five of them by id, one
 * after another, and throws on the first that is absent. llHead is not looked up; it is taken from
 * the root view itself. The inflate overloads create the tree and delegate to bind, so every
 * binding, however it is obtained, has passed the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public final class FragmentTab3SquareList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final RecyclerView headList1;

  @NonNull
  public final ImageView headTopImg;

  /**
   * Typed as the app's CircleImageView; the generic lookup in bind takes its type from the local
   * it is assigned to, so a view of an unrelated class under iv_head_1 would fail there with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQagJinBi;

  @NonNull
  public final ImageView ivQagPhone;

  @NonNull
  public final ImageView ivZrDbw;

  @NonNull
  public final ImageView ivZrSquare;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPhoneH5;

  @NonNull
  public final LinearLayout llPhoneUser;

  @NonNull
  public final LinearLayout llQPhone;

  @NonNull
  public final LinearLayout llQagJinBi;

  @NonNull
  public final LinearLayout llQjbTit;

  @NonNull
  public final LinearLayout llYesterday;

  @NonNull
  public final LinearLayout llZrDbw;

  @NonNull
  public final LinearLayout llZrSquare;

  @NonNull
  public final TextView tvJbName1;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvQagJinBi;

  @NonNull
  public final TextView tvQagPhone;

  @NonNull
  public final TextView tvZrDbw;

  @NonNull
  public final TextView tvZrSquare;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewZrDbw;

  @NonNull
  public final View viewZrSquare;

  /**
   * Arguments follow the field order, and bind passes them in the same order, so adding a view
   * means changing the field list, this signature and that call together.
   */
  private FragmentTab3SquareList1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headList, @NonNull RecyclerView headList1,
      @NonNull ImageView headTopImg, @NonNull CircleImageView ivHead1, @NonNull ImageView ivPhone,
      @NonNull ImageView ivQagJinBi, @NonNull ImageView ivQagPhone, @NonNull ImageView ivZrDbw,
      @NonNull ImageView ivZrSquare, @NonNull LinearLayout llHead, @NonNull LinearLayout llPhoneH5,
      @NonNull LinearLayout llPhoneUser, @NonNull LinearLayout llQPhone,
      @NonNull LinearLayout llQagJinBi, @NonNull LinearLayout llQjbTit,
      @NonNull LinearLayout llYesterday, @NonNull LinearLayout llZrDbw,
      @NonNull LinearLayout llZrSquare, @NonNull TextView tvJbName1, @NonNull TextView tvNickname1,
      @NonNull TextView tvQagJinBi, @NonNull TextView tvQagPhone, @NonNull TextView tvZrDbw,
      @NonNull TextView tvZrSquare, @NonNull View viewZrDbw, @NonNull View viewZrSquare) {
    this.rootView = rootView;
    this.headList = headList;
    this.headList1 = headList1;
    this.headTopImg = headTopImg;
    this.ivHead1 = ivHead1;
    this.ivPhone = ivPhone;
    this.ivQagJinBi = ivQagJinBi;
    this.ivQagPhone = ivQagPhone;
    this.ivZrDbw = ivZrDbw;
    this.ivZrSquare = ivZrSquare;
    this.llHead = llHead;
    this.llPhoneH5 = llPhoneH5;
    this.llPhoneUser = llPhoneUser;
    this.llQPhone = llQPhone;
    this.llQagJinBi = llQagJinBi;
    this.llQjbTit = llQjbTit;
    this.llYesterday = llYesterday;
    this.llZrDbw = llZrDbw;
    this.llZrSquare = llZrSquare;
    this.tvJbName1 = tvJbName1;
    this.tvNickname1 = tvNickname1;
    this.tvQagJinBi = tvQagJinBi;
    this.tvQagPhone = tvQagPhone;
    this.tvZrDbw = tvZrDbw;
    this.tvZrSquare = tvZrSquare;
    this.viewZrDbw = viewZrDbw;
    this.viewZrSquare = viewZrSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3SquareList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3SquareList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the result is the layout's LinearLayout
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_tab3_square_list_1, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3SquareList1Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path can report exactly which one failed.
    int id;
    // Twenty-five lookups, each followed by a break on null; the first missing view ends the
    // search, so a later absent view is only reported once the earlier ones are present.
    missingId: {
      id = R.id.head_list;
      RecyclerView headList = ViewBindings.findChildViewById(rootView, id);
      if (headList == null) {
        break missingId;
      }

      id = R.id.head_list_1;
      RecyclerView headList1 = ViewBindings.findChildViewById(rootView, id);
      if (headList1 == null) {
        break missingId;
      }

      id = R.id.head_top_img;
      ImageView headTopImg = ViewBindings.findChildViewById(rootView, id);
      if (headTopImg == null) {
        break missingId;
      }

      // Example: with iv_head_1 absent, the three earlier lookups pass, id becomes R.id.iv_head_1,
      // the check breaks, and the NullPointerException message names that resource.
      id = R.id.iv_head_1;
      CircleImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qag_jin_bi;
      ImageView ivQagJinBi = ViewBindings.findChildViewById(rootView, id);
      if (ivQagJinBi == null) {
        break missingId;
      }

      id = R.id.iv_qag_phone;
      ImageView ivQagPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivQagPhone == null) {
        break missingId;
      }

      id = R.id.iv_zr_dbw;
      ImageView ivZrDbw = ViewBindings.findChildViewById(rootView, id);
      if (ivZrDbw == null) {
        break missingId;
      }

      id = R.id.iv_zr_square;
      ImageView ivZrSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivZrSquare == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, and the cast throws
      // ClassCastException if the root is not a LinearLayout, before any later id is tried.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_phone_h5;
      LinearLayout llPhoneH5 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneH5 == null) {
        break missingId;
      }

      id = R.id.ll_phone_user;
      LinearLayout llPhoneUser = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneUser == null) {
        break missingId;
      }

      id = R.id.ll_q_phone;
      LinearLayout llQPhone = ViewBindings.findChildViewById(rootView, id);
      if (llQPhone == null) {
        break missingId;
      }

      id = R.id.ll_qag_jin_bi;
      LinearLayout llQagJinBi = ViewBindings.findChildViewById(rootView, id);
      if (llQagJinBi == null) {
        break missingId;
      }

      id = R.id.ll_qjb_tit;
      LinearLayout llQjbTit = ViewBindings.findChildViewById(rootView, id);
      if (llQjbTit == null) {
        break missingId;
      }

      id = R.id.ll_yesterday;
      LinearLayout llYesterday = ViewBindings.findChildViewById(rootView, id);
      if (llYesterday == null) {
        break missingId;
      }

      id = R.id.ll_zr_dbw;
      LinearLayout llZrDbw = ViewBindings.findChildViewById(rootView, id);
      if (llZrDbw == null) {
        break missingId;
      }

      id = R.id.ll_zr_square;
      LinearLayout llZrSquare = ViewBindings.findChildViewById(rootView, id);
      if (llZrSquare == null) {
        break missingId;
      }

      id = R.id.tv_jb_name_1;
      TextView tvJbName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJbName1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_1;
      TextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tv_qag_jin_bi;
      TextView tvQagJinBi = ViewBindings.findChildViewById(rootView, id);
      if (tvQagJinBi == null) {
        break missingId;
      }

      id = R.id.tv_qag_phone;
      TextView tvQagPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQagPhone == null) {
        break missingId;
      }

      id = R.id.tv_zr_dbw;
      TextView tvZrDbw = ViewBindings.findChildViewById(rootView, id);
      if (tvZrDbw == null) {
        break missingId;
      }

      id = R.id.tv_zr_square;
      TextView tvZrSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvZrSquare == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id is accepted.
      id = R.id.view_zr_dbw;
      View viewZrDbw = ViewBindings.findChildViewById(rootView, id);
      if (viewZrDbw == null) {
        break missingId;
      }

      id = R.id.view_zr_square;
      View viewZrSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewZrSquare == null) {
        break missingId;
      }

      // The root is cast again for the constructor; the earlier cast for llHead has already
      // succeeded on the same object, so this one cannot fail.
      return new FragmentTab3SquareList1Binding((LinearLayout) rootView, headList, headList1,
          headTopImg, ivHead1, ivPhone, ivQagJinBi, ivQagPhone, ivZrDbw, ivZrSquare, llHead,
          llPhoneH5, llPhoneUser, llQPhone, llQagJinBi, llQjbTit, llYesterday, llZrDbw, llZrSquare,
          tvJbName1, tvNickname1, tvQagJinBi, tvQagPhone, tvZrDbw, tvZrSquare, viewZrDbw,
          viewZrSquare);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
