/*
 * Connects ChatRoomDetailsActivity's view fields to views in its layout and later disconnects
 * them. The constructor looks each field up by ID under the given root view, and unbind() nulls
 * the same five fields so the activity stops holding those views.
 */
package com.calvonex.petsns.main.tab1.chatRoom.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatRoomDetailsActivity_ViewBinding implements Unbinder {
    private ChatRoomDetailsActivity target;

    @UiThread
    public ChatRoomDetailsActivity_ViewBinding(ChatRoomDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomDetailsActivity_ViewBinding(ChatRoomDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message if the ID is missing or
        // the view has another class.
        target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RecyclerView.class);
        target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
        // mViewTranslucent is bound as a plain View, so no type check applies to it.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomDetailsActivity target = this.target;
        // A second unbind() call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayTitle = null;
        target.tv_follow = null;
        target.rv_head = null;
        target.rv_user = null;
        target.mViewTranslucent = null;
    }
}
