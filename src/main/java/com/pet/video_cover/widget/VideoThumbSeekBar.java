/*
 * A horizontal strip of nine frame images under a darkening overlay, with a draggable thumb image
 * on top, used to pick a position in the range 0..max. Children are added as items, then mask,
 * then thumb, so the thumb draws above the mask. onMeasure sizes every item and the thumb to one
 * ninth of the width and lays the items side by side; the thumb's translationX is the only
 * position state and is turned into progress as max * translationX / (width - thumbWidth).
 * Dragging moves the thumb continuously and reports each change, a tap without movement snaps it
 * to the tapped slot, and both report onStop on release. All children are clipped to a rounded
 * rectangle whose corner radii come from attributes or setters.
 */
package com.pet.video_cover.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pet.video_cover.R;

public class VideoThumbSeekBar extends FrameLayout {

    public static interface OnSeekChangeListener {
        /**
         * x is the progress value in 0..max, truncated to int; isUser is true for every call made
         * in the shown code.
         */
        void onProgressChanged(VideoThumbSeekBar seekBar, int x, boolean isUser);

        void onStop(VideoThumbSeekBar seekBar, int x);
    }

    private OnSeekChangeListener onSeekChangeListener;
    private ImageView thumbView;
    private ImageView[] itemViewArr;
    /**
     * Count of frame slots and the divisor for slot and thumb width.
     */
    private int maxThumbNum = 9;
    /**
     * Upper end of reported progress; changing it does not move the thumb.
     */
    private long max = 100;
    private Path path;
    private RectF rectF;
    private float cornerRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Tells a drag from a tap between DOWN and UP.
     */
    private boolean isMoving = false;

    public VideoThumbSeekBar(Context context) {
        this(context, null);
    }

    public VideoThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClipChildren(false);
        itemViewArr = new ImageView[maxThumbNum];
        for (int i = 0; i < maxThumbNum; i++) {
            itemViewArr[i] = new ImageView(context);
            addView(itemViewArr[i]);
        }
        View maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#80000000"));
        addView(maskView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        thumbView = new ImageView(context);
        thumbView.setPadding(dp2px(1), dp2px(1), dp2px(1), dp2px(1));
        thumbView.setForeground(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));
        addView(thumbView);

        path = new Path();
        rectF = new RectF();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoThumbSeekBar);
        cornerRadius = a.getDimension(R.styleable.VideoThumbSeekBar_cornerRadius, 0);
        // Each corner falls back to the shared cornerRadius when its own attribute is absent.
        topLeftRadius = a.getDimension(R.styleable.VideoThumbSeekBar_topLeftRadius, cornerRadius);
        topRightRadius = a.getDimension(R.styleable.VideoThumbSeekBar_topRightRadius, cornerRadius);
        bottomLeftRadius = a.getDimension(R.styleable.VideoThumbSeekBar_bottomLeftRadius, cornerRadius);
        bottomRightRadius = a.getDimension(R.styleable.VideoThumbSeekBar_bottomRightRadius, cornerRadius);
        a.recycle();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener) {
        this.onSeekChangeListener = onSeekChangeListener;
    }

    public void setThumbBitmap(Bitmap bitmap) {
        thumbView.setImageBitmap(bitmap);
    }

    public void setItem(int index, String filePath) {
        // index must lie in 0..8 or the array access throws; a path that cannot be decoded yields
        // a null drawable, which clears that slot.
        itemViewArr[index].setImageDrawable(Drawable.createFromPath(filePath));
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }


    public int getMaxThumbNum() {
        return maxThumbNum;
    }

    public long getProgress() {
        // Example: width 900, thumb 100, translation 400 and max 100 give 100 * 400 / 800 = 50.
        return (long) (max * thumbView.getTranslationX() / (getMeasuredWidth() - thumbView.getMeasuredWidth()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 根据 View 尺寸初始化 RectF
        rectF.set(0, 0, w, h);
        // 重置路径
        resetPath();
    }

    private void resetPath() {
        path.reset();
        // 添加圆角矩形路径，每个角按顺时针从左上角开始设置不同半径
        path.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        }, Path.Direction.CW);
        path.close();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 保存当前画布状态
        int saveCount = canvas.save();
        // 裁剪画布到指定路径
        canvas.clipPath(path);
        // 调用父类的 dispatchDraw 绘制子 View 内容
        super.dispatchDraw(canvas);
        // 恢复画布状态
        canvas.restoreToCount(saveCount);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        resetPath();
        invalidate();
    }

    public void setTopLeftRadius(float radius) {
        this.topLeftRadius = radius;
        resetPath();
        invalidate();
    }

    public void setTopRightRadius(float radius) {
        this.topRightRadius = radius;
        resetPath();
        invalidate();
    }

    public void setBottomLeftRadius(float radius) {
        this.bottomLeftRadius = radius;
        resetPath();
        invalidate();
    }

    public void setBottomRightRadius(float radius) {
        this.bottomRightRadius = radius;
        resetPath();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Integer division: a 1000-pixel width gives 111-pixel slots, leaving 1 pixel at the right
        // uncovered.
        int childWidth = getMeasuredWidth() / maxThumbNum;

        LayoutParams params = new LayoutParams(childWidth, LayoutParams.MATCH_PARENT);
        thumbView.setLayoutParams(params);

        for (int i = 0; i < itemViewArr.length; i++) {
            LayoutParams pitme = new LayoutParams(childWidth, LayoutParams.MATCH_PARENT);
            itemViewArr[i].setLayoutParams(pitme);
            // Items are placed by setX because FrameLayout would otherwise stack them all at the
            // left edge.
            itemViewArr[i].setX(childWidth * i);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 移动时拦截，由自己消费
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN makes the rest of the gesture come here.
                thumbView.setForeground(getResources().getDrawable(R.drawable.shape_seek_thumb_selected));
                isMoving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                isMoving = true;
                // Centers the thumb under the finger, clamped to 0..width - thumbWidth.
                float moveX = Math.max(0, event.getX() - thumbView.getMeasuredWidth() / 2f);
                moveX = Math.min(getMeasuredWidth() - thumbView.getMeasuredWidth(), moveX);
                // No callback fires when the clamped position is unchanged, e.g. a finger held
                // past either edge.
                if (Math.abs(thumbView.getTranslationX() - moveX) == 0)
                    return true;
                thumbView.setTranslationX(moveX);
                //滑动监听
                if (null != onSeekChangeListener) {
                    onSeekChangeListener.onProgressChanged(this, (int) (max * thumbView.getTranslationX() / (getMeasuredWidth() - thumbView.getMeasuredWidth())), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isMoving) {
                    thumbView.setForeground(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));
                    // On release after a drag, the thumb settles at the final finger position with
                    // the same clamping.
                    float upMoveX = Math.max(0, event.getX() - thumbView.getMeasuredWidth() / 2f);
                    upMoveX = Math.min(getMeasuredWidth() - thumbView.getMeasuredWidth(), upMoveX);
                    thumbView.setTranslationX(upMoveX);
                } else {
                    // A tap snaps to the slot under the finger: thumb width 100 and a tap at x 350
                    // give slot 3 and translation 300.
                    int clickIndex = (int) (event.getX() / thumbView.getMeasuredWidth());
                    thumbView.setTranslationX(clickIndex * thumbView.getMeasuredWidth());
                }
                //滑动监听
                if (null != onSeekChangeListener) {
                    // Reports the final progress for both drags and taps, using the same formula
                    // as getProgress.
                    onSeekChangeListener.onStop(this, (int) (max * thumbView.getTranslationX() / (getMeasuredWidth() - thumbView.getMeasuredWidth())));
                }
                return true;
        }
        return true;
    }

    /**
     * @param dpVal dp值
     * @return px值
     */
    public int dp2px(float dpVal) {
        // Converts using the display density and truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

}
