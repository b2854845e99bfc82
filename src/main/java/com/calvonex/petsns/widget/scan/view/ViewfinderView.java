/*
 * Redraws itself continually to animate a scan frame sized from the view's current width and
 * height. Every onDraw recomputes the square frame, paints the mask and the corner marks, and
 * draws the line at laserTop. It then moves laserTop forward and schedules another redraw of the
 * frame area only. The loop keeps itself going for as long as the view is drawn.
 */
package com.calvonex.petsns.widget.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scan frame over the camera area: a dimmed mask outside a centred square, the square's corners
 * and a line that sweeps down inside it.
 */
public class ViewfinderView extends View {
    /**
     * A delay of 16 ms gives roughly 60 redraws per second.
     */
    private static final long ANIMATION_DELAY = 16L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * The line's y position carries over between draws. It is only reset when it leaves the frame.
     */
    private int laserTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For example, a 1080x1920 view gives side 720, left 180 and top 600, so the frame is
        // 180..900 by 600..1320.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Mask outside the frame
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The top and bottom bands span the full width, and the side bands only cover the frame's
        // height, so no area is painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Corners
        paint.setColor(Color.WHITE);
        // For a 720 px side, each corner arm is 72 px long and max(4, 9) = 9 px thick.
        int corner = side / 10;
        int thick = Math.max(4, side / 80);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // Sweeping line
        if (side <= 0) {
            return;
        }
        // Once the line reaches the bottom edge, or the frame has moved, it starts again from the
        // top.
        if (laserTop < frame.top || laserTop >= frame.bottom - thick) {
            laserTop = frame.top;
        }
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + thick / 2 + 1, paint);
        // With a 720 px side, the step is max(2, 6) = 6 px. The sweep covers about 711 px in
        // roughly 119 frames, which is about 2 seconds.
        laserTop += Math.max(2, side / 120);
        // Only the frame rectangle is invalidated, so the mask and the area outside are not
        // redrawn every frame.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
