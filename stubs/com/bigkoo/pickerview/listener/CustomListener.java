// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout so the caller can wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
