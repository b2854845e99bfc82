/*
 * Shows picked media in a RecyclerView, with the media list shared by reference with the caller
 * through setList and getData. getItemCount adds one trailing cell while room remains, and
 * getItemViewType recognises it only by its position equalling the list size. Binding hands that
 * cell's image click to the add listener. Picture cells load the best path Glide can use and wire
 * a delete icon that edits the list and notifies the adapter itself. remove, by contrast, leaves
 * notifying to the caller.
 */
package com.calvonex.petsns.widget.pictureSelector;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures. While fewer than selectMax are held, an "add" cell follows the last
 * picture; its click goes to the add listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * This begins as the adapter's own empty list, but setList replaces it with the caller's
     * object, so edits here and there are shared.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * This is the cap at which the add cell disappears. It is only read by getItemCount, so a
     * change needs a notify from the caller.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself; the caller notifies the change.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Removes from the list only; the caller notifies the change.
     */
    public void remove(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with selectMax 9 give 4 cells, and the last one is the add cell.
        // With 9 pictures there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to the list size is the extra add cell, and that position exists
        // only while the list is below selectMax.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and only onBindViewHolder makes them differ.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The video cover label is hidden for every cell, whatever its type.
        holder.tvVideoCover.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.icon_photo_add);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE, unlike GONE, keeps the icon's space, so the add cell lays out like a
            // picture cell.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.ivPlay.setVisibility(View.GONE);
            // Holders are recycled, so this clears a picture click left over from an earlier
            // binding.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // This clears the add click that a holder recycled from the add cell may still carry.
        holder.mImg.setOnClickListener(null);
        holder.mImg.setClickable(false);
        holder.mIvDel.setVisibility(View.VISIBLE);
        // The delete icon drops the picture at its current position.
        holder.mIvDel.setOnClickListener(view -> {
            // The position is read at click time because the bound position goes stale once
            // earlier items are removed.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinding from the removed index onward refreshes the cells that moved up, so
                // their click handlers read current positions.
                notifyItemRangeChanged(index, list.size());
            }
        });
        LocalMedia media = list.get(position);
        // For a null item or an empty path, binding stops before loading, so the image and play
        // icon keep whatever the holder last showed.
        if (media == null || TextUtils.isEmpty(media.getPath())) {
            return;
        }
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        Object source;
        // The source is chosen in a fixed order: the cropped file first, then the compressed file,
        // then the original path.
        if (media.isCut()) {
            source = media.getCutPath();
        } else if (media.isCompressed()) {
            source = media.getCompressPath();
        } else if (PictureMimeType.isContent(media.getPath())) {
            // A path that PictureMimeType.isContent accepts goes to Glide as a Uri instead of a
            // plain path string.
            source = Uri.parse(media.getPath());
        } else {
            source = media.getPath();
        }
        Glide.with(holder.itemView.getContext())
                .load(source)
                .centerCrop()
                .placeholder(R.color.c_F5)
                .into(holder.mImg);
        // The play icon is shown only when the mime type is a video type.
        holder.ivPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (mItemClickListener != null) {
            // The click reports the position at click time, which can be RecyclerView.NO_POSITION
            // while a removal is animating.
            holder.itemView.setOnClickListener(v ->
                    mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView mImg;
        ImageView mIvDel;
        ImageView ivPlay;
        TextView tvVideoCover;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            ivPlay = view.findViewById(R.id.iv_play);
            tvVideoCover = view.findViewById(R.id.tv_video_cover);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemChangeListener {
        void onItemChanged();
    }
}
