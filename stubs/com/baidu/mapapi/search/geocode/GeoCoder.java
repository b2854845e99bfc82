// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

/**
 * Names a point from the local place set (see LocalPlaces): the address of the nearest place
 * within the option's radius, or RESULT_NOT_FOUND. Results arrive on the main thread.
 */
public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once from LocalPlaces and only posts the callback, whereas the SDK's GeoCoder
     * sends the request to Baidu's online geocoding service.
     */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        LocalPlaces.Place nearest = null;
        double best = Double.MAX_VALUE;
        if (option.location != null) {
            for (LocalPlaces.Place place : LocalPlaces.PLACES) {
                double d = LocalPlaces.distance(place.latitude, place.longitude,
                        option.location.latitude, option.location.longitude);
                if (d <= option.radius && d < best) {
                    best = d;
                    nearest = place;
                }
            }
        }
        ReverseGeoCodeResult result;
        if (nearest == null) {
            result = new ReverseGeoCodeResult(null, null);
        } else {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest.province;
            detail.city = nearest.city;
            detail.district = nearest.area;
            result = new ReverseGeoCodeResult(nearest.address, detail);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    /** Drops the listener; a result still pending is not delivered. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
