/*
 * Binds search results to recycler rows where each item is shown either as a user card or as a
 * note card, picked by whether the item has user info. Both cards live in the same inflated
 * binding, and each bind hides the one not in use. Note cards are built from small bind steps:
 * text and visibility come from the SquareListEntity fields, and the location/time row and image
 * strip are built in code as views. The image strip is tagged with the note id so it is only
 * rebuilt when a reused holder shows a different note. Most taps go to the base adapter's listener
 * with the clicked view and position.
 */
package com.calvonex.petsns.module.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemSearchResultBinding;
import com.calvonex.petsns.entity.SearchUserEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;
import com.calvonex.petsns.module.search.bean.SearchResultShowInfo;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.widget.MaskTransform;

import java.util.List;

public class SearchResultAdapter extends BaseRecycleAdapter<SearchResultShowInfo, ItemSearchResultBinding> {
    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemSearchResultBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because the RecyclerView attaches the item view
        // itself.
        return new BaseRecycleHolder<>(ItemSearchResultBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemSearchResultBinding> holder, int position) {
        ItemSearchResultBinding binding = holder.binding;
        // A non-null user info makes this a user row; anything else, including an item with
        // neither part, goes to the note branch. Both visibilities are set every time because
        // holders are reused across the two kinds.
        if (getBean(position).getUserInfo() != null) {
            binding.llLayoutUser.setVisibility(View.VISIBLE);
            binding.inNote.clRoot.setVisibility(View.GONE);
            processUser(holder, position);
        } else {
            binding.llLayoutUser.setVisibility(View.GONE);
            binding.inNote.clRoot.setVisibility(View.VISIBLE);
            processNote(holder, position);
        }

    }

    private void processUser(@NonNull BaseRecycleHolder<ItemSearchResultBinding> holder, int position) {
        SearchUserEntity entity = getBean(position).getUserInfo();
        ItemSearchResultBinding binding = holder.binding;

        Glide.with(mContext).load(entity.getAvatar()).error(R.drawable.icon_head).into(binding.ivHead);
        binding.tvNickname.setText(entity.getNickname());
        // The status label shows only for a competing user with non-empty status text; otherwise
        // it is hidden, so a reused holder never keeps an old label.
        if (entity.isIs_competing_user() && !TextUtils.isEmpty(entity.getCompetition_status_text())) {
            binding.user.setText(entity.getCompetition_status_text());
            if (entity.isIs_competing_user()) {
                binding.user.setVisibility(View.VISIBLE);
            }
        } else {
            binding.user.setVisibility(View.GONE);
        }

        // Builds the stats line from two counts, e.g. 12 trends and 340 followers give
        // "笔记12·粉丝340".
        binding.tvDistance.setText("笔记" + entity.getTrends_count() + "·粉丝" + entity.getFollowers_count());

        // The follow button shows only when the row is not the signed-in user (ids compared as
        // strings) and is_follow is not 1.
        if (!TextUtils.equals(String.valueOf(entity.getUser_id()), App.getUserId_2()) && entity.getIs_follow() != 1) {
            binding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            binding.tvAdd.setVisibility(View.GONE);
        }

        // The add button and the whole user row both forward to the same listener; the clicked
        // view is passed so one listener serves both targets.
        binding.tvAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });

        binding.llLayoutUser.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });
    }

    /**
     * Fills the note card step by step. Each step sets or clears its own views, because the holder
     * may still hold a previous note's state.
     */
    public void processNote(BaseRecycleHolder<ItemSearchResultBinding> holder, int position) {
        SquareListEntity entity = getBean(position).getNoteInfo();
        ItemSearchResultBinding binding = holder.binding;

        bindAvatar(binding, entity);

        bindNickName(binding, entity);

        bindExtraInfo(binding, entity);

        bindFollow(binding, entity);

        bindJz(binding, entity);

        bindContent(binding, entity);

        // 图片集合只绘一次,复用的时候不参与绘制.
        Object obj = binding.inNote.llImage.getTag();
        // The tag holds the id of the note whose images are drawn. When a non-string tag is
        // present or the id differs, the strip is rebuilt; binding the same note again keeps the
        // existing image views and their loads.
        if (!(obj instanceof String) || !TextUtils.equals(obj.toString(), entity.getId())) {
            binding.inNote.llImage.setTag(entity.getId());
            bindImages(binding, entity);
        }

        bindStats(binding, entity);

        // Location row, card, image strip, follow text, sprite icon and like area all forward to
        // the listener with their own view and this position.
        binding.inNote.llExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCLick(v, position);
                }
            }
        });

        binding.inNote.clRoot.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });

        binding.inNote.llImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });

        binding.inNote.ivAvatar.setOnClickListener(v -> {
            // Avatar and nickname taps skip the listener and open the author's homepage directly
            // from the note's user id.
            ActivityStartUtils.startOtherHomepage(mContext, entity.getUser_id());
        });

        binding.inNote.tvNickname.setOnClickListener(v -> {
            ActivityStartUtils.startOtherHomepage(mContext, entity.getUser_id());
        });

        binding.inNote.tvFollow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });

        binding.inNote.ivJz.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });

        binding.inNote.llSupport.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, position);
            }
        });
    }

    private void bindAvatar(ItemSearchResultBinding binding, SquareListEntity entity) {

        // Loads the note author's avatar; unlike the user card, no error placeholder is set.
        Glide.with(mContext).load(entity.getOrdinary_avatar()).into(binding.inNote.ivAvatar);
    }

    private void bindNickName(ItemSearchResultBinding binding, SquareListEntity entity) {
        binding.inNote.tvNickname.setText(entity.getNickname());
    }

    // 同城自爆/时间 (城市/时间 某些可能不存在所以需要做一下容错处理)
    private void bindExtraInfo(ItemSearchResultBinding binding, SquareListEntity entity) {

        // The row is cleared and rebuilt in code on every bind, so reuse never stacks old views.
        LinearLayout llExtra = binding.inNote.llExtra;
        String city = entity.getCity();
        String times = entity.getTimes();
        llExtra.removeAllViewsInLayout();
        // A city counts only when city, latitude and longitude are all non-empty; a city name
        // without coordinates falls back to the time-only row.
        boolean has_city = !TextUtils.isEmpty(entity.getCity()) && !TextUtils.isEmpty(entity.getLat()) && !TextUtils.isEmpty(entity.getLng());
        boolean has_time = !TextUtils.isEmpty(entity.getTimes());


        // Picks one of three layouts; with neither city nor time the row stays empty.
        if (has_city && has_time) {
            buildCityAndTimeRow(llExtra, city, times);
        } else if (has_city) {
            buildCityOnlyRow(llExtra, city);
        } else if (has_time) {
            buildTimeOnlyRow(llExtra, times);
        }
    }

    /**
     * 构建城市和时间行
     */
    private void buildCityAndTimeRow(LinearLayout llExtra, String city, String times) {
        // 添加城市图标
        ImageView ivIcon = new ImageView(mContext);
        // Fixed 14dp location icon with 2dp right padding to space it from the city text.
        ViewGroup.LayoutParams icon_params = new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(14), SmallWidthHelper.dp2px(14));
        ivIcon.setLayoutParams(icon_params);
        ivIcon.setImageResource(R.drawable.location_light);
        ivIcon.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        llExtra.addView(ivIcon);

        // 添加城市文本
        TextView textView = makeText(city);
        llExtra.addView(textView);

        // 添加分隔点
        llExtra.addView(makeText("·"));

        // 添加时间文本
        llExtra.addView(makeText(times));

        // 添加箭头图标
        ImageView ivArrow = new ImageView(mContext);
        // 12dp trailing arrow after the time text.
        ViewGroup.LayoutParams arrow_params = new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(12));
        ivArrow.setLayoutParams(arrow_params);
        ivArrow.setImageResource(R.drawable.right_light);
        llExtra.addView(ivArrow);
    }

    /**
     * 构建只有城市的行
     */
    private void buildCityOnlyRow(LinearLayout llExtra, String city) {
        // 添加城市图标
        ImageView ivIcon = new ImageView(mContext);
        ViewGroup.LayoutParams icon_params = new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(14), SmallWidthHelper.dp2px(14));
        ivIcon.setLayoutParams(icon_params);
        ivIcon.setImageResource(R.drawable.location_light);
        ivIcon.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        llExtra.addView(ivIcon);

        // 添加城市文本
        TextView textView = makeText(city);
        ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).setMarginEnd(SmallWidthHelper.dp2px(2));
        llExtra.addView(textView);

        // 添加箭头图标
        ImageView ivArrow = new ImageView(mContext);
        ViewGroup.LayoutParams arrow_params = new ViewGroup.LayoutParams(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(12));
        ivArrow.setLayoutParams(arrow_params);
        ivArrow.setImageResource(R.drawable.right_light);
        llExtra.addView(ivArrow);
    }

    /**
     * 构建只有时间的行
     */
    private void buildTimeOnlyRow(LinearLayout llExtra, String times) {
        // 添加时间文本
        llExtra.addView(makeText(times));
    }

    @NonNull
    private TextView makeText(String content) {
        // Each text piece is its own wrap-content TextView with the same size, colour and 2dp
        // right padding, so pieces line up evenly in the horizontal row.
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(textViewParams);
        textView.setText(content);
        // Text size goes through SmallWidthHelper.getDpOrSp so it scales like the rest of the
        // layout.
        textView.setTextSize(SmallWidthHelper.getDpOrSp(14));
        textView.setTextColor(Color.parseColor("#FF179AFF"));
        textView.setPadding(0, 0, SmallWidthHelper.dp2px(2), 0);
        return textView;
    }

    // 关注挂件 (当本人或已关注时不显示 宠物局时 也不显示)
    private void bindFollow(ItemSearchResultBinding binding, SquareListEntity entity) {

        TextView tvFollow = binding.inNote.tvFollow;
        String uid = entity.getUser_id();
        String isFollow = entity.getIs_follow();

        // 宠物局的 时不显示本标签(hidden)
        if (TextUtils.equals(entity.getFunction_type(), PetConstant.TYPE_WANDER)) {
            tvFollow.setVisibility(View.GONE);
            return;
        }

        // 当前为自己时,不显示本挂件
        if (TextUtils.equals(uid, App.getUserId_2())) {
            tvFollow.setVisibility(View.GONE);
            return;
        }

        // 当前为已关注,不显示本挂件
        if (TextUtils.equals("1", isFollow)) {
            tvFollow.setVisibility(View.GONE);
            return;
        }

        // 其他情况显示本栏
        tvFollow.setVisibility(View.VISIBLE);
        // Text is set again on each visible bind so a reused view always reads "关注".
        tvFollow.setText("关注");
    }

    // 精灵标签 (只在宠物局上显示)
    private void bindJz(ItemSearchResultBinding binding, SquareListEntity entity) {
        ImageView ivJz = binding.inNote.ivJz;
        // 宠物局的 时显示本标签
        if (TextUtils.equals(entity.getFunction_type(), PetConstant.TYPE_WANDER)) {
            ivJz.setVisibility(View.VISIBLE);
            return;
        }
        ivJz.setVisibility(View.GONE);
    }

    // 文字 (文字为空时 整个隐藏)
    private void bindContent(ItemSearchResultBinding binding, SquareListEntity entity) {
        binding.inNote.tvContent.setText(entity.getContent());
        // Visibility follows the same content that was just set, so an empty or null text leaves
        // no blank gap.
        binding.inNote.tvContent.setVisibility(TextUtils.isEmpty(entity.getContent()) ? View.GONE : View.VISIBLE);
    }

    // 图片
//        0 不显示
//        1 单独一张 (视频时带播放挂件)
//        2 两张 (中间分割)
//        >=3 两张 (右侧有遮罩+剩余数字)
    private void bindImages(ItemSearchResultBinding binding, SquareListEntity entity) {
        LinearLayout llImage = binding.inNote.llImage;
        List<String> images = entity.getPic_url_list();
        // The strip is cleared before the null or empty check, so a note with no pictures leaves
        // it empty instead of showing the previous note's images.
        llImage.removeAllViews();
        if (images == null || images.isEmpty()) return;

        // A video URL changes only the single-image layout; with two or more images it is ignored.
        boolean has_video = !TextUtils.isEmpty(entity.getVideo_url());

        if (images.size() == 1) {
            bindSingleImage(llImage, images.get(0), has_video, entity.getWidth(), entity.getHeight());
        } else if (images.size() == 2) {
            bindTwoImages(llImage, images);
        } else {
            bindMultiImages(llImage, images);
        }
    }

    // 单张图片（可能带视频播放按钮）
    private void bindSingleImage(LinearLayout llImage, String imageUrl, boolean hasVideo, int width, int height) {
        // 计算图片显示尺寸
        int sizeWidth = SmallWidthHelper.dp2px(240);
        int s_height = SmallWidthHelper.dp2px(288);
        //   需要按照真实比例进行绘制宽高
        if (width > 0 && height > 0) {
            // Height follows the real aspect ratio at a fixed 240dp width, e.g. a 1080x720 picture
            // gives 240*720/1080 = 160dp. Without valid sizes the height stays at 288dp.
            s_height = sizeWidth * height / width;
        }
        // Tall pictures are capped, e.g. 1080x1920 would need about 426dp and is cut to 288dp;
        // CenterCrop then fills the capped box.
        if (s_height > SmallWidthHelper.dp2px(288)) s_height = SmallWidthHelper.dp2px(288);

        if (!hasVideo) {
            // 直接显示图片
            ImageView ivImage = new ImageView(mContext);
            ivImage.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sizeWidth, s_height);
            ivImage.setLayoutParams(lp);

            // CenterCrop runs before RoundedCorners so the 8dp corners are cut on the cropped
            // bitmap, not on the source.
            Glide.with(mContext).load(imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(ivImage);

            // 添加到容器中
            llImage.addView(ivImage);
        } else {
            // 显示视频封面+播放按钮
            FrameLayout videoContainer = new FrameLayout(mContext);

            // 视频封面图
            ImageView ivCover = new ImageView(mContext);

            // The cover uses the same size as a plain single image, so video and picture cards
            // match.
            FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(sizeWidth, s_height);
            ivCover.setLayoutParams(coverParams);

            Glide.with(mContext).load(imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(ivCover);

            // 播放按钮
            ImageView ivPlay = new ImageView(mContext);
            FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(SmallWidthHelper.dp2px(40), SmallWidthHelper.dp2px(40));
            // The 40dp play button is centred over the cover; it is added after the cover so it
            // draws on top.
            playParams.gravity = Gravity.CENTER;
            ivPlay.setLayoutParams(playParams);
            ivPlay.setImageResource(R.drawable.icon_square_video_play);

            videoContainer.addView(ivCover);
            videoContainer.addView(ivPlay);
            llImage.addView(videoContainer);
        }
    }

    // 两张图片
    private void bindTwoImages(LinearLayout llImage, List<String> images) {
        ImageView leftBottomImg = new ImageView(mContext);
        // Width 0 with weight 1 on both images makes them share equally the width left after the
        // fixed 7dp gap, each 138dp high.
        LinearLayout.LayoutParams leftBottomParams = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        leftBottomParams.weight = 1;
        leftBottomImg.setLayoutParams(leftBottomParams);
        Glide.with(mContext).load(images.get(0)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(leftBottomImg);
        llImage.addView(leftBottomImg);

        // 添加间隔
        View spacing = new View(mContext);
        LinearLayout.LayoutParams spacingParams = new LinearLayout.LayoutParams(SmallWidthHelper.dp2px(7), SmallWidthHelper.dp2px(138));
        spacing.setLayoutParams(spacingParams);
        llImage.addView(spacing);

        // 添加第二张图片（右边）
        ImageView rightBottomImg = new ImageView(mContext);
        LinearLayout.LayoutParams rightBottomParams = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        rightBottomParams.weight = 1;
        rightBottomImg.setLayoutParams(rightBottomParams);
        Glide.with(mContext).load(images.get(1)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(rightBottomImg);
        llImage.addView(rightBottomImg);
    }

    // 多张图片
    private void bindMultiImages(LinearLayout llImage, List<String> images) {
        // 添加第一张图片（左边）
        ImageView rightTopImg = new ImageView(mContext);
        LinearLayout.LayoutParams rightTopParams = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        rightTopParams.weight = 1;
        rightTopImg.setLayoutParams(rightTopParams);
        Glide.with(mContext).load(images.get(0)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(rightTopImg);
        llImage.addView(rightTopImg);

        // 添加间隔
        View spacing = new View(mContext);
        LinearLayout.LayoutParams spacingParams = new LinearLayout.LayoutParams(SmallWidthHelper.dp2px(7), SmallWidthHelper.dp2px(138));
        spacing.setLayoutParams(spacingParams);
        llImage.addView(spacing);

        // 创建右边图片容器（包含第二张图片和数字文本）
        FrameLayout rightBottomFrame = new FrameLayout(mContext);
        LinearLayout.LayoutParams rightBottomParams = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(138));
        rightBottomParams.weight = 1;
        // The right cell is a FrameLayout so the count text can sit over the second image.
        rightBottomFrame.setLayoutParams(rightBottomParams);

        // 添加第二张图片（作为背景）
        ImageView rightBottomImg = new ImageView(mContext);
        rightBottomImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The transformation order is crop, then MaskTransform with a semi-transparent colour,
        // then rounding, so the mask is also clipped to the 8dp corners.
        Glide.with(mContext).load(images.get(1)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new MaskTransform(Color.parseColor("#80000000")), new RoundedCorners(SmallWidthHelper.dp2px(8))))).into(rightBottomImg);
        rightBottomFrame.addView(rightBottomImg);

        // 添加数字文本
        TextView numberText = new TextView(mContext);
        numberText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        numberText.setTextSize(SmallWidthHelper.getDpOrSp(20));
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Counts pictures not shown; this path only runs for three or more, so with 5 images it
        // reads "+3" and is never below "+1".
        String number = String.format("+%s", images.size() - 2);
        numberText.setText(number);
        rightBottomFrame.addView(numberText);

        // 将rightBottomFrame添加到主容器中
        llImage.addView(rightBottomFrame);
    }

    // 底部status
    private void bindStats(ItemSearchResultBinding binding, SquareListEntity entity) {

        // Browse and comment counts are formatted with %s, so whatever the entity returns, null
        // included, is printed as is.
        binding.inNote.tvViews.setText(String.format("%s浏览量", entity.getBrowse_num()));
        binding.inNote.tvCommentCount.setText(String.format("%s", entity.getComment_num()));

        TextView tv = binding.inNote.tvSupportCount;
        ImageView iv = binding.inNote.ivSupportIcon;

        // Liked state is only is_like equal to "1"; any other value shows the un-liked icon.
        boolean isSupported = TextUtils.equals(entity.getIs_like(), "1");
        // An empty like count is shown as "0" instead of blank.
        if (TextUtils.isEmpty(entity.getLike_num()) || TextUtils.equals(entity.getLike_num(), "0")) {
            tv.setText("0");
        } else {
            tv.setText(String.valueOf(entity.getLike_num()));
        }

        iv.setImageResource(isSupported ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
    }
}
