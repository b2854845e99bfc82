/*
 * Base for these view models. Errors go out through a read-only LiveData, and clearing the view
 * model calls each subclass's cancel hook.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    protected final MutableLiveData<String> _error = new MutableLiveData<>();
    public LiveData<String> getError() {
        return _error;
    }

    protected void showError(String err) {
        // setValue must run on the main thread; subclasses call this from main-thread observers.
        _error.setValue(err);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancel();
    }

    protected abstract void cancel();
}
