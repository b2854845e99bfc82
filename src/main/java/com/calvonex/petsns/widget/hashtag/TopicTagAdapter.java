/*
 * Holds topic beans shown as "#name" items and reports taps with the bean and its adapter
 * position. The list passed to setData is kept by reference and returned by getData, so
 * removeTopic, removeTopicAt and clear change the caller's list as well. removeTopic matches by id
 * and returns whether the list is now empty, letting the caller react to the last topic being
 * removed.
 */
package com.calvonex.petsns.widget.hashtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

import java.util.ArrayList;
import java.util.List;

public class TopicTagAdapter extends RecyclerView.Adapter<TopicTagAdapter.ViewHolder> {
    
    private List<HashtagBean> mData = new ArrayList<>();
    private OnTopicClickListener mListener;
    
    public interface OnTopicClickListener {
        void onTopicClick(HashtagBean topic, int position);
    }
    
    public void setData(List<HashtagBean> data) {
        // Null becomes a fresh empty list, so later calls never see a null list from this path.
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    public List<HashtagBean> getData() {
        return mData;
    }
    
    public boolean removeTopic(HashtagBean topic) {
        if (topic == null || mData == null) return mData.isEmpty();
        
        int positionToRemove = -1;
        for (int i = 0; i < mData.size(); i++) {
            // Matching is by id only, not by object identity, and only the first bean with that id
            // is removed.
            if(mData.get(i).getId() == topic.getId()){
                positionToRemove = i;
                break;
            }
        }
        
        if (positionToRemove != -1) {
            mData.remove(positionToRemove);
            notifyItemRemoved(positionToRemove);
            // Rebinding every item after the removed one refreshes the position captured in each
            // click listener, which would otherwise stay one too high.
            notifyItemRangeChanged(positionToRemove, mData.size());
        }
        return mData.isEmpty(); 
    }
    
    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }
    
    public void removeTopicAt(int position) {
        // An out-of-range position is ignored without any notification.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size());
        }
    }
    
    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.mListener = listener;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_tag, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashtagBean topic = mData.get(position);
        holder.tvTopic.setText("#" + topic.getTopic_name());
        
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is the one captured at bind time and stays correct only because the
                // removal methods rebind the shifted items.
                mListener.onTopicClick(topic, position);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return mData.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTopic;
        
        ViewHolder(View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tv_topic);
        }
    }
}
