/*
 * Lays out up to nine images as square cells in a GridLayout, three per row, and loads each one
 * with Glide as a cropped image with rounded corners. Each setImages call clears the grid, works
 * out a row and column for each index, and adds one ImageView per cell. For type 1 it also lays a
 * small play icon over each cell. If a click listener is already set, each cell reports its index
 * and a copy of the full URL list. The constructor must run first, since it turns the spacing into
 * pixels using the context's display density.
 */
package com.calvonex.petsns.module.note.help;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.gridlayout.widget.GridLayout;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one context and one target grid; the same instance can be reused, since each setImages
 * call rebuilds every child.
 */
public class GridImageHelper {
    private Context context;
    private GridLayout gridLayout;
    /**
     * Starts as a raw 8, but the constructor replaces it with the pixel value of 8dp; setImages
     * reads it only for the play icon's margins.
     */
    private int itemSpacing = 8; // dp
    /**
     * Caps how many cells are drawn; with three columns, nine gives at most three rows.
     */
    private int maxImageCount = 9;
    /**
     * Optional, and it must be set before setImages, because click handlers are attached only
     * while the cells are built.
     */
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        /**
         * 图片被点击时的回调
         * @param position 被点击的图片的位置 (0-8)
         * @param imageList 图片列表
         */
        void onImageClick(int position, List<String> imageList);
    }

    public GridImageHelper(Context context, GridLayout gridLayout) {
        this.context = context;
        this.gridLayout = gridLayout;
        this.itemSpacing = dp2px(8); // 默认8dp间距
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /**
     * 设置图片列表
     */
    public void setImages(List<String> images,int type) {
        // 空列表时隐藏
        if (images == null || images.isEmpty()) {
            // The early return leaves any views from an earlier call in the grid; they are only
            // hidden.
            gridLayout.setVisibility(View.GONE);
            return;
        }
        gridLayout.setVisibility(View.VISIBLE);

        // Clearing first keeps repeated calls from stacking up old cells and icons.
        gridLayout.removeAllViews();

        // 0. 限制图片数量
        int imageCount = Math.min(images.size(), maxImageCount);

        // 1. 设置列数
        int columnCount = getColumnCount(imageCount);
        // getColumnCount returns 3 for any count, so four images fill row 0 and put the fourth in
        // row 1, column 0.
        gridLayout.setColumnCount(columnCount);



        // 2. 循环添加图片
        for (int i = 0; i < imageCount; i++) {
            // a. 创建ImageView
            ImageView imageView = createImageView(ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(96)));

            // b. 设置LayoutParams
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    // 确定在哪一行
                    GridLayout.spec(i / columnCount),
                    // 确定在哪一列
                    GridLayout.spec(i % columnCount)
            );

            // c. 设置间距 - 除了第一列和第一行，其他都要设置左和上的间距
            int row = i / columnCount;
            // Worked example: i = 7 with three columns gives row 2, col 1, so that cell gets both
            // a left and a top margin; margins fall only between cells, never on the outer edge.
            int col = i % columnCount;

            // 设置左边距（除了第一列都要）
            params.leftMargin = (col > 0) ? ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(8)) : 0;

            // 设置上边距（除了第一行都要）
            params.topMargin = (row > 0) ? ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(8)) : 0;

            // 设置宽度和高度
            int cellSize = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(96));
            // Width and height share the same scaled 96dp value, so every cell is square whatever
            // the image's shape; center cropping fills it.
            params.width = cellSize;
            params.height = cellSize;

            imageView.setLayoutParams(params);

            // d. 添加到GridLayout
            gridLayout.addView(imageView);

            //如果是视频
            if (type == 1){
                // For type 1, a second view uses the same row and column spec; GridLayout lets
                // children share a cell, and adding the icon after the image draws it on top.
                ImageView video_play_icon = new ImageView(context);
                video_play_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                video_play_icon.setImageResource(R.drawable.img_video_play);

                GridLayout.LayoutParams params1 = new GridLayout.LayoutParams(
                        // 确定在哪一行
                        GridLayout.spec(i / columnCount),
                        // 确定在哪一列
                        GridLayout.spec(i % columnCount)
                );
                params1.leftMargin = (col > 0) ? itemSpacing : 0;

                // 设置上边距（除了第一行都要）
                params1.topMargin = (row > 0) ? itemSpacing : 0;
                // Adding half the cell and taking off 10dp, which is half of the 20dp icon, moves
                // the icon from the cell's top-left corner toward its centre.
                params1.leftMargin = params1.leftMargin + ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(96))/2 - dp2px(10);
                params1.topMargin = params1.topMargin + ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(96))/2 - dp2px(10);

                // 设置宽高
                params1.width = dp2px(20); // 20dp
                params1.height = dp2px(20); // 20dp
                video_play_icon.setLayoutParams(params1);
                gridLayout.addView(video_play_icon);
            }


            // e. 设置点击事件
            if (onImageClickListener != null) {
                // A final local lets the lambda capture this cell's index; the listener then gets
                // that index plus a fresh copy of the whole list, including entries past the
                // ninth.
                final int position = i;
                imageView.setOnClickListener(v -> {
                    onImageClickListener.onImageClick(position, new ArrayList<>(images));
                });
            }

            // f. 使用Glide加载图片
            loadImage(imageView, images.get(i));
        }
    }

    /**
     * 创建ImageView
     */
    private ImageView createImageView(int size) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 背景透明
        imageView.setBackgroundColor(Color.TRANSPARENT);
        return imageView;
    }

    /**
     * 加载图片（居中裁剪 + 圆角）
     */
    private void loadImage(ImageView imageView, String url) {
        // Each cell is cropped to fill and given 6dp rounded corners; the placeholder shows while
        // loading, and the error drawable shows if the load fails.
        Glide.with(context)
                .load(url)
                .apply(
                        RequestOptions
                                .bitmapTransform(new MultiTransformation<>(
                                        new CenterCrop(),
                                        new RoundedCorners(dp2px(6))
                                ))
                )
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on with its normal
                        // handling, so the loaded image or the error drawable is still set on the
                        // ImageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 根据图片数量决定列数
     */
    private int getColumnCount(int imageCount) {
        // 3列
        return 3;
    }

    /**
     * dp转px
     */
    private int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 6dp at density 1.75 is 10.5,
        // plus 0.5 gives 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
