// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one MapView: where it looks, its markers, info window and user position. Status
 * changes (from animateMapStatus or from dragging the view) are reported to the listener as
 * start, change and finish on the main thread.
 */
public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** reason: 1 when the user drags the map, 3 when the app moves it. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        /** bitmap is null when the map has no size yet. */
        void onSnapshotReady(Bitmap bitmap);
    }

    static final int REASON_GESTURE = 1;
    static final int REASON_APP = 3;

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());

    MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12f);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    final List<MarkerOptions> markers = new ArrayList<>();
    InfoWindow infoWindow;
    private boolean loaded;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mapView.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Called once, when the map view first has a size; not called if that already happened. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    /** null until the map has loaded. */
    public MapStatus getMapStatus() {
        return loaded ? status : null;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // Applies the update in one step with one change report, whereas the real map animates
        // over time and reports many changes.
        main.post(() -> {
            if (statusListener != null) {
                statusListener.onMapStatusChangeStart(status);
                statusListener.onMapStatusChangeStart(status, REASON_APP);
            }
            status = update.applyTo(status);
            mapView.onStatusChanged();
            if (statusListener != null) {
                statusListener.onMapStatusChange(status);
                statusListener.onMapStatusChangeFinish(status);
            }
        });
    }

    /**
     * Returns nothing, so markers cannot be removed one by one, whereas the real addOverlay
     * returns the added Overlay.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
        mapView.invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        mapView.showInfoWindow(window);
    }

    /** Draws the map view as it is now into a bitmap. */
    public void snapshot(SnapshotReadyCallback callback) {
        main.post(() -> {
            Bitmap bitmap = null;
            if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
                mapView.draw(new Canvas(bitmap));
            }
            callback.onSnapshotReady(bitmap);
        });
    }

    void onViewReady() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void onDragStart() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
    }

    void onDrag(LatLng newTarget) {
        status = new MapStatus(newTarget, status.zoom);
        mapView.onStatusChanged();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    void onDragEnd() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    void release() {
        main.removeCallbacksAndMessages(null);
    }
}
