/*
 * Binds the eight views that FindAccountThreeActivity declares with @BindView and clears them on
 * unbind. Each view is looked up by ID under the activity's decor view, or under a supplied root,
 * and stored in the matching field. Every one of them, including the privacy text, checkbox and
 * submit button, must exist with the right type, or construction throws.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class FindAccountThreeActivity_ViewBinding implements Unbinder {
    private FindAccountThreeActivity target;

    @UiThread
    public FindAccountThreeActivity_ViewBinding(FindAccountThreeActivity target) {
        // The one-argument form searches the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindAccountThreeActivity_ViewBinding(FindAccountThreeActivity target, View source) {
        this.target = target;

        // Each lookup throws when the ID is missing from the layout or the view has a different
        // type, and the error names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    }

    @Override
    public void unbind() {
        FindAccountThreeActivity target = this.target;
        // target is set to null first, so a repeated unbind throws instead of clearing twice.
        // Afterwards the activity's view fields are null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_name = null;
        target.et_id_card = null;
        target.iv_select = null;
        target.tv_submit = null;
        target.tv_privacy = null;
        target.tv_title_text = null;
    }
}
