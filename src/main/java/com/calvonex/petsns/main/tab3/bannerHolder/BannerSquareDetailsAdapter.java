/*
 * Supplies banner pages built from a list of CategoryEntity, each page being an image inside two
 * nested FrameLayouts. Glide loads each URL as a bitmap. The image is then sized to the screen
 * width, capped at three quarters of the screen height with its aspect ratio kept. The tallest
 * page height seen so far is kept in itemMaxHeight and reported to the max-height listener when it
 * grows. Single taps, double taps and long presses on the image are passed to the touch listener
 * with the page's entity and position.
 */
package com.calvonex.petsns.main.tab3.bannerHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerSquareDetailsAdapter extends BannerAdapter<CategoryEntity, ImageHolder> {

    private Context mContext;

    public BannerSquareDetailsAdapter(List<CategoryEntity> mDatas, Context mContext) {

        super(mDatas);
        this.mContext = mContext;
    }

    /**
     * Starting at -1 means the first loaded image always raises it; it only ever grows and is not
     * reset when pages change.
     */
    private int itemMaxHeight = -1; //最大高度

    private OnMaxHeightChangeListener onMaxHeightChangeListener;

    private OnTouchListener mOnTouchListener;

    public void setOnTouchListener(OnTouchListener mOnTouchListener) {
        this.mOnTouchListener = mOnTouchListener;
    }

    public void setOnMaxHeightChangeListener(OnMaxHeightChangeListener onMaxHeightChangeListener) {
        this.onMaxHeightChangeListener = onMaxHeightChangeListener;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout rootLayout = new FrameLayout(parent.getContext());
        // The root → content → image nesting must stay as built here, because ImageHolder finds
        // the ImageView by child index 0 at each level.
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT));

        rootLayout.setForegroundGravity(Gravity.CENTER);
        FrameLayout contentLayout = new FrameLayout(parent.getContext());
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.gravity = Gravity.CENTER;
        contentLayout.setLayoutParams(contentLayoutParams);
        ImageView imageView = new ImageView(parent.getContext());
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imageLayoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setTransitionName("share_item");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        contentLayout.addView(imageView);
        rootLayout.addView(contentLayout);
        return new ImageHolder(rootLayout);
    }

    @Override
    public void onBindView(ImageHolder holder, CategoryEntity data, int position, int size) {

        // A new detector is made on every bind, so its callbacks report the data and position of
        // the latest bind for this holder.
        GestureDetector detector = new GestureDetector(holder.itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            //双击手势事件
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                if (mOnTouchListener == null) {

                    return true;
                }
                mOnTouchListener.onDoubleTap(data, position);
                return true;
            }

            // Returning true from onDown claims the gesture; without it the detector would not see
            // the later events and no tap or long press would be reported.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // This fires only after the double-tap window passes, so a double tap never also
            // reports a single tap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                if (mOnTouchListener == null) {

                    return true;
                }
                mOnTouchListener.onSingleTap(data, position);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);

                if (mOnTouchListener == null) {

                    return;
                }
                mOnTouchListener.onLongPress(data, position);
            }
        });
        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's return value decides whether the image consumes the touch.
                return detector.onTouchEvent(event);
            }
        });

        // Glide is tied to the adapter's mContext, not the holder's, so requests follow that
        // context's lifecycle.
        Glide.with(mContext)
                .asBitmap()
                .load(data.getUrl())
                .error(R.drawable.icon_default_details)
                .placeholder(R.drawable.icon_default_details)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        //resource是Bitmap类型
                        if (resource.getWidth() == 0 || resource.getHeight() == 0) {
                            return;
                        }
                        holder.imageView.setImageBitmap(resource);

                        //获取到图片宽高
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        //获取手机屏幕宽高
                        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

                        int viewWidth = screenWidth;
                        // Example with a 1080×2340 screen: the cap is 1755. A 1000×2000 image has
                        // ratio 0.5 and height 2160, which is over the cap, so it becomes
                        // 877×1755. A 2000×1000 image has ratio 2 and height 540, so it becomes
                        // 1080×540.
                        int viewHeight = (int) (screenHeight * 0.75d);

                        float viewRatio = (float) imageWidth / imageHeight;
                        int height = (int) (viewWidth / viewRatio);
                        if (height > viewHeight) {

                            viewWidth = (int) (viewHeight * viewRatio);
                        } else {

                            viewHeight = height;
                        }
                        // The listener is called only on a strict increase, with the new largest
                        // height.
                        if (viewHeight > itemMaxHeight) {

                            itemMaxHeight = viewHeight;
                            if (onMaxHeightChangeListener != null) {
                                onMaxHeightChangeListener.onChange(itemMaxHeight);
                            }
                        }

                        // Changing the existing params keeps the centre gravity set in
                        // onCreateHolder; only width and height are replaced.
                        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
                        params.width = viewWidth;
                        params.height = viewHeight;
                        holder.imageView.setLayoutParams(params);
                    }
                });
    }

    /**
     * Each callback receives the entity and position bound to the touched page.
     */
    public interface OnTouchListener {

        void onSingleTap(CategoryEntity data, int position);

        void onDoubleTap(CategoryEntity data, int position);

        void onLongPress(CategoryEntity data, int position);
    }

    /**
     * Receives the tallest page height computed so far, in pixels.
     */
    public interface OnMaxHeightChangeListener {

        void onChange(int maxHeight);
    }
}
