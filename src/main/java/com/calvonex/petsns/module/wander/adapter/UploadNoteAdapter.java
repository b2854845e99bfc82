/*
 * Binds each note upload task to a row of a BaseQuickAdapter list, turning the task's status into
 * a cover image, a status label, a caption, a percentage text and a progress bar value. Only the
 * MEDIA_UPLOADING case reads the task's own progress; the other states write fixed values of 0 or
 * 100.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.upload.NoteTaskManager;
import com.calvonex.petsns.upload.bean.MediaItem;

public class UploadNoteAdapter extends BaseQuickAdapter<NoteTaskManager.NoteUploadTask, BaseViewHolder> {

    public UploadNoteAdapter() {
        super(R.layout.item_tab1_up_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteTaskManager.NoteUploadTask item) {
        ImageView videoCover = helper.getView(R.id.iv_up_video_cover);
        ProgressBar progressBar = helper.getView(R.id.progress);
        // A status that matches none of the six cases changes nothing, so the recycled views keep
        // whatever they were last set to.
        switch (item.getStatus()) {
            case PENDING:
                // The cover is loaded from the first media item's local path only while the task
                // is pending, so a pending task must hold at least one media item or get(0)
                // throws.
                Glide.with(getContext()).load(item.getNote().getMediaItems().get(0).getLocalPath()).into(videoCover);
                helper.setText(R.id.tv_up_tag, "等待上传中");
                helper.setText(R.id.tv_content, "记录每一刻小美好，闪闪发光的日常更容易被看见✨");
                helper.setText(R.id.tx_up_video_cover, "0%");
                progressBar.setProgress(0);
                break;
            case MEDIA_UPLOADING:
                // One overall progress value drives both the text and the bar, so a value of 42
                // shows as 42% with the bar at 42.
                helper.setText(R.id.tx_up_video_cover, item.getOverallProgress() + "%");
                progressBar.setProgress(item.getOverallProgress());
                helper.setText(R.id.tv_content, "记录每一刻小美好，闪闪发光的日常更容易被看见✨");
                helper.setText(R.id.tv_up_tag, "媒体文件上传中");
                break;
            case MEDIA_UPLOADED:
                helper.setText(R.id.tx_up_video_cover, "100%");
                progressBar.setProgress(100);
                helper.setText(R.id.tv_content, "记录每一刻小美好，闪闪发光的日常更容易被看见✨");
                helper.setText(R.id.tv_up_tag, "媒体文件上传完成");
                break;
            case NOTE_UPLOADING:
                helper.setText(R.id.tx_up_video_cover, "100%");
                progressBar.setProgress(100);
                helper.setText(R.id.tv_content, "记录每一刻小美好，闪闪发光的日常更容易被看见✨");
                helper.setText(R.id.tv_up_tag, "笔记上传中");
                break;
            case COMPLETED:
                helper.setText(R.id.tx_up_video_cover, "100%");
                progressBar.setProgress(100);
                helper.setText(R.id.tv_up_tag, "笔记上传完成");
                // Only the completed state swaps the caption for a delivered message; every other
                // state writes the default caption.
                helper.setText(R.id.tv_content, "您投递的可爱已送达！快去看看吧~");
                break;
            case FAILED:
                // A failed task resets the display to 0% and an empty bar instead of keeping the
                // last progress reached.
                helper.setText(R.id.tx_up_video_cover, "0%");
                progressBar.setProgress(0);
                helper.setText(R.id.tv_content, "记录每一刻小美好，闪闪发光的日常更容易被看见✨");
                helper.setText(R.id.tv_up_tag, "笔记上传失败");
                break;
        }
    }
}
