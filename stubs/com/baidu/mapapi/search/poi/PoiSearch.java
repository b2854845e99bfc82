// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the local place set (see LocalPlaces); results arrive on the main thread.
 */
public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places within the radius that match the keyword, nearest first. */
    public void searchNearby(PoiNearbySearchOption option) {
        // Unlike the Baidu SDK, which sends the query to its online place search, this only
        // filters the fixed LocalPlaces.PLACES list by straight-line distance and keyword. A null
        // location skips the filter, so the listener gets a not-found result.
        List<LocalPlaces.Place> found = new ArrayList<>();
        if (option.location != null) {
            for (LocalPlaces.Place place : LocalPlaces.PLACES) {
                double d = distanceTo(place, option);
                if (d <= option.radius && LocalPlaces.matches(place, option.keyword)) {
                    found.add(place);
                }
            }
            found.sort((a, b) -> Double.compare(distanceTo(a, option), distanceTo(b, option)));
        }
        deliver(LocalPlaces.page(toPoiInfos(found), option.pageNum, option.pageCapacity));
    }

    private static double distanceTo(LocalPlaces.Place place, PoiNearbySearchOption option) {
        return LocalPlaces.distance(place.latitude, place.longitude, option.location.latitude, option.location.longitude);
    }

    /** Places matching the keyword in the city (first), and elsewhere unless cityLimit. */
    public void searchInCity(PoiCitySearchOption option) {
        List<LocalPlaces.Place> inCity = new ArrayList<>();
        List<LocalPlaces.Place> elsewhere = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (!keyword.isEmpty()) {
            for (LocalPlaces.Place place : LocalPlaces.PLACES) {
                if (!LocalPlaces.matches(place, keyword)) {
                    continue;
                }
                if (LocalPlaces.sameCity(place.city, option.city)) {
                    inCity.add(place);
                } else if (!option.cityLimit) {
                    elsewhere.add(place);
                }
            }
        }
        inCity.addAll(elsewhere);
        deliver(LocalPlaces.page(toPoiInfos(inCity), option.pageNum, option.pageCapacity));
    }

    private static List<PoiInfo> toPoiInfos(List<LocalPlaces.Place> places) {
        List<PoiInfo> infos = new ArrayList<>();
        for (LocalPlaces.Place place : places) {
            infos.add(place.toPoiInfo());
        }
        return infos;
    }

    private void deliver(List<PoiInfo> pois) {
        main.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(new PoiResult(pois));
            }
        });
    }

    /** Drops the listener; results still pending are not delivered. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
