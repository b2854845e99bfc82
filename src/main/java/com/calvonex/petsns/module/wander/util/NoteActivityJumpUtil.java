/*
 * Starts AddNoteActivity with the given note type in the "type" extra; the Intent adds no flags,
 * so the context is normally an Activity.
 */
package com.calvonex.petsns.module.wander.util;

import android.content.Context;
import android.content.Intent;

import com.calvonex.petsns.module.note.add.AddNoteActivity;

public class NoteActivityJumpUtil {

    public static void goAddNoteActivity(Context context,String noteType){
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("type", noteType);
        context.startActivity(intent);
    }

}
