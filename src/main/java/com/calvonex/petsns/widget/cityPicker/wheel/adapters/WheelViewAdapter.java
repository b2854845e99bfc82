package com.calvonex.petsns.widget.cityPicker.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a wheel by position. Positions run from 0 to getItemsCount() - 1.
 * getEmptyItem fills the slots before the first item and after the last. Observers registered here
 * are told when the data changes, so the wheel can rebuild.
 */
public interface WheelViewAdapter {
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the adapter changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Get a View that displays the data at the specified position in the data set. You can either create a View manually or inflate it from an XML layout file.
     * @param position the position of the item within the adapter.
     * @param convertView the old view to reuse, if possible.
     * @param parent the parent that this view will eventually be attached to
     * @return a View corresponding to the data at the specified position.
     */
    View getItem(int position, View convertView, ViewGroup parent);

    /**
     * How many items are in the data set represented by this Adapter.
     * @return Count of items.
     */
    int getItemsCount();

    /**
     * Get a View that displays an empty wheel view item placed before the first or after the last wheel view item.
     * @param convertView the old view to reuse, if possible.
     * @param parent the parent that this view will eventually be attached to
     * @return An empty view.
     */
    View getEmptyItem(View convertView, ViewGroup parent);
}
