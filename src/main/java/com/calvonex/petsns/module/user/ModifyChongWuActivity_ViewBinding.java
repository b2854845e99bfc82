/*
 * Looks up the views of a pet-editing screen by resource id and stores them in the fields of a
 * ModifyChongWuActivity, then clears those fields again on request, using the ButterKnife runtime.
 * A constructor fills all twenty-two fields at once from a root view. unbind() may run once
 * afterwards, and it sets the same twenty-two fields back to null.
 */
package com.calvonex.petsns.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class ModifyChongWuActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the binding as already
   * cleared.
   */
  private ModifyChongWuActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below will fail.
   */
  public ModifyChongWuActivity_ViewBinding(ModifyChongWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so one absent id stops construction partway with some fields assigned
   * and the rest untouched.
   */
  public ModifyChongWuActivity_ViewBinding(ModifyChongWuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found, quoting the
    // field description, and fails on the cast if the view is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.pet_name = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'pet_name'", TextView.class);
    target.pet_birthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'pet_birthday'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_pet_type = Utils.findRequiredViewAsType(source, R.id.tv_pet_type, "field 'tv_pet_type'", TextView.class);
    target.tv_pet_birthday = Utils.findRequiredViewAsType(source, R.id.tv_pet_birthday, "field 'tv_pet_birthday'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.ll_pet_type = Utils.findRequiredViewAsType(source, R.id.ll_pet_type, "field 'll_pet_type'", LinearLayout.class);
    target.ll_pet_birthday = Utils.findRequiredViewAsType(source, R.id.ll_pet_birthday, "field 'll_pet_birthday'", LinearLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.iv_photo_two = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    target.iv_dele_two = Utils.findRequiredViewAsType(source, R.id.iv_dele_two, "field 'iv_dele_two'", ImageView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.iv_dele = Utils.findRequiredViewAsType(source, R.id.iv_dele, "field 'iv_dele'", ImageView.class);
    target.iv_pet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'iv_pet'", ImageView.class);
    // The layout id radio_group differs from the field name radioGroup, so renaming either side
    // must keep this pair in step.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rb_pet_sex_girl = Utils.findRequiredViewAsType(source, R.id.rb_pet_sex_girl, "field 'rb_pet_sex_girl'", RadioButton.class);
    target.rb_pet_sex_boy = Utils.findRequiredViewAsType(source, R.id.rb_pet_sex_boy, "field 'rb_pet_sex_boy'", RadioButton.class);
    // Cast to the project's CircleImageView, so the view under this id must be that class or a
    // subclass.
    target.iv_pet_head = Utils.findRequiredViewAsType(source, R.id.iv_pet_head, "field 'iv_pet_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ModifyChongWuActivity target = this.target;
    // A second call lands here because the field below was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Nulling every field lets the activity stop holding its views after unbinding; each field
    // assigned in the constructor has a matching line here.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.tv_type = null;
    target.pet_name = null;
    target.pet_birthday = null;
    target.tv_sex = null;
    target.tv_pet_type = null;
    target.tv_pet_birthday = null;
    target.mTvConfirm = null;
    target.ll_pet_type = null;
    target.ll_pet_birthday = null;
    target.ll_tips = null;
    target.et_name = null;
    target.iv_photo_two = null;
    target.iv_dele_two = null;
    target.iv_photo = null;
    target.iv_dele = null;
    target.iv_pet = null;
    target.radioGroup = null;
    target.rb_pet_sex_girl = null;
    target.rb_pet_sex_boy = null;
    target.iv_pet_head = null;
  }
}
