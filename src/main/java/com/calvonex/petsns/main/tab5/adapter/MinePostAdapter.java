/*
 * Binds each post entity to a row of the user's post list. It loads the first picture as a
 * rounded, center-cropped cover and fills in the title, time range and address. When the post has
 * users, it shows up to four participant avatars in a nested horizontal list, and it colors a type
 * badge by the post's type code. BaseQuickAdapter calls convert once for each row it binds, and
 * taps on ll_layout go to the host as child clicks. The file also holds a dp-to-pixel helper and
 * an item decoration that shifts every item after the first to the left so neighbours overlap.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlaySmallAdapter;
import com.calvonex.petsns.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MinePostAdapter extends BaseQuickAdapter<PostListEntity, BaseViewHolder> {

    public MinePostAdapter(@Nullable List<PostListEntity> data) {
        // The row layout is fixed, and the given list becomes the base adapter's data.
        super(R.layout.item_tab5_mine_post, data);
        // Registering ll_layout sends taps on it to the child-click listener set on the adapter
        // from outside; no listener for it is set in this class.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PostListEntity item) {
        // A post with no pictures gets an empty URL instead of an index error on get(0).
        String url = item.getPic_url_list().size() > 0 ? item.getPic_url_list().get(0) : "";
        // RoundedCorners comes after CenterCrop, so the corners are rounded on the cropped image;
        // the 4dp radius is converted to pixels for the device.
        Glide.with(getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(4)))
                .placeholder(R.drawable.icon_default_list)
                .error(R.drawable.icon_default_list)
                .into((ImageView) holder.getView(R.id.iv_cover));
        // The time line joins start and end with " - ", so "10:00" and "12:00" give "10:00 -
        // 12:00".
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time())
                .setText(R.id.tv_address, item.getAddress());
        LinearLayout view = holder.getView(R.id.ll_user);
        // Rows are recycled, so both branches set the visibility of ll_user; otherwise a reused
        // row could keep avatars from an earlier post.
        if (item.getUser_num() > 0) {
            view.setVisibility(View.VISIBLE);
            RecyclerView rvHead = holder.getView(R.id.rv_head);
            // A new layout manager and adapter are built on every bind, replacing whatever the
            // recycled row held.
            rvHead.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            HeadOverlaySmallAdapter mHeadOverlayAdapter = new HeadOverlaySmallAdapter(null);
            rvHead.setAdapter(mHeadOverlayAdapter);
            List<String> urlList = new ArrayList<>();
            for (int i = 0; i < item.getUser_list().size(); i++) {
                // Only the avatar URL of each user is kept.
                urlList.add(item.getUser_list().get(i).getOrdinary_avatar());
            }
            // At most four avatars are shown: with six users, subList(0, 4) passes the first four;
            // with three, all three are passed.
            if (urlList.size() >= 4) {
                mHeadOverlayAdapter.setList(urlList.subList(0, 4));
            } else {
                mHeadOverlayAdapter.setList(urlList);
            }

            // The label counts from user_num, not from the avatar list, so 12 users give "和12人一起玩"
            // even though only four faces appear.
            holder.setText(R.id.tv_num, "和" + item.getUser_num() + "人一起玩");
        } else {
            view.setVisibility(View.GONE);
        }

        TextView tvType = holder.getView(R.id.tv_type);
        // The font is applied on every bind because the badge view may be reused.
        tvType.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        tvType.setText(item.getType_name());
        // Type codes are the strings "1" to "8", and each picks its own text color and background;
        // any other code, including an unknown one, gets the same pair as "5".
        switch (item.getType()) {
            case "1":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDB7291));
                tvType.setBackgroundResource(R.drawable.post_type_hun_bg2);
                break;
            case "2":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6B77B9));
                tvType.setBackgroundResource(R.drawable.post_type_wan_bg2);
                break;
            case "3":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c955BB8));
                tvType.setBackgroundResource(R.drawable.post_type_house_bg2);
                break;
            case "4":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c53B76F));
                tvType.setBackgroundResource(R.drawable.post_type_lvyou_bg2);
                break;
            case "5":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                tvType.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
            case "6":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cEA7A4A));
                tvType.setBackgroundResource(R.drawable.post_type_fan_bg2);
                break;
            case "7":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.cDA63B9));
                tvType.setBackgroundResource(R.drawable.post_type_pet_bg2);
                break;
            case "8":
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c76829A));
                tvType.setBackgroundResource(R.drawable.post_type_game_bg2);
                break;
            default:
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.c6AB7D7));
                tvType.setBackgroundResource(R.drawable.post_type_yundong_bg2);
                break;
        }
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The cast truncates instead of rounding: 3dp at density 2.75 is 8.25, returned as 8.
        return (int) (dp * density);
    }

    /**
     * As a non-static inner class, it can only be created through a MinePostAdapter instance.
     */
    public class OverlapDecoration extends RecyclerView.ItemDecoration {
        private final int overlap;

        public OverlapDecoration(int overlap) {
            this.overlap = overlap;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Any item whose adapter position is not 0 gets a negative left offset, so it slides
            // back by overlap pixels; with overlap 10, item 1 starts 10px inside item 0.
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) { // 除了第一项
                outRect.left = -overlap;
            }
        }
    }
}
