/*
 * Extends BaseModel and adds only a private log tag constant.
 */
package com.calvonex.petsns.module.note.add;

import com.calvonex.petsns.base.BaseModel;

public class AddNoteModel<T> extends BaseModel {


    private static final String TAG = "AddNoteModel";
}
