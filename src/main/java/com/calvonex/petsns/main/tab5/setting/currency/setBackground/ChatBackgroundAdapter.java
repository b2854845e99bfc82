/*
 * Renders chat background tiles from a list of ItemBean and keeps one of them selected. Each bound
 * row maps its position to a fixed drawable and shows the check image when its item is selected. A
 * tap moves the selection, saves the tapped position to App as a string and redraws the whole
 * list.
 */
package com.calvonex.petsns.main.tab5.setting.currency.setBackground;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.main.tab5.person.ItemBean;

import java.util.List;

public class ChatBackgroundAdapter extends RecyclerView.Adapter<ChatBackgroundAdapter.ViewHolder> {

    // 数据源
    private List<ItemBean> itemList;
    /**
     * Position of the tile picked by a tap in this adapter; it stays -1 until the first tap, even
     * when an item was marked selected before the adapter saw it.
     */
    private int selectedPosition = -1;

    public ChatBackgroundAdapter(List<ItemBean> itemList) {
        // Stores the caller's list itself, so later changes to that list are seen here.
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_background, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemBean item = itemList.get(position);
        // The position, not the item's contents, picks the image; positions 0 to 5 map to
        // chat_bg_1 through chat_bg_6.
        switch (position) {
            case 0:
                holder.img_bg.setImageResource(R.drawable.chat_bg_1);
                break;
            case 1:
                holder.img_bg.setImageResource(R.drawable.chat_bg_2);
                break;
            case 2:
                holder.img_bg.setImageResource(R.drawable.chat_bg_3);
                break;
            case 3:
                holder.img_bg.setImageResource(R.drawable.chat_bg_4);
                break;
            case 4:
                holder.img_bg.setImageResource(R.drawable.chat_bg_5);
                break;
            case 5:
                holder.img_bg.setImageResource(R.drawable.chat_bg_6);
                break;
        }

        if (!item.isSelected()) {
            holder.img_show.setVisibility(View.GONE);
        }else{
            holder.img_show.setVisibility(View.VISIBLE);
        }


        // The listener captures this bind's position and item, so it acts on the row as it was
        // last bound.
        holder.itemView.setOnClickListener(view -> {
            if (selectedPosition!=-1) {
                itemList.get(selectedPosition).setSelected(false);
            }
                item.setSelected(true);
                selectedPosition = position;

                // Clears every other item, which also unmarks an item selected earlier from saved
                // settings while selectedPosition was still -1.
                for (int i = 0; i < itemList.size(); i++) {
                    if (i != selectedPosition) {
                        itemList.get(i).setSelected(false);
                    }
                }
                // Saves the index as a one-character string; tapping the third tile stores "2",
                // which ChatBackgroundActivity reads back as a position.
                App.setChatBackgroundUrl(String.valueOf(position));
            // Redraws all rows so the old tile hides its check image and the new one shows it.
            this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_show;
        public ImageView img_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            img_show = itemView.findViewById(R.id.img_show);
            img_bg = itemView.findViewById(R.id.img_bg);
        }
    }
}
