/*
 * Attaches PersonActivity's view fields to views found by id in a source view and clears them
 * again. The one-argument constructor uses the activity window's decor view as the source, so it
 * can only find views once the activity's content has been set. Every lookup is required: a
 * missing id or a view of the wrong class fails at bind time with the field's name in the message.
 * unbind nulls every field and the stored target, so a second call throws.
 */
package com.calvonex.petsns.main.tab5.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards, which unbind uses to detect a
   * repeated call.
   */
  private PersonActivity target;

  public PersonActivity_ViewBinding(PersonActivity target) {
    // Delegates to the two-argument form, looking every id up from the top of the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into a field of the activity, so those fields must stay
    // non-private and match the classes named here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_birthday_constellation = Utils.findRequiredViewAsType(source, R.id.tv_birthday_constellation, "field 'tv_birthday_constellation'", TextView.class);
    target.tv_god = Utils.findRequiredViewAsType(source, R.id.tv_god, "field 'tv_god'", TextView.class);
    target.tv_career = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tv_career'", TextView.class);
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    // Looked up without a class check, so the field only needs to be a View.
    target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // Reading target into a local and failing on null makes a second unbind an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, then the local copy is used to null the activity's
    // fields.
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added above must be added to
    // this list too.
    target.mToolbar = null;
    target.ll_top = null;
    target.rv_pic = null;
    target.tv_nickname = null;
    target.tv_sex = null;
    target.tv_device = null;
    target.tv_income = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_interest = null;
    target.tv_birthday = null;
    target.tv_birthday_constellation = null;
    target.tv_god = null;
    target.tv_career = null;
    target.tv_hometown = null;
    target.mViewTranslucent = null;
    target.tv_title_text = null;
    target.tv_signature = null;
  }
}
