/*
 * Connects the five @BindView fields of ReceiptRecordActivity to views in its window, and unbind
 * releases them. Binding must happen after the layout is set, since every lookup is required.
 */
package com.calvonex.petsns.main.tab5.gift.receiptRecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of ReceiptRecordActivity; every view is required.
 */
public class ReceiptRecordActivity_ViewBinding implements Unbinder {
    private ReceiptRecordActivity target;

    public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target) {
        // With no source view given, lookups search the window's decor view, which holds the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // names the field in the message.
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiptRecordActivity target = this.target;
        // Unbinding twice throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the old views.
        target.ll_date = null;
        target.tv_date = null;
        target.tv_total_num = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
    }
}
