/*
 * Gives typed access to the views of activity_pet_center_certification: six EditTexts, a Button,
 * two image views, seven LinearLayouts, three TextViews and a nested binding for the title bar.
 * inflate builds the tree and passes its root to bind, which looks up twenty ids in turn and
 * builds the binding only when all are present. The title bar is the one id not kept as a raw
 * view: once found, its view is handed to IncludeTitleTransBinding.bind and the result is stored.
 * All fields are final, so one binding describes exactly one inflated tree.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;

public final class ActivityPetCenterCertificationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLxfs;

  @NonNull
  public final EditText etLxrName;

  @NonNull
  public final EditText etMj;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPetNum;

  @NonNull
  public final ImageView ivIdIcon;

  @NonNull
  public final ShapeableImageView ivPetIcon;

  @NonNull
  public final LinearLayout llAddPetIcon;

  @NonNull
  public final LinearLayout llAddZjz;

  @NonNull
  public final LinearLayout llBaseCertImages;

  @NonNull
  public final LinearLayout llCertDog;

  @NonNull
  public final LinearLayout llCertField;

  @NonNull
  public final LinearLayout llCertGate;

  @NonNull
  public final LinearLayout llCertLivestock;

  /**
   * A binding rather than a View: it comes from the view with id title_bar, and the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final IncludeTitleTransBinding titleBar;

  @NonNull
  public final TextView tvBaseCertStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * Private, so instances come only from bind after all twenty lookups have succeeded.
   */
  private ActivityPetCenterCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etAddress, @NonNull EditText etLxfs,
      @NonNull EditText etLxrName, @NonNull EditText etMj, @NonNull EditText etName,
      @NonNull EditText etPetNum, @NonNull ImageView ivIdIcon,
      @NonNull ShapeableImageView ivPetIcon, @NonNull LinearLayout llAddPetIcon,
      @NonNull LinearLayout llAddZjz, @NonNull LinearLayout llBaseCertImages,
      @NonNull LinearLayout llCertDog, @NonNull LinearLayout llCertField,
      @NonNull LinearLayout llCertGate, @NonNull LinearLayout llCertLivestock,
      @NonNull IncludeTitleTransBinding titleBar, @NonNull TextView tvBaseCertStatus,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etAddress = etAddress;
    this.etLxfs = etLxfs;
    this.etLxrName = etLxrName;
    this.etMj = etMj;
    this.etName = etName;
    this.etPetNum = etPetNum;
    this.ivIdIcon = ivIdIcon;
    this.ivPetIcon = ivPetIcon;
    this.llAddPetIcon = llAddPetIcon;
    this.llAddZjz = llAddZjz;
    this.llBaseCertImages = llBaseCertImages;
    this.llCertDog = llCertDog;
    this.llCertField = llCertField;
    this.llCertGate = llCertGate;
    this.llCertLivestock = llCertLivestock;
    this.titleBar = titleBar;
    this.tvBaseCertStatus = tvBaseCertStatus;
    this.tvLocation = tvLocation;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCenterCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCenterCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent still supplies layout
    // params, but inflate returns this layout's root, which is the tree bind must search.
    View root = inflater.inflate(R.layout.activity_pet_center_certification, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCenterCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when break exits the block it still names the view
    // that was missing. The first miss ends the search, and later ids are never checked.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_lxfs;
      EditText etLxfs = ViewBindings.findChildViewById(rootView, id);
      if (etLxfs == null) {
        break missingId;
      }

      id = R.id.et_lxr_name;
      EditText etLxrName = ViewBindings.findChildViewById(rootView, id);
      if (etLxrName == null) {
        break missingId;
      }

      id = R.id.et_mj;
      EditText etMj = ViewBindings.findChildViewById(rootView, id);
      if (etMj == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pet_num;
      EditText etPetNum = ViewBindings.findChildViewById(rootView, id);
      if (etPetNum == null) {
        break missingId;
      }

      id = R.id.iv_id_icon;
      ImageView ivIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdIcon == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      ShapeableImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_pet_icon;
      LinearLayout llAddPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAddPetIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_zjz;
      LinearLayout llAddZjz = ViewBindings.findChildViewById(rootView, id);
      if (llAddZjz == null) {
        break missingId;
      }

      id = R.id.ll_base_cert_images;
      LinearLayout llBaseCertImages = ViewBindings.findChildViewById(rootView, id);
      if (llBaseCertImages == null) {
        break missingId;
      }

      id = R.id.ll_cert_dog;
      LinearLayout llCertDog = ViewBindings.findChildViewById(rootView, id);
      if (llCertDog == null) {
        break missingId;
      }

      id = R.id.ll_cert_field;
      LinearLayout llCertField = ViewBindings.findChildViewById(rootView, id);
      if (llCertField == null) {
        break missingId;
      }

      id = R.id.ll_cert_gate;
      LinearLayout llCertGate = ViewBindings.findChildViewById(rootView, id);
      if (llCertGate == null) {
        break missingId;
      }

      id = R.id.ll_cert_livestock;
      LinearLayout llCertLivestock = ViewBindings.findChildViewById(rootView, id);
      if (llCertLivestock == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the include's root is needed here; its own children
      // are handled by the nested bind call.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar is found, and the nested object, not the raw view, is what the
      // constructor receives.
      IncludeTitleTransBinding binding_titleBar = IncludeTitleTransBinding.bind(titleBar);

      id = R.id.tv_base_cert_status;
      TextView tvBaseCertStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here is the last point that can
      // fail.
      return new ActivityPetCenterCertificationBinding((ConstraintLayout) rootView, btCommit,
          etAddress, etLxfs, etLxrName, etMj, etName, etPetNum, ivIdIcon, ivPetIcon,
          llAddPetIcon, llAddZjz, llBaseCertImages, llCertDog, llCertField, llCertGate,
          llCertLivestock, binding_titleBar, tvBaseCertStatus, tvLocation, tvLocationCity);
    }
    // Builds the message from the id left by the failing step. If ll_cert_gate is absent,
    // bt_commit through ll_cert_field were found, the search stops, and the message ends in
    // id/ll_cert_gate; the tv_ ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
