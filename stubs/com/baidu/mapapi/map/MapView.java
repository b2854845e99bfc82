// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * There is no map service here: the view shows a plain grid as a placeholder, with the centre's
 * coordinates, the markers, the user's position and the info window placed by a Web Mercator
 * projection of the map status. Dragging moves the centre.
 */
public class MapView extends FrameLayout {
    private static final int TILE = 256;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private View infoView;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEDEBE6);
        gridPaint.setColor(0xFFD9D6CF);
        gridPaint.setStrokeWidth(1f);
        textPaint.setColor(0xFF8A8780);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        dotPaint.setColor(0xFF3385FF);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty in this stub; the SDK's MapView uses onResume and onPause to resume and pause its map
     * rendering with the host's lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.release();
        removeAllViews();
        infoView = null;
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * TILE * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double scale = TILE * Math.pow(2, zoom);
        double longitude = x / scale * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /** Screen position of a point for the current status, as {x, y}. */
    private float[] toScreen(LatLng point) {
        MapStatus status = map.status;
        double cx = worldX(status.target.longitude, status.zoom);
        double cy = worldY(status.target.latitude, status.zoom);
        return new float[]{
                (float) (worldX(point.longitude, status.zoom) - cx + getWidth() / 2.0),
                (float) (worldY(point.latitude, status.zoom) - cy + getHeight() / 2.0)};
    }

    void onStatusChanged() {
        invalidate();
        requestLayout();
    }

    void showInfoWindow(InfoWindow window) {
        if (infoView != null) {
            removeView(infoView);
        }
        infoView = window.view;
        if (infoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) infoView.getParent()).removeView(infoView);
        }
        addView(infoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            post(map::onViewReady);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoView != null && map.infoWindow != null) {
            float[] p = toScreen(map.infoWindow.position);
            int w = infoView.getMeasuredWidth();
            int h = infoView.getMeasuredHeight();
            int l = (int) (p[0] - w / 2f);
            int t = (int) (p[1] - h + map.infoWindow.yOffset);
            infoView.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = map.status;
        double cx = worldX(status.target.longitude, status.zoom);
        double cy = worldY(status.target.latitude, status.zoom);
        float step = 64 * getResources().getDisplayMetrics().density;
        float startX = (float) (-((cx - getWidth() / 2.0) % step));
        float startY = (float) (-((cy - getHeight() / 2.0) % step));
        for (float x = startX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = startY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }

        for (MarkerOptions marker : map.markers) {
            if (marker.position == null) {
                continue;
            }
            float[] p = toScreen(marker.position);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() * marker.anchorX, p[1] - icon.getHeight() * marker.anchorY, null);
            } else {
                canvas.drawCircle(p[0], p[1], 6 * getResources().getDisplayMetrics().density, dotPaint);
            }
        }

        if (map.myLocationEnabled && map.myLocationData != null) {
            float[] p = toScreen(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            MyLocationConfiguration config = map.myLocationConfiguration;
            Bitmap icon = config == null || config.customMarker == null ? null : config.customMarker.getBitmap(getContext());
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, null);
            } else {
                canvas.drawCircle(p[0], p[1], 7 * getResources().getDisplayMetrics().density, dotPaint);
            }
        }

        String caption = String.format(java.util.Locale.US, "%.6f, %.6f", status.target.latitude, status.target.longitude);
        canvas.drawText(caption, 8 * getResources().getDisplayMetrics().density,
                getHeight() - 8 * getResources().getDisplayMetrics().density, textPaint);
    }

    /**
     * Only one-finger dragging is handled here; the SDK's MapView also zooms by pinch and double
     * tap, which this stub ignores.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    map.onDragStart();
                }
                if (dragging) {
                    MapStatus status = map.status;
                    double cx = worldX(status.target.longitude, status.zoom) - (event.getX() - lastX);
                    double cy = worldY(status.target.latitude, status.zoom) - (event.getY() - lastY);
                    map.onDrag(fromWorld(cx, cy, status.zoom));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.onDragEnd();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
