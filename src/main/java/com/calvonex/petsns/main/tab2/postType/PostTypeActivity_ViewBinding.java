/*
 * Binds PostTypeActivity's view fields to views looked up by id under a root view, and clears them
 * again on unbind. The constructor assigns each field through ButterKnife's Utils.findRequiredView
 * or findRequiredViewAsType, which throw if an id is absent or the view has another type. So the
 * layout must contain every id listed here. unbind may be called only once. It drops its own
 * reference to the activity and then nulls each field it set, so the activity stops holding views
 * after teardown.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.youth.banner.Banner;

public class PostTypeActivity_ViewBinding implements Unbinder {
    private PostTypeActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public PostTypeActivity_ViewBinding(PostTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so callers can bind against a view other than the decor view; every
     * id below must exist somewhere inside source.
     */
    public PostTypeActivity_ViewBinding(PostTypeActivity target, View source) {
        this.target = target;

        // The quoted description is only used to build the error message when the lookup fails.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        // Bound as a plain View with no cast, so any view type carrying this id satisfies it;
        // mViewTranslucent below is handled the same way.
        target.v_top_bg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'v_top_bg'");
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.iv_more_right = Utils.findRequiredViewAsType(source, R.id.iv_more_right, "field 'iv_more_right'", ImageView.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_type_text = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tv_type_text'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.iv_city = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'iv_city'", ImageView.class);

        target.ll_vicinity = Utils.findRequiredViewAsType(source, R.id.ll_vicinity, "field 'll_vicinity'", LinearLayout.class);
        target.tv_vicinity = Utils.findRequiredViewAsType(source, R.id.tv_vicinity, "field 'tv_vicinity'", TextView.class);
        target.iv_vicinity = Utils.findRequiredViewAsType(source, R.id.iv_vicinity, "field 'iv_vicinity'", ImageView.class);

        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);

        target.ll_more_screen = Utils.findRequiredViewAsType(source, R.id.ll_more_screen, "field 'll_more_screen'", LinearLayout.class);
        target.tv_more_screen = Utils.findRequiredViewAsType(source, R.id.tv_more_screen, "field 'tv_more_screen'", TextView.class);

        target.ll_people_num = Utils.findRequiredViewAsType(source, R.id.ll_people_num, "field 'll_people_num'", LinearLayout.class);
        target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
        target.iv_people_num = Utils.findRequiredViewAsType(source, R.id.iv_people_num, "field 'iv_people_num'", ImageView.class);

        target.mViewTranslucent = Utils.findRequiredView(source, R.id.mViewTranslucent, "field 'mViewTranslucent'");

        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);

        target.iv_manyou = Utils.findRequiredViewAsType(source, R.id.iv_manyou, "field 'iv_manyou'", ImageView.class);
        target.tv_manyou = Utils.findRequiredViewAsType(source, R.id.tv_manyou, "field 'tv_manyou'", TextView.class);
        target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RecyclerView.class);

        // Banner is a third-party view type, so the layout must declare this id with that class or
        // the typed lookup fails.
        target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
        target.ll_classify_all = Utils.findRequiredViewAsType(source, R.id.ll_classify_all, "field 'll_classify_all'", LinearLayout.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.rv_classify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rv_classify'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PostTypeActivity target = this.target;
        // A second unbind fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes any repeated call hit the check
        // above.
        this.target = null;

        // Each field assigned in the constructor is nulled here, so a field added to one list must
        // also be added to the other.
        target.mToolbar = null;
        target.v_top_bg = null;
        target.iv_pic = null;
        target.iv_more_right = null;
        target.ll_more = null;
        target.rv_tab = null;
        target.tv_type = null;
        target.tv_type_text = null;
        target.viewPager = null;

        target.ll_city = null;
        target.tv_city = null;
        target.iv_city = null;

        target.ll_vicinity = null;
        target.tv_vicinity = null;
        target.iv_vicinity = null;

        target.ll_sort = null;
        target.tv_sort = null;
        target.iv_sort = null;

        target.ll_more_screen = null;
        target.tv_more_screen = null;

        target.ll_people_num = null;
        target.tv_people_num = null;
        target.iv_people_num = null;

        target.mViewTranslucent = null;

        target.iv_add = null;
        target.tv_add = null;

        target.iv_manyou = null;
        target.tv_manyou = null;
        target.rv_head = null;

        target.top_banner = null;
        target.ll_classify_all = null;
        target.tv_all = null;
        target.rv_classify = null;
    }
}
