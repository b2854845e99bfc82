/*
 * Binds the donate-love layout, a ConstraintLayout root with nineteen required children, among
 * them a NestedScrollView, a RecyclerView, three RelativeLayouts, three LinearLayouts and eight
 * TextViews. Both inflate overloads pass the new tree to bind, the single place where children are
 * resolved. bind walks them in a fixed order and gives up at the first one absent, throwing a
 * NullPointerException with that view's resource name. A successful bind returns an object whose
 * public final fields hold every reference, so later code touches views without further lookups.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.EmptyView;

@SuppressWarnings("all")
public final class LayoutDonateLoveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EmptyView empty;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCertificationInfo;

    @NonNull
    public final LinearLayout llDonate;

    @NonNull
    public final LinearLayout llPetCenterInfo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlSub;

    /**
     * Nothing here attaches an adapter or layout manager to this RecyclerView; callers must do
     * both before it shows items.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCertificationNum;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLxfs;

    @NonNull
    public final TextView tvLxr;

    @NonNull
    public final TextView tvMineLove;

    @NonNull
    public final TextView tvMoreUser;

    @NonNull
    public final TextView tvNum;

    /**
     * Arguments map one-to-one onto the fields in declaration order. There are eight TextViews and
     * three each of RelativeLayout and LinearLayout, so swapping two same-typed arguments in the
     * call from bind would compile yet point a field at the wrong view.
     */
    private LayoutDonateLoveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
                                    @NonNull EmptyView empty, @NonNull ImageView ivClose,
                                    @NonNull LinearLayout llCertificationInfo, @NonNull LinearLayout llDonate,
                                    @NonNull LinearLayout llPetCenterInfo, @NonNull NestedScrollView nestedScrollView,
                                    @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlContent,
                                    @NonNull RelativeLayout rlSub, @NonNull RecyclerView rvContent,
                                    @NonNull TextView tvAddress, @NonNull TextView tvCertificationNum,
                                    @NonNull TextView tvDesc, @NonNull TextView tvLxfs, @NonNull TextView tvLxr,
                                    @NonNull TextView tvMineLove, @NonNull TextView tvMoreUser, @NonNull TextView tvNum) {
        // Each field is assigned exactly once, so a binding stays tied to the tree it was built
        // from.
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.empty = empty;
        this.ivClose = ivClose;
        this.llCertificationInfo = llCertificationInfo;
        this.llDonate = llDonate;
        this.llPetCenterInfo = llPetCenterInfo;
        this.nestedScrollView = nestedScrollView;
        this.rlAdd = rlAdd;
        this.rlContent = rlContent;
        this.rlSub = rlSub;
        this.rvContent = rvContent;
        this.tvAddress = tvAddress;
        this.tvCertificationNum = tvCertificationNum;
        this.tvDesc = tvDesc;
        this.tvLxfs = tvLxfs;
        this.tvLxr = tvLxr;
        this.tvMineLove = tvMineLove;
        this.tvMoreUser = tvMoreUser;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to the constructor; the covariant ConstraintLayout type
        // spares callers a cast.
        return rootView;
    }

    @NonNull
    public static LayoutDonateLoveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root without container LayoutParams and unattached, so
        // callers add it to a hierarchy themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDonateLoveBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only shapes the LayoutParams, and
        // attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.layout_donate_love, parent, false);
        // Requires a non-null parent when true, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDonateLoveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            // Lookups follow field order and search anywhere beneath the root, not only its direct
            // children.
            id = R.id.bt_commit;
            Button btCommit = ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.empty;
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_certification_info;
            LinearLayout llCertificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCertificationInfo == null) {
                break missingId;
            }

            id = R.id.ll_donate;
            LinearLayout llDonate = ViewBindings.findChildViewById(rootView, id);
            if (llDonate == null) {
                break missingId;
            }

            id = R.id.ll_pet_center_info;
            LinearLayout llPetCenterInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPetCenterInfo == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // The generic lookup casts on assignment, so a different widget class under this id
            // throws ClassCastException before the null check runs.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // Example: if rl_sub is missing, the nine lookups from bt_commit to rl_content succeed
            // and id holds R.id.rl_sub at the break. The message then names rl_sub, and rv_content
            // plus the eight TextViews after it are never checked.
            id = R.id.rl_sub;
            RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
            if (rlSub == null) {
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

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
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

            id = R.id.tv_mine_love;
            TextView tvMineLove = ViewBindings.findChildViewById(rootView, id);
            if (tvMineLove == null) {
                break missingId;
            }

            id = R.id.tv_more_user;
            TextView tvMoreUser = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreUser == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was handed a view that is not a
            // ConstraintLayout, even when all nineteen children were found.
            return new LayoutDonateLoveBinding((ConstraintLayout) rootView, btCommit, empty, ivClose,
                    llCertificationInfo, llDonate, llPetCenterInfo, nestedScrollView, rlAdd, rlContent,
                    rlSub, rvContent, tvAddress, tvCertificationNum, tvDesc, tvLxfs, tvLxr, tvMineLove,
                    tvMoreUser, tvNum);
        }
        // getResourceName maps the int id back to its package:type/entry name; only the first
        // missing view is named, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
