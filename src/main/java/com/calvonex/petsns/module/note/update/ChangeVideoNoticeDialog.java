/*
 * Wraps the shared hint dialog with fixed title, message and button texts for replacing a note's
 * video, and adapts a typed confirm listener onto the base dialog's click listener.
 */
package com.calvonex.petsns.module.note.update;

import android.content.Context;

import com.calvonex.petsns.main.tab5.dialog.HintDialog;

/**
 * Asks before the note's video is replaced. Confirming calls the ensure listener and closes the
 * dialog; cancelling only closes it.
 */
public class ChangeVideoNoticeDialog extends HintDialog {

    public interface OnEnsureListener {
        void onEnsure();
    }

    public ChangeVideoNoticeDialog(Context context) {
        super(context, "更换视频", "更换后将替换当前视频，确定要更换吗？", "确定", "取消");
    }

    public void setOnEnsureListener(OnEnsureListener listener) {
        // A null listener is passed on as null, because building listener::onEnsure from a null
        // reference would throw a NullPointerException right here.
        setClickListener(listener == null ? null : listener::onEnsure);
    }
}
