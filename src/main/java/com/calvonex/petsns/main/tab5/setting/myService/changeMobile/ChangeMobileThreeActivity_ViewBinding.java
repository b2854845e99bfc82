/*
 * ButterKnife binding for ChangeMobileThreeActivity: the constructor resolves six views by id (the
 * toolbar, the title, the phone and code inputs, and the send-code and submit buttons) and writes
 * them into the activity's fields; unbind nulls each of them. findRequiredViewAsType fails if an
 * id is missing or the view has a different type, so the layout must provide all six with matching
 * types.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChangeMobileThreeActivity_ViewBinding implements Unbinder {
    private ChangeMobileThreeActivity target;

    public ChangeMobileThreeActivity_ViewBinding(ChangeMobileThreeActivity target) {
        // Without an explicit root, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMobileThreeActivity_ViewBinding(ChangeMobileThreeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangeMobileThreeActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.et_phone = null;
        target.et_code = null;
        target.tv_send_code = null;
        target.tv_submit = null;
    }
}
