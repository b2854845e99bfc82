/*
 * Gives typed access to the item_user_login_account row: an avatar, a nickname and id label, two
 * delete icons and an inner LinearLayout. Both inflate overloads delegate to bind. bind resolves
 * every child inside a labeled block and stops at the first absent id, which a single throw after
 * the block turns into a named error. Unlike a root-aliased field, llLayout here is a separate
 * descendant found by id.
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
import com.calvonex.petsns.widget.CircleImageView;

/** Binding for item_user_login_account layout. */
public final class ItemUserLoginAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDel;
    public final CircleImageView ivHead;
    /**
     * This is found by id as a child, so it is a distinct view from rootView, and a layout lacking
     * ll_layout fails the bind.
     */
    public final LinearLayout llLayout;
    public final TextView tvAppId;
    public final ImageView tvDel;
    public final TextView tvNickname;

    private ItemUserLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel, @NonNull CircleImageView ivHead, @NonNull LinearLayout llLayout, @NonNull TextView tvAppId, @NonNull ImageView tvDel, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivHead = ivHead;
        this.llLayout = llLayout;
        this.tvAppId = tvAppId;
        this.tvDel = tvDel;
        this.tvNickname = tvNickname;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. A true attachToParent then requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_user_login_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserLoginAccountBinding bind(@NonNull View rootView) {
        // This is set only on the break paths. The successful path returns from inside the block,
        // so the code after the block runs only on failure.
        int id;
        missingId:
        {
            // Checks run in field order, so the reported id is the first one missing. For example,
            // if iv_head and tv_nickname are both absent, the message names iv_head.
            ImageView ivDel = ViewBindings.findChildViewById(rootView, R.id.iv_del);
            if (ivDel == null) {
                id = R.id.iv_del;
                break missingId;
            }
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                id = R.id.iv_head;
                break missingId;
            }
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, R.id.ll_layout);
            if (llLayout == null) {
                id = R.id.ll_layout;
                break missingId;
            }
            TextView tvAppId = ViewBindings.findChildViewById(rootView, R.id.tv_app_id);
            if (tvAppId == null) {
                id = R.id.tv_app_id;
                break missingId;
            }
            ImageView tvDel = ViewBindings.findChildViewById(rootView, R.id.tv_del);
            if (tvDel == null) {
                id = R.id.tv_del;
                break missingId;
            }
            TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
            if (tvNickname == null) {
                id = R.id.tv_nickname;
                break missingId;
            }
            // The cast runs only after all six children are found, so missing views are reported
            // before a wrong root type is.
            final LinearLayout root = (LinearLayout) rootView;
            return new ItemUserLoginAccountBinding(root, ivDel, ivHead, llLayout, tvAppId, tvDel, tvNickname);
        }
        // The numeric id is turned into its full resource name so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
