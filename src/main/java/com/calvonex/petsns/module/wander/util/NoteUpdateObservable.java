/*
 * A single Observable for the whole process that tells its observers a note list has changed and
 * passes them a status string; it is created once through double-checked locking on a volatile
 * field.
 */
package com.calvonex.petsns.module.wander.util;

import java.util.Observable;

public class NoteUpdateObservable extends Observable {

    private static volatile NoteUpdateObservable mInstance = null;

    public static NoteUpdateObservable newInstance() {
        if (mInstance == null){
            synchronized (NoteUpdateObservable.class){
                if (mInstance == null){
                    mInstance = new NoteUpdateObservable();
                }
            }
        }
        return mInstance;
    }


    public void updateList(String status) {
        // notifyObservers does nothing unless setChanged has been called first.
        setChanged();
        notifyObservers(status);
    }
}
