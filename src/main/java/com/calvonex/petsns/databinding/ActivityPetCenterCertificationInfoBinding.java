/*
 * Gives typed access to the views of activity_pet_center_certification_info, which shares several
 * ids with the certification layout but types the et-prefixed ones as TextView rather than
 * EditText. inflate builds the tree and passes its root to bind, which looks up nineteen ids in
 * order and throws a NullPointerException naming the first one absent. title_bar is resolved as a
 * plain view and wrapped by IncludeTitleTransBinding.bind before being stored. Code shared with
 * the editable binding cannot assume etName and its siblings have the same type in both.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class ActivityPetCenterCertificationInfoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so this layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view found for et_address must be a TextView or a subclass, and
   * callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etCertification;

  @NonNull
  public final TextView etLxfs;

  @NonNull
  public final TextView etLxrName;

  @NonNull
  public final TextView etMj;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPetNum;

  @NonNull
  public final TextView etReceivingDonations;

  @NonNull
  public final TextView etStatus;

  @NonNull
  public final ShapeableImageView ivPetIcon;

  @NonNull
  public final LinearLayout llAddZjz;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBaseLocation;

  /**
   * Holds the nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final IncludeTitleTransBinding titleBar;

  @NonNull
  public final TextView tvBaseLocation;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvIdCardPhotoStatus;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProofMaterialsStatus;

  /**
   * Private, so instances exist only after bind has found all nineteen views.
   */
  private ActivityPetCenterCertificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etAddress, @NonNull TextView etCertification, @NonNull TextView etLxfs,
      @NonNull TextView etLxrName, @NonNull TextView etMj, @NonNull TextView etName,
      @NonNull TextView etPetNum, @NonNull TextView etReceivingDonations,
      @NonNull TextView etStatus, @NonNull ShapeableImageView ivPetIcon,
      @NonNull LinearLayout llAddZjz, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBaseLocation, @NonNull IncludeTitleTransBinding titleBar,
      @NonNull TextView tvBaseLocation, @NonNull TextView tvCertificate,
      @NonNull TextView tvIdCardPhotoStatus, @NonNull TextView tvNotice,
      @NonNull TextView tvProofMaterialsStatus) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCertification = etCertification;
    this.etLxfs = etLxfs;
    this.etLxrName = etLxrName;
    this.etMj = etMj;
    this.etName = etName;
    this.etPetNum = etPetNum;
    this.etReceivingDonations = etReceivingDonations;
    this.etStatus = etStatus;
    this.ivPetIcon = ivPetIcon;
    this.llAddZjz = llAddZjz;
    this.llAddress = llAddress;
    this.llBaseLocation = llBaseLocation;
    this.titleBar = titleBar;
    this.tvBaseLocation = tvBaseLocation;
    this.tvCertificate = tvCertificate;
    this.tvIdCardPhotoStatus = tvIdCardPhotoStatus;
    this.tvNotice = tvNotice;
    this.tvProofMaterialsStatus = tvProofMaterialsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCenterCertificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCenterCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is this
    // layout's root, which bind searches, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pet_center_certification_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCenterCertificationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view not found. Only
    // the first missing view is ever reported.
    missingId: {
      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_certification;
      TextView etCertification = ViewBindings.findChildViewById(rootView, id);
      if (etCertification == null) {
        break missingId;
      }

      id = R.id.et_lxfs;
      TextView etLxfs = ViewBindings.findChildViewById(rootView, id);
      if (etLxfs == null) {
        break missingId;
      }

      id = R.id.et_lxr_name;
      TextView etLxrName = ViewBindings.findChildViewById(rootView, id);
      if (etLxrName == null) {
        break missingId;
      }

      id = R.id.et_mj;
      TextView etMj = ViewBindings.findChildViewById(rootView, id);
      if (etMj == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pet_num;
      TextView etPetNum = ViewBindings.findChildViewById(rootView, id);
      if (etPetNum == null) {
        break missingId;
      }

      id = R.id.et_receiving_donations;
      TextView etReceivingDonations = ViewBindings.findChildViewById(rootView, id);
      if (etReceivingDonations == null) {
        break missingId;
      }

      id = R.id.et_status;
      TextView etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      ShapeableImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_zjz;
      LinearLayout llAddZjz = ViewBindings.findChildViewById(rootView, id);
      if (llAddZjz == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_base_location;
      LinearLayout llBaseLocation = ViewBindings.findChildViewById(rootView, id);
      if (llBaseLocation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View; the include's inner views are left to the nested bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after title_bar is confirmed present, so a missing include is reported under
      // its own id.
      IncludeTitleTransBinding binding_titleBar = IncludeTitleTransBinding.bind(titleBar);

      id = R.id.tv_base_location;
      TextView tvBaseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLocation == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_id_card_photo_status;
      TextView tvIdCardPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardPhotoStatus == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_proof_materials_status;
      TextView tvProofMaterialsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProofMaterialsStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ActivityPetCenterCertificationInfoBinding((ConstraintLayout) rootView, etAddress,
          etCertification, etLxfs, etLxrName, etMj, etName, etPetNum, etReceivingDonations,
          etStatus, ivPetIcon, llAddZjz, llAddress, llBaseLocation, binding_titleBar,
          tvBaseLocation, tvCertificate, tvIdCardPhotoStatus, tvNotice, tvProofMaterialsStatus);
    }
    // Uses the id left by the failing step. If tv_notice is absent, the eighteen earlier lookups
    // succeeded, tv_proof_materials_status is never searched, and the message ends in
    // id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
