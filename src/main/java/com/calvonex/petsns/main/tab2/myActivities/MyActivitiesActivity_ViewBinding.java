/*
 * Binds the activity's annotated view fields. The one-argument constructor searches from the
 * window's decor view, and the two-argument one looks each field up under the given root. The
 * lookup fails if a required view is missing or has the wrong type. unbind nulls those fields and
 * throws if it is called a second time.
 */
package com.calvonex.petsns.main.tab2.myActivities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvonex.petsns.R;

public class MyActivitiesActivity_ViewBinding implements Unbinder {
    private MyActivitiesActivity target;

    public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'tabLayout'", TabLayout.class);
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
        // Uses the untyped lookup because mViewTranslucent is declared as a plain View.
        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");
    }

    @Override
    public void unbind() {
        MyActivitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tv_message_count = null;
        target.mViewTranslucent = null;
    }
}
