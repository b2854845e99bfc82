/*
 * Binds the views of UpdateNoteActivity's layout to its fields in the Butter Knife Unbinder
 * pattern, and clears them again in unbind. Each lookup uses findRequiredViewAsType, which fails
 * at bind time if an id is missing from the layout or the view has a different type, and names the
 * field in its message. The constructor assigns a set of fields and unbind nulls a set of fields;
 * these two sets must stay identical, or a view reference outlives unbind or a field is never
 * bound.
 */
package com.calvonex.petsns.module.note.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.hashtag.HashTagEditText2;

public class UpdateNoteActivity_ViewBinding implements Unbinder {
    private UpdateNoteActivity target;

    public UpdateNoteActivity_ViewBinding(UpdateNoteActivity target) {
        // Uses the activity's decor view as the root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view must contain every id below, because each lookup is required and there are
     * no optional bindings.
     */
    public UpdateNoteActivity_ViewBinding(UpdateNoteActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.tv_show_topic = Utils.findRequiredViewAsType(source, R.id.tv_show_topic, "field 'tv_show_topic'", TextView.class);
        target.tv_pet_tips = Utils.findRequiredViewAsType(source, R.id.tv_pet_tips, "field 'tv_pet_tips'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.ll_change_video = Utils.findRequiredViewAsType(source, R.id.ll_change_video, "field 'll_change_video'", LinearLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.iv_clean_location = Utils.findRequiredViewAsType(source, R.id.iv_clean_location, "field 'iv_clean_location'", ImageView.class);

        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);

        // The content field must be a HashTagEditText2 in the layout, otherwise the type check
        // fails.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", HashTagEditText2.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
        target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
        target.rv_tips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rv_tips'", RecyclerView.class);
        target.ll_note_ht = Utils.findRequiredViewAsType(source, R.id.ll_note_ht, "field 'll_note_ht'", LinearLayout.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdateNoteActivity target = this.target;
        // Nulling target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity keeps no references to the bound views, so any access to them
        // must stop at unbind.
        target.iv_back = null;
        target.mTvTitle = null;
        target.tv_show_topic = null;
        target.tv_pet_tips = null;
        target.rv_pic = null;
        target.ll_change_video = null;
        target.tv_city = null;
        target.iv_clean_location = null;

        target.tv_type = null;
        target.ll_type = null;
        target.tv_address = null;

        target.et_content = null;
        target.mTvConfirm = null;
        target.tv_content_count = null;
        target.rv_tips = null;
        target.ll_note_ht = null;
        target.ll_city = null;
    }
}
