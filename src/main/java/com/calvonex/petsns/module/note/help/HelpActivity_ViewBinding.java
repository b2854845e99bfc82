/*
 * Links the help list screen's views to fields of a HelpActivity and clears them again. A
 * constructor looks up each view id under a root view and stores the typed result in the matching
 * field. unbind later sets the same fields back to null. The binding object keeps a reference to
 * the activity until unbind, and unbind can run only once.
 */
package com.calvonex.petsns.module.note.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Each lookup searches the source tree for the id and casts the view to the given class. A
    // missing view or a wrong type fails right here, with the quoted field name in the message,
    // rather than leaving a null field.
    target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
    target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.help_spinner_ly_1 = Utils.findRequiredViewAsType(source, R.id.help_spinner_ly_1, "field 'help_spinner_ly_1'", LinearLayout.class);
    target.help_spinner_icon_1 = Utils.findRequiredViewAsType(source, R.id.help_spinner_icon_1, "field 'help_spinner_icon_1'", ImageView.class);
    target.help_spinner_1 = Utils.findRequiredViewAsType(source, R.id.help_spinner_1, "field 'help_spinner_1'", TextView.class);
    target.help_spinner_ly_2 = Utils.findRequiredViewAsType(source, R.id.help_spinner_ly_2, "field 'help_spinner_ly_2'", LinearLayout.class);
    target.help_spinner_icon_2 = Utils.findRequiredViewAsType(source, R.id.help_spinner_icon_2, "field 'help_spinner_icon_2'", ImageView.class);
    target.help_spinner_2 = Utils.findRequiredViewAsType(source, R.id.help_spinner_2, "field 'help_spinner_2'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws instead of doing nothing, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference and nulling each view field lets the activity and its views
    // be garbage-collected after unbind; any field added to the constructor must also be cleared
    // below.
    this.target = null;

    target.mLayTitle = null;
    target.iv_back = null;
    target.iv_more = null;
    target.ll_no_data = null;
    target.tv_no_data_text = null;
    target.iv_no_data_pic = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.help_spinner_ly_1 = null;
    target.help_spinner_icon_1 = null;
    target.help_spinner_1 = null;
    target.help_spinner_ly_2 = null;
    target.help_spinner_icon_2 = null;
    target.help_spinner_2 = null;
  }
}
