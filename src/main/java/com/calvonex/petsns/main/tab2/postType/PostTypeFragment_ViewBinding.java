/*
 * Binds PostTypeFragment's list, refresh layout and empty-state views from the fragment's root
 * view, and nulls them again on unbind. The constructor needs an explicit source view because a
 * fragment has no window of its own to search. unbind may run only once and throws on a second
 * call.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostTypeFragment_ViewBinding implements Unbinder {
    private PostTypeFragment target;

    public PostTypeFragment_ViewBinding(PostTypeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);

    }

    @Override
    public void unbind() {
        PostTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment keeps no views after
        // teardown.
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.ll_no_data = null;
        target.tv_no_data_text = null;
    }
}
