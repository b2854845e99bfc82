/*
 * Binds the nine views of the chat-room feedback screen to fields of the activity, and releases
 * them again. The two-argument constructor looks up each view by id inside a source view and
 * assigns it to the field of the same name on the target. unbind() releases the target reference
 * and then nulls every field, and it may succeed only once per binding.
 */
package com.calvonex.petsns.main.tab1.chatRoom.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatRoomFeedbackActivity_ViewBinding implements Unbinder {
  private ChatRoomFeedbackActivity target;

  @UiThread
  public ChatRoomFeedbackActivity_ViewBinding(ChatRoomFeedbackActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched across the full screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomFeedbackActivity_ViewBinding(ChatRoomFeedbackActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class. The quoted field description is passed in
    // so that the error raised on a failed lookup names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.et_contents = Utils.findRequiredViewAsType(source, R.id.et_contents, "field 'et_contents'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFeedbackActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields read null until a new binding is made.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_contents = null;
    target.tv_num = null;
    target.tv_submit = null;
    target.ll_bottom = null;
    target.rv_pic = null;
    target.et_phone = null;
    target.rv_type = null;
  }
}
