/*
 * Shows a list of video posts in a RecyclerView, each item pairing an ExoPlayer surface with the
 * post's author, text, counters and action buttons. Text, images and click handlers are set when
 * an item is bound. A player is borrowed from an ExoPlayerPool when the item's view attaches and
 * handed back when it detaches, so players exist only for attached items. Whether a prepared
 * player plays is decided from two host-set fields, the visible position and a user-visible flag,
 * checked when the player becomes ready. The pool must be supplied through setPlayerPool before
 * views attach, and releaseResources hands back the attached items' players, empties the list and
 * releases the pool.
 */
package com.calvonex.petsns.module.note.detail.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.module.note.detail.video.ExoPlayerPool;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Binding happens in two phases: onBindViewHolder only touches views and listeners, while anything
 * tied to a player (media item, listener, seek bar) is wired in onViewAttachedToWindow, because
 * that is where a player is obtained.
 */
public class VideoPlayListAdapter extends RecyclerView.Adapter<VideoPlayListAdapter.VideoViewHolder> {
    /**
     * Tag for every Log call in the adapter; the ViewHolder constructor repeats the same string
     * literally.
     */
    private static final String TAG = "VideoPagerAdapter";
    /**
     * Holds whole post entities rather than URLs. The constructor copies the caller's list and
     * setList refills this same instance, so the adapter owns it; getDataList hands out this live
     * list.
     */
    private List<SquareListEntity> videoUrls;
    /**
     * Avatar options shared by all items: the head icon stands in while loading and on error, the
     * image is center-cropped with no fade, and Glide caches both the source and the transformed
     * result on disk.
     */
    private final static RequestOptions glideOptions = new RequestOptions()
            .placeholder(R.drawable.icon_head)
            .error(R.drawable.icon_head)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Read only inside a player's STATE_READY callback; changing it does not by itself play or
     * pause a player that is already prepared.
     */
    private boolean userVisible = false;
    /**
     * Adapter position the host reports as on screen; -1 means none, and a player that becomes
     * ready while it is -1 is always paused.
     */
    private int currentVisiblePosition = -1;
    /**
     * Stays null until setPlayerPool is called; initPlayer returns without creating a player while
     * it is null, so holder.player is only ever set from this pool.
     */
    private ExoPlayerPool playerPool;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * A null list becomes an empty one, so getItemCount and the bounds checks below never see a
     * null list after construction.
     */
    public VideoPlayListAdapter(List<SquareListEntity> videoUrls) {
        this.videoUrls = videoUrls != null ? new ArrayList<>(videoUrls) : new ArrayList<>();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_player_list, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Clears and refills the existing list instead of replacing it, so a reference previously
     * returned by getDataList keeps pointing at the current data; the whole list is then redrawn.
     */
    public void setList(List<SquareListEntity> videoUrls) {
        if (this.videoUrls != null) {
            this.videoUrls.clear();
        } else {
            this.videoUrls = new ArrayList<>();
        }
        if (videoUrls != null) {
            this.videoUrls.addAll(videoUrls);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SquareListEntity> newData) {
        if (newData != null && this.videoUrls != null) {
            // The start index is read before appending, so with 10 items and 5 new ones the insert
            // is reported as positions 10 to 14; a null newData changes nothing.
            int startPosition = this.videoUrls.size();
            this.videoUrls.addAll(newData);
            notifyItemRangeInserted(startPosition, newData.size());
        }
    }

    /**
     * Runs when a holder returns to the pool for reuse. It resets the progress and play icon so
     * the next item does not show the previous item's state, and cancels any avatar load still
     * targeting the reused ImageView. The player itself is handed back earlier, in
     * onViewDetachedFromWindow.
     */
    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // 重置UI状态
        holder.seekBar.setProgress(0);
        holder.iv_play.setVisibility(View.GONE);

        // 清理Glide资源 - 安全检查
        if (holder.iv_head != null) {
            // Context and view are copied into locals so the Glide lambda captures them rather
            // than the holder.
            Context context = holder.itemView.getContext();
            ImageView imageView = holder.iv_head;
            safelyUseGlide(context, () -> {
                Glide.with(context).clear(imageView);
            });
        }

        // 清除进度更新任务
        if (holder.updateRunnable != null && holder.playerView != null) {
            // Removing the callback stops a queued progress task from touching a holder that now
            // belongs to another item.
            holder.playerView.removeCallbacks(holder.updateRunnable);
            holder.updateRunnable = null;
        }
    }

    /**
     * Fills only static content; the whole body is guarded, so an exception is logged and leaves
     * the holder partly bound instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        try {

            // 检查ViewHolder是否有效
            if (holder.playerView == null) {
                Log.e(TAG, "Invalid ViewHolder at position " + position);
                return;
            }

            // 检查视频列表和位置是否有效
            if (position >= videoUrls.size()) {
                Log.e(TAG, "Invalid position: " + position + ", size: " + videoUrls.size());
                return;
            }
            String videoUrl = videoUrls.get(position).getVideo_url();
            SquareListEntity squareListEntity = videoUrls.get(position);

            // 设置收藏图标
            holder.iv_sc.setImageResource(
                    TextUtils.equals(videoUrls.get(position).getIs_collect(), "1")
                            ? R.drawable.icon_square_details_sc_1
                            : R.drawable.icon_square_video_sc_1);

            String avatarUrl = squareListEntity.getOrdinary_avatar();
            // 加载头像 - 安全检查
            if (!TextUtils.isEmpty(avatarUrl) && holder.iv_head != null) {
                safelyUseGlide(holder.itemView.getContext(), () -> {
                    Glide.with(holder.itemView.getContext())
                            .load(avatarUrl)
                            .apply(glideOptions.override(100, 100))
                            .into(holder.iv_head);
                });
            }

            // 加载视频缩略图
            Glide.with(holder.itemView.getContext())
                    .load(squareListEntity.getThumb_pic())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                    .into(holder.iv_thumb);

            // 设置昵称
            if (holder.tv_nickname != null) {
                holder.tv_nickname.setText(squareListEntity.getNickname());
            }

            // 设置地址和时间
            if (holder.tv_address != null) {
                // Joins address and time with a middle dot, e.g. address "Park" and time "2h" give
                // "Park·2h"; an empty address leaves just "2h".
                String addressTime = "";
                if (!TextUtils.isEmpty(squareListEntity.getAddress())) {
                    addressTime += squareListEntity.getAddress() + "·";
                }
                addressTime += squareListEntity.getTimes();
                holder.tv_address.setText(addressTime);
            }


            // 设置统计数量
            setCountText(holder.tv_sc_num, squareListEntity.getCollect_num(), "收藏");
            setCountText(holder.tv_comment_num, squareListEntity.getComment_num(), "评论");
            setCountText(holder.tv_like_num, squareListEntity.getLike_num(), "点赞");
            if (holder.tv_is_follow != null) {
                // The follow button is hidden both for the current user's own posts and for
                // authors already followed (is_follow "1").
                boolean isCurrentUser = TextUtils.equals(squareListEntity.getUser_id(), App.getUserId_2());
                boolean isFollowed = TextUtils.equals(squareListEntity.getIs_follow(), "1");
                holder.tv_is_follow.setVisibility((isCurrentUser || isFollowed) ? View.GONE : View.VISIBLE);
            }

            // 设置标题/内容
            if (holder.tv_title != null) {
                // Title wins over content; if both are empty the view gets an empty string. Max
                // lines and ellipsis are set on every bind so one line with a trailing "…" is
                // guaranteed whatever the layout says.
                String titleContent = "";
                if (!TextUtils.isEmpty(squareListEntity.getTitle())) {
                    titleContent = squareListEntity.getTitle();
                } else if (!TextUtils.isEmpty(squareListEntity.getContent())) {
                    titleContent = squareListEntity.getContent();
                }
                holder.tv_title.setMaxLines(1);
                holder.tv_title.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_title.setText(titleContent);
            }

            // 设置点赞状态
            if (holder.iv_collect != null) {
                // The icon here follows is_like, not a collect flag.
                holder.iv_collect.setImageResource(
                        TextUtils.equals(squareListEntity.getIs_like(), "1")
                                ? R.drawable.icon_square_video_collect
                                : R.drawable.icon_square_video_un_collect);
            }

            // 设置点击监听器
            setupClickListeners(holder, position);

            // 设置功能区域显示状态
            updateFunctionViews(holder, squareListEntity.getFunction_type());
            // 设置缩放动画
            ViewUtils.setClickScaleAnimation(holder.ll_collect);
            ViewUtils.setClickScaleAnimation(holder.ll_comment);
            ViewUtils.setClickScaleAnimation(holder.ll_sc);
            ViewUtils.setClickScaleAnimation(holder.ll_share);
            ViewUtils.setClickScaleAnimation(holder.iv_donate);

            String squareListEntityType = squareListEntity.getType();
            LDLogger.d("sqq", "squareListEntityType:" + squareListEntityType);
            // 类型为6时隐藏转发按钮
            if ("6".equals(squareListEntityType)) {
                holder.ll_share.setVisibility(View.GONE);
            } else {
                holder.ll_share.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onBindViewHolder: " + e.getMessage());
        }
    }

    /**
     * Position comes from getAbsoluteAdapterPosition; if it is NO_POSITION (-1), getVideoUrl
     * returns null and initPlayer returns early. setupSeekBar must run second because it returns
     * when holder.player is still null.
     */
    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 当视图即将显示时初始化播放器
        initPlayer(holder, holder.getAbsoluteAdapterPosition());
        setupSeekBar(holder, holder.getAbsoluteAdapterPosition());
    }

    /**
     * Detach order matters: the view is unhooked from the player and this holder's listener
     * removed before the player goes back to the pool. Otherwise another holder reusing the same
     * player would still drive this holder's play icon.
     */
    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // 回收播放器实例
        if (holder.player != null) {
            holder.playerView.setPlayer(null);
            holder.player.removeListener(holder.playerListener);
            playerPool.recycle(holder.player);
            holder.player = null;
        }
        // 清理事件处理器
        if (holder.updateRunnable != null && holder.playerView != null) {
            holder.playerView.removeCallbacks(holder.updateRunnable);
            holder.updateRunnable = null;
        }
    }

    /**
     * Borrows a player from the pool, attaches it to the item's view, installs a listener and
     * prepares the item's URL paused. Playing is left to the STATE_READY branch below. An empty
     * URL or missing pool leaves the holder with no player, which also makes setupSeekBar do
     * nothing.
     */
    public void initPlayer(VideoViewHolder holder, final int position) {
        String videoUrl = getVideoUrl(position);
        if (TextUtils.isEmpty(videoUrl)) return;

        // 确保playerPool已初始化
        if (playerPool == null) {
            Log.w(TAG, "playerPool is null, please call setPlayerPool() first");
            return;
        }

        // 从对象池获取播放器实例
        final ExoPlayer exoPlayer = playerPool.obtain(holder.itemView.getContext());
        holder.player = exoPlayer;
        holder.playerView.setPlayer(exoPlayer);

        // The play icon starts hidden; onIsPlayingChanged shows it once the player reports it is
        // not playing.
        holder.iv_play.setVisibility(View.GONE);
        holder.playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // Only STATE_READY is handled, and it is re-decided each time the player enters
                // that state. With position 3, a visible position of 3 and userVisible true the
                // player starts; a visible position of 4 or userVisible false pauses it.
                switch (playbackState) {
                    case Player.STATE_READY: {
                        // 视频准备完毕，根据当前可见状态决定播放
                        if (currentVisiblePosition == -1) {
                            // 退出时暂停，资源由对象池统一释放
                            exoPlayer.pause();
                        } else if (currentVisiblePosition == position && userVisible) {
                            exoPlayer.play();
                        } else {
                            exoPlayer.pause();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // isPlaying is also false while buffering or paused, so the play icon shows in
                // those states too.
                if (isPlaying) {
                    holder.iv_play.setVisibility(View.GONE);
                } else {
                    holder.iv_play.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Errors only raise a short toast; the player is left as it is, with no retry.
                ToastUtil.showShortToast("播放异常");
            }
        };
        holder.player.addListener(holder.playerListener);

        // 设置媒体源
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.setPlayWhenReady(false);

        exoPlayer.prepare();
    }

    // 辅助方法：设置数量文本
    private void setCountText(TextView textView, String count, String defaultText) {
        // Example: "12" is shown as "12", while null, "" or "0" show defaultText, such as the
        // collect label.
        if (textView == null) return;

        if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
            textView.setText(count);
        } else {
            textView.setText(defaultText);
        }
    }

    // 辅助方法：设置点击监听器
    private void setupClickListeners(VideoViewHolder holder, int pos) {
        // 使用弱引用避免内存泄漏
        WeakReference<VideoViewHolder> holderRef = new WeakReference<>(holder);
        // 创建点击监听器
        View.OnClickListener mOnClickListener = v -> {
            // Clicks that DoubleUtils.isFastDoubleClick rejects are dropped before any dispatch.
            // One shared listener is set on all action views, and it routes each click by view id
            // to the matching callback with the position captured at bind time.
            if (!DoubleUtils.isFastDoubleClick()) {
                VideoViewHolder h = holderRef.get();
                // A cleared holder reference, a missing listener or a position beyond the current
                // list size ends the click silently.
                if (h == null || onItemClickListener == null || pos >= videoUrls.size()) return;

                int id = v.getId();
                if (id == R.id.iv_head) {
                    onItemClickListener.onAvatarClick(pos, videoUrls.get(pos));
                } else if (id == R.id.tv_is_follow) {
                    onItemClickListener.onFollowClick(pos, videoUrls.get(pos));
                } else if (id == R.id.ll_collect) {
                    onItemClickListener.onLikeClick(pos, videoUrls.get(pos));
                } else if (id == R.id.ll_sc) {
                    onItemClickListener.onScClick(pos, videoUrls.get(pos));
                } else if (id == R.id.ll_comment) {
                    onItemClickListener.onCommentClick(pos, videoUrls.get(pos));
                } else if (id == R.id.ll_share) {
                    onItemClickListener.onShareClick(pos, videoUrls.get(pos));
                } else if (id == R.id.tv_title) {
                    // Tapping the title, like the comment button and the input_1 field, opens
                    // comments through onCommentClick.
                    onItemClickListener.onCommentClick(pos, videoUrls.get(pos));
                } else if (id == h.playerView.getId()) {
                    // 播放器区域的点击不在此处理
                } else if (id == R.id.iv_donate) {
                    onItemClickListener.onDonateClick(pos, videoUrls.get(pos));
                } else if (id == R.id.iv_help) {
                    onItemClickListener.onHelpClick(pos, videoUrls.get(pos));
                } else if (id == R.id.iv_reward) {
                    onItemClickListener.onRewardClick(pos, videoUrls.get(pos));
                }else if (id == R.id.input_1) {
                    onItemClickListener.onCommentClick(pos, videoUrls.get(pos));
                }
            }
        };

        // 绑定监听器
        holder.iv_head.setOnClickListener(mOnClickListener);
        holder.tv_is_follow.setOnClickListener(mOnClickListener);
        holder.ll_collect.setOnClickListener(mOnClickListener);
        holder.iv_donate.setOnClickListener(mOnClickListener);
        holder.iv_help.setOnClickListener(mOnClickListener);
        holder.iv_reward.setOnClickListener(mOnClickListener);
        holder.ll_sc.setOnClickListener(mOnClickListener);
        holder.ll_comment.setOnClickListener(mOnClickListener);
        holder.ll_share.setOnClickListener(mOnClickListener);
        holder.tv_title.setOnClickListener(mOnClickListener);
        holder.input_1.setOnClickListener(mOnClickListener);

        // 视频区域双击手势
        if (holder.gestureDetector == null) {
            holder.gestureDetector = new GestureDetector(holder.itemView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            // Returning true from onDown makes the touch listener consume
                            // ACTION_DOWN, which keeps the rest of the gesture coming so taps and
                            // double taps can be recognised.
                            return true;
                        }

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            // Position is read when the tap happens and checked against
                            // NO_POSITION and the list size, since the item may have moved or been
                            // removed since binding.
                            int p = holder.getBindingAdapterPosition();
                            if (onItemClickListener != null && p != RecyclerView.NO_POSITION
                                    && p < videoUrls.size()) {
                                onItemClickListener.onDoubleClick(p, videoUrls.get(p));
                            }
                            return true;
                        }

                        // Fires only after the double-tap timeout passes without a second tap, so
                        // a double tap never also toggles playback.
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            // 单击切换播放状态
                            togglePlayPause(holder);
                            return true;
                        }
                    });
        }

        // The itemView touch listener is replaced on each bind but always forwards to the same
        // per-holder detector.
        holder.itemView.setOnTouchListener((v, event) -> holder.gestureDetector.onTouchEvent(event));
    }

    // 辅助方法：切换播放暂停状态
    private void togglePlayPause(VideoViewHolder holder) {
        // Without a player, for example before attach or after detach, the tap does nothing. The
        // icon is set right away as well as by onIsPlayingChanged, so it updates without waiting
        // for the player callback.
        if (holder.player != null) {
            if (holder.player.isPlaying()) {
                holder.player.pause();
                if (holder.iv_play != null) holder.iv_play.setVisibility(View.VISIBLE);
            } else {
                holder.player.play();
                if (holder.iv_play != null) holder.iv_play.setVisibility(View.GONE);
            }
        }
    }

    // 辅助方法：更新功能区域显示状态
    private void updateFunctionViews(VideoViewHolder holder, String functionType) {
        // Only function type "2" shows the donate icon; any other value hides it. The reward and
        // help icons end up hidden in both cases.
        boolean isRewardType = "2".equals(functionType);
        boolean isDonateType = "2".equals(functionType);

        holder.iv_reward.setVisibility(isRewardType ? View.GONE : View.GONE);
        holder.iv_donate.setVisibility(isDonateType ? View.VISIBLE : View.GONE);
        holder.iv_help.setVisibility(isRewardType ? View.GONE : View.GONE);
    }

    // 辅助方法：设置进度条
    private void setupSeekBar(VideoViewHolder holder, final int position) {
        // Needs a player from initPlayer; without one no listener is set. Progress is treated as a
        // percentage, so the SeekBar's range is taken to be 0 to 100.
        if (holder.player == null || holder.seekBar == null) return;

        // Looks the entity up again from the current list; an out-of-range position yields null.
        final SquareListEntity entity = (getDataList() != null && !getDataList().isEmpty() &&
                position >= 0 && position < getDataList().size()) ? getDataList().get(position) : null;

        // Function type and post type are captured at attach time so onStopTrackingTouch can
        // restore the action buttons exactly as onBindViewHolder set them.
        final String functionType = entity != null ? entity.getFunction_type() : "";
        final String squareListEntityType = entity.getType();
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    long duration = holder.player.getDuration();
                    // Maps percent to milliseconds, e.g. progress 25 of a 200000 ms video gives
                    // 50000 ms. The label is only updated for user drags, not for programmatic
                    // progress changes.
                    long newPosition = (progress * duration) / 100;
                    String currentTime = StringUtils.formatTime(newPosition) + "/" + StringUtils.formatTime(duration);
                    holder.tvCurrentTime.setText(currentTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging pauses playback and hides the overlay group and action buttons so only
                // the time label and the enlarged 16 dp seek bar remain.
                if (holder.player != null) holder.player.pause();
                holder.group_hide_seeking.setVisibility(View.GONE);
                holder.iv_donate.setVisibility(View.GONE);
                holder.iv_help.setVisibility(View.GONE);
                holder.iv_reward.setVisibility(View.GONE);
                holder.ll_share.setVisibility(View.GONE);
                holder.tvCurrentTime.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = holder.seekBar.getLayoutParams();
                layoutParams.height = SmallWidthHelper.dp2px(16.0F);
                holder.seekBar.setLayoutParams(layoutParams);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 应用拖动结果
                if (holder.player != null) {
                    int progress = seekBar.getProgress();
                    long duration = holder.player.getDuration();
                    // The seek is skipped while the duration is not yet known or is not positive.
                    if (duration > 0) {
                        long seekPosition = (progress * duration) / 100;
                        holder.player.seekTo(seekPosition);
                    }
                }
                // Restores the resting layout: the overlay group returns, the time label hides and
                // the seek bar shrinks back to 8 dp.
                holder.group_hide_seeking.setVisibility(View.VISIBLE);
                holder.tvCurrentTime.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = holder.seekBar.getLayoutParams();
                layoutParams.height = SmallWidthHelper.dp2px(8.0F);
                holder.seekBar.setLayoutParams(layoutParams);
                updateFunctionViews(holder, functionType);

                // 类型不为6时恢复显示转发按钮
                if (!"6".equals(squareListEntityType)) {
                    holder.ll_share.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list.
        return videoUrls != null ? videoUrls.size() : 0;
    }

    public String getVideoUrl(int position) {
        // Bounds-checked so NO_POSITION (-1) or a stale index returns null, which initPlayer
        // treats as no video.
        if (position < 0 || position >= videoUrls.size()) return null;
        return videoUrls.get(position).getVideo_url();
    }

    public List<SquareListEntity> getDataList() {
        // Returns the live list, not a copy; changes made through it are not reported to the
        // RecyclerView.
        return videoUrls;
    }


    public VideoViewHolder getViewHolderAt(int position, RecyclerView recyclerView) {
        // Returns null when the position currently has no laid-out holder, e.g. an item scrolled
        // off screen.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof VideoViewHolder) {
            return (VideoViewHolder) viewHolder;
        }
        return null;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void setCurrentVisiblePosition(int userVisiblePosition) {
        // Takes effect at the next STATE_READY of each player; it does not pause or start players
        // that are already ready.
        this.currentVisiblePosition = userVisiblePosition;
    }

    public int getCurrentVisiblePosition() {
        return currentVisiblePosition;
    }

    /**
     * 设置ExoPlayer对象池
     * 必须在使用前手动调用
     */
    public void setPlayerPool(ExoPlayerPool playerPool) {
        // A pool set after items have attached leaves those items without players until they
        // detach and attach again, since players are only obtained on attach.
        this.playerPool = playerPool;
        // 打印日志确认对象池已设置
        Log.d(TAG, "ExoPlayerPool set successfully");
    }

    /**
     * 获取当前使用的ExoPlayerPool实例
     */
    public ExoPlayerPool getPlayerPool() {
        return playerPool;
    }

    /**
     * 根据位置更新评论数量
     *
     * @param position     要更新的位置
     * @param newUpnum     新的评论数量
     * @param recyclerView 关联的RecyclerView
     */
    public void updateCommentCount(int position, int newUpnum, RecyclerView recyclerView) {
        // The entity is updated first so the next bind shows the new count. The visible holder, if
        // any, is updated in place without notifying the adapter, using the same rule as
        // setCountText: 0 shows the comment label and 5 shows "5".
        if (position < 0 || position >= videoUrls.size()) return;
        SquareListEntity entity = videoUrls.get(position);
        entity.setComment_num(String.valueOf(newUpnum));

        // 通知指定位置更新UI
        VideoViewHolder holder = getViewHolderAt(position, recyclerView);
        if (holder != null) {
            if (newUpnum == 0) {
                holder.tv_comment_num.setText("评论");
            } else {
                holder.tv_comment_num.setText(String.valueOf(newUpnum));
            }
        }
    }

    /**
     * 根据id更新指定视频的评论数量
     *
     * @param specificId   要查找的id
     * @param newUpnum     新的评论数量
     * @param recyclerView 关联的RecyclerView
     */
    public void updateCommentCountById(String specificId, int newUpnum, RecyclerView recyclerView) {
        // Linear scan that stops at the first entity whose id equals specificId; if none matches,
        // nothing changes.
        if (videoUrls == null) return;

        // 查找指定id的索引
        for (int i = 0; i < videoUrls.size(); i++) {
            SquareListEntity entity = videoUrls.get(i);
            if (entity.getId().equals(specificId)) {
                // 找到匹配的索引，调用updateCommentCount方法
                updateCommentCount(i, newUpnum, recyclerView);
                break;
            }
        }
    }

    /**
     * 释放所有资源
     */
    public void releaseResources(RecyclerView recyclerView) {
        // 安全地停止所有播放器
        if (recyclerView != null) {
            // Only holders currently attached as children are visited; for each, the view and
            // listener are unhooked before the player is recycled into the pool, or released
            // outright when no pool was set.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder instanceof VideoViewHolder) {
                        VideoViewHolder videoHolder = (VideoViewHolder) holder;
                        // 有对象池时交给对象池回收，否则直接释放
                        if (videoHolder.player != null) {
                            videoHolder.playerView.setPlayer(null);
                            videoHolder.player.removeListener(videoHolder.playerListener);
                            if (playerPool != null) {
                                playerPool.recycle(videoHolder.player);
                            } else {
                                videoHolder.player.release();
                            }
                            videoHolder.player = null;
                        }
                    }
                }
            }
        }

        // 清空列表
        if (videoUrls != null) {
            // After this getItemCount returns 0.
            videoUrls.clear();
        }

        // 释放ExoPlayer对象池
        if (playerPool != null) {
            // Runs after the players have been handed back, so the pool's releaseAll covers them
            // too.
            playerPool.releaseAll();
        }
    }

    /**
     * Caches the item's views plus per-item playback state. player and playerListener are non-null
     * only between initPlayer and detach or release; gestureDetector survives reuse of the holder.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public PlayerView playerView;
        public ImageView iv_play;
        public SeekBar seekBar;
        public ImageView iv_sc;
        public TextView tvCurrentTime;
        public ImageView iv_thumb;
        public ImageView iv_donate;
        public ImageView iv_help;
        public ImageView iv_reward;
        public TextView tv_like_num;
        public TextView tv_comment_num;
        public TextView tv_share_num;
        public TextView tv_address;
        public ImageView iv_head;
        public TextView tv_nickname;
        public TextView tv_is_follow;
        public TextView tv_title;
        public ImageView iv_collect;
        public LinearLayout ll_collect;
        public LinearLayout ll_sc;
        public LinearLayout ll_comment;
        public LinearLayout ll_share;
        public TextView tv_sc_num;
        /**
         * Removed from playerView's message queue on recycle and detach so it cannot run against a
         * reused holder.
         */
        public Runnable updateRunnable;
        public ExoPlayer player;
        public Player.Listener playerListener;
        public GestureDetector gestureDetector;
        public Group group_hide_seeking;
        public TextView input_1;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化所有视图
            try {
                // Lookups are guarded; findViewById returns null for ids missing from the layout,
                // and the bind and click code checks some of these fields for null before use.
                playerView = itemView.findViewById(R.id.video_player);
                iv_play = itemView.findViewById(R.id.iv_play);
                seekBar = itemView.findViewById(R.id.exo_seekbar);
                tvCurrentTime = itemView.findViewById(R.id.tv_current_time);
                iv_sc = itemView.findViewById(R.id.iv_sc);
                iv_thumb = itemView.findViewById(R.id.iv_thumb);
                iv_donate = itemView.findViewById(R.id.iv_donate);
                iv_help = itemView.findViewById(R.id.iv_help);
                iv_reward = itemView.findViewById(R.id.iv_reward);
                tv_like_num = itemView.findViewById(R.id.tv_like_num);
                tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
                tv_share_num = itemView.findViewById(R.id.tv_share_num);
                tv_address = itemView.findViewById(R.id.tv_address);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_nickname = itemView.findViewById(R.id.tv_nickname);
                tv_is_follow = itemView.findViewById(R.id.tv_is_follow);
                tv_title = itemView.findViewById(R.id.tv_title);
                iv_collect = itemView.findViewById(R.id.iv_collect);
                ll_collect = itemView.findViewById(R.id.ll_collect);
                ll_sc = itemView.findViewById(R.id.ll_sc);
                ll_comment = itemView.findViewById(R.id.ll_comment);
                ll_share = itemView.findViewById(R.id.ll_share);
                tv_sc_num = itemView.findViewById(R.id.tv_sc_num);
                group_hide_seeking = itemView.findViewById(R.id.group_hide_seeking);
                input_1 = itemView.findViewById(R.id.input_1);
            } catch (Exception e) {
                Log.e("VideoPagerAdapter", "Error initializing ViewHolder: " + e.getMessage());
            }
        }
    }

    // 条目点击回调
    public interface OnItemClickListener {
        /**
         * Callbacks receive an adapter position and the entity at that position at dispatch time;
         * the button callbacks use the position captured when the item was bound.
         */
        void onItemClick(int position, SquareListEntity video);

        void onAvatarClick(int position, SquareListEntity video);

        void onDonateClick(int position, SquareListEntity video);

        void onHelpClick(int position, SquareListEntity video);

        void onRewardClick(int position, SquareListEntity video);

        void onFollowClick(int position, SquareListEntity video);

        void onLikeClick(int position, SquareListEntity video);

        void onScClick(int position, SquareListEntity video);

        void onCommentClick(int position, SquareListEntity video);

        void onShareClick(int position, SquareListEntity video);

        void onDoubleClick(int position, SquareListEntity video);
    }

    /**
     * 检查Activity是否已销毁
     */
    private boolean isActivityDestroyed(Context context) {
        // The list Activity is judged only by isDestroyed, other Activities also by isFinishing;
        // any non-Activity context counts as alive.
        if (context instanceof VideoPlayListActivity) {
            return ((VideoPlayListActivity) context).isDestroyed();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    /**
     * 安全地使用Glide，避免在Activity销毁后使用
     */
    private void safelyUseGlide(Context context, Runnable glideOperation) {
        // A null context or a dead Activity skips the Glide call, and any exception thrown by the
        // operation is logged and swallowed.
        try {
            if (context == null || isActivityDestroyed(context)) {
                return; // Context无效或Activity已销毁，不执行Glide操作
            }
            glideOperation.run();
        } catch (Exception e) {
            Log.e(TAG, "使用Glide时出错: " + e.getMessage());
        }
    }

    /**
     * 为点击事件添加缩放动画效果
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setClickScaleAnimation(View v) {
        // Shrinks the view to 95% over 150 ms on press and restores it on release or cancel.
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate()
                                .scaleX(0.95f)
                                .scaleY(0.95f)
                                .setDuration(150)
                                .start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(150)
                                .start();
                        break;
                }
                return false;
            }
        });
    }
}
