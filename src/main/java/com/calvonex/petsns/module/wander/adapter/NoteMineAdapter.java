/*
 * Renders SquareListEntity posts as cards in ItemNoteMineBinding rows, choosing the card's badges
 * from the post's function type compared with PetConstant values. onBindViewHolder first sets the
 * visibility of four views for that type. It then fills the like and comment counts, author, title
 * and like state, and loads a cover image, showing a play icon when the post has a video URL.
 * Tapping the card forwards the live position to the base adapter's listener, while tapping the
 * avatar opens the author's homepage.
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
import com.calvonex.petsns.databinding.ItemNoteMineBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ViewUtils;

public class NoteMineAdapter extends BaseRecycleAdapter<SquareListEntity, ItemNoteMineBinding> {

    public NoteMineAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemNoteMineBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<ItemNoteMineBinding>(ItemNoteMineBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemNoteMineBinding> holder, int position) {
        SquareListEntity bean = getBean(position);
        ViewUtils.setClickScaleAnimation(holder.binding.llLike);

        ItemNoteMineBinding binding = holder.binding;
        String type_function = bean.getFunction_type();
        // Every branch sets all four of ivBabyStatus, llPl, llLike and ivJz because holders are
        // recycled across post types. Dropping one assignment would let a previous row's
        // visibility carry over.
        if (type_function.equals(PetConstant.TYPE_PEY_SHOW)) {
            binding.ivBabyStatus.setVisibility(View.GONE);
            binding.llPl.setVisibility(View.GONE);
            binding.llLike.setVisibility(View.VISIBLE);
            binding.ivJz.setVisibility(View.GONE);
        } else if (type_function.equals(PetConstant.TYPE_WANDER)) {
            binding.ivBabyStatus.setVisibility(View.GONE);
            binding.llPl.setVisibility(View.GONE);
            binding.llLike.setVisibility(View.VISIBLE);
            binding.ivJz.setVisibility(View.VISIBLE);
        } else if (type_function.equals(PetConstant.TYPE_BABY)) {
            binding.ivBabyStatus.setVisibility(View.VISIBLE);
            binding.llPl.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the like block's space, so the layout does not
            // shift between post types.
            binding.llLike.setVisibility(View.INVISIBLE);
            binding.ivJz.setVisibility(View.GONE);

            // Only status "2" picks ic_baby_gohome; every other status picks
            // ic_baby_gohome_finding.
            if (bean.getExtra_status().equals("2")) {
                binding.ivBabyStatus.setImageResource(R.drawable.ic_baby_gohome);

            } else {
                binding.ivBabyStatus.setImageResource(R.drawable.ic_baby_gohome_finding);

            }
        }else if (type_function.equals(PetConstant.TYPE_ASK)) {
            binding.ivBabyStatus.setVisibility(View.GONE);
            binding.llPl.setVisibility(View.VISIBLE);
            binding.llLike.setVisibility(View.INVISIBLE);
            binding.ivJz.setVisibility(View.GONE);
        } else {
            binding.ivBabyStatus.setVisibility(View.GONE);
            binding.llPl.setVisibility(View.VISIBLE);
            binding.llLike.setVisibility(View.INVISIBLE);
            binding.ivJz.setVisibility(View.GONE);
        }

        binding.tvLikeNum.setText(bean.getLike_num() + "");
        binding.tvPlNum.setText(bean.getComment_num() + "");
        // The tvCs badge is set in both branches so a reused holder reflects the current post's
        // flag.
        if (bean.isIs_competing_trend()) {
            holder.binding.tvCs.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvCs.setVisibility(View.GONE);

        }
        Glide.with(mContext).load(bean.getOrdinary_avatar()).error(R.drawable.icon_head).into(holder.binding.ivHead);
        // TextUtils.isEmpty treats null and "" alike, so posts without a title show their content
        // text instead.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.binding.tvTitle.setText(bean.getTitle());
        } else {
            holder.binding.tvTitle.setText(bean.getContent());
        }
        holder.binding.tvNickname.setText(bean.getNickname() + "");
        holder.binding.tvLikeNum.setText(bean.getLike_num() + "");
        // TextUtils.equals accepts null, so a missing like flag shows the un-collected icon.
        if (TextUtils.equals(bean.getIs_like(), "1")) {//已点赞
            holder.binding.ivLike.setBackgroundResource(R.drawable.icon_square_list_collect);
        } else {
            holder.binding.ivLike.setBackgroundResource(R.drawable.icon_square_list_un_collect);
        }
        // The post's stored width and height are passed before the image load starts.
        holder.binding.ivVideo.adjustHeight(bean.getWidth(), bean.getHeight());
        // No video URL means an image post: the play icon is hidden and the first picture becomes
        // the cover. With no pictures, the cover is cleared through Glide so the reused view does
        // not keep the previous post's image.
        if (TextUtils.isEmpty(bean.getVideo_url())) {
            //图文
            holder.binding.ivPlay.setVisibility(View.GONE);
            if (bean.getPic_url_list() != null && !bean.getPic_url_list().isEmpty()) {
                Glide.with(mContext).load(bean.getPic_url_list().get(0)).into(holder.binding.ivVideo);
            } else {
                Glide.with(mContext).clear(holder.binding.ivVideo);
            }
        } else {
            //视频
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            // Video posts also use the first picture as their cover; an empty or null list skips
            // the load.
            if (bean.getPic_url_list() != null && !bean.getPic_url_list().isEmpty()) {
                Glide.with(mContext).load(bean.getPic_url_list().get(0)).into(holder.binding.ivVideo);
            }
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's position is read at tap time so a row that moved is reported at its
                // current index. NO_POSITION, for a removed row, is ignored.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onCLick(view, position);
                }

            }
        });

        holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bean captured at this bind. Every bind installs a new listener, so the
                // user id follows the row's current data.
                ActivityStartUtils.startOtherHomepage(mContext, bean.getUser_id());
            }
        });
    }
}
