/*
 * Binds each CategoryEntity in a note's image list to a layout_item_image_list_note_detail row,
 * loading the entry's URL into that row's iv_image view with Glide.
 */
package com.calvonex.petsns.module.note.detail.image.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public ImageListAdapter(List<CategoryEntity> data) {
        super(R.layout.layout_item_image_list_note_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        getItemPosition(item);
        // The URL is loaded as given, with no placeholder, error image or size override, so
        // Glide's defaults apply when it is empty or fails.
        Glide.with(getContext()).load(item.getUrl()).into(iv_image);
    }
}
