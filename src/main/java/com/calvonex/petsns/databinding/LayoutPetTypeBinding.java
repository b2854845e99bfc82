/*
 * Wraps the pet-type layout, whose RelativeLayout root holds a close text, a radio group with
 * three radio buttons and a confirm text. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class LayoutPetTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ivClose;

    /**
     * The same object as the root: bind casts rootView itself instead of searching for a child
     * with this id.
     */
    @NonNull
    public final RelativeLayout popupwindow;

    @NonNull
    public final RadioGroup radioGroupPetType;

    @NonNull
    public final RadioButton rbPetSexBoy;

    @NonNull
    public final RadioButton rbPetSexGirl;

    @NonNull
    public final RadioButton rbPetSexOther;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so an instance comes only from bind, and only after every child lookup came back
     * non-null.
     */
    private LayoutPetTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
            @NonNull RelativeLayout popupwindow, @NonNull RadioGroup radioGroupPetType,
            @NonNull RadioButton rbPetSexBoy, @NonNull RadioButton rbPetSexGirl,
            @NonNull RadioButton rbPetSexOther, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.popupwindow = popupwindow;
        this.radioGroupPetType = radioGroupPetType;
        this.rbPetSexBoy = rbPetSexBoy;
        this.rbPetSexGirl = rbPetSexGirl;
        this.rbPetSexOther = rbPetSexOther;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPetTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the new root. With
        // false, inflate returns that root rather than parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.layout_pet_type, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPetTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // id is set before each search, so a break leaves it naming the view that was missing. For
        // example, if iv_close is found but radioGroupPetType is not, the exception names
        // radioGroupPetType and the later ids are never searched.
        missingId: {
            id = R.id.iv_close;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast runs after iv_close is found and before the other lookups, so a root that
            // is not a RelativeLayout raises ClassCastException here.
            RelativeLayout popupwindow = (RelativeLayout) rootView;

            id = R.id.radioGroupPetType;
            RadioGroup radioGroupPetType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPetType == null) {
                break missingId;
            }

            id = R.id.rb_pet_sex_boy;
            RadioButton rbPetSexBoy = ViewBindings.findChildViewById(rootView, id);
            if (rbPetSexBoy == null) {
                break missingId;
            }

            id = R.id.rb_pet_sex_girl;
            RadioButton rbPetSexGirl = ViewBindings.findChildViewById(rootView, id);
            if (rbPetSexGirl == null) {
                break missingId;
            }

            id = R.id.rb_pet_sex_other;
            RadioButton rbPetSexOther = ViewBindings.findChildViewById(rootView, id);
            if (rbPetSexOther == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new LayoutPetTypeBinding((RelativeLayout) rootView, ivClose, popupwindow,
                    radioGroupPetType, rbPetSexBoy, rbPetSexGirl, rbPetSexOther, tvConfirm);
        }
        // Reached only through a break; the last id assigned is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
