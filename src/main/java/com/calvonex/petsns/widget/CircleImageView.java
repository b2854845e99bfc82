/*
 * Draws the usual image content on an offscreen layer, then cuts away everything outside the
 * largest circle that fits inside the padding, and finally strokes an optional ring on top. The
 * border color and width come from XML once, in the constructor. The paints and path are created
 * once and reused on every draw.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvonex.petsns.R;

/**
 * An image view that shows its picture in a circle, with an optional ring around it (styleable
 * CircularImage: border_color, border_width). Without a scaleType in the layout it center-crops.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Namespace of the framework's own layout attributes, used only to check whether the layout
     * sets a scaleType.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views created from code have no attribute set and keep the white, zero-width defaults,
        // so no ring is drawn for them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImage, defStyleAttr, 0);
            borderColor = a.getColor(R.styleable.CircularImage_border_color, borderColor);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircularImage_border_width, borderWidth);
            a.recycle();
        }
        // Only a scaleType written in the layout is kept; every other case is switched to
        // center-crop so the picture fills the circle.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        // DST_OUT erases the layer wherever the mask paint draws, leaving the rest of the picture
        // as it is.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The circle is centered in the padded area with the shorter side as its diameter: a 100 x
        // 80 view with no padding gets center (50, 40) and radius 40.
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;

        // Draw the picture on a layer, then clear everything outside the circle.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // The image is drawn onto the layer opened above, so the mask below erases only the image
        // and not what lies behind the view.
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // An inverse fill covers everything outside the circle, which is exactly the part to
        // erase.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(save);

        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centered on its path, so the circle is pulled in by half the width to
            // keep the ring inside the picture: radius 40 and width 4 draw at 38, covering 36 to
            // 40. It is drawn after the layer is restored, so the mask does not cut it.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
