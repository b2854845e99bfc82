/*
 * Binds UserAppealActivity's three view fields by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set when it runs.
 */
package com.calvonex.petsns.module.user.appeal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

/**
 * 文件描述：申述 UserAppealActivity_ViewBinding
 */
public class UserAppealActivity_ViewBinding implements Unbinder {
    private UserAppealActivity target;

    public UserAppealActivity_ViewBinding(UserAppealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAppealActivity_ViewBinding(UserAppealActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view has another class.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.et_appeal = Utils.findRequiredViewAsType(source, R.id.et_appeal, "field 'et_appeal'", EditText.class);
        target.btn_appeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btn_appeal'", Button.class);

    }

    @Override
    public void unbind() {
        UserAppealActivity target = this.target;
        // target doubles as the bound flag: it was nulled by the first unbind, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.iv_back = null;
            target.et_appeal = null;
            target.btn_appeal = null;
        }
    }
}
