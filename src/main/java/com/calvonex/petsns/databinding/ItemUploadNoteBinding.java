/*
 * Gives typed access to the item_upload_note row: a card, a rounded cover image, a progress bar
 * and three text views. Both inflate overloads delegate to bind. bind resolves the children one by
 * one inside a labeled block and records the id of the first one it cannot find. Every failure
 * shares the single throw after the block, while a complete lookup returns from inside it. No
 * field aliases the root, so all six children must exist as descendants.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding for item_upload_note layout. */
public final class ItemUploadNoteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cardview;
    public final RoundedImageView ivUpVideoCover;
    public final ProgressBar progress;
    public final TextView tvContent;
    public final TextView tvUpTag;
    public final TextView txUpVideoCover;

    private ItemUploadNoteBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview, @NonNull RoundedImageView ivUpVideoCover, @NonNull ProgressBar progress, @NonNull TextView tvContent, @NonNull TextView tvUpTag, @NonNull TextView txUpVideoCover) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivUpVideoCover = ivUpVideoCover;
        this.progress = progress;
        this.tvContent = tvContent;
        this.tvUpTag = tvUpTag;
        this.txUpVideoCover = txUpVideoCover;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached manually. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_upload_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadNoteBinding bind(@NonNull View rootView) {
        // This is assigned only on a break path. Control reaches the code after the block only
        // when a lookup failed, so id is always set there.
        int id;
        missingId:
        {
            // Lookups run in field order, so the reported id is the first absent one. For example,
            // if cardview and progress are both missing, the message names cardview.
            CardView cardview = ViewBindings.findChildViewById(rootView, R.id.cardview);
            if (cardview == null) {
                id = R.id.cardview;
                break missingId;
            }
            RoundedImageView ivUpVideoCover = ViewBindings.findChildViewById(rootView, R.id.iv_up_video_cover);
            if (ivUpVideoCover == null) {
                id = R.id.iv_up_video_cover;
                break missingId;
            }
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                id = R.id.progress;
                break missingId;
            }
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }
            TextView tvUpTag = ViewBindings.findChildViewById(rootView, R.id.tv_up_tag);
            if (tvUpTag == null) {
                id = R.id.tv_up_tag;
                break missingId;
            }
            TextView txUpVideoCover = ViewBindings.findChildViewById(rootView, R.id.tx_up_video_cover);
            if (txUpVideoCover == null) {
                id = R.id.tx_up_video_cover;
                break missingId;
            }
            // The cast comes after every lookup. A wrong-typed root that also lacks a child
            // therefore reports the missing id rather than a ClassCastException.
            final LinearLayout root = (LinearLayout) rootView;
            return new ItemUploadNoteBinding(root, cardview, ivUpVideoCover, progress, tvContent, tvUpTag, txUpVideoCover);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
