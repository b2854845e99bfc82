/*
 * Binds the activity_tab5_setting_real_name_query layout to fields for its two inputs, an image,
 * two linear containers, a RecyclerView, a SmartRefreshLayout and two text views. Callers obtain
 * an instance only through inflate or bind. Inflate creates the tree, optionally adds it to a
 * parent, and then calls bind. bind resolves the nine ids one after another, fails on the first
 * absent view, and otherwise builds the binding with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTab5SettingRealNameQueryBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the same view that bind receives, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llBind;

    @NonNull
    public final LinearLayout llEdit;

    /**
     * The list and refresh container are bound like the plain widgets; this class only holds them
     * and sets up neither.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private constructor fed only by bind, so each field here refers to a view found in the tree.
     */
    private ActivityTab5SettingRealNameQueryBinding(@NonNull LinearLayout rootView,
                                                    @NonNull EditText etIdCard,
                                                    @NonNull EditText etName,
                                                    @NonNull ImageView ivSelect,
                                                    @NonNull LinearLayout llBind,
                                                    @NonNull LinearLayout llEdit,
                                                    @NonNull RecyclerView mRecyclerView,
                                                    @NonNull SmartRefreshLayout refreshLayout,
                                                    @NonNull TextView tvAuthentication,
                                                    @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivSelect = ivSelect;
        this.llBind = llBind;
        this.llEdit = llEdit;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAuthentication = tvAuthentication;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent overload; the root comes back detached, with no parent layout parameters.
     */
    @NonNull
    public static ActivityTab5SettingRealNameQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTab5SettingRealNameQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_tab5_setting_real_name_query, parent, false);
        // parent has to be non-null whenever attachToParent is true, since addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTab5SettingRealNameQueryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this labelled block, which skips the return and leaves id
        // on the failing id.
        missingId: {
            id = R.id.et_id_card;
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

            id = R.id.ll_bind;
            LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
            if (llBind == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            // findChildViewById is generic over the view type, so if the view with this id is not
            // a RecyclerView, the assignment throws ClassCastException rather than yielding null.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // If this view is missing, the six lookups before it have already succeeded and id is
            // R.id.refreshLayout when the block is left.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_authentication;
            TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; a root that is not a LinearLayout fails
            // this cast.
            return new ActivityTab5SettingRealNameQueryBinding((LinearLayout) rootView, etIdCard, etName,
                    ivSelect, llBind, llEdit, mRecyclerView, refreshLayout, tvAuthentication, tvSubmit);
        }
        // The numeric id is turned into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers cannot check for a null binding in place of
        // catching it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
