/*
 * Binds the activity_tab5_setting_recommend layout to fields for its two image views. The inflate
 * overloads create the tree and pass it to bind. bind finds both images by id and builds the
 * binding, or throws on the first one that is missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingRecommendBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdvertisement;

    @NonNull
    public final ImageView ivContent;

    /**
     * Reached only from bind, with both images already confirmed present.
     */
    private ActivityTab5SettingRecommendBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageView ivAdvertisement,
                                                @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivAdvertisement = ivAdvertisement;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTab5SettingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only supplies layout parameters here; attaching, if requested, is
        // done by the caller-controlled branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tab5_setting_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingRecommendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null lookup breaks out of this block, so the code after it runs only on failure, with
        // id on the missing view.
        missingId: {
            id = R.id.iv_advertisement;
            ImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvertisement == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // Both lookups succeeded; a root that is not a LinearLayout fails this cast.
            return new ActivityTab5SettingRecommendBinding((LinearLayout) rootView, ivAdvertisement,
                    ivContent);
        }
        // If iv_content is absent, iv_advertisement was found first, so id is R.id.iv_content and
        // that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
