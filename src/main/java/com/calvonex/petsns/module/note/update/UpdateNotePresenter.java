/*
 * Presenter that only keeps the given Context and a new UpdateNoteModel; it adds no methods to the
 * contract's Presenter.
 */
package com.calvonex.petsns.module.note.update;

import android.content.Context;

public class UpdateNotePresenter extends UpdateNoteContract.Presenter {
    private UpdateNoteModel model = new UpdateNoteModel();
    private Context context;

    public UpdateNotePresenter(Context context) {
        this.context = context;
    }
}
