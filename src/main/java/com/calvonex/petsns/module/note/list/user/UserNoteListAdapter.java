/*
 * Binds each SquareListEntity to one row of a user's note list. convert runs a fixed sequence of
 * bind helpers, and each helper fills its own part of the row. Avatar, nickname and content come
 * straight from the item. A location and time line and an image area are built from new views on
 * each bind. The follow button and icon depend on the function type and the current user, and a
 * stats bar shows counts and the like icon. Both generated areas clear old children first, because
 * holders are recycled. The image area also stores the item id in its view tag, so it can skip
 * rebuilding for the same item.
 */
package com.calvonex.petsns.module.note.list.user;

import android.content.Context;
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

public class UserNoteListAdapter extends BaseQuickAdapter<SquareListEntity, BaseViewHolder> {

    public UserNoteListAdapter() {
        super(R.layout.layout_item_user_note_list);
        // Registers these view ids with BaseQuickAdapter so that taps on them reach its
        // child-click listener.
        addChildClickViewIds(R.id.iv_jz, R.id.ll_support, R.id.ll_extra, R.id.ll_image, R.id.iv_avatar, R.id.tv_nickname, R.id.tv_follow);
    }

    /**
     * Runs whenever a holder is bound, including recycled holders, so each binder must overwrite
     * or clear whatever the previous item left in its views.
     */
    @Override
    protected void convert(BaseViewHolder helper, SquareListEntity item) {
        bindAvatar(helper, item);
        bindNickName(helper, item);
        bindExtraInfo(helper, item);
        bindFollow(helper, item);
        bindJz(helper, item);
        bindContent(helper, item);
        bindImages(helper, item);
        bindStats(helper, item);
    }

    private void bindAvatar(BaseViewHolder helper, SquareListEntity item) {
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(ivAvatar.getContext()).load(item.getOrdinary_avatar()).into(ivAvatar);
    }

    private void bindNickName(BaseViewHolder helper, SquareListEntity item) {
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        tvNickname.setText(item.getNickname());
    }

    /**
     * Chooses one of three row shapes. The city counts only when city, lat and lng are all
     * non-empty, while the times text stands on its own. Example: city set, lat empty and times
     * set gives the time-only row; all empty leaves the row with no children.
     */
    protected void bindExtraInfo(BaseViewHolder helper, SquareListEntity item) {
        LinearLayout llExtra = helper.getView(R.id.ll_extra);
        String city = item.getCity();
        String places = item.getTimes();
        // A recycled holder still holds the previous item's generated views, so they are dropped
        // before new ones are added.
        llExtra.removeAllViewsInLayout();
        boolean haveCity = !TextUtils.isEmpty(item.getCity())
                && !TextUtils.isEmpty(item.getLat())
                && !TextUtils.isEmpty(item.getLng());
        boolean havePlaces = !TextUtils.isEmpty(item.getTimes());

        if (haveCity && havePlaces) {
            buildCityAndTimeRow(llExtra, city, places);
        } else if (haveCity) {
            buildCityOnlyRow(llExtra, city);
        } else if (havePlaces) {
            buildTimeOnlyRow(llExtra, places);
        }
    }

    /**
     * Children are added in this order: location icon, city, a separator dot, the times text, then
     * a trailing arrow icon. The icons are fixed 14dp and 12dp squares.
     */
    private void buildCityAndTimeRow(LinearLayout llExtra, String city, String places) {
        Context context = llExtra.getContext();
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(14), SmallWidthHelper.dp2px(14)));
        icon.setImageResource(R.drawable.location_light);
        icon.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        llExtra.addView(icon);
        llExtra.addView(makeText(context, city));
        llExtra.addView(makeText(context, "·"));
        llExtra.addView(makeText(context, places));
        ImageView rightIcon = new ImageView(context);
        rightIcon.setLayoutParams(new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(12)));
        rightIcon.setImageResource(R.drawable.right_light);
        llExtra.addView(rightIcon);
    }

    private void buildCityOnlyRow(LinearLayout llExtra, String city) {
        Context context = llExtra.getContext();
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(14), SmallWidthHelper.dp2px(14)));
        icon.setImageResource(R.drawable.location_light);
        icon.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        llExtra.addView(icon);
        TextView tvCity = makeText(context, city);
        // The cast holds because makeText sets MarginLayoutParams. This row adds a 2dp end margin
        // on top of the 2dp end padding that makeText gives.
        ViewGroup.MarginLayoutParams cityLp = (ViewGroup.MarginLayoutParams) tvCity.getLayoutParams();
        cityLp.setMarginEnd(SmallWidthHelper.dp2px(2));
        llExtra.addView(tvCity);
        ImageView rightIcon = new ImageView(context);
        rightIcon.setLayoutParams(new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(12)));
        rightIcon.setImageResource(R.drawable.right_light);
        llExtra.addView(rightIcon);
    }

    /**
     * The time-only row shows plain text with neither the location icon nor the arrow.
     */
    private void buildTimeOnlyRow(LinearLayout llExtra, String places) {
        Context context = llExtra.getContext();
        llExtra.addView(makeText(context, places));
    }

    private TextView makeText(Context context, String str) {
        TextView textView = new TextView(context);
        // Margin params, so callers can set a margin on the returned view
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(str);
        textView.setTextSize(SmallWidthHelper.getDpOrSp(14));
        textView.setTextColor(Color.parseColor("#FF179AFF"));
        textView.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        return textView;
    }

    private void bindFollow(BaseViewHolder helper, SquareListEntity item) {
        TextView tvFollow = helper.getView(R.id.tv_follow);
        String uid = item.getUser_id();
        String isFollow = item.getIs_follow();
        // Hide follow button for wander items
        if (TextUtils.equals(item.getFunction_type(), PetConstant.TYPE_WANDER)) {
            tvFollow.setVisibility(View.GONE);
            return;
        }
        // The current user's own notes hide the follow button. TextUtils.equals treats two nulls
        // as equal, so a null user id also hides it when App.getUserId_2() is null.
        if (TextUtils.equals(uid, App.getUserId_2())) {
            tvFollow.setVisibility(View.GONE);
            return;
        }
        // Only the exact string "1" counts as followed; null, empty or any other value shows the
        // button.
        if (TextUtils.equals("1", isFollow)) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            tvFollow.setText("关注");
        }
    }

    private void bindJz(BaseViewHolder helper, SquareListEntity item) {
        ImageView ivJz = helper.getView(R.id.iv_jz);
        // Show jz icon for wander items
        if (TextUtils.equals(item.getFunction_type(), PetConstant.TYPE_WANDER)) {
            ivJz.setVisibility(View.VISIBLE);
        } else {
            ivJz.setVisibility(View.GONE);
        }
    }

    private void bindContent(BaseViewHolder helper, SquareListEntity item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        // The text is set first, then the view is hidden when the content is null or empty, so an
        // empty note takes no vertical space.
        helper.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }

    protected void bindImages(BaseViewHolder helper, SquareListEntity item) {
        LinearLayout llImage = helper.getView(R.id.ll_image);
        final List<String> picUrlList = item.getPic_url_list();
        final Object oldTag = llImage.getTag();
        // The tag holds the id of the item last rendered into this area. When it matches, the
        // existing pictures are kept and nothing is reloaded. A null id is stored as a null tag,
        // which never passes the String check, so that item is rebuilt on every bind.
        if (oldTag instanceof String && TextUtils.equals(oldTag.toString(), item.getId())) {
            // 如果是同一个item的holder，那么不进行任何操作
            return;
        } else {
            // 如果不是相同的，那么holder一定不是同一个，holder的ll_image里可能还存在图片，需要移除掉
            llImage.setTag(item.getId());
            llImage.removeAllViews();
        }
        // A null or empty list leaves the area empty but still tagged, so a later bind of the same
        // id returns early and also shows nothing.
        if (picUrlList == null || picUrlList.isEmpty()) {
            return;
        }
        // Only the single-picture layout uses hasVideo; two or more pictures never get a play
        // icon.
        boolean hasVideo = !TextUtils.isEmpty(item.getVideo_url());
        if (picUrlList.size() == 1) {
            bindSingleImage(llImage, picUrlList.get(0), hasVideo, item.getWidth(), item.getHeight());
        } else if (picUrlList.size() == 2) {
            bindTwoImages(llImage, picUrlList);
        } else {
            bindMultiImages(llImage, picUrlList);
        }
    }

    /**
     * Width is fixed at 240dp. When both sizes are positive, height follows the picture's aspect
     * ratio, capped at 288dp; otherwise it stays at 288dp. Example with dp2px(240)=480 and
     * dp2px(288)=576: a 1000x500 picture gives 500*480/1000=240 px, while a 1000x2000 picture
     * gives 960 px, cut to 576.
     */
    private void bindSingleImage(LinearLayout llImage, String url, boolean hasVideo, int imgWidth, int imgHeight) {
        Context context = llImage.getContext();
        int targetWidth = SmallWidthHelper.dp2px(240);
        int targetHeight = SmallWidthHelper.dp2px(288);
        if (imgWidth > 0 && imgHeight > 0) {
            targetHeight = imgHeight * targetWidth / imgWidth;
        }
        if (targetHeight > SmallWidthHelper.dp2px(288)) {
            targetHeight = SmallWidthHelper.dp2px(288);
        }
        if (!hasVideo) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, targetHeight));
            Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(imageView);
            llImage.addView(imageView);
        } else {
            // A video item puts the cover and a centred 32dp play icon in a FrameLayout. The icon
            // is added second so it draws on top of the cover.
            FrameLayout flVideo = new FrameLayout(context);
            ImageView ivPic = new ImageView(context);
            ivPic.setLayoutParams(new FrameLayout.LayoutParams(targetWidth, targetHeight));
            Glide.with(ivPic.getContext()).load(url).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(ivPic);
            ImageView ivVideoPlay = new ImageView(context);
            FrameLayout.LayoutParams playLp = new FrameLayout.LayoutParams(SmallWidthHelper.dp2px(32), SmallWidthHelper.dp2px(32));
            playLp.gravity = Gravity.CENTER;
            ivVideoPlay.setLayoutParams(playLp);
            ivVideoPlay.setImageResource(R.drawable.icon_square_video_play);
            flVideo.addView(ivPic);
            flVideo.addView(ivVideoPlay);
            llImage.addView(flVideo);
        }
    }

    /**
     * Two zero-width, equal-weight images split whatever width the 7dp spacer leaves; all three
     * views are 138dp tall.
     */
    private void bindTwoImages(LinearLayout llImage, List<String> picUrlList) {
        Context context = llImage.getContext();
        ImageView imageView1 = new ImageView(context);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        lp1.weight = 1;
        imageView1.setLayoutParams(lp1);
        Glide.with(imageView1.getContext()).load(picUrlList.get(0)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(imageView1);
        llImage.addView(imageView1);
        View spaceView = new View(context);
        spaceView.setLayoutParams(new LinearLayout.LayoutParams(SmallWidthHelper.dp2px(7), SmallWidthHelper.dp2px(138)));
        llImage.addView(spaceView);
        ImageView imageView2 = new ImageView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        lp2.weight = 1;
        imageView2.setLayoutParams(lp2);
        Glide.with(imageView2.getContext()).load(picUrlList.get(1)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(imageView2);
        llImage.addView(imageView2);
    }

    /**
     * Three or more pictures still fill only two cells. The first cell shows the first picture.
     * The second shows the second picture under a mask, overlaid by a "+N" label where N is size
     * minus 2; five URLs give "+3".
     */
    protected void bindMultiImages(LinearLayout llImage, List<String> picUrlList) {
        Context context = llImage.getContext();
        RoundCornerImageView iv1 = new RoundCornerImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        lp.weight = 1;
        iv1.setLayoutParams(lp);
        Glide.with(iv1.getContext()).load(picUrlList.get(0)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(iv1);
        llImage.addView(iv1);
        View spaceView = new View(context);
        spaceView.setLayoutParams(new LinearLayout.LayoutParams(SmallWidthHelper.dp2px(7), SmallWidthHelper.dp2px(138)));
        llImage.addView(spaceView);
        FrameLayout flLeft = new FrameLayout(context);
        LinearLayout.LayoutParams flLp = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        flLp.weight = 1;
        flLeft.setLayoutParams(flLp);
        ImageView iv2 = new ImageView(context);
        iv2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Glide.with(iv2.getContext()).load(picUrlList.get(1)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new MaskTransform(Color.parseColor("#80000000")), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(iv2);
        // Passes the masked second image to subclasses after its load has started and before it is
        // added to the frame.
        onSecondImageCreated(iv2);
        flLeft.addView(iv2);
        TextView tvPlus = new TextView(context);
        // The label fills the frame and is added after the image, so it is centred over the masked
        // picture.
        tvPlus.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tvPlus.setTextSize(SmallWidthHelper.getDpOrSp(20));
        tvPlus.setGravity(Gravity.CENTER);
        tvPlus.setTextColor(Color.parseColor("#FFFFFFFF"));
        tvPlus.setText(String.format("+%s", picUrlList.size() - 2));
        flLeft.addView(tvPlus);
        llImage.addView(flLeft);
    }

    protected void onSecondImageCreated(ImageView iv2) {
        // Subclass override
    }

    /**
     * Browse and comment counts go through String.format("%s"), so a null count shows as the text
     * "null". The like count is shown only when it is non-empty and not "0", otherwise "0" is
     * shown. The icon uses the collect drawable only when is_like is exactly "1".
     */
    private void bindStats(BaseViewHolder helper, SquareListEntity item) {
        TextView tvViews = helper.getView(R.id.tv_views);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count);
        TextView tvSupportCount = helper.getView(R.id.tv_support_count);
        ImageView ivSupportIcon = helper.getView(R.id.iv_support_icon);

        // 浏览量
        tvViews.setText(String.format("%s浏览量", item.getBrowse_num()));
        // 评论数
        tvCommentCount.setText(String.format("%s", item.getComment_num()));

        // 收藏数
        boolean isCollect = TextUtils.equals(item.getIs_like(), "1");
        if (!TextUtils.isEmpty(item.getLike_num()) && !TextUtils.equals(item.getLike_num(), "0")) {
            tvSupportCount.setText(item.getLike_num());
        } else {
            tvSupportCount.setText("0");
        }
        ivSupportIcon.setImageResource(isCollect ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
    }
}
