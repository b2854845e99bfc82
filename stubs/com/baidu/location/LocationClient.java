// Stand-in for the Baidu location SDK (com.baidu.location), not the SDK itself.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a position fixed by settings; there is no positioning service and no network call.
 * The position comes from the system properties baidu.location.latitude, .longitude, .province,
 * .city, .district and .address, each with a default (the centre of Beijing). Reports arrive on
 * the main thread: one after start() when the option asks for a single fix or a span under
 * 1000 ms, otherwise one every span until stop().
 */
public class LocationClient {
    private static boolean agreePrivacy;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (!option.onceLocation && option.scanSpan >= 1000) {
                main.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    /**
     * The context is ignored and setAgreePrivacy is never checked, whereas the real client throws
     * when privacy was not agreed first.
     */
    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(report);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    private BDLocation currentLocation() {
        double latitude = number("baidu.location.latitude", 39.915119);
        double longitude = number("baidu.location.longitude", 116.403963);
        if (!option.isNeedAddress) {
            // Accuracy is always 30 m and heading 0 in this stub, and coorType is never applied;
            // the real SDK reports measured values.
            return new BDLocation(latitude, longitude, 30f, 0f, null, null, null, null);
        }
        String province = System.getProperty("baidu.location.province", "北京市");
        String city = System.getProperty("baidu.location.city", "北京市");
        String district = System.getProperty("baidu.location.district", "东城区");
        String address = System.getProperty("baidu.location.address", "中国北京市东城区东长安街");
        return new BDLocation(latitude, longitude, 30f, 0f, province, city, district, address);
    }

    private static double number(String key, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
