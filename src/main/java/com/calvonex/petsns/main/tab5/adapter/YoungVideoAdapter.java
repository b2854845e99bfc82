/*
 * A plain RecyclerView adapter that lists YoungHomeActivity video items by title and forwards row
 * taps to a listener given at construction. onCreateViewHolder inflates the row layout, the holder
 * caches the title view once, and onBindViewHolder fills the title and wires that row's click. The
 * list is held as passed, so the host's later changes show only after it calls a notify method.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.main.tab5.setting.young.YoungHomeActivity;

import java.util.List;

public class YoungVideoAdapter extends RecyclerView.Adapter<YoungVideoAdapter.VideoViewHolder> {

  private List<YoungHomeActivity.VideoItem> videoList;
  private OnVideoClickListener onVideoClickListener;

  public YoungVideoAdapter(List<YoungHomeActivity.VideoItem> videoList, OnVideoClickListener onVideoClickListener) {
    this.videoList = videoList;
    this.onVideoClickListener = onVideoClickListener;
  }

  @Override
  public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the returned view itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.activity_tab5_young_video_item_player, parent, false);
    return new VideoViewHolder(view);
  }

  @Override
  public void onBindViewHolder(VideoViewHolder holder, int position) {
    YoungHomeActivity.VideoItem videoItem = videoList.get(position);
    holder.titleTextView.setText(videoItem.getTitle());

    // 设置点击事件
    holder.itemView.setOnClickListener(v -> {
      // 通过接口回调通知点击事件
      if (onVideoClickListener != null) {
        onVideoClickListener.onVideoClick(videoItem);
      }
    });
  }

  @Override
  public int getItemCount() {
    return videoList.size();
  }

  public static class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once per holder, so binding does not search the view tree again.
     */
    TextView titleTextView;

    public VideoViewHolder(View itemView) {
      super(itemView);
      titleTextView = itemView.findViewById(R.id.video_title);
    }
  }

  // 定义点击事件接口
  public interface OnVideoClickListener {
    void onVideoClick(YoungHomeActivity.VideoItem videoItem);
  }
}
