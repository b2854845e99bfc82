/*
 * Immutable settings made through Builder, whose defaults are the three-wheel type and 0 for both
 * the item layout and the TextView id. build copies the builder's current values, so later builder
 * calls do not change a config that is already built.
 */
package com.calvonex.petsns.widget.cityPicker.utils;

import android.content.Context;

/**
 * How the city picker shows its wheels: which levels, and the layout of one wheel item with the
 * id of its TextView. A layout of 0 means a plain TextView.
 */
public class CityConfig {

    public enum WheelType {
        /** Province, city and district wheels. */
        PRO_CITY_DIS
    }

    private final WheelType wheelType;
    /**
     * Layout resource for one row; 0 makes the adapter build a centred TextView in code.
     */
    private final int customItemLayout;
    /**
     * 0 makes the adapter treat the whole row view as the text view.
     */
    private final int customItemTextViewId;

    private CityConfig(Builder builder) {
        wheelType = builder.wheelType;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private int customItemLayout;
        private int customItemTextViewId;

        public Builder(Context context) {
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        /**
         * Must name a TextView inside the custom layout, or rows are shown without text.
         */
        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
