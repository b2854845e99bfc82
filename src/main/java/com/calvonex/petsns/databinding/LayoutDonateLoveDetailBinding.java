/*
 * Binds the views of the layout_donate_love_detail layout to typed fields. It can either inflate
 * that layout or wrap a root that was already inflated. Both inflate overloads lead into bind,
 * which looks up fourteen child views by id and builds the object only when every one is found, so
 * a caller holding an instance can use every field without null checks. The fields are final and
 * set once in the private constructor, so a binding always reflects the view tree it was built
 * from; to bind a different tree, call bind again.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.EmptyView;

@SuppressWarnings("ALL")
public final class LayoutDonateLoveDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCertificationInfo;

  @NonNull
  public final LinearLayout llPetCenterInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertificationNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLxfs;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvMoreUser;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private LayoutDonateLoveDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull EmptyView empty, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCertificationInfo, @NonNull LinearLayout llPetCenterInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAddress,
      @NonNull TextView tvCertificationNum, @NonNull TextView tvDesc, @NonNull TextView tvLxfs,
      @NonNull TextView tvLxr, @NonNull TextView tvMoreUser) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.empty = empty;
    this.ivClose = ivClose;
    this.llCertificationInfo = llCertificationInfo;
    this.llPetCenterInfo = llPetCenterInfo;
    this.nestedScrollView = nestedScrollView;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.tvAddress = tvAddress;
    this.tvCertificationNum = tvCertificationNum;
    this.tvDesc = tvDesc;
    this.tvLxfs = tvLxfs;
    this.tvLxr = tvLxr;
    this.tvMoreUser = tvMoreUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutDonateLoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonateLoveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches, so the inflater can build layout params from parent while
    // the returned view stays the layout's own root rather than parent; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_donate_love_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a view is missing the labeled
   * block is left with id still naming that view, and the message below can report it. Lookups run
   * in alphabetical order of id name, so if both tv_desc and bt_commit were absent, bt_commit is
   * the one reported.
   */
  @NonNull
  public static LayoutDonateLoveDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_commit;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is cast to Button on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_certification_info;
      LinearLayout llCertificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCertificationInfo == null) {
        break missingId;
      }

      id = R.id.ll_pet_center_info;
      LinearLayout llPetCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPetCenterInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_certification_num;
      TextView tvCertificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_more_user;
      TextView tvMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreUser == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new LayoutDonateLoveDetailBinding((RelativeLayout) rootView, btCommit, empty, ivClose,
          llCertificationInfo, llPetCenterInfo, nestedScrollView, rlContent, rvContent, tvAddress,
          tvCertificationNum, tvDesc, tvLxfs, tvLxr, tvMoreUser);
    }
    // Turns the numeric id into a name such as "com.calvonex.petsns:id/tv_lxr", so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
