/*
 * Renders a list of title items in which one item is highlighted after a tap. Selection lives in
 * each ItemBean's selected flag, and binding reads that flag to choose the text colour and to show
 * or hide view1. A tap marks its item selected and records its position. It then tells whichever
 * host activity was supplied, clears every other item's flag and refreshes the whole list.
 */
package com.calvonex.petsns.main.tab5.person;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.module.user.info.InfoFourActivity;

import java.util.List;

public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.ViewHolder> {

    private List<ItemBean> itemList;
    /**
     * Exactly one of activity and infoFourActivity is set, depending on the constructor used; the
     * other stays null, and the click handler checks both.
     */
    private PersonActivity activity;

    private InfoFourActivity infoFourActivity;

    /**
     * -1 means no tap has happened yet; it is updated only by taps, not by the flags already in
     * itemList.
     */
    private int selectedPosition = -1;

    public HobbyAdapter(List<ItemBean> itemList, PersonActivity activity) {
        this.itemList = itemList;
        this.activity = activity;
    }

    public HobbyAdapter(List<ItemBean> itemList, InfoFourActivity infoFourActivity) {
        this.itemList = itemList;
        this.infoFourActivity = infoFourActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemBean item = itemList.get(position);
        holder.textView.setText(item.getName());

        // Only the first item has its left margin set to 0, so the row starts flush with the
        // list's edge.
        if (position == 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.linearLayout2.getLayoutParams();
            lp.leftMargin = 0;
            holder.linearLayout2.setLayoutParams(lp);
        }



        // Unselected items use the same colour at lower alpha and hide view1 without collapsing it
        // (INVISIBLE), so the row keeps its height in both states.
        if(! item.isSelected()){
            holder.textView.setTextColor(Color.parseColor("#80333333"));
            holder.view1.setVisibility(View.INVISIBLE);
        }else {
            holder.textView.setTextColor(Color.parseColor("#ff333333"));
            holder.view1.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存上一个被选中的位置
                int preSelectedPosition = selectedPosition;

                // 更新选中状态
                item.setSelected(true);
                // position is the value captured when this row was bound; the full refresh below
                // rebinds every row, so the captured positions stay current after each tap.
                selectedPosition = position;

                // The host is told before the other flags are cleared, so at that moment the
                // tapped item is selected but the previous item may still be flagged too.
                if (activity != null) {
                    activity.seleTitle(position);
                } else if (infoFourActivity != null) {
                    infoFourActivity.seleTitle(position);
                }
                // 取消其他位置的选中状态并刷新
                for(int i=0;i<itemList.size();i++){
                    if(i != selectedPosition){
                        itemList.get(i).setSelected(false);
                    }
                }
                // A full refresh is used because two rows change, the old and the new selection,
                // and every row's colour depends on its flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public View view1;
        public LinearLayout linearLayout2;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            view1 = itemView.findViewById(R.id.view1);
            linearLayout2 = itemView.findViewById(R.id.linearLayout2);

        }
    }
}
