/*
 * Binds the donate-certification layout, a ConstraintLayout root with thirteen required children:
 * a button, an EmptyView, two ImageViews, two LinearLayouts, a RecyclerView and six TextViews.
 * inflate builds the tree and hands it to bind, which resolves the children one by one in a fixed
 * order. The first child not found aborts the whole binding with a NullPointerException naming its
 * id. On success the private constructor stores every reference in a public final field, so
 * callers reach views directly without repeated lookups.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.EmptyView;

@SuppressWarnings("all")
public final class LayoutDonateCertificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EmptyView empty;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llCertificationInfo;

    @NonNull
    public final LinearLayout llPetCenterInfo;

    /**
     * Only the view reference is held; nothing here sets an adapter or layout manager, so callers
     * must do that before items appear.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCertificationNum;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLxfs;

    @NonNull
    public final TextView tvLxr;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters map one-to-one onto the fields in declaration order. Six of them are TextViews,
     * so a swapped pair in the call from bind would still compile but wire a field to the wrong
     * view.
     */
    private LayoutDonateCertificationBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Button btCommit, @NonNull EmptyView empty, @NonNull ImageView ivClose,
                                             @NonNull ImageView ivTop, @NonNull LinearLayout llCertificationInfo,
                                             @NonNull LinearLayout llPetCenterInfo, @NonNull RecyclerView rvContent,
                                             @NonNull TextView tvAddress, @NonNull TextView tvCertificationNum,
                                             @NonNull TextView tvContent, @NonNull TextView tvLxfs, @NonNull TextView tvLxr,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.empty = empty;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.llCertificationInfo = llCertificationInfo;
        this.llPetCenterInfo = llPetCenterInfo;
        this.rvContent = rvContent;
        this.tvAddress = tvAddress;
        this.tvCertificationNum = tvCertificationNum;
        this.tvContent = tvContent;
        this.tvLxfs = tvLxfs;
        this.tvLxr = tvLxr;
        this.tvTitle = tvTitle;
    }

    /**
     * The covariant return type gives callers the ConstraintLayout directly, without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDonateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container LayoutParams and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDonateCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_donate_certification, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDonateCertificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            // Lookups run in field order and search anywhere beneath the root. Example: if iv_top
            // is absent, bt_commit, empty and iv_close resolve, and id holds R.id.iv_top at the
            // break. The message then names iv_top, and the nine views after it are never checked.
            id = R.id.bt_commit;
            Button btCommit = ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.empty;
            // The generic lookup casts on assignment, so a view of another class under this id
            // throws ClassCastException rather than taking the missing-id path.
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_certification_info;
            LinearLayout llCertificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCertificationInfo == null) {
                break missingId;
            }

            id = R.id.ll_pet_center_info;
            LinearLayout llPetCenterInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPetCenterInfo == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_certification_num;
            TextView tvCertificationNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificationNum == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_lxfs;
            TextView tvLxfs = ViewBindings.findChildViewById(rootView, id);
            if (tvLxfs == null) {
                break missingId;
            }

            id = R.id.tv_lxr;
            TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
            if (tvLxr == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new LayoutDonateCertificationBinding((ConstraintLayout) rootView, btCommit, empty,
                    ivClose, ivTop, llCertificationInfo, llPetCenterInfo, rvContent, tvAddress,
                    tvCertificationNum, tvContent, tvLxfs, tvLxr, tvTitle);
        }
        // getResourceName turns the int id back into its package:type/entry name, so the message
        // shows the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
