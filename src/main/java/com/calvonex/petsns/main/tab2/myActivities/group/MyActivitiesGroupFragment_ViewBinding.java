/*
 * Connects MyActivitiesGroupFragment to its inflated layout. The constructor looks up each
 * annotated view by id, assigns it to the fragment's field, and routes clicks on ll_date through a
 * debouncing listener to onViewClicked. unbind reverses this by nulling the fields and detaching
 * the click listener. It must be called at most once, because a second call throws.
 */
package com.calvonex.petsns.main.tab2.myActivities.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyActivitiesGroupFragment_ViewBinding implements Unbinder {
    private MyActivitiesGroupFragment target;

    private View llDateView;

    public MyActivitiesGroupFragment_ViewBinding(final MyActivitiesGroupFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent from source or has the wrong view
        // type, so the layout must contain all of these views.
        target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.tv_no_data_text = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tv_no_data_text'", TextView.class);
        target.iv_no_data_pic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'iv_no_data_pic'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
        llDateView = view;
        // DebouncingOnClickListener is used so that rapid repeat taps on the date row do not open
        // several pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyActivitiesGroupFragment target = this.target;
        // target is nulled on the first unbind, so it doubles as the "already unbound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_index = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.tv_date = null;
        target.ll_no_data = null;
        target.tv_no_data_text = null;
        target.iv_no_data_pic = null;

        // Removing the listener drops the anonymous listener's reference to the fragment held
        // through the view.
        llDateView.setOnClickListener(null);
        llDateView = null;
    }
}
