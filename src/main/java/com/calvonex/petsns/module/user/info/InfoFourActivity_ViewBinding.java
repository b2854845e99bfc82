/*
 * Binds the twelve annotated view fields of InfoFourActivity by id within a root view, and
 * releases them on unbind. The one-argument constructor searches the whole window. The
 * two-argument form accepts any root that contains these ids. Each binding must succeed or
 * construction fails. Once unbind runs, the binder forgets its target, so a second unbind throws.
 */
package com.calvonex.petsns.module.user.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class InfoFourActivity_ViewBinding implements Unbinder {
    private InfoFourActivity target;

    public InfoFourActivity_ViewBinding(InfoFourActivity target) {
        // Delegates with the window's decor view as root, which only holds the ids after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so unbind can later null the same fields.
     */
    public InfoFourActivity_ViewBinding(InfoFourActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the root or the view is not the
        // requested class, so a layout change that drops or retypes any of these views fails here
        // rather than later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
        // Both lists are bound as RecyclerView; their adapters and layout managers are set
        // elsewhere.
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.rv_tips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rv_tips'", RecyclerView.class);
        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
        target.show_tips_again = Utils.findRequiredViewAsType(source, R.id.show_tips_again, "field 'show_tips_again'", TextView.class);
        // The two containers are typed as LinearLayout, so the layout must declare them with that
        // class or a subclass.
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.ll_tips_no = Utils.findRequiredViewAsType(source, R.id.ll_tips_no, "field 'll_tips_no'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InfoFourActivity target = this.target;
        // The target reference doubles as the bound flag; null means bindings were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twelve fields so the activity stops referencing its views.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.tv_submit = null;
        target.tv_birthday = null;
        target.tv_constellation = null;
        target.rv_pic = null;
        target.rv_tips = null;
        target.tv_app_name = null;
        target.show_tips_again = null;
        target.ll_show = null;
        target.ll_tips_no = null;
    }
}
