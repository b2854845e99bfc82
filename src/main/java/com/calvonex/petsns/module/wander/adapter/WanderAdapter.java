/*
 * Renders square feed entries as cards through view binding: a cover sized from the entry's width
 * and height, an avatar, title, nickname, like count and like icon, plus a play icon when a video
 * URL exists. Card clicks go to the listener inherited from BaseRecycleAdapter with the holder's
 * current position, while avatar clicks open that user's homepage.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemWanderBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ViewUtils;

public class WanderAdapter extends BaseRecycleAdapter<SquareListEntity, ItemWanderBinding> {

  public WanderAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseRecycleHolder<ItemWanderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseRecycleHolder<>(ItemWanderBinding.inflate(LayoutInflater.from(mContext), parent, false));
  }

  @Override
  public void onBindViewHolder(BaseRecycleHolder<ItemWanderBinding> holder, int position) {
    SquareListEntity bean = getBean(position);
    ViewUtils.setClickScaleAnimation(holder.binding.llCollect);
    holder.binding.clRoot.getLayoutParams();

    if (bean.isIs_competing_trend()) {
      holder.binding.tvCs.setVisibility(View.VISIBLE);
    } else {
      holder.binding.tvCs.setVisibility(View.GONE);
    }

    Glide.with(mContext)
      .load(bean.getOrdinary_avatar())
      .error(R.drawable.icon_head)
      .into(holder.binding.ivHead);
    // An empty or null title falls back to the content text, so an entry with only content still
    // shows a headline.
    if (!TextUtils.isEmpty(bean.getTitle())) {
      holder.binding.tvTitle.setText(bean.getTitle());
    } else {
      holder.binding.tvTitle.setText(bean.getContent());
    }
    // Appending an empty string turns a null nickname into the text "null" instead of throwing,
    // and lets the numeric like count be set as text.
    holder.binding.tvNickname.setText(bean.getNickname() + "");
    holder.binding.tvLikeNum.setText(bean.getLike_num() + "");
    // The entry counts as liked only when is_like equals the string "1"; null or any other value
    // shows the un-liked icon.
    if (TextUtils.equals(bean.getIs_like(), "1")) {
      holder.binding.ivLike.setBackgroundResource(R.drawable.icon_square_list_collect);
    } else {
      holder.binding.ivLike.setBackgroundResource(R.drawable.icon_square_list_un_collect);
    }

    // 调用 adjustHeight 方法来调整封面的高度
    holder.binding.ivVideo.adjustHeight(bean.getWidth(), bean.getHeight());

    // With no video URL and no pictures, the play icon is hidden and the cover is cleared, so a
    // recycled holder shows nothing of its previous row.
    if (TextUtils.isEmpty(bean.getVideo_url())) {
      holder.binding.ivPlay.setVisibility(View.GONE);
      if (bean.getPic_url_list() != null && !bean.getPic_url_list().isEmpty()) {
        Glide.with(mContext).load(bean.getPic_url_list().get(0)).into(holder.binding.ivVideo);
      } else {
        Glide.with(mContext).clear(holder.binding.ivVideo);
      }
    } else {
      // With a video URL the first picture still serves as the cover, and the visible play icon
      // marks the card as a video entry.
      holder.binding.ivPlay.setVisibility(View.VISIBLE);
      if (bean.getPic_url_list() != null && !bean.getPic_url_list().isEmpty()) {
        Glide.with(mContext).load(bean.getPic_url_list().get(0)).into(holder.binding.ivVideo);
      }
    }

    holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read at click time because the bound position can go stale after inserts
        // or removals; NO_POSITION means the holder is not currently bound to an adapter position,
        // so the click is dropped.
        int bindingPosition = holder.getBindingAdapterPosition();
        if (bindingPosition == RecyclerView.NO_POSITION) {
          return;
        }
        listener.onCLick(v, bindingPosition);
      }
    });
    holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This listener captures the bean from bind time, so it opens the homepage of the user the
        // card showed when it was last bound.
        ActivityStartUtils.startOtherHomepage(mContext, bean.getUser_id());
      }
    });
  }
}
