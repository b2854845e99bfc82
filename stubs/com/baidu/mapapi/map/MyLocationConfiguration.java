// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.map;

/**
 * How the user's position is drawn: with a custom marker or the default dot.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;
    /**
     * This stub's MapView draws only customMarker; the arrow, direction, rotation and animation
     * settings are stored but unused, unlike the SDK, which applies them.
     */
    final BitmapDescriptor arrow;
    final boolean markerRotation;
    final boolean animation;

    MyLocationConfiguration(Builder builder) {
        locationMode = builder.locationMode;
        enableDirection = builder.enableDirection;
        customMarker = builder.customMarker;
        arrow = builder.arrow;
        markerRotation = builder.markerRotation;
        animation = builder.animation;
    }

    public static class Builder {
        private final LocationMode locationMode;
        private final boolean enableDirection;
        private BitmapDescriptor customMarker;
        private BitmapDescriptor arrow;
        private boolean markerRotation = true;
        private boolean animation = true;

        public Builder(LocationMode locationMode, boolean enableDirection) {
            this.locationMode = locationMode;
            this.enableDirection = enableDirection;
        }

        public Builder setArrow(BitmapDescriptor arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder setCustomMarker(BitmapDescriptor customMarker) {
            this.customMarker = customMarker;
            return this;
        }

        public Builder setMarkerRotation(boolean markerRotation) {
            this.markerRotation = markerRotation;
            return this;
        }

        public Builder setAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(this);
        }
    }
}
