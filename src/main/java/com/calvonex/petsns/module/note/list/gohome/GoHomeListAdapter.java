/*
 * Binds each SquareListEntity to one recycled row of layout_item_gohome_list through
 * BaseQuickAdapter. convert runs a fixed sequence of bind steps: avatar, nickname, a location and
 * time row built from views made in code, the follow button, the text, an image area, and the
 * counters. The image area's layout depends on how many image URLs the entity has and whether it
 * has a video URL. Views made in code go into containers taken from the recycled holder, so each
 * builder must deal with views left over from the previous entity.
 */
package com.calvonex.petsns.module.note.list.gohome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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

public class GoHomeListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    /**
     * The blue colours every label in the meta row. The black has alpha 0x80 (about half opaque)
     * and dims the second tile when there are three or more images.
     */
    private static final int COLOR_TEXT_BLUE = Color.parseColor("#FF179AFF");
    private static final int COLOR_MASK_BLACK = Color.parseColor("#80000000");

    private final int tabIndex;

    public GoHomeListAdapter(int tabIndex) {
        super(R.layout.layout_item_gohome_list);
        // Registering these ids makes taps on them arrive through BaseQuickAdapter's child-click
        // listener together with the row position, rather than as whole-row clicks.
        addChildClickViewIds(
                R.id.ll_support,
                R.id.ll_extra,
                R.id.ll_image,
                R.id.iv_avatar,
                R.id.tv_nickname,
                R.id.tv_follow
        );
        this.tabIndex = tabIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, SquareListEntity entity) {
        Context context = getContext();
        int itemPosition = getItemPosition(entity);
        // A non-empty video URL only matters when there is exactly one image: that image is then
        // drawn as a video cover with a play icon.
        boolean hasVideo = !TextUtils.isEmpty(entity.getVideo_url());

        bindAvatar(holder, entity);
        bindNickname(holder, entity);
        bindMetaInfo(holder, context, entity);
        bindFollow(holder, entity);
        bindContent(holder, entity);
        bindImages(holder, context, itemPosition, hasVideo, entity);
        bindStats(holder, entity);
    }

    private void bindAvatar(BaseViewHolder holder, SquareListEntity entity) {
        CircleImageView avatarView = holder.getView(R.id.iv_avatar);
        Glide.with(avatarView)
                .load(entity.getOrdinary_avatar())
                .into(avatarView);
    }

    private void bindNickname(BaseViewHolder holder, SquareListEntity entity) {
        holder.setText(R.id.tv_nickname, entity.getNickname());
    }

    private void bindMetaInfo(BaseViewHolder holder, Context context, SquareListEntity entity) {
        LinearLayout metaContainer = holder.getView(R.id.ll_extra);
        // The holder is reused across entities, so the labels and icons from the last bind must be
        // removed first; without this they would pile up on every rebind.
        metaContainer.removeAllViewsInLayout();

        // A city counts only when latitude and longitude are also present; a city without
        // coordinates falls through to the time-only case, or leaves the row empty.
        boolean hasCityInfo = !TextUtils.isEmpty(entity.getCity())
                && !TextUtils.isEmpty(entity.getLat())
                && !TextUtils.isEmpty(entity.getLng());
        boolean hasTimeInfo = !TextUtils.isEmpty(entity.getTimes());

        // There are four outcomes: city alone gives icon, city, arrow; city with time gives icon,
        // city, dot, time, arrow; time alone gives a single label with no icons; neither leaves
        // the container empty.
        if (hasCityInfo && !hasTimeInfo) {
            addLocationRow(metaContainer, context, entity.getCity(), null, false);
            return;
        }

        if (hasCityInfo) {
            addLocationRow(metaContainer, context, entity.getCity(), entity.getTimes(), true);
            return;
        }

        if (hasTimeInfo) {
            addTimeText(metaContainer, context, entity.getTimes());
        }
    }

    /**
     * The dot is added when hasTime is true, and the time label whenever time is non-null. Both
     * callers pass either (null, false) or (time, true), so the dot and the time always appear
     * together.
     */
    private void addLocationRow(LinearLayout container, Context context, String city, String time, boolean hasTime) {
        // 地址图标 紧贴
        container.addView(createIcon(context, R.drawable.location_light, 14, 2));
        container.addView(createLabel(context, city));
        if (hasTime) {
            container.addView(createLabel(context, "·"));
        }
        if (time != null) {
            container.addView(createLabel(context, time));
        }
        container.addView(createIcon(context, R.drawable.right_light, 12, 0));
    }

    private void addTimeText(LinearLayout container, Context context, String time) {
        container.addView(createLabel(context, time));
    }

    /**
     * sizeDp is used for both width and height, so the icon is square. The right padding sits
     * inside that fixed size, so it shrinks the drawn image instead of widening the view.
     */
    private ImageView createIcon(Context context, int resId, int sizeDp, int rightPaddingDp) {
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                SmallWidthHelper.dp2px(sizeDp), SmallWidthHelper.dp2px(sizeDp)));
        icon.setImageResource(resId);
        icon.setPadding(0, 0, SmallWidthHelper.dp2px(rightPaddingDp), 0);
        return icon;
    }

    private TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        label.setText(text);
        label.setTextSize(SmallWidthHelper.getDpOrSp(14.0F));
        label.setTextColor(COLOR_TEXT_BLUE);
        label.setPadding(0, 0, SmallWidthHelper.dp2px(2.0F), 0);
        return label;
    }

    private void bindFollow(BaseViewHolder holder, SquareListEntity entity) {
        TextView followView = holder.getView(R.id.tv_follow);
        // The button is hidden when the post's user_id equals App.getUserId_2(), or when is_follow
        // is exactly "1". Any other value, null included, shows it. Visibility is set on every
        // path because a recycled row may carry the previous entity's state.
        if (TextUtils.equals(entity.getUser_id(), App.getUserId_2())) {
            followView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals("1", entity.getIs_follow())) {
            followView.setVisibility(View.GONE);
            return;
        }
        followView.setVisibility(View.VISIBLE);
        followView.setText("关注");
    }

    private void bindContent(BaseViewHolder holder, SquareListEntity entity) {
        holder.setText(R.id.tv_content, entity.getContent());
        // When content is null or empty the view is set to GONE, so an empty text line takes no
        // space.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(entity.getContent()));
    }

    private void bindImages(BaseViewHolder holder, Context context, int itemPosition, boolean hasVideo, SquareListEntity entity) {
        LinearLayout imageContainer = holder.getView(R.id.ll_image);
        List<String> imageList = entity.getPic_url_list();
        // The container's tag holds the id of the entity its images were last built for. If the
        // same id binds again, for example on a partial refresh after a like, the existing image
        // views stay and Glide does not reload anything. A different or missing tag rebuilds the
        // area.
        Object tag = imageContainer.getTag();
        if (tag instanceof String && TextUtils.equals((String) tag, entity.getId())) {
            return;
        }

        // The tag is set before the empty check, so a post without images also records its id, and
        // its cleared container is left alone on later binds.
        imageContainer.setTag(entity.getId());
        imageContainer.removeAllViews();
        if (imageList == null || imageList.isEmpty()) {
            return;
        }

        // One URL gives a sized single image or video cover. Two give two equal tiles. Three or
        // more give the first tile plus a dimmed second tile showing how many images are left.
        int imageCount = imageList.size();
        if (imageCount == 1) {
            bindSingleImage(context, imageContainer, imageList.get(0), hasVideo, entity.getWidth(), entity.getHeight());
            return;
        }

        if (imageCount == 2) {
            bindTwoImages(context, imageContainer, imageList);
            return;
        }

        bindMultiImages(context, imageContainer, imageList);
    }

    private void bindSingleImage(Context context, LinearLayout container, String imageUrl, boolean hasVideo, int imageWidth, int imageHeight) {
        int maxWidth = SmallWidthHelper.dp2px(240.0F);
        int maxHeight = SmallWidthHelper.dp2px(288.0F);

        // The height scales the source aspect ratio to the 240dp width and is capped at 288dp; if
        // a dimension is missing or zero, 288dp is used. In dp terms, 1000x500 gives 500*240/1000
        // = 120; 1000x2000 gives 480, which is capped to 288. The division is integer, so the
        // result is truncated.
        int displayHeight = maxHeight;
        if (imageWidth > 0 && imageHeight > 0) {
            displayHeight = imageHeight * maxWidth / imageWidth;
        }
        if (displayHeight > SmallWidthHelper.dp2px(288.0F)) {
            displayHeight = SmallWidthHelper.dp2px(288.0F);
        }

        if (!hasVideo) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, displayHeight));
            loadCornerImage(imageView, imageUrl, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
            container.addView(imageView);
            return;
        }

        // The cover gets the same size as a plain image. The FrameLayout stacks the play icon over
        // it, and the icon's CENTER gravity places it in the middle of the cover.
        FrameLayout videoContainer = new FrameLayout(context);
        ImageView cover = new ImageView(context);
        cover.setLayoutParams(new FrameLayout.LayoutParams(maxWidth, displayHeight));
        loadCornerImage(cover, imageUrl, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
        videoContainer.addView(cover);
        videoContainer.addView(createPlayIcon(context));
        container.addView(videoContainer);
    }

    private ImageView createPlayIcon(Context context) {
        ImageView playIcon = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SmallWidthHelper.dp2px(32.0F), SmallWidthHelper.dp2px(32.0F));
        params.gravity = Gravity.CENTER;
        playIcon.setLayoutParams(params);
        playIcon.setImageResource(R.drawable.icon_square_video_play);
        return playIcon;
    }

    /**
     * Both tiles have zero width and weight 1, so they split the width left after the 7dp gap
     * equally; 138dp sets only the height of the tiles and the gap.
     */
    private void bindTwoImages(Context context, LinearLayout container, List<String> imageList) {
        int imageSize = SmallWidthHelper.dp2px(138.0F);
        int gap = SmallWidthHelper.dp2px(7.0F);

        ImageView first = createWeightImage(context, imageSize);
        loadCornerImage(first, imageList.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
        container.addView(first);

        addGap(container, context, gap, imageSize);

        ImageView second = createWeightImage(context, imageSize);
        loadCornerImage(second, imageList.get(1), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
        container.addView(second);
    }

    /**
     * Only the first two URLs are shown. The second is dimmed and overlaid with "+N", where N is
     * size minus 2: five URLs give "+3", three give "+1".
     */
    private void bindMultiImages(Context context, LinearLayout container, List<String> imageList) {
        int imageSize = SmallWidthHelper.dp2px(138.0F);
        int gap = SmallWidthHelper.dp2px(7.0F);

        RoundCornerImageView first = new RoundCornerImageView(context);
        first.setLayoutParams(createWeightParams(imageSize));
        loadCornerImage(first, imageList.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
        container.addView(first);

        addGap(container, context, gap, imageSize);

        FrameLayout moreContainer = new FrameLayout(context);
        moreContainer.setLayoutParams(createWeightParams(imageSize));

        ImageView moreCover = new ImageView(context);
        moreCover.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // MultiTransformation applies these in the listed order: crop to the view, then
        // MaskTransform with the half-black colour, then the 8dp rounded corners.
        loadCornerImage(moreCover, imageList.get(1), new CenterCrop(), new MaskTransform(COLOR_MASK_BLACK), new RoundedCorners(SmallWidthHelper.dp2px(8.0F)));
        moreContainer.addView(moreCover);

        TextView moreCount = new TextView(context);
        moreCount.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moreCount.setTextSize(SmallWidthHelper.getDpOrSp(20.0F));
        moreCount.setGravity(Gravity.CENTER);
        moreCount.setTextColor(Color.parseColor("#FFFFFFFF"));
        moreCount.setText(String.format("+%s", imageList.size() - 2));
        moreContainer.addView(moreCount);

        container.addView(moreContainer);
    }

    private void loadCornerImage(ImageView imageView, String imageUrl, Transformation<Bitmap>... transformations) {
        // The varargs are merged into one MultiTransformation. Callers pass CenterCrop first so
        // the bitmap is cut to the view's shape before the corners are rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        Glide.with(imageView).load(imageUrl).apply(options).into(imageView);
    }

    private ImageView createWeightImage(Context context, int imageSize) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(createWeightParams(imageSize));
        return imageView;
    }

    private LinearLayout.LayoutParams createWeightParams(int imageSize) {
        // Zero width with weight 1 makes LinearLayout share the width left after fixed-width
        // children, such as the gap, equally among the weighted views.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, imageSize);
        params.weight = 1;
        return params;
    }

    private void addGap(LinearLayout container, Context context, int width, int height) {
        View gap = new View(context);
        gap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        container.addView(gap);
    }

    private void bindStats(BaseViewHolder holder, SquareListEntity entity) {
        holder.setText(R.id.tv_views, String.format("%s浏览量", entity.getBrowse_num()));
        holder.setText(R.id.tv_comment_count, entity.getComment_num());

        TextView supportCount = holder.getView(R.id.tv_support_count);
        ImageView supportIcon = holder.getView(R.id.iv_support_icon);
        // Only is_like equal to "1" selects the collect icon; any other value, including null,
        // gets the un-collect icon.
        boolean liked = TextUtils.equals(entity.getIs_like(), "1");

        // A null or empty like count shows "0", so the counter is never blank; a count of "0"
        // takes the same branch.
        if (TextUtils.isEmpty(entity.getLike_num()) || TextUtils.equals(entity.getLike_num(), "0")) {
            supportCount.setText("0");
        } else {
            supportCount.setText(entity.getLike_num());
        }

        supportIcon.setImageResource(liked
                ? R.drawable.icon_square_list_collect
                : R.drawable.icon_square_list_un_collect);
    }
}
