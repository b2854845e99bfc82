/*
 * Generic model class that declares no members beyond BaseModel.
 */
package com.calvonex.petsns.module.note.update;

import com.calvonex.petsns.base.BaseModel;

public class UpdateNoteModel<T> extends BaseModel {
}
