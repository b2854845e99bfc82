/*
 * Binds the fragment_new_home layout, whose root is a SwipeRefreshLayout, to fourteen typed child
 * references. These include several ImageViews, an SVGAImageView, an HtmlTextView, a ViewFlipper
 * and two LinearLayouts. Thirteen of them are found by id in a fixed order. The fourteenth,
 * srlHome, is the root itself, so srlHome and getRoot() return the same object. Both inflate
 * overloads call bind, which throws as soon as one id lookup fails.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.opensource.svgaplayer.SVGAImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * This is the same instance that is stored in srlHome.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout flGridContainer;

    @NonNull
    public final ImageView ivCardAsk;

    @NonNull
    public final ImageView ivCardBabyHome;

    @NonNull
    public final ImageView ivCardCenter;

    @NonNull
    public final ImageView ivCardPetShow;

    @NonNull
    public final ImageView ivCardWander;

    /**
     * Typed as SVGAImageView, so the layout must use that class at R.id.iv_top_center or the
     * lookup's cast fails.
     */
    @NonNull
    public final SVGAImageView ivTopCenter;

    @NonNull
    public final ImageView ivTopLeft;

    @NonNull
    public final ImageView ivTopRight;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final LinearLayout llNotice;

    /**
     * This is not a separate child: it is the root reference again, so it holds the same refresh
     * layout as getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout srlHome;

    /**
     * HtmlTextView comes from the org.sufficientlysecure library; the view at
     * R.id.tv_sponsorship_tip must be of that class.
     */
    @NonNull
    public final HtmlTextView tvSponsorshipTip;

    @NonNull
    public final ViewFlipper vfNotice;

    private FragmentNewHomeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull FrameLayout flGridContainer, @NonNull ImageView ivCardAsk,
            @NonNull ImageView ivCardBabyHome, @NonNull ImageView ivCardCenter,
            @NonNull ImageView ivCardPetShow, @NonNull ImageView ivCardWander,
            @NonNull SVGAImageView ivTopCenter, @NonNull ImageView ivTopLeft,
            @NonNull ImageView ivTopRight, @NonNull LinearLayout llGame,
            @NonNull LinearLayout llNotice, @NonNull SwipeRefreshLayout srlHome,
            @NonNull HtmlTextView tvSponsorshipTip, @NonNull ViewFlipper vfNotice) {
        this.rootView = rootView;
        this.flGridContainer = flGridContainer;
        this.ivCardAsk = ivCardAsk;
        this.ivCardBabyHome = ivCardBabyHome;
        this.ivCardCenter = ivCardCenter;
        this.ivCardPetShow = ivCardPetShow;
        this.ivCardWander = ivCardWander;
        this.ivTopCenter = ivTopCenter;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.llGame = llGame;
        this.llNotice = llNotice;
        this.srlHome = srlHome;
        this.tvSponsorshipTip = tvSponsorshipTip;
        this.vfNotice = vfNotice;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and gets no parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets the inflater create matching layout params; the root is
        // attached only by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the failed child; for
        // example, with iv_card_center missing, the message names R.id.iv_card_center, and no
        // later lookups run.
        missingId: {
            id = R.id.fl_grid_container;
            FrameLayout flGridContainer = ViewBindings.findChildViewById(rootView, id);
            if (flGridContainer == null) {
                break missingId;
            }

            id = R.id.iv_card_ask;
            ImageView ivCardAsk = ViewBindings.findChildViewById(rootView, id);
            if (ivCardAsk == null) {
                break missingId;
            }

            id = R.id.iv_card_baby_home;
            ImageView ivCardBabyHome = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBabyHome == null) {
                break missingId;
            }

            id = R.id.iv_card_center;
            ImageView ivCardCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCardCenter == null) {
                break missingId;
            }

            id = R.id.iv_card_pet_show;
            ImageView ivCardPetShow = ViewBindings.findChildViewById(rootView, id);
            if (ivCardPetShow == null) {
                break missingId;
            }

            id = R.id.iv_card_wander;
            ImageView ivCardWander = ViewBindings.findChildViewById(rootView, id);
            if (ivCardWander == null) {
                break missingId;
            }

            id = R.id.iv_top_center;
            // The generic lookup is cast on assignment, so a different view class at this id
            // raises ClassCastException instead of the missing-view exception.
            SVGAImageView ivTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivTopCenter == null) {
                break missingId;
            }

            id = R.id.iv_top_left;
            ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLeft == null) {
                break missingId;
            }

            id = R.id.iv_top_right;
            ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTopRight == null) {
                break missingId;
            }

            id = R.id.ll_game;
            LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
            if (llGame == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            // The root view itself is the refresh layout
            SwipeRefreshLayout srlHome = (SwipeRefreshLayout) rootView;

            // No id is set for srlHome, but the cast before this line cannot break out of the
            // block, and this assignment replaces the leftover R.id.ll_notice value. If the root
            // is not a SwipeRefreshLayout, that cast throws ClassCastException after eleven
            // lookups have already succeeded.
            id = R.id.tv_sponsorship_tip;
            HtmlTextView tvSponsorshipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsorshipTip == null) {
                break missingId;
            }

            id = R.id.vf_notice;
            ViewFlipper vfNotice = ViewBindings.findChildViewById(rootView, id);
            if (vfNotice == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as srlHome, so both fields refer
            // to the same view.
            return new FragmentNewHomeBinding((SwipeRefreshLayout) rootView, flGridContainer,
                    ivCardAsk, ivCardBabyHome, ivCardCenter, ivCardPetShow, ivCardWander,
                    ivTopCenter, ivTopLeft, ivTopRight, llGame, llNotice, srlHome, tvSponsorshipTip,
                    vfNotice);
        }
        // The failing id is turned into its resource name so the NullPointerException identifies
        // the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
