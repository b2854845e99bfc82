/*
 * Binds the activity_tab5_setting_real_name_authentication layout to fields for its two text
 * inputs, one image, two linear containers and four text views. The inflate overloads create the
 * tree and always finish in bind, which resolves the nine ids in a fixed order. bind builds the
 * binding only when every view is present, and otherwise throws on the first id that is missing.
 * After that the fields and getRoot give fixed, non-null access to the same views for the
 * binding's lifetime.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingRealNameAuthenticationBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind requires the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and filled only by the constructor, so swapping a view in the
     * tree does not update them.
     */
    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llAuthentication;

    @NonNull
    public final LinearLayout llUnAuthentication;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvIdcode;

    @NonNull
    public final TextView tvRealname;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind calls this, and only once all nine views have been found.
     */
    private ActivityTab5SettingRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
                                                             @NonNull EditText etIdCard,
                                                             @NonNull EditText etName,
                                                             @NonNull ImageView ivSelect,
                                                             @NonNull LinearLayout llAuthentication,
                                                             @NonNull LinearLayout llUnAuthentication,
                                                             @NonNull TextView tvAgree,
                                                             @NonNull TextView tvIdcode,
                                                             @NonNull TextView tvRealname,
                                                             @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivSelect = ivSelect;
        this.llAuthentication = llAuthentication;
        this.llUnAuthentication = llUnAuthentication;
        this.tvAgree = tvAgree;
        this.tvIdcode = tvIdcode;
        this.tvRealname = tvRealname;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityTab5SettingRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value the inflated root even when a parent is given;
        // any attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_tab5_setting_real_name_authentication, parent, false);
        // attachToParent true with a null parent throws from addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is done after attaching, so the same lookups run whether or not the root has
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingRealNameAuthenticationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Leaving this block by break is the only way to reach the throw below; a complete lookup
        // returns from inside it.
        missingId: {
            id = R.id.et_id_card;
            // ViewBindings.findChildViewById searches below rootView and gives null when nothing
            // carries the id.
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_authentication;
            LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (llAuthentication == null) {
                break missingId;
            }

            id = R.id.ll_un_authentication;
            LinearLayout llUnAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (llUnAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_idcode;
            TextView tvIdcode = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcode == null) {
                break missingId;
            }

            id = R.id.tv_realname;
            TextView tvRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvRealname == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The constructor receives the views in the same order they were looked up.
            return new ActivityTab5SettingRealNameAuthenticationBinding((LinearLayout) rootView, etIdCard,
                    etName, ivSelect, llAuthentication, llUnAuthentication, tvAgree, tvIdcode, tvRealname,
                    tvSubmit);
        }
        // With tv_agree missing, the five lookups before it succeed and id stays R.id.tv_agree, so
        // that resource name, in package:type/entry form, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Because of this throw, bind never returns null and never returns a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
