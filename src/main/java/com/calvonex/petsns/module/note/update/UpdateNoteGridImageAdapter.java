/*
 * RecyclerView adapter for a grid of picked media (LocalMedia), plus an extra "add" cell that
 * opens the picker through OnAddPicClickListener. The cell count and where the add cell goes both
 * depend on the first list item. If that item is a video, only one cell is shown and there is no
 * add cell; otherwise the add cell sits just after the last media until selectMax is reached.
 * Picture cells load through Glide, and videos get a size that follows their thumbnail's shape.
 * The delete icon only reports to listeners; actual removal goes through remove(int).
 */
package com.calvonex.petsns.module.note.update;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.pictureSelector.GridImageAdapter;
import com.calvonex.petsns.widget.pictureSelector.OnItemClickListener;
import com.calvonex.petsns.widget.pictureSelector.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class UpdateNoteGridImageAdapter extends RecyclerView.Adapter<UpdateNoteGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View types returned by getItemViewType: TYPE_CAMERA is the trailing add cell and
     * TYPE_PICTURE is a media cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * Backing list that getItemCount, isShowAddItem and onBindViewHolder all index into; setList
     * swaps in the caller's own list object.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on media count: while the list is shorter than this, an add cell is appended (image
     * lists only).
     */
    private int selectMax = 9;
    private OnAddPicClickListener mOnAddPicClickListener;
    private OnEditClickListener mOnEditClickListener;//编辑图片
    private OnSelectVideoCoverListener onSelectVideoCoverListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Typed as GridImageAdapter's listener interface, not the OnItemChangeListener nested in this
     * class.
     */
    private GridImageAdapter.OnItemChangeListener onItemChangeListener;

    public void setOnSelectVideoCoverListener(OnSelectVideoCoverListener onSelectVideoCoverListener) {
        this.onSelectVideoCoverListener = onSelectVideoCoverListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Only replaces the reference and calls no notify method, so the caller must refresh the
     * RecyclerView afterwards.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns the live list, so changes made by the caller affect what this adapter shows; a null
     * list yields a new empty list.
     */
    public List<LocalMedia> getData() {
        return null == list ? new ArrayList<>() : list;
    }

    public void setOnItemChangeListener(GridImageAdapter.OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    /**
     * An index at or past the end is ignored; otherwise the item is dropped and the change
     * listener fires, but no RecyclerView notify call is made here.
     */
    public void remove(int i) {
        if (null != list && i < list.size()) {
            list.remove(i);
            if (null != onItemChangeListener) {
                onItemChangeListener.onItemChanged();
            }
        }
    }

    /**
     * Examples with selectMax 9: empty list gives 1 (just the add cell); 3 images give 4; a video
     * first gives 1, so only position 0 is bound; 9 images give 9 with no add cell.
     */
    public int getItemCount() {
        if (list.size() < selectMax) {
            if (list.isEmpty()) {
                return 1;
            }
            LocalMedia localMedia = list.get(0);
            if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                return 1;
            }
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size is the add cell; everything else maps to a list index.
        if (isShowAddItem(position)) {
            //每一条进来都是判断添加图标
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    public UpdateNoteGridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    //判断最后一项，返回是否显示添加图标
    private boolean isShowAddItem(int position) {
        if (list.isEmpty()) {
            return true;
        } else {
            LocalMedia localMedia = list.get(0);
            if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                return false;
            }
            int size = list.size() == 0 ? 0 : list.size();
            return position == size;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.icon_photo_add);
            viewHolder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE, so these views keep their space in the layout while
            // hidden.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.ivPlay.setVisibility(View.INVISIBLE);
            viewHolder.tvVideoCover.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            // Reports the position captured at bind time and the list size as a string; the item
            // is not removed here.
            viewHolder.mIvDel.setOnClickListener(view -> {
                if (null != mOnEditClickListener) {
                    mOnEditClickListener.onEditClick(position, "" + list.size());
                }
                if (null != onItemChangeListener) {
                    onItemChangeListener.onItemChanged();
                }
            });
            // Safe to index because the add cell, at position list.size(), was handled above.
            LocalMedia media = list.get(position);
            // A null media or empty path skips loading and all the visibility and click setup
            // below.
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                RoundedImageView imageView = viewHolder.mImg;

                //调整宽高
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Resets to a 120-unit square on every bind, because a recycled holder may still
                // carry a video cell's size.
                params.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(120));
                params.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(120));
                imageView.setLayoutParams(params);

                // Videos load into a CustomTarget instead of the view, so the thumbnail's
                // intrinsic size can pick the cell shape before the image is shown.
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(media.getVideoThumbnailPath())
                            .centerCrop()
                            .placeholder(R.color.c_F5)
                            .skipMemoryCache(true)
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    int bitmapWidth = resource.getIntrinsicWidth();
                                    int bitmapHeight = resource.getIntrinsicHeight();
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    // Strictly wider than tall gives landscape 178x110; square or
                                    // tall gives 110x156 (both in scaled dp, then px).
                                    if (bitmapWidth > bitmapHeight) {
                                        layoutParams.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(178));
                                        layoutParams.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(110));
                                    } else {
                                        layoutParams.width = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(110));
                                        layoutParams.height = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(156));
                                    }
                                    imageView.setLayoutParams(layoutParams);

                                    imageView.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(media.getPath())
                            .centerCrop()
                            .placeholder(R.color.c_F5)
                            .skipMemoryCache(true)
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .into(imageView);
                }
                // Video cells show the play icon and cover button and hide delete, which overrides
                // the VISIBLE set above; images get the reverse.
                viewHolder.ivPlay.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
                viewHolder.tvVideoCover.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
                viewHolder.mIvDel.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.GONE : View.VISIBLE);
                viewHolder.tvVideoCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == onSelectVideoCoverListener) {
                            return;
                        }
                        onSelectVideoCoverListener.onSelectVideoCover();
                    }
                });
                // Click handlers are attached only if a listener was set before this bind; they
                // read the position at click time.
                if (mItemClickListener != null) {
                    viewHolder.itemView.setOnClickListener(v -> {
                        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                    });
                }
                if (mItemLongClickListener != null) {
                    viewHolder.itemView.setOnLongClickListener(v -> {
                        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                        mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                        // Returning true consumes the long press, so no regular click follows it.
                        return true;
                    });
                }
            }
        }
    }

    //点击事件接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    //长按
    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    //图片编辑
    public interface OnEditClickListener {
        /**
         * Per the caller in this class, medio receives the current list size as a string.
         */
        void onEditClick(int position, String medio);

    }

    //添加图片的回调
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Holds the four views from gv_filter_image that onBindViewHolder toggles for each cell kind.
     */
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

    public interface OnSelectVideoCoverListener {
        void onSelectVideoCover();
    }

    public interface OnItemChangeListener {
        void onItemChanged();
    }
}
