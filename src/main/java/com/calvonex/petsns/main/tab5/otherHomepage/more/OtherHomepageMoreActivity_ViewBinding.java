/*
 * Connects the bound fields of OtherHomepageMoreActivity to their layout views by id and clears
 * them again. Each field must exist in the layout with the declared type, and unbind may run only
 * once.
 */
package com.calvonex.petsns.main.tab5.otherHomepage.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class OtherHomepageMoreActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private OtherHomepageMoreActivity target;

  public OtherHomepageMoreActivity_ViewBinding(OtherHomepageMoreActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each annotated field from source; a missing id or a wrong view type fails here, naming
   * the field in the message.
   */
  public OtherHomepageMoreActivity_ViewBinding(OtherHomepageMoreActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_un_square = Utils.findRequiredViewAsType(source, R.id.iv_un_square, "field 'iv_un_square'", ImageView.class);
    target.iv_un_chat = Utils.findRequiredViewAsType(source, R.id.iv_un_chat, "field 'iv_un_chat'", ImageView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_set_remarks = Utils.findRequiredViewAsType(source, R.id.tv_set_remarks, "field 'tv_set_remarks'", TextView.class);
    target.ll_stealth = Utils.findRequiredViewAsType(source, R.id.ll_stealth, "field 'll_stealth'", LinearLayout.class);
    target.ll_room_notice = Utils.findRequiredViewAsType(source, R.id.ll_room_notice, "field 'll_room_notice'", LinearLayout.class);
    target.tv_un_square = Utils.findRequiredViewAsType(source, R.id.tv_un_square, "field 'tv_un_square'", TextView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_fh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tv_fh'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherHomepageMoreActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_un_square = null;
    target.iv_un_chat = null;
    target.tv_follow = null;
    target.tv_fans = null;
    target.tv_set_remarks = null;
    target.ll_stealth = null;
    target.ll_room_notice = null;
    target.tv_un_square = null;
    target.tv_recommend = null;
    target.tv_fh = null;
    target.tv_jf = null;
  }
}
