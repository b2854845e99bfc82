/*
 * Renders each question as one layout_item_ask_list row: avatar, nickname, a location and time
 * line, a follow button, text, an image area, and view, comment and like counts. convert calls one
 * bind helper per part; the meta line and the image area are built from plain views in code, and
 * pictures load through Glide with centre-crop and 8 dp rounded corners. Taps on the support,
 * meta, image, avatar, nickname and follow views are reported as child clicks to whoever listens
 * on the adapter. One picture, two pictures, or three and more each produce a different image
 * layout.
 */
package com.calvonex.petsns.module.note.list.ask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.MaskTransform;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import java.util.List;

/**
 * 提问列表adapter
 */
public class AskListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    /**
     * Blue for the generated meta labels; the half-transparent black is passed to MaskTransform
     * for the second picture in the three-or-more layout.
     */
    private static final int COLOR_TEXT_BLUE = Color.parseColor("#FF179AFF");
    private static final int COLOR_MASK_BLACK = Color.parseColor("#80000000");

    private final int tabIndex;

    public AskListAdapter(int tabIndex) {
        super(R.layout.layout_item_ask_list);
        // Registers these ids so taps on them raise the adapter's child-click callback rather than
        // only the row click.
        addChildClickViewIds(R.id.ll_support, R.id.ll_extra, R.id.ll_image, R.id.iv_avatar, R.id.tv_nickname, R.id.tv_follow);
        this.tabIndex = tabIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, SquareListEntity item) {
        final Context context = getContext();
        final int position = getItemPosition(item);
        // A post counts as a video when video_url is non-empty; in the single-picture layout it
        // then gets a play icon over the picture.
        boolean isVideo = !TextUtils.isEmpty(item.getVideo_url());

        // 头像
        bindAvatar(holder, item);

        // 用户昵称
        bindNickname(holder, item);

        // 显示时间和位置
        bindMetaInfo(holder, context, item);

        // 关注
        bindFollow(holder, item);

        // 内容
        bindContent(holder, item);

        // 附带图片
        bindImages(holder, context, position, isVideo, item);

        // 浏览量、支持数和评论数
        bindStats(holder, item);

    }

    private void bindAvatar(BaseViewHolder holder, SquareListEntity item) {
        CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.getOrdinary_avatar()).into(ivAvatar);
    }

    private void bindNickname(BaseViewHolder holder, SquareListEntity item) {
        holder.setText(R.id.tv_nickname, item.getNickname());
    }

    private void bindMetaInfo(BaseViewHolder holder, Context context, SquareListEntity item) {
        LinearLayout llExtra = holder.getView(R.id.ll_extra);
        // Rows are recycled, so the views added for the previous item are removed before new ones
        // are built.
        llExtra.removeAllViewsInLayout();
        // 有城市信息
        boolean hasCityInfo = !TextUtils.isEmpty(item.getCity())
                && !TextUtils.isEmpty(item.getLat())
                && !TextUtils.isEmpty(item.getLng());
        // 有时间信息
        boolean hasTimeInfo = !TextUtils.isEmpty(item.getTimes());
        // Location shows only when city, latitude and longitude are all non-empty. For example, a
        // city with no coordinates plus a time shows the time alone. With neither, the line stays
        // empty.
        if (hasCityInfo && hasTimeInfo) {
            // 显示位置和时间
            addLocationRow(llExtra, context, item.getCity(), item.getTimes(), true);
        } else if (hasCityInfo) {
            // 只显示位置
            addLocationRow(llExtra, context, item.getCity(), null, false);
        } else if (hasTimeInfo) {
            // 只显示时间
            addTimeText(llExtra, context, item.getTimes());
        }
    }

    /**
     * Adds views left to right: a 14 dp location icon, the city, an optional dot, the optional
     * time, and a 12 dp right arrow, so the arrow shows whenever a city is shown.
     */
    private void addLocationRow(LinearLayout parent, Context context, String city, String time, boolean showDot) {
        // 地址icon
        ImageView ivLocation = createIcon(context, R.drawable.location_light, 14, 2);
        parent.addView(ivLocation);
        // 地点
        TextView tvCity = createLabel(context, city);
        parent.addView(tvCity);
        // 间隔点
        if (showDot) {
            TextView tvDot = createLabel(context, "·");
            parent.addView(tvDot);
        }
        // 时间
        if (time != null) {
            TextView tvTime = createLabel(context, time);
            parent.addView(tvTime);
        }
        // 右箭头
        ImageView ivRight = createIcon(context, R.drawable.right_light, 12, 0);
        parent.addView(ivRight);
    }

    private void addTimeText(LinearLayout parent, Context context, String time) {
        TextView tvTime = createLabel(context, time);
        parent.addView(tvTime);
    }

    /**
     * Makes a square icon of sizeDp with the given right padding in dp; the padding lies inside
     * the square, so the drawable area shrinks by it.
     */
    private ImageView createIcon(Context context, int resId, int sizeDp, int paddingRightDp) {
        ImageView icon = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                SmallWidthHelper.dp2px(sizeDp),
                SmallWidthHelper.dp2px(sizeDp)
        );
        icon.setLayoutParams(params);
        icon.setImageResource(resId);
        icon.setPadding(0, 0, SmallWidthHelper.dp2px(paddingRightDp), 0);
        return icon;
    }

    /**
     * All meta labels share 14-unit blue text and 2 dp right padding to space them along the row.
     */
    private TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        label.setLayoutParams(params);
        label.setText(text);
        label.setTextSize(SmallWidthHelper.getDpOrSp(14));
        label.setTextColor(COLOR_TEXT_BLUE);
        label.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        return label;
    }

    private void bindFollow(BaseViewHolder holder, SquareListEntity item) {
        TextView tvFollow = holder.getView(R.id.tv_follow);
        // Besides hiding on the user's own posts, the button also hides when is_follow is "1"; any
        // other value, including null, shows it.
        if (TextUtils.equals(item.getUser_id(), App.getUserId_2())) { // 用户id和列表中返回的用户ID相等，不显示
            tvFollow.setVisibility(View.GONE);
        } else {
            boolean isFollow = TextUtils.equals("1", item.getIs_follow());
            if (isFollow) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setText("关注");
            }
        }
    }

    private void bindContent(BaseViewHolder holder, SquareListEntity item) {
        holder.setText(R.id.tv_content, item.getContent());
        // Hidden when the content is empty, so picture-only posts leave no blank text line.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }

    private void bindImages(BaseViewHolder holder, Context context, int position, boolean isVideo, SquareListEntity item) {
        LinearLayout llImage = holder.getView(R.id.ll_image);
        List<String> images = item.getPic_url_list();
        // 处理复用问题
        Object tag = llImage.getTag();
        // The tag holds the id last drawn into this image area; when a recycled view already shows
        // this item, its image views and Glide loads are kept and the method returns.
        if (tag instanceof String && TextUtils.equals((String) tag, item.getId())) {
            return;
        }
        // The tag is set before clearing and also for a null or empty list, so an item with no
        // pictures is not rebuilt on the next bind either.
        llImage.setTag(item.getId());
        llImage.removeAllViewsInLayout();

        if (images != null && !images.isEmpty()) {
            int size = images.size();
            // Size picks the layout: 1 gives one sized picture, 2 gives two equal halves, and 3 or
            // more show the first two, with a "+N" count over the second.
            if (size == 1) {
                // 展示单张图片
                this.bindSingleImage(context, llImage, images.get(0), isVideo, item.getWidth(), item.getHeight());
            } else if (size == 2) {
                // 展示双图片
                this.bindTwoImages(context, llImage, images);
            } else {
                // 展示多图片
                this.bindMultiImages(context, llImage, images);
            }
        }
    }

    /**
     * Width is fixed at 240 dp. Height follows the item's aspect ratio when both dimensions are
     * positive, else it is 288 dp, and it never exceeds 288 dp. For example, 1000 by 750 gives
     * 750*240/1000 = 180 dp, and 1000 by 2000 gives 480 dp, cut to 288 dp.
     */
    private void bindSingleImage(Context context, LinearLayout llImage, String imageUrl, boolean isVideo, int width, int height) {
        // 根据比例计算图片
        int imageWidth = SmallWidthHelper.dp2px(240);
        int imageHeight = SmallWidthHelper.dp2px(288);
        if (width > 0 && height > 0) {
            // Multiplies before dividing so integer division does not collapse the ratio to 0 or
            // 1.
            imageHeight = height * imageWidth / width;
        }
        if (imageHeight > SmallWidthHelper.dp2px(288)) {
            imageHeight = SmallWidthHelper.dp2px(288);
        }
        if (!isVideo) {
            // 图片
            ImageView imageView = new ImageView(context);
            // With exact width and height params, centre-crop fills the box and the corners are
            // rounded in the bitmap itself.
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    imageWidth,
                    imageHeight
            );
            imageView.setLayoutParams(params);
            loadCornerImage(imageView, imageUrl, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            llImage.addView(imageView);
        } else {
            // A video keeps the same box but wraps it in a FrameLayout so the play icon can be
            // stacked over the picture.
            FrameLayout frameLayout = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
            imageView.setLayoutParams(frameParams);
            loadCornerImage(imageView, imageUrl, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            frameLayout.addView(imageView);

            ImageView ivPlay = this.createPlayIcon(context);
            frameLayout.addView(ivPlay);

            llImage.addView(frameLayout);
        }
    }

    private ImageView createPlayIcon(Context context) {
        // 添加播放icon
        ImageView ivPlay = new ImageView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                SmallWidthHelper.dp2px(32),
                SmallWidthHelper.dp2px(32)
        );
        // Centres the 32 dp icon in the frame over the picture.
        lp.gravity = Gravity.CENTER;
        ivPlay.setLayoutParams(lp);
        ivPlay.setImageResource(R.drawable.icon_square_video_play);
        return ivPlay;
    }

    private void bindTwoImages(Context context, LinearLayout llImage, List<String> images) {
        // imageWidth is used as each picture's height: weight shares the width, so both pictures
        // split the row width minus the 7 dp gap equally and are 138 dp tall.
        int imageWidth = SmallWidthHelper.dp2px(138);
        int margin = SmallWidthHelper.dp2px(7);

        ImageView image1 = createWeightImage(context, imageWidth);
        loadCornerImage(image1, images.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(image1);

        addGap(llImage, context, margin, imageWidth);

        ImageView image2 = createWeightImage(context, imageWidth);
        loadCornerImage(image2, images.get(1), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(image2);
    }

    private void bindMultiImages(Context context, LinearLayout llImage, List<String> images) {
        // Same sizing as the two-picture case: both cells are 138 dp tall and share the row width
        // around a 7 dp gap.
        int imageWidth = SmallWidthHelper.dp2px(138);
        int margin = SmallWidthHelper.dp2px(7);

        // 第1张图片
        RoundCornerImageView ivCorner = new RoundCornerImageView(context);
        LinearLayout.LayoutParams cornerParams = createWeightParams(imageWidth);
        ivCorner.setLayoutParams(cornerParams);
        loadCornerImage(ivCorner, images.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(ivCorner);

        addGap(llImage, context, margin, imageWidth);

        // 第2张图片
        FrameLayout secondLayout = new FrameLayout(context);
        secondLayout.setLayoutParams(createWeightParams(imageWidth));

        ImageView secondImageView = new ImageView(context);
        secondImageView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Transformations run in the order passed: crop, then MaskTransform with the
        // half-transparent black, then rounding, so the corners are cut after the mask is applied.
        loadCornerImage(secondImageView, images.get(1), new CenterCrop(), new MaskTransform(COLOR_MASK_BLACK), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        secondLayout.addView(secondImageView);

        TextView tvText = new TextView(context);
        tvText.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        tvText.setTextSize(SmallWidthHelper.getDpOrSp(20));
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Counts the pictures not shown: 5 pictures read "+3", and exactly 3 read "+1".
        tvText.setText(String.format("+%s", images.size() - 2));
        secondLayout.addView(tvText);

        llImage.addView(secondLayout);
    }

    /**
     * Single-transformation form: 8 dp rounded corners only, with no crop.
     */
    private void loadCornerImage(ImageView imageView, String imageUrl) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SmallWidthHelper.dp2px(8)));
        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    @SafeVarargs
    private final void loadCornerImage(ImageView imageView, String imageUrl, Transformation<Bitmap>... transformations) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    private ImageView createWeightImage(Context context, int imageWidth) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(createWeightParams(imageWidth));
        return imageView;
    }

    /**
     * A zero width with weight 1 lets LinearLayout divide the leftover width equally among these
     * views; the argument sets the height.
     */
    private LinearLayout.LayoutParams createWeightParams(int imageWidth) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                imageWidth
        );
        params.weight = 1f;
        return params;
    }

    /**
     * A fixed-width spacer of the same height stands in for a margin between pictures.
     */
    private void addGap(LinearLayout llImage, Context context, int gapWidth, int height) {
        View viewMargin = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gapWidth,
                height
        );
        viewMargin.setLayoutParams(params);
        llImage.addView(viewMargin);
    }

    private void bindStats(BaseViewHolder holder, SquareListEntity item) {

        // Views and comments are shown as given; the like count falls back to "0" when it is
        // empty, so null or "" display as "0".
        holder.setText(R.id.tv_views, String.format("%s浏览量", item.getBrowse_num()));
        holder.setText(R.id.tv_comment_count, item.getComment_num());

        TextView tvSupportCount = holder.getView(R.id.tv_support_count);
        ImageView ivSupport = holder.getView(R.id.iv_support_icon);

        boolean isLike = TextUtils.equals(item.getIs_like(), "1");
        if (!TextUtils.isEmpty(item.getLike_num()) && !TextUtils.equals(item.getLike_num(), "0")) {
            tvSupportCount.setText(item.getLike_num());
        } else {
            tvSupportCount.setText("0");
        }
        // The support icon depends only on is_like being "1", not on the count.
        ivSupport.setImageResource(isLike ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
    }
}
