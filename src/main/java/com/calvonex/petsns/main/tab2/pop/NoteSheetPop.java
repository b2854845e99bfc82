/*
 * Shows a two-item action sheet through ActionSheetPop and maps each choice to the EDIT or DELETE
 * code handed to the caller's listener, while cancelling goes to cancelListener.
 */
package com.calvonex.petsns.main.tab2.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Bottom sheet for a pet card: edit (100) or delete (200), and cancel.
 */
public class NoteSheetPop {
    private static final int EDIT = 100;
    private static final int DELETE = 200;

    public interface OnActionSheetSelected {
        void onClick(int which);
    }

    public static Dialog showSheet(Context context, OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        // Labels and codes pair up by index, so "编辑" yields EDIT and "删除" yields DELETE; a null
        // listener is passed on as null.
        return ActionSheetPop.showItems(context, new String[]{"编辑", "删除"}, new int[]{EDIT, DELETE},
                actionSheetSelected == null ? null : actionSheetSelected::onClick, cancelListener);
    }
}
