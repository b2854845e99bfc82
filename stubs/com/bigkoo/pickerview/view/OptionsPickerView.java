// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three wheels of options. setPicker links the second wheel to the first one's choice;
 * setNPicker keeps the wheels independent. A wheel without data is hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private final int initialOption1;

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener selectListener, int initialOption1) {
        super(context, style);
        this.selectListener = selectListener;
        this.initialOption1 = initialOption1;
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        fill(wheel1, options1);
        fill(wheel3, null);
        if (wheel1 != null) {
            wheel1.setCurrentItem(initialOption1);
            wheel1.setOnItemSelectedListener(index -> fill(wheel2, childAt(options2, index)));
            fill(wheel2, childAt(options2, wheel1.getCurrentItem()));
        }
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        fill(wheel1, options1);
        fill(wheel2, options2);
        fill(wheel3, options3);
        if (wheel1 != null) {
            wheel1.setOnItemSelectedListener(null);
            wheel1.setCurrentItem(initialOption1);
        }
    }

    private static <E> List<E> childAt(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) {
            return null;
        }
        return lists.get(index);
    }

    private static void fill(WheelView wheel, List<?> data) {
        if (wheel == null) {
            return;
        }
        if (data == null) {
            wheel.setItems(null);
            wheel.setVisibility(View.GONE);
            return;
        }
        List<String> items = new ArrayList<>(data.size());
        for (Object item : data) {
            items.add(String.valueOf(item));
        }
        wheel.setItems(items);
        wheel.setVisibility(View.VISIBLE);
    }

    private static int indexOf(WheelView wheel) {
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    @Override
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(indexOf(wheel1), indexOf(wheel2), indexOf(wheel3), null);
        }
    }
}
