/*
 * Shows a user's pets as a list with one extra cell after the last pet, built from its own layout.
 * getItemCount reports one more than the base count, getItemViewType marks that final position as
 * the add type, onCreateDefViewHolder inflates item_add_pet for it, and getItem returns null there
 * because no entity backs that slot. convert fills pet cells from the entity and only sets a
 * background on the add cell.
 */
package com.calvonex.petsns.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PetListEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChonglistAdapter extends BaseQuickAdapter<PetListEntity, BaseViewHolder> {
    /**
     * View-type codes returned by getItemViewType; pet rows use the item_chong_list layout given
     * to the constructor.
     */
    private static final int TYPE_PET = 0;
    private static final int TYPE_ADD = 1;

    public ChonglistAdapter(List<PetListEntity> listEntity) {
        super(R.layout.item_chong_list, listEntity);
        addChildClickViewIds(R.id.rela_data, R.id.card_add);
    }

    /**
     * With three pets the count is four, so position 3 falls past the base count and yields null
     * instead of reading past the list.
     */
    @Nullable
    @Override
    public PetListEntity getItem(int position) {
        //末尾的添加项没有对应数据
        return position < super.getItemCount() ? super.getItem(position) : null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PetListEntity item) {
        int viewType = helper.getItemViewType();
        if (viewType == TYPE_PET) {
            if (item != null) {
                if (item.isIs_competing_trend()) {
                    helper.setVisible(R.id.tv_cs, true);
                } else {
                    helper.setVisible(R.id.tv_cs, false);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_c_age, item.getAge() + "");
                helper.setText(R.id.tv_c_pz, item.getBreed_name() + "");
                // Gender 0 gets the 弟弟 text, text_dd colour and dd background; any other value
                // takes the 妹妹 styling.
                if (item.getGender() == 0) {
                    helper.setText(R.id.tv_c_sex, "弟弟").setTextColor(R.id.tv_c_sex, getContext().getResources().getColor(R.color.text_dd));
                    helper.setBackgroundResource(R.id.ll_sex, R.drawable.button_note_dd_bg);
                } else {
                    helper.setText(R.id.tv_c_sex, "妹妹").setTextColor(R.id.tv_c_sex, getContext().getResources().getColor(R.color.text_mm));
                    helper.setBackgroundResource(R.id.ll_sex, R.drawable.button_note_mm_bg);
                }
                Glide.with(getContext()).load(item.getAvatar()).error(R.drawable.icon_head).into(((CircleImageView) helper.getView(R.id.iv_head)));
            }
        } else if (viewType == TYPE_ADD) {
            //宠物秀
            helper.setBackgroundResource(R.id.root, R.drawable.icon_pet_show);
        }

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only the add type needs a different layout; every other type falls back to the base
        // holder built from item_chong_list.
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pet, parent, false);
            return new BaseViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // With no pets the count is 1, so position 0 is also the last position and both checks
        // agree.
        if (getData().isEmpty() && position == 0) {
            return TYPE_ADD;
        }
        // Example: two pets give a count of 3, so position 2 is the add cell and positions 0 and 1
        // are pets.
        if (position == getItemCount() - 1) {
            return TYPE_ADD;
        }
        return TYPE_PET;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

}
