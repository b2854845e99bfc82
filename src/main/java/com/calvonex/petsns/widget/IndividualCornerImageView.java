/*
 * Draws the image content on an offscreen layer and erases everything outside a rectangle with a
 * separate radius for each corner. The radii are read from XML once into the array that
 * Path.addRoundRect expects. adjustHeight stores a height-to-width ratio and asks for a new
 * layout; onMeasure then replaces the measured height with one derived from the measured width.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvonex.petsns.R;

/**
 * An image view with rounded corners, each corner with its own radius (styleable
 * IndividualCornerImageView: cornerRadius for all four, cornerRadiusTopLeft and the others to set
 * one). adjustHeight makes its height follow a picture's aspect ratio. Without a scaleType in the
 * layout it center-crops.
 */
public class IndividualCornerImageView extends AppCompatImageView {

    /**
     * Namespace of the framework's layout attributes, used only to see whether a scaleType is set
     * in XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Eight values, x and y radius per corner, clockwise from top-left as Path.addRoundRect reads
     * them; each corner uses the same value for both axes.
     */
    private final float[] radii = new float[8];
    /** Height divided by width of the picture to show, 0 when not set. */
    private float aspectRatio;

    public IndividualCornerImageView(Context context) {
        this(context, null);
    }

    public IndividualCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndividualCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float topLeft = 0;
        float topRight = 0;
        float bottomRight = 0;
        float bottomLeft = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndividualCornerImageView, defStyleAttr, 0);
            // The shared radius is only a fallback: cornerRadius 8dp with cornerRadiusTopLeft 0
            // gives a square top-left corner and 8dp on the other three.
            float all = a.getDimension(R.styleable.IndividualCornerImageView_cornerRadius, 0);
            topLeft = a.getDimension(R.styleable.IndividualCornerImageView_cornerRadiusTopLeft, all);
            topRight = a.getDimension(R.styleable.IndividualCornerImageView_cornerRadiusTopRight, all);
            bottomRight = a.getDimension(R.styleable.IndividualCornerImageView_cornerRadiusBottomRight, all);
            bottomLeft = a.getDimension(R.styleable.IndividualCornerImageView_cornerRadiusBottomLeft, all);
            a.recycle();
        }
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        // Only a scaleType written in the layout is kept; other cases switch to center-crop so the
        // picture fills the rounded shape.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        // DST_OUT erases the layer wherever the mask path is drawn.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Sizes the view for a picture of imageWidth x imageHeight: the height becomes the measured
     * width times imageHeight / imageWidth. Non-positive sizes go back to normal measuring.
     */
    public void adjustHeight(int imageWidth, int imageHeight) {
        // A 1080 x 1920 picture gives a ratio of about 1.778. A zero or negative side gives 0,
        // which turns the override in onMeasure off.
        float ratio = imageWidth > 0 && imageHeight > 0 ? (float) imageHeight / imageWidth : 0;
        // Layout is only requested when the ratio changes, so calling this again for the same
        // picture, as a bound list item might, costs nothing.
        if (ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first so the width is known; the height it chooses is then
        // replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // Width 360 with ratio 1.778 gives height 640. The height measure spec is not
            // consulted, so a fixed height in the layout is overridden.
            setMeasuredDimension(width, Math.round(width * aspectRatio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view with no size has nothing to draw, and this also avoids opening an empty layer.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Draw the picture on a layer, then clear everything outside the rounded rectangle.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // The mask covers the whole view, padding included, so the corners sit at the view's edges
        // and not at the padded content.
        rect.set(0, 0, getWidth(), getHeight());
        maskPath.reset();
        maskPath.addRoundRect(rect, radii, Path.Direction.CW);
        // An inverse fill covers everything outside the rounded rectangle, which is the part the
        // mask paint erases.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(save);
    }
}
