/*
 * Lists PetListEntity pets in item_chong_list rows through BaseQuickAdapter. Each row shows name,
 * age, breed, a tv_cs badge, a gender label with matching colours and a round avatar. The
 * rela_data view is registered for child clicks so the hosting screen can react to taps on it.
 */
package com.calvonex.petsns.module.wander.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PetListEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class OtherChonglistAdapter extends BaseQuickAdapter<PetListEntity, BaseViewHolder> {
    public OtherChonglistAdapter(List<PetListEntity> data) {
        super(R.layout.item_chong_list, data);
        // Taps on registered child ids are reported to the listener set with
        // setOnItemChildClickListener. Without one, the taps have no effect.
        addChildClickViewIds(R.id.rela_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PetListEntity item) {
        // Null entries bind nothing.
        if (item != null) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_c_age, "🎂 " + item.getAge());
            holder.setText(R.id.tv_c_pz, "🎂 " + item.getBreed_name());
            // tv_cs visibility is recomputed from isIs_competing_trend on every bind.
            if (item.isIs_competing_trend()) {
                holder.setVisible(R.id.tv_cs,true);
            }else {
                holder.setVisible(R.id.tv_cs,false);
            }
            // Gender 0 picks the first label with the text_dd colour and the dd background. Every
            // other value, including unknown codes, gets the mm label, colour and background. Each
            // branch sets both the text style and the background, so reused rows never mix the two
            // sets.
            if (item.getGender() == 0) {
                holder.setText(R.id.tv_c_sex, "🤴 弟弟")
                        .setTextColor(R.id.tv_c_sex,getContext().getResources().getColor(R.color.text_dd));
                holder.setBackgroundResource(R.id.ll_sex,R.drawable.button_note_dd_bg);
            } else {
                holder.setText(R.id.tv_c_sex, "👸 妹妹")
                        .setTextColor(R.id.tv_c_sex,getContext().getResources().getColor(R.color.text_mm));
                holder.setBackgroundResource(R.id.ll_sex,R.drawable.button_note_mm_bg);
            }
            // A failed avatar load shows icon_head. The cast requires iv_head in the layout to be
            // a CircleImageView.
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .error(R.drawable.icon_head)
                    .into((CircleImageView) holder.getView(R.id.iv_head));
        }
    }
}
