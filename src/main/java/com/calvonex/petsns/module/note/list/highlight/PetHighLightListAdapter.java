/*
 * Fills one post row: avatar, nickname, a location and time line, follow button, body text, a
 * picture area and counts for views, comments and likes. convert runs one bind helper per part.
 * The helpers that build views at run time (the location line and the picture area) clear their
 * container first, because rows are reused for other posts. The picture area picks one of three
 * layouts by picture count and tags its container with the post id. Child-click ids registered in
 * the constructor let a child-click listener set on this adapter receive taps on the like,
 * location, picture, avatar, nickname and follow views.
 */
package com.calvonex.petsns.module.note.list.highlight;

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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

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
 * 宠萌精华帖 适配器
 */
public class PetHighLightListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    /**
     * Text colour for every label on the location and time line.
     */
    private final static int COLOR_TEXT_BLUE = Color.parseColor("#FF179AFF");
    /**
     * Half-transparent black drawn over the second picture when a post has three or more pictures.
     */
    private final static int COLOR_MASK_BLACK = Color.parseColor("#80000000");
    private final int tabIndex;

    public PetHighLightListAdapter(int tabIndex) {
        super(R.layout.layout_item_petbest_list);
        // Taps on these ids go to the adapter's child-click listener, not to the row's own click.
        addChildClickViewIds(R.id.ll_support, R.id.ll_extra, R.id.ll_image, R.id.iv_avatar, R.id.tv_nickname, R.id.tv_follow);
        this.tabIndex = tabIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SquareListEntity item) {
        Context context = getContext();
        int pos = getItemPosition(item);
        // A non-empty video URL only changes the single-picture layout, which then draws a play
        // icon over the cover.
        boolean isVideo = !TextUtils.isEmpty(item.getVideo_url());

        bindAvatar(helper, item);
        bindNickname(helper, item);
        bindMetaInfo(helper, context, item);
        bindFollow(helper, item);
        bindContent(helper, item);
        bindImages(helper, context, pos, isVideo, item);
        bindStats(helper, item);
    }

    /**
     * 绑定头像
     */
    private void bindAvatar(BaseViewHolder helper, SquareListEntity item) {
        CircleImageView avatarView = helper.getView(R.id.iv_avatar);
        Glide.with(avatarView).load(item.getOrdinary_avatar()).into(avatarView);
    }

    /**
     * 绑定昵称
     */
    private void bindNickname(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_nickname, item.getNickname());
    }

    /**
     * 绑定位置信息
     * 根据是否有城市、经纬度、时间等信息动态构建位置行
     */
    private void bindMetaInfo(BaseViewHolder helper, Context context, SquareListEntity item) {
        LinearLayout layout = helper.getView(R.id.ll_extra);
        // The row may hold labels from the post it showed before, so it is emptied before the new
        // ones are added.
        layout.removeAllViewsInLayout();
        // A city counts only if the city, latitude and longitude are all non-empty; for example, a
        // city with an empty longitude falls through to the time-only case.
        boolean hasCity = !TextUtils.isEmpty(item.getCity())
                && !TextUtils.isEmpty(item.getLat())
                && !TextUtils.isEmpty(item.getLng());
        boolean hasTime = !TextUtils.isEmpty(item.getTimes());
        // Both present gives pin, city, dot, time, arrow; city only gives pin, city, arrow; time
        // only gives plain text; neither leaves the line empty.
        if (hasCity && hasTime) {
            addLocationRow(layout, context, item.getCity(), item.getTimes(), true);
        } else if (hasCity) {
            addLocationRow(layout, context, item.getCity(), null, false);
        } else if (hasTime) {
            addTimeText(layout, context, item.getTimes());
        }
    }

    /**
     * 添加位置行 (定位图标 + 城市 + 分隔点 + 时间 + 箭头图标)
     */
    private void addLocationRow(LinearLayout layout, Context context,
                                String city, String time, boolean hasTime) {
        layout.addView(createIcon(context, R.drawable.location_light, 14, 2));
        layout.addView(createLabel(context, city));
        // bindMetaInfo passes hasTime true together with a non-null time, or false with null, so
        // the dot appears only when a time follows it.
        if (hasTime) {
            layout.addView(createLabel(context, "·"));
        }
        if (time != null) {
            layout.addView(createLabel(context, time));
        }
        layout.addView(createIcon(context, R.drawable.right_light, 12, 0));
    }

    /**
     * 添加纯时间文本
     */
    private void addTimeText(LinearLayout layout, Context context, String time) {
        layout.addView(createLabel(context, time));
    }

    /**
     * 创建图标ImageView
     *
     * @param sizeDp   宽高(dp)
     * @param gapEndDp 右侧间距(dp)
     */
    private ImageView createIcon(Context context, @DrawableRes int resId, int sizeDp, int gapEndDp) {
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(
                SmallWidthHelper.dp2px(sizeDp), SmallWidthHelper.dp2px(sizeDp)));
        icon.setImageResource(resId);
        // The end padding sits inside the sizeDp box, so it shrinks the drawn icon rather than
        // adding space after it.
        icon.setPadding(0, 0, SmallWidthHelper.dp2px(gapEndDp), 0);
        return icon;
    }

    /**
     * 创建位置标签 TextView
     */
    private TextView createLabel(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        // The scaled value goes to setTextSize, which reads it as sp.
        tv.setTextSize(SmallWidthHelper.getDpOrSp(14f));
        tv.setTextColor(COLOR_TEXT_BLUE);
        tv.setPadding(0, 0, SmallWidthHelper.dp2px(2f), 0);
        return tv;
    }

    /**
     * 绑定关注按钮
     * 自己或已关注则隐藏, 否则显示"关注"
     */
    private void bindFollow(BaseViewHolder helper, SquareListEntity item) {
        TextView followView = helper.getView(R.id.tv_follow);
        // The button is hidden on the user's own posts and on posts already followed ("1"); any
        // other value, null included, shows it.
        if (TextUtils.equals(item.getUser_id(), App.getUserId_2())) {
            followView.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("1", item.getIs_follow())) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.VISIBLE);
                followView.setText("关注");
            }
        }
    }

    /**
     * 绑定正文
     */
    private void bindContent(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_content, item.getContent());
        // Empty or null content hides the text view entirely, so it takes no space.
        helper.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }

    /**
     * 绑定图片/视频
     * 根据是否有视频和图片数量选择对应的布局策略
     */
    private void bindImages(BaseViewHolder helper, Context context, int pos, boolean isVideo, SquareListEntity item) {
        LinearLayout imageContainer = helper.getView(R.id.ll_image);
        List<String> images = item.getPic_url_list();
        Object tagObj = imageContainer.getTag();
        // When the container already carries this post's id, the pictures built earlier are kept
        // and the area is not rebuilt.
        if (tagObj instanceof String && TextUtils.equals(tagObj.toString(), item.getId())) {
            // 同一条数据已绑定过, 不重复处理
            return;
        }
        // The id is stored before the empty check, so a post without pictures is also remembered
        // and its empty container is left as is on the next bind.
        imageContainer.setTag(item.getId());
        imageContainer.removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }
        int count = images.size();
        // One picture gets a sized single view, two are split evenly, and three or more show the
        // first two with a "+n" count over the second.
        if (count == 1) {
            bindSingleImage(context, imageContainer, images.get(0), isVideo, item.getWidth(), item.getHeight());
        } else if (count == 2) {
            bindTwoImages(context, imageContainer, images);
        } else {
            bindMultiImages(context, imageContainer, images);
        }
    }

    /**
     * 绑定单张图片 (普通图片 或 视频封面 + 播放按钮)
     */
    private void bindSingleImage(Context context, LinearLayout parent, String url,
                                 boolean isVideo, int width, int height) {
        int adjustedWidth = SmallWidthHelper.dp2px(240f);
        // Width is fixed at 240dp and height follows the picture's ratio; for example, 1200×800
        // gives 800×240/1200 = 160dp. A zero or negative width or height falls back to 288dp.
        int adjustedHeight = height > 0 && width > 0
                ? height * adjustedWidth / width
                : SmallWidthHelper.dp2px(288f);
        // Tall pictures are capped; for example, 1080×1920 would need about 427dp and is cut to
        // 288dp, with CenterCrop filling the box.
        if (adjustedHeight > SmallWidthHelper.dp2px(288f)) {
            adjustedHeight = SmallWidthHelper.dp2px(288f);
        }
        if (!isVideo) {
            ImageView img = new ImageView(context);
            img.setAdjustViewBounds(true);
            img.setLayoutParams(new LinearLayout.LayoutParams(adjustedWidth, adjustedHeight));
            loadCornerImage(img, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
            parent.addView(img);
        } else {
            // The FrameLayout stacks the play icon, centred, over the cover picture.
            FrameLayout container = new FrameLayout(context);
            ImageView img = new ImageView(context);
            img.setLayoutParams(new FrameLayout.LayoutParams(adjustedWidth, adjustedHeight));
            loadCornerImage(img, url, new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
            container.addView(img);
            container.addView(createPlayIcon(context));
            parent.addView(container);
        }
    }

    /**
     * 创建视频播放按钮图标
     */
    private ImageView createPlayIcon(Context context) {
        ImageView playBtn = new ImageView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                SmallWidthHelper.dp2px(32f), SmallWidthHelper.dp2px(32f));
        lp.gravity = Gravity.CENTER;
        playBtn.setLayoutParams(lp);
        playBtn.setImageResource(R.drawable.icon_square_video_play);
        return playBtn;
    }

    /**
     * 绑定2张图片 (等分平铺)
     */
    private void bindTwoImages(Context context, LinearLayout parent, List<String> images) {
        // Both pictures are 138dp tall; their widths share the row's remaining width equally after
        // the 7dp gap.
        int itemSize = SmallWidthHelper.dp2px(138f);
        int gapSize = SmallWidthHelper.dp2px(7f);
        ImageView img1 = createWeightImage(context, itemSize);
        loadCornerImage(img1, images.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
        parent.addView(img1);
        // The gap is as tall as the pictures so it lines up between them.
        addGap(parent, context, gapSize, itemSize);
        ImageView img2 = createWeightImage(context, itemSize);
        loadCornerImage(img2, images.get(1), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
        parent.addView(img2);
    }

    /**
     * 绑定3张及以上图片 (首张图 + 第2张遮罩显示剩余数量)
     */
    private void bindMultiImages(Context context, LinearLayout parent, List<String> images) {
        int itemSize = SmallWidthHelper.dp2px(138f);
        int gapSize = SmallWidthHelper.dp2px(7f);
        // 首张图片
        RoundCornerImageView mainImg = new RoundCornerImageView(context);
        mainImg.setLayoutParams(createWeightParams(itemSize));
        loadCornerImage(mainImg, images.get(0), new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
        parent.addView(mainImg);
        addGap(parent, context, gapSize, itemSize);
        // 第2张图片 + 遮罩 + 数量文字
        FrameLayout secondFrame = new FrameLayout(context);
        secondFrame.setLayoutParams(createWeightParams(itemSize));
        ImageView subImg = new ImageView(context);
        subImg.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The transformations run in order: crop, then darken, then round, so the dark mask also
        // gets rounded corners.
        loadCornerImage(subImg, images.get(1), new CenterCrop(), new MaskTransform(COLOR_MASK_BLACK), new RoundedCorners(SmallWidthHelper.dp2px(8f)));
        secondFrame.addView(subImg);
        TextView countTxt = new TextView(context);
        countTxt.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        countTxt.setTextSize(SmallWidthHelper.getDpOrSp(20f));
        countTxt.setGravity(Gravity.CENTER);
        countTxt.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Shows how many pictures are not displayed; for example, 5 pictures give "+3" and 3 give
        // "+1".
        countTxt.setText(String.format("+%s", images.size() - 2));
        secondFrame.addView(countTxt);
        parent.addView(secondFrame);
    }

    /**
     * 加载带圆角的图片
     */
    @SafeVarargs
    private final void loadCornerImage(ImageView img, String url, Transformation<Bitmap>... transformations) {
        // MultiTransformation applies the given steps in the order passed, all inside one Glide
        // request for the view.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        Glide.with(img).load(url).apply(requestOptions).into(img);
    }

    /**
     * 创建权重布局的 ImageView
     */
    private ImageView createWeightImage(Context context, int height) {
        ImageView img = new ImageView(context);
        img.setLayoutParams(createWeightParams(height));
        return img;
    }

    /**
     * 创建权重等分的 LayoutParams
     */
    private LinearLayout.LayoutParams createWeightParams(int height) {
        // A zero width with weight 1 lets LinearLayout split the free width equally among the
        // weighted children; the fixed-width gap is taken out first.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height);
        lp.weight = 1f;
        return lp;
    }

    /**
     * 在两个图片之间添加间隔 View
     */
    private void addGap(LinearLayout parent, Context context, int width, int height) {
        View gap = new View(context);
        gap.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        parent.addView(gap);
    }

    /**
     * 绑定底部统计信息
     * 包含浏览量、评论数、点赞数
     */
    private void bindStats(BaseViewHolder helper, SquareListEntity item) {
        helper.setText(R.id.tv_views, String.format("%s浏览量", item.getBrowse_num()));
        helper.setText(R.id.tv_comment_count, item.getComment_num());
        TextView countView = helper.getView(R.id.tv_support_count);
        ImageView starView = helper.getView(R.id.iv_support_icon);
        boolean liked = TextUtils.equals(item.getIs_like(), "1");
        // An empty, null or "0" like count is shown as "0"; any other value is shown as it is.
        if (!TextUtils.isEmpty(item.getLike_num()) && !TextUtils.equals(item.getLike_num(), "0")) {
            countView.setText(item.getLike_num());
        } else {
            countView.setText("0");
        }
        // The filled icon shows only when is_like is exactly "1".
        starView.setImageResource(liked
                ? R.drawable.icon_square_list_collect
                : R.drawable.icon_square_list_un_collect);
    }
}
