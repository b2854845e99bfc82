/*
 * Binds the account-management list row so callers get typed references to its avatar, texts,
 * delete icon and divider without repeated lookups. Callers either inflate, which builds the
 * layout and then delegates to bind, or call bind on a view that already exists. bind resolves all
 * eight child views before the constructor runs, so a binding it returns never holds a null field.
 * A layout missing any of them fails at once instead of later on first use.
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

public final class ItemTab5AccountManageBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot returns it, and bind casts it, so the layout's root has to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAppId;

  /**
   * Typed as ImageView, matching what bind looks up under R.id.tv_del.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final View vLine;

  private ItemTab5AccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout, @NonNull TextView tvAppId,
      @NonNull ImageView tvDel, @NonNull TextView tvLogin, @NonNull TextView tvNickname,
      @NonNull TextView tvUnreadNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.tvAppId = tvAppId;
    this.tvDel = tvDel;
    this.tvLogin = tvLogin;
    this.tvNickname = tvNickname;
    this.tvUnreadNum = tvUnreadNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5AccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.item_tab5_account_manage, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5AccountManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the root's descendants but not the root itself. The generic
      // result takes its type from the assignment, so a view of another class under this id fails
      // here with ClassCastException.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_id;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemTab5AccountManageBinding((LinearLayout) rootView, ivHead, llLayout, tvAppId,
          tvDel, tvLogin, tvNickname, tvUnreadNum, vLine);
    }
    // Reached only through a break, with id holding the first lookup that failed; if both tv_login
    // and v_line are missing, only tv_login is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
