/*
 * A ScrollView with no behaviour of its own; the three constructors pass straight to ScrollView so
 * it can be built in code or inflated from XML, with or without a default style attribute.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the profile editing screen, which scrolls it to a section with scrollTo.
 */
public class TouchScrollView extends ScrollView {

    public TouchScrollView(Context context) {
        super(context);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
