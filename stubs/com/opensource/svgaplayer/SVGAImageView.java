// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Plays an animation item. The stand-in draws no frames: it runs the timing only, one loop per
 * second (20 steps), for the number of loops set (0 or less: until stopped), and reports steps,
 * repeats and the end to the callback.
 */
public class SVGAImageView extends AppCompatImageView {
    private static final long LOOP_MS = 1000;
    private static final int FRAMES_PER_LOOP = 20;

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, null);
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    /** Does nothing until a video item is set. */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        cancelAnimator();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(LOOP_MS);
        a.setInterpolator(new LinearInterpolator());
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> {
            if (callback != null) {
                float fraction = animation.getAnimatedFraction();
                callback.onStep(Math.min(FRAMES_PER_LOOP - 1, (int) (fraction * FRAMES_PER_LOOP)), fraction);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                animator = null;
                if (clearsAfterStop) {
                    clear();
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        a.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        cancelAnimator();
        if (clear) {
            clear();
        }
    }

    /** Stops playback and drops the item. */
    public void clear() {
        cancelAnimator();
        videoItem = null;
        setImageDrawable(null);
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
        if (clearsAfterDetached) {
            clear();
        }
    }
}
