/*
 * Binds each SquareListEntity post to a recycled list row. convert runs the binders in a fixed
 * sequence: avatar, nickname, a location/time meta row, the follow button, the text, the images,
 * then the view, comment and like counts. The meta row and the image area are built from views
 * created in code, while the other fields fill views already in the row layout. The image area is
 * cached per post id through the container's tag. A row bound again to the same post keeps its
 * images, while a different post clears them and picks a single, two-image or multi-image layout
 * by URL count. All pictures load through Glide with chained bitmap transformations.
 */
package com.calvonex.petsns.module.note.list.petshow;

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
 * 萌宠秀列表适配器
 * 图布局分为 3 种（单图/双图/多图）。
 */
public class PetShowListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    /**
     * Blue is used for every label made by createLabel. The semi-transparent black is laid over
     * the second picture when a post has more than two.
     */
    private static final int COLOR_TEXT_BLUE = Color.parseColor("#FF179AFF");
    private static final int COLOR_MASK_BLACK = Color.parseColor("#80000000");

    private final int tabIndex;

    public PetShowListAdapter(int tabIndex) {
        super(R.layout.layout_item_petshow_list);
        // Registers these row views so that taps on them reach the adapter's child click listener
        // rather than only the row click.
        addChildClickViewIds(R.id.ll_support, R.id.ll_extra, R.id.ll_image,
                R.id.iv_avatar, R.id.tv_nickname, R.id.tv_follow);
        this.tabIndex = tabIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, SquareListEntity item) {
        Context context = getContext();
        getItemPosition(item);
        // A post counts as video when its video URL is non-empty. The single-image layout then
        // draws its picture as a cover with a centred play icon.
        boolean isVideo = !TextUtils.isEmpty(item.getVideo_url());

        bindAvatar(holder, item);
        bindNickname(holder, item);
        bindMetaInfo(holder, context, item);
        bindFollow(holder, item);
        bindContent(holder, item);
        bindImages(holder, context, isVideo, item);
        bindStats(holder, item);
    }

    /* ==================== 各模块绑定 ==================== */

    private void bindAvatar(BaseViewHolder holder, SquareListEntity item) {
        CircleImageView avatar = holder.getView(R.id.iv_avatar);
        Glide.with(avatar).load(item.getOrdinary_avatar()).into(avatar);
    }

    private void bindNickname(BaseViewHolder holder, SquareListEntity item) {
        holder.setText(R.id.tv_nickname, item.getNickname());
    }

    /**
     * 元信息行：地点 / 发布时间
     * <p>有地点+时间：显示 位置图标 + 地点 + · + 时间 + 更多图标</p>
     * <p>仅有地点：显示 位置图标 + 地点 + 更多图标</p>
     * <p>仅有时间：显示 时间文字</p>
     */
    private void bindMetaInfo(BaseViewHolder holder, Context context, SquareListEntity item) {
        LinearLayout layoutMeta = holder.getView(R.id.ll_extra);
        // Rows are recycled, so the views added for the previous post must be removed first.
        // Otherwise the meta row would keep growing on each bind.
        layoutMeta.removeAllViewsInLayout();

        // A location shows only when city, latitude and longitude are all non-empty. A city
        // without coordinates falls through to the time-only case, or leaves the row empty.
        boolean hasLocation = !TextUtils.isEmpty(item.getCity())
                && !TextUtils.isEmpty(item.getLat())
                && !TextUtils.isEmpty(item.getLng());
        boolean hasTime = !TextUtils.isEmpty(item.getTimes());

        // With a city and a time, the row reads icon, city, "·", time, arrow. With only a city it
        // reads icon, city, arrow. With only a time it is one plain label with no icons. With
        // neither, the row stays empty.
        if (hasLocation && hasTime) {
            addLocationRow(layoutMeta, context, item.getCity(), item.getTimes(), true);
        } else if (hasLocation) {
            addLocationRow(layoutMeta, context, item.getCity(), null, false);
        } else if (hasTime) {
            addTimeText(layoutMeta, context, item.getTimes());
        }
    }

    private void addLocationRow(LinearLayout container, Context context,
                                String city, String times, boolean showDot) {
        // The location icon is 14dp square with a 2dp gap to its right. The trailing arrow is 12dp
        // with no gap.
        container.addView(createIcon(context, R.drawable.location_light, 14, 2));
        container.addView(createLabel(context, city));
        if (showDot) {
            container.addView(createLabel(context, "·"));
        }
        // times is null on the city-only path, so no time label is added there.
        if (times != null) {
            container.addView(createLabel(context, times));
        }
        container.addView(createIcon(context, R.drawable.right_light, 12, 0));
    }

    private void addTimeText(LinearLayout container, Context context, String times) {
        container.addView(createLabel(context, times));
    }

    private ImageView createIcon(Context context, int drawableRes, int sizeDp, int paddingRightDp) {
        ImageView iv = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                SmallWidthHelper.dp2px(sizeDp), SmallWidthHelper.dp2px(sizeDp));
        iv.setLayoutParams(params);
        iv.setImageResource(drawableRes);
        iv.setPadding(0, 0, SmallWidthHelper.dp2px(paddingRightDp), 0);
        return iv;
    }

    private TextView createLabel(Context context, String text) {
        TextView tv = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setText(text);
        // The 14 is passed through SmallWidthHelper.getDpOrSp before setTextSize, which reads the
        // value in sp.
        tv.setTextSize(SmallWidthHelper.getDpOrSp(14));
        tv.setTextColor(COLOR_TEXT_BLUE);
        tv.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        return tv;
    }

    private void bindFollow(BaseViewHolder holder, SquareListEntity item) {
        TextView tvFollow = holder.getView(R.id.tv_follow);
        // The button is hidden on the user's own post, where user_id equals App.getUserId_2(), and
        // when is_follow is "1". Any other is_follow value, empty included, shows it.
        if (TextUtils.equals(item.getUser_id(), App.getUserId_2())) {
            tvFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", item.getIs_follow())) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            tvFollow.setText("关注");
        }
    }

    private void bindContent(BaseViewHolder holder, SquareListEntity item) {
        holder.setText(R.id.tv_content, item.getContent());
        // Null or empty content hides the text view entirely instead of leaving a blank line.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }

    private void bindImages(BaseViewHolder holder, Context context, boolean isVideo, SquareListEntity item) {
        LinearLayout layoutImage = holder.getView(R.id.ll_image);
        List<String> urls = item.getPic_url_list();

        Object tagObj = layoutImage.getTag();
        // The tag holds the id of the post whose images the container currently shows. On a match,
        // the images are left as they are, so the same post bound again is not rebuilt or reloaded
        // through Glide. Any other tag, or none, clears the container and records the new id.
        if (!(tagObj instanceof String) || !TextUtils.equals(tagObj.toString(), item.getId())) {
            layoutImage.setTag(item.getId());
            layoutImage.removeAllViews();

            // The tag is already set, so a post without pictures keeps an empty container until a
            // different post is bound.
            if (urls == null || urls.isEmpty()) return;

            // One URL uses the sized single layout, and two get equal halves. Three or more show
            // only the first two, with a count on the second.
            int size = urls.size();
            if (size == 1) {
                bindSingleImage(context, layoutImage, urls.get(0), isVideo, item.getWidth(), item.getHeight());
            } else if (size == 2) {
                bindTwoImages(context, layoutImage, urls);
            } else {
                bindMultiImages(context, layoutImage, urls);
            }
        }
    }

    /** 单图（视频帧显示为封面 + 播放按钮） */
    private void bindSingleImage(Context context, LinearLayout container, String url,
                                 boolean isVideo, int imgWidth, int imgHeight) {
        int containerWidth = SmallWidthHelper.dp2px(240);
        int containerHeight = SmallWidthHelper.dp2px(288);

        if (imgWidth > 0 && imgHeight > 0) {
            // The height keeps the picture's aspect ratio at 240dp wide, multiplying before
            // dividing to lose less to integer division. For example, 1920×1080 gives
            // 240×1080/1920 = 135dp. 1080×1920 gives about 426dp, which the next check caps at
            // 288dp. A missing or zero size keeps 288dp.
            containerHeight = imgHeight * containerWidth / imgWidth;
        }
        if (containerHeight > SmallWidthHelper.dp2px(288)) {
            containerHeight = SmallWidthHelper.dp2px(288);
        }

        if (!isVideo) {
            ImageView iv = new ImageView(context);
            iv.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(containerWidth, containerHeight);
            iv.setLayoutParams(params);
            loadCornerImage(iv, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            container.addView(iv);
        } else {
            // For a video, the cover goes into a FrameLayout so that the play icon can sit on top
            // of it.
            FrameLayout container2 = new FrameLayout(context);
            ImageView iv = new ImageView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth, containerHeight);
            iv.setLayoutParams(params);
            loadCornerImage(iv, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            container2.addView(iv);
            container2.addView(createPlayIcon(context));
            container.addView(container2);
        }
    }

    private ImageView createPlayIcon(Context context) {
        ImageView icon = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                SmallWidthHelper.dp2px(32), SmallWidthHelper.dp2px(32));
        // Centre gravity puts the 32dp icon in the middle of the cover frame.
        params.gravity = Gravity.CENTER;
        icon.setLayoutParams(params);
        icon.setImageResource(R.drawable.icon_square_video_play);
        return icon;
    }

    /** 双图布局 */
    private void bindTwoImages(Context context, LinearLayout container, List<String> urls) {
        // Both halves are 138dp tall with zero width and weight 1. They split equally whatever
        // width is left after the 7dp gap.
        int height = SmallWidthHelper.dp2px(138);
        int padding = SmallWidthHelper.dp2px(7);

        ImageView iv0 = createWeightImage(context, height);
        loadCornerImage(iv0, urls.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(10)));
        container.addView(iv0);

        addGap(container, context, padding, height);

        ImageView iv1 = createWeightImage(context, height);
        loadCornerImage(iv1, urls.get(1), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(10)));
        container.addView(iv1);
    }

    /** 多图布局（首图 + 带蒙层的第二张图 + 剩余数量提示） */
    private void bindMultiImages(Context context, LinearLayout container, List<String> urls) {
        int height = SmallWidthHelper.dp2px(138);
        int padding = SmallWidthHelper.dp2px(7);

        RoundCornerImageView iv0 = new RoundCornerImageView(context);
        iv0.setLayoutParams(createWeightParams(height));
        loadCornerImage(iv0, urls.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(10)));
        container.addView(iv0);

        addGap(container, context, padding, height);

        FrameLayout container2 = new FrameLayout(context);
        container2.setLayoutParams(createWeightParams(height));

        ImageView iv1 = new ImageView(context);
        iv1.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The transformations run in order: crop to the view, darken with the mask, then round the
        // corners. This way the mask is clipped to the same rounded shape.
        loadCornerImage(iv1, urls.get(1),
                new CenterCrop(),
                new MaskTransform(COLOR_MASK_BLACK),
                new RoundedCorners(SmallWidthHelper.dp2px(10)));
        container2.addView(iv1);

        TextView tvCount = new TextView(context);
        tvCount.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvCount.setTextSize(SmallWidthHelper.getDpOrSp(20));
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Shows the number of pictures not displayed; five URLs give "+3".
        tvCount.setText(String.format("+%s", urls.size() - 2));
        container2.addView(tvCount);

        container.addView(container2);
    }

    @SafeVarargs
    private final void loadCornerImage(ImageView iv, String url,
                                       Transformation<Bitmap>... transformations) {
        // MultiTransformation chains the given transformations, in argument order, into one bitmap
        // transform for the request.
        RequestOptions options = RequestOptions.bitmapTransform(
                new MultiTransformation<>(transformations));
        Glide.with(iv).load(url).apply(options).into(iv);
    }

    private void loadCornerImage(ImageView iv, String url) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(SmallWidthHelper.dp2px(8)));
        Glide.with(iv).load(url).apply(options).into(iv);
    }

    private ImageView createWeightImage(Context context, int height) {
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(createWeightParams(height));
        return iv;
    }

    private LinearLayout.LayoutParams createWeightParams(int height) {
        // Zero width with weight 1 lets LinearLayout share the remaining width equally among the
        // weighted children.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
        params.weight = 1;
        return params;
    }

    private void addGap(LinearLayout container, Context context, int width, int height) {
        View gap = new View(context);
        // A fixed-width spacer between the two weighted images, as tall as they are.
        gap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        container.addView(gap);
    }

    /** 互动数据：浏览量 / 评论数 / 点赞 */
    private void bindStats(BaseViewHolder holder, SquareListEntity item) {
        holder.setText(R.id.tv_views, String.format("%s浏览量", item.getBrowse_num()));
        holder.setText(R.id.tv_comment_count, item.getComment_num());

        TextView tvSupport = holder.getView(R.id.tv_support_count);
        ImageView ivSupport = holder.getView(R.id.iv_support_icon);
        boolean isLiked = TextUtils.equals(item.getIs_like(), "1");

        // An empty like count is shown as "0", so it reads the same as a literal "0".
        if (TextUtils.isEmpty(item.getLike_num()) || TextUtils.equals(item.getLike_num(), "0")) {
            tvSupport.setText("0");
        } else {
            tvSupport.setText(item.getLike_num());
        }
        // The icon shows the liked state only when is_like is exactly "1". Any other value, null
        // included, shows the un-liked icon.
        ivSupport.setImageResource(isLiked
                ? R.drawable.icon_square_list_collect
                : R.drawable.icon_square_list_un_collect);
    }
}
