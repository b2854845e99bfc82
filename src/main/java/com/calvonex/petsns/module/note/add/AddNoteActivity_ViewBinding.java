/*
 * Connects AddNoteActivity's view fields to the views in its layout, and releases them again,
 * through ButterKnife's Unbinder interface. A constructor looks up each view by id under a root
 * view and assigns it to the matching activity field. unbind later sets the same fields back to
 * null. The two must cover the same set of fields, and unbind may run only once for each instance.
 */
package com.calvonex.petsns.module.note.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.hashtag.HashTagEditText2;

/**
 * @tip does binding for class {@link AddNoteActivity}
 */

public class AddNoteActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled. unbind sets this to null, which marks the binding as used
     * up.
     */
    private AddNoteActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs, or the lookups fail.
     */
    public AddNoteActivity_ViewBinding(AddNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for the id and casts the view to the given class. The quoted
     * field text goes into the failure message when a view is missing or of another type, so every
     * listed id must exist in the layout.
     */
    public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
        this.target = target;

        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.mIvTitle, "field 'mIvTitle'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_show_topic = Utils.findRequiredViewAsType(source, R.id.tv_show_topic, "field 'tv_show_topic'", TextView.class);
        target.tv_pet_tips = Utils.findRequiredViewAsType(source, R.id.tv_pet_tips, "field 'tv_pet_tips'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.iv_clean_location = Utils.findRequiredViewAsType(source, R.id.iv_clean_location, "field 'iv_clean_location'", ImageView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", HashTagEditText2.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
        target.rv_tips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rv_tips'", RecyclerView.class);

        target.ll_category_root = Utils.findRequiredViewAsType(source, R.id.ll_category_root, "field 'll_category_root'", LinearLayout.class);
        target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
        target.ll_note_ht = Utils.findRequiredViewAsType(source, R.id.ll_note_ht, "field 'll_note_ht'", LinearLayout.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddNoteActivity target = this.target;
        // A second call fails here rather than quietly setting fields to null on an activity that
        // may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected once the activity is gone. Each
        // field set in the constructor is cleared here.
        target.mIvTitle = null;
        target.mTvTitle = null;
        target.tv_show_topic = null;
        target.tv_pet_tips = null;
        target.rv_pic = null;
        target.tv_city = null;

        target.iv_clean_location = null;

        target.tv_type = null;
        target.ll_type = null;
        target.tv_address = null;
        target.et_content = null;
        target.mTvConfirm = null;
        target.tv_content_count = null;
        target.rv_tips = null;

        target.ll_category_root = null;
        target.ll_category = null;
        target.ll_note_ht = null;
        target.ll_city = null;
    }
}
