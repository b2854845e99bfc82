/*
 * Adapts a string list to WheelView: getItem builds the row for one position, getEmptyItem gives
 * the blank rows that pad the wheel past either end, and the DataSetObservable holds the observer
 * the wheel registers in setViewAdapter. The list is kept as the reference passed in, not copied.
 */
package com.calvonex.petsns.widget.cityPicker.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of texts in a wheel. Each row is inflated from itemLayout with the text put into
 * the TextView itemTextViewId; with itemLayout 0 a plain centred TextView is used.
 */
public class ArrayWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final List<String> items;
    private final int itemLayout;
    private final int itemTextViewId;
    private final DataSetObservable observable = new DataSetObservable();

    public ArrayWheelAdapter(Context context, List<String> items, int itemLayout, int itemTextViewId) {
        this.context = context;
        this.items = items;
        this.itemLayout = itemLayout;
        this.itemTextViewId = itemTextViewId;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemLayout != 0) {
                // attachToRoot is false because the wheel adds the row itself, with its own row
                // height.
                view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
            } else {
                // Default row when no layout is configured: centred 16sp text.
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view = textView;
            }
        }
        // With id 0 the row itself has to be the TextView; if the id is not found or is not a
        // TextView, the row is returned without text.
        View textView = itemTextViewId != 0 ? view.findViewById(itemTextViewId) : view;
        if (textView instanceof TextView) {
            ((TextView) textView).setText(items.get(position));
        }
        return view;
    }

    @Override
    public int getItemsCount() {
        // WheelView only asks getItem for positions from 0 to this count minus 1.
        return items.size();
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // A bare View with no content; the wheel gives it the row height.
        return convertView != null ? convertView : new View(context);
    }
}
