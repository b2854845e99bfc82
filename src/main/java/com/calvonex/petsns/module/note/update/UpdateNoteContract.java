/*
 * Defines the note-update screen's roles: the presenter adds nothing to BasePresenter, and the
 * view reports errors by int code and supplies a lifecycle-bound ObservableTransformer.
 */
package com.calvonex.petsns.module.note.update;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface UpdateNoteContract {

    abstract class Presenter extends BasePresenter<UpdateNoteContract.View> {

    }

    interface View extends BaseView {
        void getError(int code);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

}
