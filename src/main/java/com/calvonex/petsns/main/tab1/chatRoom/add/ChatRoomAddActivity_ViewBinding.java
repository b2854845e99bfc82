/*
 * Binds the activity's five annotated views: it looks each one up by id and assigns it to the
 * matching field, then clears the fields on unbind. The one-argument constructor searches the
 * activity's window decor view. unbind works once and throws IllegalStateException on a second
 * call, because the target reference is already null.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatRoomAddActivity_ViewBinding implements Unbinder {
  private ChatRoomAddActivity target;

  public ChatRoomAddActivity_ViewBinding(ChatRoomAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomAddActivity_ViewBinding(ChatRoomAddActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a wrong type fails at binding time rather than
    // leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);

    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_room_theme = Utils.findRequiredViewAsType(source, R.id.tv_room_theme, "field 'tv_room_theme'", EditText.class);
    target.tv_post_room_num = Utils.findRequiredViewAsType(source, R.id.tv_post_room_num, "field 'tv_post_room_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.rv_type = null;
    target.tv_room_theme = null;
    target.tv_post_room_num = null;
  }
}
