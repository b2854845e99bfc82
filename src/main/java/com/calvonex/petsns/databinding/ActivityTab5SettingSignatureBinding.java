/*
 * Binds the activity_tab5_setting_signature layout to fields for its text input and two text
 * views. Inflate builds the tree and calls bind. bind finds the three views in order and either
 * builds the binding or throws on the first missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingSignatureBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind constructs this, after finding all three views.
     */
    private ActivityTab5SettingSignatureBinding(@NonNull LinearLayout rootView,
                                                @NonNull EditText etName,
                                                @NonNull TextView tvNum,
                                                @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etName = etName;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTab5SettingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind gets the layout root; the branch below
        // attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tab5_setting_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingSignatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block, skipping the return and leaving id on the
        // missing view.
        missingId: {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached once all three views exist; a root of another type fails the LinearLayout
            // cast.
            return new ActivityTab5SettingSignatureBinding((LinearLayout) rootView, etName, tvNum, tvSubmit);
        }
        // If tv_submit is missing, et_name and tv_num were found first, so id is R.id.tv_submit
        // and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
