/*
 * Feeds a RecyclerView with a list of tip strings, one row each. Each row shows the string in
 * tv_content, and a tap on rl_root passes that string to an optional OnItemClickListener. The
 * adapter keeps the caller's list rather than a copy. Changes to that list show only after the
 * caller triggers the usual RecyclerView notify calls.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示语列表适配器
 */
public class ChatTipsAdapter extends RecyclerView.Adapter<ChatTipsAdapter.ChatTipsViewHolder> {

    private List<String> dataList;
    /**
     * Package-visible and read at click time, so a listener set after binding still receives taps.
     */
    OnItemClickListener listener;

    public ChatTipsAdapter(List<String> dataList) {
        this.dataList = new ArrayList<>();
        // This keeps the caller's list by reference and replaces the empty list made on the line
        // above; a null argument leaves dataList null, which getItemCount treats as zero rows.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ChatTipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_tips, parent, false);
        return new ChatTipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatTipsViewHolder holder, int position) {
        String text = dataList.get(position);
        holder.textView.setText(text);

        // A fresh click handler is attached on every bind, replacing the one from the holder's
        // previous item.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the list again at click time using the position captured at bind time,
                    // so the item at that index is what gets reported if the list changed in
                    // between.
                    listener.onItemClick(dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView, so onBindViewHolder is never called on it.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }


    /**
     * Caches the two row views found in layout_chat_tips so binding does not search the view tree.
     */
    public static class ChatTipsViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public RelativeLayout rl_root;

        public ChatTipsViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content);
            rl_root = itemView.findViewById(R.id.rl_root);
        }
    }


    /**
     * Receives the tapped tip's text, not its index.
     */
    public interface OnItemClickListener {
        void onItemClick(String data);
    }

    /**
     * Replaces any earlier listener; null disables tap callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
