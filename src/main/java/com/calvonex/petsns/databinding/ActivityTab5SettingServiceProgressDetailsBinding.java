/*
 * Binds the activity_tab5_setting_service_progress_details layout to fields for its five text
 * views. Inflating always ends in bind, which looks up the five ids in order. bind throws on the
 * first id it cannot find, so a returned binding has every field set. The fields and getRoot then
 * give fixed access to those views for the binding's lifetime.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingServiceProgressDetailsBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The text view fields are set once by the constructor and are never null on a constructed
     * binding.
     */
    @NonNull
    public final TextView tvAuditTime;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Private, so bind is the only place these five views are checked before an instance exists.
     */
    private ActivityTab5SettingServiceProgressDetailsBinding(@NonNull LinearLayout rootView,
                                                             @NonNull TextView tvAuditTime,
                                                             @NonNull TextView tvCreateTime,
                                                             @NonNull TextView tvStatus,
                                                             @NonNull TextView tvTitle,
                                                             @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.tvAuditTime = tvAuditTime;
        this.tvCreateTime = tvCreateTime;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityTab5SettingServiceProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingServiceProgressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the result is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_tab5_setting_service_progress_details, parent, false);
        // When attaching is requested, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingServiceProgressDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every null lookup breaks out of this labelled block; the return inside it is the only
        // successful exit.
        missingId: {
            id = R.id.tv_audit_time;
            // findChildViewById looks only below rootView, and a null result ends the sequence.
            TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditTime == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // All five lookups succeeded; the root must be a LinearLayout for this cast.
            return new ActivityTab5SettingServiceProgressDetailsBinding((LinearLayout) rootView, tvAuditTime,
                    tvCreateTime, tvStatus, tvTitle, tvUpdateTime);
        }
        // If tv_status is absent, tv_audit_time and tv_create_time were found before it, so id is
        // R.id.tv_status and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a named NullPointerException makes a layout without one of these ids stop
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
