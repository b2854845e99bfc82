/*
 * Finds the activity's toolbar, title view and RecyclerView by id and stores them in its fields,
 * then nulls them again in unbind. The one-argument constructor searches the window's decor view,
 * and findRequiredViewAsType fails if a view is missing or has the wrong type. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.calvonex.petsns.main.tab1.chatRoom.exit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatRoomExitActivity_ViewBinding implements Unbinder {
    private ChatRoomExitActivity target;

    public ChatRoomExitActivity_ViewBinding(ChatRoomExitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatRoomExitActivity_ViewBinding(ChatRoomExitActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatRoomExitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
    }
}
