/*
 * Shows a bitmap behind a fixed, centered crop frame of a chosen aspect ratio, lets the user pan
 * the image with one finger and pinch-zoom it, and returns the part of the source bitmap under the
 * frame. A single Matrix maps bitmap coordinates to view coordinates. setBitmap and onSizeChanged
 * rebuild it to fit and center the image, touch and scale callbacks post translations and scales
 * onto it, and checkImageBounds snaps the image back after a gesture ends. getCroppedBitmap
 * inverts that matrix to carry the frame's corners back into bitmap pixels. The crop rectangle
 * depends only on the view size and the ratio, so it is recomputed whenever either changes.
 */
package com.pet.video_cover.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ImageCropperView extends View {


    private Bitmap mSourceBitmap;
    /**
     * Maps bitmap pixels to view pixels; pans and zooms are posted onto it, so each new step is
     * applied in view space on top of the earlier ones.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Scratch matrix refilled from mMatrix on each crop call.
     */
    private Matrix mInverseMatrix = new Matrix(); // 用于坐标转换

    /**
     * Holds one of the RATIO_* constants; setCropRatio refuses any other value.
     */
    private int mCropRatio = RATIO_4_3; // 默认比例
    private RectF mCropRect = new RectF(); // 裁剪框的位置和大小

    //手势
    private float[] mLastTouchPoints = new float[4]; // 上一次触摸点的坐标
    /**
     * -1 means no pointer is being tracked for panning.
     */
    private int mActivePointerId = -1;
    private boolean mIsDragging = false;
    /**
     * Running product of the initial fit scale and every pinch factor, compared with mMinScale; it
     * is kept separately and not read back from the matrix.
     */
    private float mScaleFactor = 1.0f;
    /**
     * Set by resetMatrix to the fit scale, so checkImageBounds will not let the image stay smaller
     * than the size at which it first fit the view.
     */
    private float mMinScale = 1.0f;
    private float mMaxScale = 3.0f;
    private ScaleGestureDetector mScaleDetector;


    // 画笔
    private Paint mBackgroundPaint = new Paint();   // 半透明遮罩绘制
    private Paint mCropFramePaint = new Paint();    // 裁剪框绘制
    private Paint mGuidelinesPaint = new Paint();   // 辅助线绘制


    public ImageCropperView(Context context) {
        super(context);
        init();
    }

    public ImageCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called from every constructor, so the detector and paints exist before any touch or draw.
     */
    private void init() {
        // 初始化手势检测器
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        // 初始化画笔
        mBackgroundPaint.setColor(Color.parseColor("#80000000"));
        mBackgroundPaint.setStyle(Paint.Style.FILL);

        mCropFramePaint.setColor(Color.WHITE);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setStrokeWidth(2f);
        mCropFramePaint.setAntiAlias(true);

        mGuidelinesPaint.setColor(Color.parseColor("#AAFFFFFF"));
        mGuidelinesPaint.setStyle(Paint.Style.STROKE);
        mGuidelinesPaint.setStrokeWidth(1f);
        mGuidelinesPaint.setAntiAlias(true);
    }

    /**
     * 设置要裁剪的图片
     */
    public void setBitmap(Bitmap bitmap) {
        mSourceBitmap = bitmap;
        resetMatrix();
        invalidate();
    }

    /**
     * 设置裁剪比例（使用预定义常量）
     */
    public void setCropRatio(int ratio) {
        // Unknown values are dropped silently, leaving the previous ratio and frame in place.
        if (ratio == RATIO_4_3 || ratio == RATIO_9_16 || ratio == RATIO_3_4 || ratio == RATIO_16_9) {
            mCropRatio = ratio;
            calculateCropRect();
            // A new frame may no longer be covered by the image, so the image position is
            // corrected at once.
            checkImageBounds();
            invalidate();
        }
    }

    public int getCropRatio() {
        return mCropRatio;
    }

    /**
     * 裁剪图片：从原图裁剪框对应区域返回Bitmap
     */
    public Bitmap getCroppedBitmap() {
        // Returns null when no bitmap has been set.
        if (mSourceBitmap == null) return null;

        // 1. 将裁剪矩形转换到图片坐标系
        float[] points = new float[]{
                mCropRect.left, mCropRect.top, // 左上角
                mCropRect.right, mCropRect.bottom // 右下角
        };

        // 计算逆矩阵用于坐标转换
        mInverseMatrix.reset();
        // Only the top-left and bottom-right corners are mapped, because the matrix only ever
        // receives scales and translations, never a rotation, so the frame stays axis-aligned in
        // bitmap space.
        mMatrix.invert(mInverseMatrix);
        mInverseMatrix.mapPoints(points);

        // 2. 计算裁剪区域边界（四舍五入并限制在图片范围内）
        int left = Math.round(points[0]);
        int top = Math.round(points[1]);
        int right = Math.round(points[2]);
        int bottom = Math.round(points[3]);

        // 确保不越界
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(mSourceBitmap.getWidth(), right);
        bottom = Math.min(mSourceBitmap.getHeight(), bottom);

        // 3. 计算宽高
        int width = right - left;
        int height = bottom - top;

        // 4. 验证有效性
        if (width <= 0 || height <= 0) return mSourceBitmap;

        // 5. 创建裁剪后的Bitmap
        return Bitmap.createBitmap(mSourceBitmap, left, top, width, height);
    }

    /**
     * 重置矩阵并初始化裁剪矩形
     */
    private void resetMatrix() {
        mMatrix.reset();
        // Any user pan or zoom is discarded here.
        mScaleFactor = 1f;

        if (mSourceBitmap != null) {
            // 初始缩放为适应视图大小
            float scaleX = (float) getWidth() / mSourceBitmap.getWidth();
            float scaleY = (float) getHeight() / mSourceBitmap.getHeight();
            float initialScale = Math.min(scaleX, scaleY);
            mScaleFactor = initialScale;
            mMinScale = initialScale;
            mMatrix.postScale(initialScale, initialScale);

            // 居中显示
            float dx = (getWidth() - mSourceBitmap.getWidth() * mScaleFactor) / 2f;
            float dy = (getHeight() - mSourceBitmap.getHeight() * mScaleFactor) / 2f;
            mMatrix.postTranslate(dx, dy);
        }

        // The frame is recomputed here as well, because this runs on every size change.
        calculateCropRect();
    }

    /**
     * 根据当前比例重新计算裁剪矩形
     */
    private void calculateCropRect() {
        int width = getWidth();
        int height = getHeight();

        // Before layout the view has no size, so the frame is left unchanged; onSizeChanged calls
        // back in once a size exists.
        if (width == 0 || height == 0) return;

        float ratioWidth, ratioHeight;

        // 根据比例常量设置实际宽高
        switch (mCropRatio) {
            case RATIO_4_3:  // 4:3
                ratioWidth = 4f;
                ratioHeight = 3f;
                break;
            case RATIO_9_16: // 9:16
                ratioWidth = 9f;
                ratioHeight = 16f;
                break;
            case RATIO_3_4:  // 3:4
                ratioWidth = 3f;
                ratioHeight = 4f;
                break;
            case RATIO_16_9: // 16:9
                ratioWidth = 16f;
                ratioHeight = 9f;
                break;
            default:
                return; // 无效比例不处理
        }

        float targetRatio = ratioWidth / ratioHeight;
        float viewRatio = (float) width / height;

        float cropWidth, cropHeight;

        // The side that limits the frame is chosen by comparing ratios. Example: 16:9 (about 1.78)
        // in a 1080x1920 view (0.5625) takes the width branch, giving cropWidth 1078, cropHeight
        // 606.375, left 1 and top 656.8125.
        if (targetRatio > viewRatio) {
            // 宽度受限，按宽度计算
            cropWidth = width - 2;
            cropHeight = cropWidth / targetRatio;
        } else {
            // 高度受限，按高度计算
            cropHeight = height - 2;
            cropWidth = cropHeight * targetRatio;
        }

        // 居中放置
        float left = (width - cropWidth) / 2f;
        float top = (height - cropHeight) / 2f;

        mCropRect.set(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes both the fit scale and the frame, so both are rebuilt.
        resetMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mSourceBitmap == null) return;

        // 1. 绘制原图
        canvas.drawBitmap(mSourceBitmap, mMatrix, null);

        // 2. 绘制半透明遮罩层
        drawOverlay(canvas);

        // 3. 绘制裁剪框
        canvas.drawRect(mCropRect, mCropFramePaint);
    }

    /**
     * 绘制半透明遮罩层
     */
    private void drawOverlay(Canvas canvas) {
        // The outer rectangle is added clockwise and the crop rectangle counter-clockwise; under
        // the default winding fill rule the opposite directions leave the crop area as a hole, so
        // only its surroundings are darkened.
        Path path = new Path();
        // 外部矩形
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // 裁剪区域（逆向）
        path.addRect(mCropRect, Path.Direction.CCW);

        canvas.drawPath(path, mBackgroundPaint);
    }

    /**
     * 绘制辅助线
     */
    private void drawGuidelines(Canvas canvas) {
        // 水平线
        canvas.drawLine(mCropRect.left, mCropRect.centerY(), mCropRect.right, mCropRect.centerY(), mGuidelinesPaint);
        // 垂直线
        canvas.drawLine(mCropRect.centerX(), mCropRect.top, mCropRect.centerX(), mCropRect.bottom, mGuidelinesPaint);
    }

    /**
     * 触摸事件处理：支持拖拽和缩放
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 缩放手势处理
        if (event.getPointerCount() > 1) {
            // The detector is fed only while two or more pointers are down; the panning code below
            // still runs, so during a pinch the image also follows the tracked finger.
            mScaleDetector.onTouchEvent(event);
        }

        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸点
                final int downIndex = event.getActionIndex();
                final float x = event.getX(downIndex);
                final float y = event.getY(downIndex);
                mLastTouchPoints[0] = x;
                mLastTouchPoints[1] = y;
                mActivePointerId = event.getPointerId(downIndex);
                mIsDragging = true;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mIsDragging && mActivePointerId != -1) {
                    final int moveIndex = event.findPointerIndex(mActivePointerId);
                    // The tracked pointer can be missing from this event; the move is then
                    // skipped.
                    if (moveIndex == -1) return true;

                    final float moveX = event.getX(moveIndex);
                    final float moveY = event.getY(moveIndex);

                    // 计算移动偏移量
                    final float dx = moveX - mLastTouchPoints[0];
                    final float dy = moveY - mLastTouchPoints[1];

                    // 移动图片
                    mMatrix.postTranslate(dx, dy);

                    // 更新最后触摸点
                    mLastTouchPoints[0] = moveX;
                    mLastTouchPoints[1] = moveY;

                    invalidate();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = -1;
                mIsDragging = false;
                Log.d("sqqq", "mScaleFactor=" + mScaleFactor);
                // Bounds are enforced only when the gesture ends, so the image may leave the frame
                // during a drag and then snap back.
                checkImageBounds();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);

                // When the tracked finger lifts, tracking switches to the other pointer (index 1
                // if index 0 lifted, else 0) and its position becomes the new reference, so the
                // next MOVE does not jump.
                if (pointerId == mActivePointerId) {
                    // 选择新的触摸点
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastTouchPoints[0] = event.getX(newPointerIndex);
                    mLastTouchPoints[1] = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
        }

        return true;
    }

    /**
     * 检查图片边界，确保裁剪框内有图片区域
     */
    private void checkImageBounds() {
        if (mSourceBitmap == null) return;

        if (mScaleFactor < mMinScale) {
            // Undoing a zoom-out below the fit scale scales about the view origin, which shifts
            // the image; the translation computed below corrects that shift.
            mMatrix.postScale(mMinScale / mScaleFactor, mMinScale / mScaleFactor);
            mScaleFactor = mMinScale;
        }

        float dx = 0, dy = 0;
        RectF bitmapRect = new RectF(0, 0, mSourceBitmap.getWidth(), mSourceBitmap.getHeight());
        // Bitmap bounds converted into view coordinates for comparison with the frame.
        mMatrix.mapRect(bitmapRect);

        // 水平方向
        if (bitmapRect.width() >= mCropRect.width()) {
            // An image at least as wide as the frame must cover it: a gap on the left is closed by
            // moving left, one on the right by moving right. Example: image 100..1300, frame
            // 1..1079 gives dx = 1 - 100 = -99.
            if (bitmapRect.left > mCropRect.left) {
                dx = mCropRect.left - bitmapRect.left;
            } else if (bitmapRect.right < mCropRect.right) {
                dx = mCropRect.right - bitmapRect.right;
            }
        } else {
            // 图片小于裁剪框时保持在裁剪框内
            if (bitmapRect.left < mCropRect.left) {
                dx = mCropRect.left - bitmapRect.left;
            } else if (bitmapRect.right > mCropRect.right) {
                dx = mCropRect.right - bitmapRect.right;
            }
        }

        // 垂直方向
        if (bitmapRect.height() >= mCropRect.height()) {
            // The vertical axis follows the same two rules as the horizontal one.
            if (bitmapRect.top > mCropRect.top) {
                dy = mCropRect.top - bitmapRect.top;
            } else if (bitmapRect.bottom < mCropRect.bottom) {
                dy = mCropRect.bottom - bitmapRect.bottom;
            }
        } else {
            // 图片小于裁剪框时保持在裁剪框内
            if (bitmapRect.top < mCropRect.top) {
                dy = mCropRect.top - bitmapRect.top;
            } else if (bitmapRect.bottom > mCropRect.bottom) {
                dy = mCropRect.bottom - bitmapRect.bottom;
            }
        }

        // One translation corrects both axes; zero when the image already fits the rules.
        mMatrix.postTranslate(dx, dy);
        invalidate();
    }

    /**
     * 缩放手势监听器
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the previous scale event, so it is multiplied
            // into mScaleFactor and posted about the fingers' focal point; no limit is applied
            // until the gesture ends.
            float scaleFactor = detector.getScaleFactor();
            mScaleFactor *= scaleFactor;

            // 缩放图片
            mMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            invalidate();

            return true;
        }
    }


    //比例定义
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_9_16 = 1;
    public static final int RATIO_3_4 = 2;
    public static final int RATIO_16_9 = 3;
}
