/*
 * Shows a grid of picked pictures and videos for a help post. While fewer than selectMax items are
 * held, one extra add cell follows them. getItemCount and getItemViewType together make the cell
 * at index list.size() the add cell. onBindViewHolder either wires that cell to the add-picture
 * callback, or sizes the cell by media kind, loads a thumbnail with Glide and wires the delete,
 * cover and click callbacks. The media list is held by reference from setList and shared with the
 * caller; delete updates the RecyclerView itself, while remove only changes the list.
 */
package com.calvonex.petsns.module.note.help.adapter;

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
import com.calvonex.petsns.module.note.add.AddNoteGridImageAdapter;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.pictureSelector.OnItemClickListener;
import com.calvonex.petsns.widget.pictureSelector.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HelpAddGridImageAdapter extends RecyclerView.Adapter<HelpAddGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private OnItemChangeListener onItemChangeListener;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit on media items; once the list reaches it, the add cell disappears. Defaults to
     * 9.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    private AddNoteGridImageAdapter.OnSelectVideoCoverListener onSelectVideoCoverListener;
    private OnEditClickListener mOnEditClickListener;

    /**
     * The add-picture listener is called without a null check when the add cell is tapped, so it
     * must not be null.
     */
    public HelpAddGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener mOnEditClickListener) {
        this.mOnEditClickListener = mOnEditClickListener;
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    /**
     * Removes the item and notifies the RecyclerView, then rebinds the cells from position onward
     * so their click lambdas, which capture the bound position, use the new indexes. NO_POSITION
     * and out-of-range positions are ignored; any exception is only printed.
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
     * Keeps the caller's list object itself, so later changes made through delete or remove are
     * seen by the caller too; no notify is sent here.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Changes only the list and fires onItemChanged; no RecyclerView notify is sent, so the caller
     * must refresh the view afterwards.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
            if (onItemChangeListener != null) {
                onItemChangeListener.onItemChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button while below the cap: with selectMax 9, three items give
        // 4 cells and nine items give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.help_grid_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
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
     * The add cell is the one just past the last media item, at index list.size(); when the list
     * is full, getItemCount never reaches that index.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //未达上限时，最后一项显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.icon_photo_add);
            holder.mImg.setOnClickListener(view -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.ivPlay.setVisibility(View.INVISIBLE);
            holder.tvVideoCover.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            // The delete icon removes nothing itself. It passes the bind-time position and the
            // current count as text, e.g. "4", to the edit listener, then fires onItemChanged.
            holder.mIvDel.setOnClickListener(view -> {
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(position, list.size() + "");
                }
                if (onItemChangeListener != null) {
                    onItemChangeListener.onItemChanged();
                }
            });
            LocalMedia media = list.get(position);
            // With no media or an empty path, the cell skips sizing, image loading and the
            // remaining listeners.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            //动态设置图片大小
            ViewGroup.LayoutParams layoutParams = holder.mImg.getLayoutParams();
            // Videos wider than tall get 178x110 dp, and other videos, square ones included, get
            // 110x156 dp; pictures get 120x120 dp. Each dp value passes through SmallWidthHelper
            // before conversion to pixels.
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
            String path = media.getPath();
            Object o = path;
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                o = media.getVideoThumbnailPath();
            } else {
                // if path like content://xxx
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    o = Uri.parse(path);
                }
            }
            // Skipping the memory cache and using the current time as the signature give each bind
            // a new cache key, so the image is decoded again every time.
            Glide.with(holder.itemView.getContext())
                    .load(o)
                    .centerCrop()
                    .placeholder(R.color.c_F5)
                    .skipMemoryCache(true)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(holder.mImg);
            // 视频
            holder.ivPlay.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.tvVideoCover.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.tvVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectVideoCoverListener == null) {
                    return;
                }
                onSelectVideoCoverListener.onSelectVideoCover();
            }
        });
            //点击事件
            if (mItemClickListener != null) {
                // Reads the position at click time rather than using the bound position, so clicks
                // still match the right item after items shift.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press.
                    return true;
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnSelectVideoCoverListener(AddNoteGridImageAdapter.OnSelectVideoCoverListener onSelectVideoCoverListener) {
        this.onSelectVideoCoverListener = onSelectVideoCoverListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnSelectVideoCoverListener {
        void onSelectVideoCover();
    }

    public interface OnEditClickListener {
        /**
         * totalCount is the list size at the moment of the tap, as decimal text.
         */
        void onEditClick(int position, String totalCount);
    }

    public interface OnItemChangeListener {
        void onItemChanged();
    }
}
