/*
 * Connects a ChatRoomMainFragment to its inflated layout through ButterKnife. The constructor
 * looks up the toolbar, the tab RecyclerView and the ViewPager and stores them in the fragment's
 * fields. It then routes taps on the search icon and on the add and random containers to the
 * fragment's single onViewClicked handler. unbind may be called once, after which the fragment's
 * view fields are null and the three clickable views no longer hold listeners.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatRoomMainFragment_ViewBinding implements Unbinder {
    private ChatRoomMainFragment target;

    /**
     * Kept so unbind can remove the listener, since each anonymous listener holds a reference to
     * the fragment.
     */
    private View viewIvSearch;
    private View viewLlAdd;
    private View viewLlRandom;

    public ChatRoomMainFragment_ViewBinding(final ChatRoomMainFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'",
                Toolbar.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'",
                RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                ViewPager.class);
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the binding that failed.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewIvSearch = view;
        // DebouncingOnClickListener ignores a repeat click dispatched before the previous one has
        // cleared, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        viewLlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_random, "method 'onViewClicked'");
        viewLlRandom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChatRoomMainFragment target = this.target;
        // Clearing target first makes a second unbind call fail at once instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.rv_tab = null;
        target.viewPager = null;

        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;
        viewLlRandom.setOnClickListener(null);
        viewLlRandom = null;
    }
}
