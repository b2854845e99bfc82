/*
 * Holds typed references to the views of the activity_modify_chong_wu layout so callers can reach
 * them without repeated lookups. Instances come from inflate, which builds the view tree from that
 * layout and always ends in bind, or from bind directly on an existing tree. bind resolves each
 * required child by id in a fixed order and builds the object only if all are found; otherwise it
 * throws, naming the first id that was absent. Every field is final and set once in the private
 * constructor, so a binding never changes after it is created.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityModifyChongWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDele;

  @NonNull
  public final ImageView ivDeleTwo;

  @NonNull
  public final RoundCornerImageView ivPet;

  @NonNull
  public final CircleImageView ivPetHead;

  @NonNull
  public final RoundCornerImageView ivPhoto;

  @NonNull
  public final RoundCornerImageView ivPhotoTwo;

  @NonNull
  public final LinearLayout llPetBirthday;

  @NonNull
  public final LinearLayout llPetType;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not found by id: bind casts the root view itself into this field, so it refers to the same
   * object as rootView and can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView petBirthday;

  @NonNull
  public final TextView petName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPetSexBoy;

  @NonNull
  public final RadioButton rbPetSexGirl;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlPhotoTwo;

  @NonNull
  public final TextView tvPetBirthday;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which has already checked each view for null; the
   * constructor only copies the references and adds no checks of its own.
   */
  private ActivityModifyChongWuBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDele, @NonNull ImageView ivDeleTwo, @NonNull RoundCornerImageView ivPet,
      @NonNull CircleImageView ivPetHead, @NonNull RoundCornerImageView ivPhoto,
      @NonNull RoundCornerImageView ivPhotoTwo, @NonNull LinearLayout llPetBirthday,
      @NonNull LinearLayout llPetType, @NonNull LinearLayout llTips, @NonNull ImageView mIvTitle,
      @NonNull Toolbar mToolbar, @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout main, @NonNull TextView petBirthday, @NonNull TextView petName,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbPetSexBoy,
      @NonNull RadioButton rbPetSexGirl, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlPhotoTwo, @NonNull TextView tvPetBirthday,
      @NonNull TextView tvPetType, @NonNull TextView tvSex, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDele = ivDele;
    this.ivDeleTwo = ivDeleTwo;
    this.ivPet = ivPet;
    this.ivPetHead = ivPetHead;
    this.ivPhoto = ivPhoto;
    this.ivPhotoTwo = ivPhotoTwo;
    this.llPetBirthday = llPetBirthday;
    this.llPetType = llPetType;
    this.llTips = llTips;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.main = main;
    this.petBirthday = petBirthday;
    this.petName = petName;
    this.radioGroup = radioGroup;
    this.rbPetSexBoy = rbPetSexBoy;
    this.rbPetSexGirl = rbPetSexGirl;
    this.rlPhoto = rlPhoto;
    this.rlPhotoTwo = rlPhotoTwo;
    this.tvPetBirthday = tvPetBirthday;
    this.tvPetType = tvPetType;
    this.tvSex = tvSex;
    this.tvType = tvType;
  }

  /**
   * Returns the view passed to bind; after inflate this is the top view of the inflated layout,
   * not the parent given to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and the layout parameters declared on it
   * in XML are not applied.
   */
  @NonNull
  public static ActivityModifyChongWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityModifyChongWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because LayoutInflater.inflate returns the
    // parent rather than the layout's root when it attaches, and bind needs the layout's own root;
    // passing parent still lets the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.activity_modify_chong_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyChongWuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block ends
    // in a return, so the lines after it run only on a miss.
    missingId: {
      id = R.id.et_name;
      // Searches the descendants of rootView and yields null when none has this id; the generic
      // result is cast to EditText by inference, so a view of another class under this id fails
      // with ClassCastException.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_dele;
      ImageView ivDele = ViewBindings.findChildViewById(rootView, id);
      if (ivDele == null) {
        break missingId;
      }

      id = R.id.iv_dele_two;
      ImageView ivDeleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleTwo == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      RoundCornerImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_pet_head;
      CircleImageView ivPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHead == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundCornerImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_two;
      RoundCornerImageView ivPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTwo == null) {
        break missingId;
      }

      id = R.id.ll_pet_birthday;
      LinearLayout llPetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llPetBirthday == null) {
        break missingId;
      }

      id = R.id.ll_pet_type;
      LinearLayout llPetType = ViewBindings.findChildViewById(rootView, id);
      if (llPetType == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      // This cast sits between the mTvTitle and pet_birthday lookups, so a root that is not a
      // RelativeLayout fails here with ClassCastException once the fourteen earlier lookups have
      // succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pet_birthday;
      TextView petBirthday = ViewBindings.findChildViewById(rootView, id);
      if (petBirthday == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_pet_sex_boy;
      RadioButton rbPetSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSexBoy == null) {
        break missingId;
      }

      id = R.id.rb_pet_sex_girl;
      RadioButton rbPetSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSexGirl == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo_two;
      RelativeLayout rlPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwo == null) {
        break missingId;
      }

      id = R.id.tv_pet_birthday;
      TextView tvPetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirthday == null) {
        break missingId;
      }

      id = R.id.tv_pet_type;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityModifyChongWuBinding((RelativeLayout) rootView, etName, ivDele, ivDeleTwo,
          ivPet, ivPetHead, ivPhoto, ivPhotoTwo, llPetBirthday, llPetType, llTips, mIvTitle,
          mToolbar, mTvConfirm, mTvTitle, main, petBirthday, petName, radioGroup, rbPetSexBoy,
          rbPetSexGirl, rlPhoto, rlPhotoTwo, tvPetBirthday, tvPetType, tvSex, tvType);
    }
    // For example, if et_name is the first missing view, id still holds R.id.et_name and
    // getResourceName turns it into com.calvonex.petsns:id/et_name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that id appears in the message even if later
    // ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
