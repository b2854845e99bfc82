/*
 * Gives typed access to three star images and a text view of the item_tab2_post_add_evaluate
 * layout, and exposes its LinearLayout root both as the binding root and as llLayout. inflate
 * builds the tree and passes its root to bind. bind checks the stars in the order 1, 2, 3, then
 * the text view, and throws on the first one missing.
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

public final class ItemTab2PostAddEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ivStar1 to ivStar3 are separate fields bound from iv_star1 to iv_star3; the class keeps no
     * list or count of them.
     */
    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView tvText;

    private ItemTab2PostAddEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
            @NonNull LinearLayout llLayout, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.llLayout = llLayout;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2PostAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2PostAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. A true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_tab2_post_add_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2PostAddEvaluateBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, a break leaves it holding the failing ID. For
        // example, if iv_star2 is missing, iv_star3 and tv_text are never searched and the message
        // names iv_star2.
        missingId: {
            id = R.id.iv_star1;
            ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star2;
            ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star3;
            ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            // llLayout is the root itself, cast without a lookup, so it adds no missing check. A
            // root that holds all three stars but is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemTab2PostAddEvaluateBinding((LinearLayout) rootView, ivStar1, ivStar2, ivStar3,
                    llLayout, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
