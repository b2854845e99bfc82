/*
 * Binds the fragment_love_donate layout, with a ConstraintLayout root, to typed references for ten
 * child views. Two of these are the app's own EmptyView and LoveDonateView, and the others include
 * a ShapeableImageView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads call bind,
 * which resolves the ten children one after another and stops at the first one that is absent. The
 * finished binding then holds the root and every child for the caller.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.ui.view.EmptyView;
import com.calvonex.petsns.module.wander.ui.view.LoveDonateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLoveDonateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the root through the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * EmptyView and LoveDonateView are classes from the app's wander module; their lookups must
     * return those exact types or the assignment fails.
     */
    @NonNull
    public final EmptyView empty;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final LinearLayout llPm;

    /**
     * Declared as LoveDonateView, so the layout must use that class at R.id.love_donate and not a
     * superclass.
     */
    @NonNull
    public final LoveDonateView loveDonate;

    @NonNull
    public final RelativeLayout rlEnd;

    /**
     * rlEnd and rlPm are both RelativeLayouts; each is found by its own id, rl_end and rl_pm.
     */
    @NonNull
    public final RelativeLayout rlPm;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * sfLayout is a refresh container found by id, not the root, so getRoot and sfLayout are
     * different views.
     */
    @NonNull
    public final SmartRefreshLayout sfLayout;

    @NonNull
    public final TextView tvMineName;

    @NonNull
    public final TextView tvMinePm;

    private FragmentLoveDonateBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView empty, @NonNull ShapeableImageView ivIcon,
            @NonNull LinearLayout llPm, @NonNull LoveDonateView loveDonate,
            @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlPm,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sfLayout,
            @NonNull TextView tvMineName, @NonNull TextView tvMinePm) {
        this.rootView = rootView;
        this.empty = empty;
        this.ivIcon = ivIcon;
        this.llPm = llPm;
        this.loveDonate = loveDonate;
        this.rlEnd = rlEnd;
        this.rlPm = rlPm;
        this.rvContent = rvContent;
        this.sfLayout = sfLayout;
        this.tvMineName = tvMineName;
        this.tvMinePm = tvMinePm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoveDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoveDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given but attach false, the inflater still builds layout params that fit
        // the parent, and the explicit addView below does the only attach.
        View root = inflater.inflate(R.layout.fragment_love_donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoveDonateBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so the throw below always reports the child that failed. The
        // order runs empty, iv_icon, ll_pm, love_donate, rl_end, rl_pm, rv_content, sf_layout,
        // tv_mine_name, tv_mine_pm; if rl_end and tv_mine_pm are both missing, only R.id.rl_end is
        // reported.
        missingId: {
            id = R.id.empty;
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // findChildViewById is generic, so the cast to ShapeableImageView happens on
            // assignment and throws ClassCastException if the view at that id is another type.
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_pm;
            LinearLayout llPm = ViewBindings.findChildViewById(rootView, id);
            if (llPm == null) {
                break missingId;
            }

            id = R.id.love_donate;
            LoveDonateView loveDonate = ViewBindings.findChildViewById(rootView, id);
            if (loveDonate == null) {
                break missingId;
            }

            id = R.id.rl_end;
            RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
            if (rlEnd == null) {
                break missingId;
            }

            id = R.id.rl_pm;
            RelativeLayout rlPm = ViewBindings.findChildViewById(rootView, id);
            if (rlPm == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.sf_layout;
            SmartRefreshLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
            if (sfLayout == null) {
                break missingId;
            }

            id = R.id.tv_mine_name;
            TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMineName == null) {
                break missingId;
            }

            id = R.id.tv_mine_pm;
            TextView tvMinePm = ViewBindings.findChildViewById(rootView, id);
            if (tvMinePm == null) {
                break missingId;
            }

            // The constructor arguments follow the same order as its parameter list; the root cast
            // requires a ConstraintLayout at the top of the layout.
            return new FragmentLoveDonateBinding((ConstraintLayout) rootView, empty, ivIcon, llPm,
                    loveDonate, rlEnd, rlPm, rvContent, sfLayout, tvMineName, tvMinePm);
        }
        // The numeric id is turned into its full resource name so the error can be traced back to
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
