/*
 * Supplies the grid of chosen media for a new note: each picked image or video becomes a tile.
 * While more may be added, a trailing add tile calls onAddPicClickListener. A video in the first
 * slot turns the grid into that single tile, with no add tile. The adapter holds the media list by
 * reference, and delete, remove and the delete button all report changes through
 * OnItemChangeListener; of these, only delete also notifies the RecyclerView. Tiles are sized by
 * media kind and loaded with Glide, bypassing the memory cache.
 */
package com.calvonex.petsns.module.note.add;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.pictureSelector.OnItemClickListener;
import com.calvonex.petsns.widget.pictureSelector.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AddNoteGridImageAdapter extends RecyclerView.Adapter<AddNoteGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View type of the add tile. Both view types inflate the same layout and differ only in how
     * they are bound.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on tiles: once list holds this many items, no add tile is shown.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnItemChangeListener onItemChangeListener;
    private OnSelectVideoCoverListener onSelectVideoCoverListener;

    public AddNoteGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnSelectVideoCoverListener(OnSelectVideoCoverListener onSelectVideoCoverListener) {
        this.onSelectVideoCoverListener = onSelectVideoCoverListener;
    }

    public void setOnEditClickListener(OnEditClickListener mOnEditClickListener) {
        this.mOnEditClickListener = mOnEditClickListener;
    }


    public void setOnItemChangeListener(OnItemChangeListener OnItemChangeListener) {
        this.onItemChangeListener = OnItemChangeListener;
    }

    /**
     * Ignores NO_POSITION and indexes past the end. The range notify rebinds every later row,
     * because their delete buttons captured their old positions at bind time. Exceptions are
     * printed and swallowed.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
                if (onItemChangeListener != null) {
                    onItemChangeListener.onItemChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made through the
     * caller's reference show up here.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns the live list, or a new empty list when it is null; anything added to that empty
     * list is not kept.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this sends no RecyclerView notification, so the caller must refresh the view
     * afterwards.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
            if (onItemChangeListener != null) {
                onItemChangeListener.onItemChanged();
            }
        }
    }


    /**
     * Example with selectMax 9: an empty list gives 1 (just the add tile), three images give 4,
     * and nine images give 9 with no add tile. A video in the first slot gives 1 whenever the list
     * is below the maximum.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            if (list.isEmpty()) {
                return 1;
            } else {
                if (PictureMimeType.isHasVideo(list.get(0).getMimeType())) {
                    return 1;
                } else {
                    return list.size() + 1;
                }
            }
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile sits at the index equal to the list size, one past the last media item. With an
     * empty list, position 0 is the add tile; with a video first, there is no add tile.
     */
    private boolean isShowAddItem(int position) {
        if (list.isEmpty()) {
            return true;
        } else {
            if (PictureMimeType.isHasVideo(list.get(0).getMimeType())) {
                return false;
            } else {
                int size = list.size() == 0 ? 0 : list.size();
                return position == size;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The add tile hides the delete, play and cover controls, which a recycled holder may
        // still show from a media tile.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.icon_photo_add);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.ivPlay.setVisibility(View.INVISIBLE);
            holder.tvVideoCover.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            // The position is captured at bind time and passed along with the list size as text.
            // This handler removes nothing itself.
            holder.mIvDel.setOnClickListener(view -> {
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(position, "" + list.size());
                }
                if (onItemChangeListener != null) {
                    onItemChangeListener.onItemChanged();
                }
            });
            LocalMedia media = list.get(position);
            // Returns before sizing, loading or wiring clicks, so such a holder keeps whatever it
            // showed before.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            ViewGroup.LayoutParams layoutParams = holder.mImg.getLayoutParams();


            // Landscape video gets 178 by 110 dp, other video (square included) 110 by 156 dp, and
            // images 120 by 120 dp. Each value is scaled through SmallWidthHelper and then
            // converted to pixels.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                if (media.getWidth() > media.getHeight()) {
                    layoutParams.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(178));
                    layoutParams.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(110));
                } else {
                    layoutParams.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(110));
                    layoutParams.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(156));
                }
            } else {
                layoutParams.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(120));
                layoutParams.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(120));
            }
            holder.mImg.setLayoutParams(layoutParams);

            String pictureUrl = media.getPath();
            // content:// paths of uncropped, uncompressed media are loaded as a Uri
            boolean isContent = PictureMimeType.isContent(pictureUrl) && !media.isCut() && !media.isCompressed();
            Object path = isContent ? Uri.parse(pictureUrl) : pictureUrl;

            // Videos load their thumbnail path, not the media path. Skipping the memory cache and
            // signing each load with the current time gives every bind a new cache key, so a file
            // changed at the same path is shown anew.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                Glide.with(holder.itemView.getContext())
                        .load(media.getVideoThumbnailPath())
                        .centerCrop()
                        .placeholder(R.color.c_F5)
                        .skipMemoryCache(true)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(holder.mImg);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .centerCrop()
                        .placeholder(R.color.c_F5)
                        .skipMemoryCache(true)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(holder.mImg);
            }
            // 判断资源类型
            holder.ivPlay.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // The cover button appears only on video tiles, matching the play icon.
            holder.tvVideoCover.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);

            // 选择视频封面
            holder.tvVideoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without a listener, the cover button does nothing.
                    if (onSelectVideoCoverListener == null) {
                        return;
                    }

                    onSelectVideoCoverListener.onSelectVideoCover();
                }
            });

            // Click listeners are attached only if they were set before this bind; rows bound
            // earlier get none until they are bound again. The position is read at click time, so
            // it stays correct after items move.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(view, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(view -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, view);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Holds the tile's image, delete button, play icon and video cover button, looked up once for
     * each inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView mImg;
        ImageView mIvDel;

        TextView tvVideoCover;
        ImageView ivPlay;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);

            ivPlay = view.findViewById(R.id.iv_play);
            tvVideoCover = view.findViewById(R.id.tv_video_cover);
        }
    }


    /**
     * num carries the list size at click time, as text.
     */
    public interface OnEditClickListener {
        void onEditClick(int position, String num);
    }

    public interface OnItemChangeListener {
        void onItemChanged();
    }

    public interface OnSelectVideoCoverListener {
        void onSelectVideoCover();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
}
