/*
 * Binds the activity's annotated view fields: the constructor looks up each id in a source view
 * and assigns the result to the matching field, and unbind sets the same fields back to null. It
 * holds the target until unbind, which can run only once.
 */
package com.calvonex.petsns.widget.pictureView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class LookImageStringActivity_ViewBinding implements Unbinder {
    private LookImageStringActivity target;

    @UiThread
    public LookImageStringActivity_ViewBinding(LookImageStringActivity target) {
        // With no explicit source, the window's decor view is used as the root for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookImageStringActivity_ViewBinding(LookImageStringActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, naming the field
        // in the message.
        target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);

        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LookImageStringActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayTitle = null;
        target.indicator = null;

        target.ll_bottom = null;
        target.tv_contents = null;
        target.tv_name = null;
        target.tv_time = null;



        target.viewPager = null;

    }
}
