/*
 * Binds the activity_tab5_setting_question_details layout to direct references for its nine named
 * child views, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id, stops at the first absent one and
 * throws, and otherwise hands all of them to the private constructor. Callers then reach the tree
 * through getRoot and the public fields, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingQuestionDetailsBinding implements ViewBinding {
    /**
     * Layout root, which bind casts to LinearLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor, and none is null on a built
     * instance because bind checks every lookup before constructing.
     */
    @NonNull
    public final ImageView ivCai;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final LinearLayout llCai;

    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final TextView tvCai;

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvLineService;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZan;

    /**
     * Private so that instances come only from bind, after every argument has been found.
     */
    private ActivityTab5SettingQuestionDetailsBinding(@NonNull LinearLayout rootView,
                                                      @NonNull ImageView ivCai,
                                                      @NonNull ImageView ivZan,
                                                      @NonNull LinearLayout llCai,
                                                      @NonNull LinearLayout llZan,
                                                      @NonNull TextView tvCai,
                                                      @NonNull TextView tvContents,
                                                      @NonNull TextView tvLineService,
                                                      @NonNull TextView tvTitle,
                                                      @NonNull TextView tvZan) {
        this.rootView = rootView;
        this.ivCai = ivCai;
        this.ivZan = ivZan;
        this.llCai = llCai;
        this.llZan = llZan;
        this.tvCai = tvCai;
        this.tvContents = tvContents;
        this.tvLineService = tvLineService;
        this.tvTitle = tvTitle;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityTab5SettingQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters and
        // the returned view is always the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_tab5_setting_question_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingQuestionDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every failed lookup breaks out of this labelled block, so the code after it runs only
        // when a view is missing, with id still holding the failing id.
        missingId: {
            id = R.id.iv_cai;
            ImageView ivCai = ViewBindings.findChildViewById(rootView, id);
            if (ivCai == null) {
                break missingId;
            }

            id = R.id.iv_zan;
            ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
            if (ivZan == null) {
                break missingId;
            }

            id = R.id.ll_cai;
            LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
            if (llCai == null) {
                break missingId;
            }

            id = R.id.ll_zan;
            LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
            if (llZan == null) {
                break missingId;
            }

            id = R.id.tv_cai;
            TextView tvCai = ViewBindings.findChildViewById(rootView, id);
            if (tvCai == null) {
                break missingId;
            }

            id = R.id.tv_contents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tv_line_service;
            TextView tvLineService = ViewBindings.findChildViewById(rootView, id);
            if (tvLineService == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            TextView tvZan = ViewBindings.findChildViewById(rootView, id);
            if (tvZan == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityTab5SettingQuestionDetailsBinding((LinearLayout) rootView, ivCai, ivZan,
                    llCai, llZan, tvCai, tvContents, tvLineService, tvTitle, tvZan);
        }
        // If tv_cai is absent, for example, the four lookups before it succeed, id is left as
        // R.id.tv_cai, and that id's full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id fails here with a NullPointerException instead of
        // yielding a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
