/*
 * Binds the fragment_mine_list_by_type layout, whose ConstraintLayout root holds an ImageView, a
 * LinearLayout, a MagicIndicator, a TextView and a ViewPager2. Each inflate overload forwards to
 * bind, and bind can also wrap a tree that is already inflated. bind resolves the five children in
 * a fixed order and throws on the first one that is absent, so a binding, once returned, always
 * holds all of them.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineListByTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view a fragment would give back as its content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddStatus;

    @NonNull
    public final LinearLayout llAddPet;

    /**
     * MagicIndicator comes from the net.lucode.hackware library; its lookup must find that exact
     * class at R.id.magic_indicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvStatus;

    /**
     * A ViewPager2 that is looked up by id like the other children; this binding sets no adapter
     * on it.
     */
    @NonNull
    public final ViewPager2 vpContent;

    private FragmentMineListByTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddStatus, @NonNull LinearLayout llAddPet,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView tvStatus,
            @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.ivAddStatus = ivAddStatus;
        this.llAddPet = llAddPet;
        this.magicIndicator = magicIndicator;
        this.tvStatus = tvStatus;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and lets the inflater fall back to default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineListByTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens in the branch below, so
        // it happens at most once.
        View root = inflater.inflate(R.layout.fragment_mine_list_by_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineListByTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go iv_add_status, ll_add_pet, magic_indicator, tv_status, vp_content. id records
        // each step, so if only tv_status is absent, the break leaves id at R.id.tv_status and the
        // message names it.
        missingId: {
            id = R.id.iv_add_status;
            ImageView ivAddStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAddStatus == null) {
                break missingId;
            }

            id = R.id.ll_add_pet;
            LinearLayout llAddPet = ViewBindings.findChildViewById(rootView, id);
            if (llAddPet == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            // The generic lookup is cast on assignment, so a view of another class at this id
            // throws ClassCastException rather than the missing-view exception.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a ConstraintLayout.
            return new FragmentMineListByTypeBinding((ConstraintLayout) rootView, ivAddStatus,
                    llAddPet, magicIndicator, tvStatus, vpContent);
        }
        // getResourceName turns the failing numeric id into its full resource name for the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
