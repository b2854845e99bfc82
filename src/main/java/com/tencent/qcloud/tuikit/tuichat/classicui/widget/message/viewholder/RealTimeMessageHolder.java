/*
 * Displays CustomRealTimeMessageBean messages in the image-message layout as a fixed-size cover
 * picture with a title. layoutVariableViews records the message id in msgID, then performVideo
 * sizes the image, hides the progress, play and duration views, loads the cover URL and wires
 * click and long-click handling. loadSnapshotImage checks its message against msgID before
 * loading, while showProgressBar and updateProgress drive the progress ring and the percent text.
 * The highlight overrides tint or untint whatever drawable the image view currently holds.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;

import java.io.Serializable;

public class RealTimeMessageHolder extends MessageContentHolder {

    private static final String TAG = "VideoMessageHolder";

    private static final int DEFAULT_RADIUS = 10;
    /**
     * Pixel width of the cover; the height is derived from it as one quarter.
     */
    private static final int DEFAULT_MAX_SIZE = 840;

    private ImageView contentImage;
    private ChatRingProgressBar fileProgressBar; // image/file upload/download indicator
    private TextView progressText; // percent
    private ImageView progressIcon; // image/file upload/download/pause indicator
    private ImageView videoPlayBtn; // video play indicator
    private TextView videoDurationText; // video duration indicator
    private FrameLayout progressContainer;

    /**
     * Id of the message bound most recently; loadSnapshotImage compares against it to drop images
     * meant for a message this holder no longer shows.
     */
    private String msgID;
    private TUIValueCallback downloadSnapshotCallback;
    private TUIValueCallback downloadVideoCallback;

    private TextView videoTitleText;

    private ProgressPresenter.ProgressListener progressListener;

    public RealTimeMessageHolder(View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.content_image_iv);
        videoPlayBtn = itemView.findViewById(R.id.video_play_btn);
        videoDurationText = itemView.findViewById(R.id.video_duration_tv);
        progressContainer = itemView.findViewById(R.id.progress_container);
        fileProgressBar = itemView.findViewById(R.id.file_progress_bar);
        progressText = itemView.findViewById(R.id.file_progress_text);
        progressIcon = itemView.findViewById(R.id.file_progress_icon);
        videoTitleText = itemView.findViewById(R.id.tv_video_title);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgID = msg.getId();
        // The cast is unchecked, so only CustomRealTimeMessageBean instances may be bound to this
        // holder.
        CustomRealTimeMessageBean videoMessageBean = (CustomRealTimeMessageBean) msg;
        performVideo(videoMessageBean, position);
    }


    /**
     * Ignores the incoming size and returns the same lp set to 840 by 210 pixels (840 / 4 = 210),
     * a 4:1 strip, for every message.
     */
    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams lp) {
        int maxWidth = DEFAULT_MAX_SIZE;
        int maxHeight = maxWidth / 4;
        lp.width = maxWidth;
        lp.height = maxHeight;

        return lp;
    }


    private void performVideo(final CustomRealTimeMessageBean msg, final int position) {
        ViewGroup.LayoutParams lp = contentImage.getLayoutParams();
        lp = getImageParams(lp);
        contentImage.setLayoutParams(lp);

        progressContainer.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        // sendingProgress is an inherited view. It is hidden here along with the transfer views,
        // so the holder shows no send or transfer progress after a bind.
        sendingProgress.setVisibility(View.GONE);
        videoPlayBtn.setVisibility(View.GONE);
        videoDurationText.setVisibility(View.GONE);
        videoTitleText.setVisibility(View.VISIBLE);


        GlideEngine.loadCornerImageWithoutPlaceHolder(contentImage, msg.getMessage().image_url, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }, ScreenUtil.dip2px(4));

        // When a listener is set, the click goes to onMessageClick. Otherwise the holder opens
        // ImageVideoScanActivity itself from the application context, and that needs
        // FLAG_ACTIVITY_NEW_TASK because the context is not an Activity.
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, msg);
                } else {
                    Intent intent = new Intent(TUIChatService.getAppContext(), ImageVideoScanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The forward message list is attached only in forward mode, and only when it
                    // is non-null and non-empty; the message and the forward flag are attached
                    // every time.
                    if (isForwardMode && getForwardDataSource() != null && !getForwardDataSource().isEmpty()) {
                        intent.putExtra("open_messages_scan_forward", (Serializable) getForwardDataSource());
                    }
                    intent.putExtra("open_message_scan", msg);
                    intent.putExtra("forward_mode", isForwardMode);
                    TUIChatService.getAppContext().startActivity(intent);
                }
            }
        });

        // Returning true consumes the long press even when no listener is set, so a long press
        // never also fires the click.
        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(view, msg);
                }
                return true;
            }
        });

        // The bubble background and padding are cleared only when the message has no reactions;
        // otherwise they keep their current state.
        if (!msg.isHasReaction()) {
            setMessageBubbleBackground(null);
            setMessageBubbleZeroPadding();
        }

    }

    private void loadSnapshotImage(TUIMessageBean msg, String imageUrl) {
        // Skips the load when the holder has since been bound to a different message, so a late
        // result cannot overwrite the image now shown.
        if (!TextUtils.equals(msgID, msg.getId())) {
            return;
        }
        GlideEngine.loadCornerImageWithoutPlaceHolder(contentImage, imageUrl, null, DEFAULT_RADIUS);
    }

    private void showProgressBar() {
        progressContainer.setVisibility(View.VISIBLE);
        progressIcon.setVisibility(View.VISIBLE);
        fileProgressBar.setVisibility(View.VISIBLE);
        // Starts the ring at 0 and hides the play button while a transfer is pending.
        fileProgressBar.setProgress(0);
        videoPlayBtn.setVisibility(View.GONE);
    }

    /**
     * For example, progress 45 shows the ring at 45 and the text "45%" with the icon hidden. Only
     * at exactly 100 are the container and play button hidden, so any other value leaves the
     * container visible.
     */
    private void updateProgress(int progress, VideoMessageBean videoMsg) {
        progressContainer.setVisibility(View.VISIBLE);
        fileProgressBar.setVisibility(View.VISIBLE);
        fileProgressBar.setProgress(progress);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(progress + "%");
        progressIcon.setVisibility(View.GONE);

        if (progress == 100) {
            videoPlayBtn.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The int passed as viewID is used as a color and blended over the image with SRC_ATOP, so
     * only the image's non-transparent pixels are tinted; nothing happens when no drawable is
     * loaded.
     */
    @Override
    public void setHighLightBackground(int viewID) {
        Drawable drawable = contentImage.getDrawable();
        if (drawable == null) {
            return;
        }
        drawable.setColorFilter(viewID, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Removes any tint, and likewise does nothing when the image view holds no drawable.
     */
    @Override
    public void clearHighLightBackground() {
        Drawable drawable = contentImage.getDrawable();
        if (drawable == null) {
            return;
        }
        drawable.setColorFilter(null);
    }
}
