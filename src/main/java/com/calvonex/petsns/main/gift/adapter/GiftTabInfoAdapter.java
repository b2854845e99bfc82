/*
 * Feeds GiftTabInfo titles to a Spinner through the platform's stock item layouts. getView draws
 * the closed spinner and getDropDownView draws each row of the open list.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvonex.petsns.main.gift.bean.GiftTabInfo;

import java.util.List;

public class GiftTabInfoAdapter extends ArrayAdapter<GiftTabInfo> {
    private Context context;
    /**
     * Kept so both views can read the title at each position.
     */
    private List<GiftTabInfo> giftTabInfos;

    public GiftTabInfoAdapter(Context context, int resource, List<GiftTabInfo> list) {
        super(context, resource,list);
        this.context = context;
        this.giftTabInfos = list;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 自定义布局
        if (convertView == null) {
            // A recycled convertView is reused as it is and only its text is replaced, so
            // inflation happens once per pooled view.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(giftTabInfos.get(position).getTitle());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // 自定义布局
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // 设置自定义样式
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(giftTabInfos.get(position).getTitle());
        // The dropdown row's background is made transparent so the popup's own background shows
        // through.
        textView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        return convertView;
    }
}
