/*
 * Binds each SquareListEntity to one row of layout_item_wander_list: avatar, nickname, a location
 * and time strip, follow button, jz badge, text, up to two picture tiles, and view, comment and
 * like counts. convert runs the bind helpers in order on every bind. The strip and picture area
 * are rebuilt from views made in code, since rows are recycled and may still hold a previous
 * item's children. Pictures load through Glide with center crop and rounded corners. Taps on the
 * child views registered in the constructor go to the adapter's child-click listener rather than
 * being handled here.
 */
package com.calvonex.petsns.module.note.list.wander;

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
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.MaskTransform;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

import java.util.List;

public class WanderListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {
    private static final int COLOR_TEXT_BLUE = Color.parseColor("#FF179AFF");
    private static final int COLOR_MASK_BLACK = Color.parseColor("#80000000");
    private final int tabIndex;

    public WanderListAdapter(int tabIndex) {
        super(R.layout.layout_item_wander_list);
        // These ids are reported through the base adapter's child click callback, so the host
        // decides what a tap on each of them does.
        addChildClickViewIds(R.id.iv_jz,
                R.id.ll_support,
                R.id.ll_extra,
                R.id.ll_image,
                R.id.iv_avatar,
                R.id.tv_nickname,
                R.id.tv_follow);
        this.tabIndex = tabIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareListEntity item) {
        Context context = getContext();

        int position = getItemPosition(item);

        // A row counts as video when video_url is non-empty; its first picture is then drawn with
        // a play icon over it.
        boolean isVideo = !TextUtils.isEmpty(item.getVideo_url());
        //头像
        bindAvatar(helper, item);
        //昵称
        bindNickname(helper, item);
        //地址&times
        bindMetaInfo(helper, context, item);
        //关注
        bindFollow(helper, item);
        //jz
        bindJz(helper, item);
        //内容
        bindContent(helper, item);
        //图片 | 最多展示两张图片，两张都有就放两列，一张就放顶部
        bindImages(helper, context, position, isVideo, item);
        //浏览量
        bindStats(helper, item);
    }

    private void bindAvatar(BaseViewHolder helper, SquareListEntity item) {
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.getOrdinary_avatar()).into(ivAvatar);
    }

    private void bindNickname(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_nickname, item.getNickname());
    }

    /**
     * Four cases: a city with lat and lng but no time shows icon, city and arrow; with a time it
     * adds a dot and the time before the arrow; only a time gives one plain label; neither leaves
     * the strip empty. A city lacking either coordinate counts as no address.
     */
    private void bindMetaInfo(BaseViewHolder helper, Context context, SquareListEntity item) {
        LinearLayout llExtra = helper.getView(R.id.ll_extra);
        // Clears the recycled row's children first, otherwise labels from an earlier item would
        // pile up.
        llExtra.removeAllViewsInLayout();
        boolean hasAdders = !TextUtils.isEmpty(item.getCity()) && !TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng());
        boolean hasTimes = !TextUtils.isEmpty(item.getTimes());
        if (hasAdders && !hasTimes) {
            addLocationRow(llExtra, context, item.getCity(), null, false);
        } else if (hasAdders) {
            addLocationRow(llExtra, context, item.getCity(), item.getTimes(), true);
        } else if (hasTimes) {
            addTimeText(llExtra, context, item.getTimes());
        }
    }

    /**
     * hasTimes adds the dot and a non-null times adds the time label; both callers pass them
     * together, so the dot never appears without the time.
     */
    private void addLocationRow(LinearLayout llExtra, Context context, String city, String times, boolean hasTimes) {
        ImageView ivLocate = createIcon(context, R.drawable.location_light, 14, 2);
        llExtra.addView(ivLocate);

        TextView tvAdders = createLabel(context, city);
        llExtra.addView(tvAdders);

        if (hasTimes) {
            TextView tvPoint = createLabel(context, "·");
            llExtra.addView(tvPoint);
        }
        if (times != null) {
            TextView tvTimes = createLabel(context, times);
            llExtra.addView(tvTimes);
        }
        ImageView ivArrow = createIcon(context, R.drawable.right_light, 12, 0);
        llExtra.addView(ivArrow);
    }

    private void addTimeText(LinearLayout llExtra, Context context, String times) {
        TextView tvTimes = createLabel(context, times);
        llExtra.addView(tvTimes);
    }

    /**
     * Makes a square icon sizeDp wide; marginDp becomes right padding inside that square, so
     * createIcon(ctx, id, 14, 2) leaves 12dp of width for the image.
     */
    private ImageView createIcon(Context context, int resId, int sizeDp, int marginDp) {
        ImageView iv = new ImageView(context);
        int size = SmallWidthHelper.dp2px(sizeDp);
        iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        iv.setImageResource(resId);
        iv.setPadding(0, 0, SmallWidthHelper.dp2px(marginDp), 0);
        return iv;
    }

    /**
     * Every strip label shares the size 14 text, the blue colour and 2dp of right padding.
     */
    private TextView createLabel(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        tv.setTextSize(SmallWidthHelper.getDpOrSp(14.0F));
        tv.setTextColor(COLOR_TEXT_BLUE);
        tv.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        return tv;
    }

    private void bindFollow(BaseViewHolder helper, SquareListEntity item) {
        TextView tvFollow = helper.getView(R.id.tv_follow);
        String userId = item.getUser_id();
        String isFollow = item.getIs_follow();
        // Hidden for wander posts, for the signed-in user's own posts (user_id equal to
        // App.getUserId_2()) and when is_follow is "1"; shown otherwise, a null is_follow
        // included.
        if (TextUtils.equals(item.getFunction_type(), PetConstant.TYPE_WANDER)) {
            tvFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals(userId, App.getUserId_2())) {
            //不展示
            tvFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", isFollow)) {
            //已关注
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            tvFollow.setText("关注");
        }
    }

    private void bindJz(BaseViewHolder helper, SquareListEntity item) {
        ImageView ivJz = helper.getView(R.id.iv_jz);
        if (TextUtils.equals(item.getFunction_type(), PetConstant.TYPE_WANDER)) {
            ivJz.setVisibility(View.VISIBLE);
        } else {
            ivJz.setVisibility(View.GONE);
        }
    }

    private void bindContent(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_content, item.getContent());
        // Empty or null content hides the text view entirely instead of leaving a blank line.
        helper.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }

    private void bindImages(BaseViewHolder helper, Context context, int position, boolean isVideo, SquareListEntity item) {
        LinearLayout llImage = helper.getView(R.id.ll_image);
        List<String> picList = item.getPic_url_list();
        Object tag = llImage.getTag();
        // The tag holds the id of the item whose pictures the container already shows, so
        // rebinding that same item keeps the built tiles and skips reloading them, while a
        // recycled row with another id fails the check and is rebuilt. A null id leaves a null
        // tag, which never matches.
        if (tag instanceof String && TextUtils.equals(tag.toString(), item.getId())) {
            return;
        }
        // Set before the empty check, so an item without pictures is remembered too and its empty
        // container is left alone on rebind.
        llImage.setTag(item.getId());
        llImage.removeAllViewsInLayout();
        if (picList == null || picList.isEmpty()) return;

        // One picture is sized from its aspect ratio, two share the row, and three or more show
        // the first two with a "+N" count over the second.
        int size = picList.size();
        if (size == 1) {
            bindSingleImage(context, llImage, picList.get(0), isVideo, item.getWidth(), item.getHeight());
        } else if (size == 2) {
            bindTwoImages(context, llImage, picList);
        } else {
            bindMultiImages(context, llImage, picList);
        }
    }

    //单图
    private void bindSingleImage(Context context, LinearLayout llImage, String url, boolean isVideo, int width, int height) {
        // Width is fixed at 240dp and height follows the item's height-to-width ratio, capped at
        // 288dp; if either dimension is zero or less it stays 288dp. For 1080 by 1920 the ratio
        // gives about 427dp, clamped to 288dp; for 1920 by 1080 it gives 135dp.
        int widthPx = SmallWidthHelper.dp2px(240);
        int heightPx = SmallWidthHelper.dp2px(288);
        if (width > 0 && height > 0) {
            heightPx = widthPx * height / width;
        }
        if (heightPx > SmallWidthHelper.dp2px(288)) {
            heightPx = SmallWidthHelper.dp2px(288);
        }

        if (!isVideo) {
            ImageView ivImage = new ImageView(context);
            ivImage.setAdjustViewBounds(true);
            ivImage.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
            loadCornerImage(ivImage, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            llImage.addView(ivImage);
        } else {
            // A video wraps the picture in a FrameLayout so the play icon can sit centred over it.
            FrameLayout frameLayout = new FrameLayout(context);
            ImageView ivImage = new ImageView(context);
            ivImage.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
            loadCornerImage(ivImage, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
            frameLayout.addView(ivImage);
            ImageView ivPlay = createPlayIcon(context);
            frameLayout.addView(ivPlay);
            llImage.addView(frameLayout);
        }
    }

    private ImageView createPlayIcon(Context context) {
        ImageView ivPlay = new ImageView(context);
        FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(SmallWidthHelper.dp2px(32), SmallWidthHelper.dp2px(32));
        playParams.gravity = Gravity.CENTER;
        ivPlay.setLayoutParams(playParams);
        ivPlay.setImageResource(R.drawable.icon_square_video_play);
        return ivPlay;
    }

    //双图
    private void bindTwoImages(Context context, LinearLayout llImage, List<String> picList) {
        // Each tile is 138dp tall and takes half the width left after the 7dp gap, through weight
        // 1 and zero width.
        int sizePx = SmallWidthHelper.dp2px(138);
        int marginPx = SmallWidthHelper.dp2px(7);

        ImageView ivLeft = createWeightImage(context, sizePx);
        loadCornerImage(ivLeft, picList.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(ivLeft);

        addGap(llImage, context, marginPx, sizePx);

        ImageView ivRight = createWeightImage(context, sizePx);
        loadCornerImage(ivRight, picList.get(1), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(ivRight);
    }

    //多图
    private void bindMultiImages(Context context, LinearLayout llImage, List<String> picList) {
        int sizePx = SmallWidthHelper.dp2px(138);
        int marginPx = SmallWidthHelper.dp2px(7);

        ImageView ivLeft = new RoundCornerImageView(context);
        ivLeft.setLayoutParams(createWeightParams(sizePx));
        loadCornerImage(ivLeft, picList.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        llImage.addView(ivLeft);

        addGap(llImage, context, marginPx, sizePx);

        FrameLayout frameRight = new FrameLayout(context);
        frameRight.setLayoutParams(createWeightParams(sizePx));
        ImageView ivRight = new ImageView(context);
        ivRight.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Transformations run in order: crop, darken with the semi-transparent black mask, then
        // round the corners, so the mask is clipped to the same rounded shape.
        loadCornerImage(ivRight, picList.get(1), new CenterCrop(), new MaskTransform(COLOR_MASK_BLACK), new RoundedCorners(SmallWidthHelper.dp2px(8)));
        frameRight.addView(ivRight);

        TextView tvCount = new TextView(context);
        tvCount.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvCount.setTextSize(SmallWidthHelper.getDpOrSp(20.0F));
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Counts the pictures not shown: five pictures give "+3".
        tvCount.setText(String.format("+%s", picList.size() - 2));
        frameRight.addView(tvCount);

        llImage.addView(frameRight);
    }

    private void loadCornerImage(ImageView imageView, String url){
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SmallWidthHelper.dp2px(8)));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    @SafeVarargs
    private final void loadCornerImage(ImageView imageView, String url, Transformation<Bitmap>... transformations) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    private ImageView createWeightImage(Context context, int sizePx) {
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(createWeightParams(sizePx));
        return iv;
    }

    /**
     * Zero width with weight 1 lets the LinearLayout split the free width equally between tiles;
     * the height is fixed at sizePx.
     */
    private LinearLayout.LayoutParams createWeightParams(int sizePx) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, sizePx);
        params.weight = 1;
        return params;
    }

    /**
     * Fixed-width spacer as tall as the tiles; it takes its width first and the weighted tiles
     * share the rest.
     */
    private void addGap(LinearLayout llImage, Context context, int marginPx, int sizePx) {
        View v = new View(context);
        v.setLayoutParams(new LinearLayout.LayoutParams(marginPx, sizePx));
        llImage.addView(v);
    }

    //浏览量
    private void bindStats(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_views, String.format("%s浏览量", item.getBrowse_num()));
        //评论数
        helper.setText(R.id.tv_comment_count, item.getComment_num());

        //点赞
        TextView tvSupportCount = helper.getView(R.id.tv_support_count);
        ImageView ivSupport = helper.getView(R.id.iv_support_icon);
        // The like count shows the server value unless it is empty, null or "0", all of which show
        // "0"; the filled icon appears only when is_like is exactly "1".
        boolean isLike = TextUtils.equals(item.getIs_like(), "1");
        if (!TextUtils.isEmpty(item.getLike_num()) && !TextUtils.equals(item.getLike_num(), "0")) {
            tvSupportCount.setText(item.getLike_num());
        } else {
            tvSupportCount.setText("0");
        }
        ivSupport.setImageResource(isLike ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
    }
}
