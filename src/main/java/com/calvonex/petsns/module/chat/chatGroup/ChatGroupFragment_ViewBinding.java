/*
 * Binds ChatGroupFragment's four view fields to views found by id in its layout and routes clicks
 * on iv_clean to onViewClicked; unbind reverses both.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class ChatGroupFragment_ViewBinding implements Unbinder {
  private ChatGroupFragment target;

  private View ivCleanView;

  @UiThread
  public ChatGroupFragment_ViewBinding(final ChatGroupFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onViewClicked'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    ivCleanView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a burst of taps
    // on the clear icon runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupFragment target = this.target;
    // A second unbind throws, because the first one cleared target. Dropping the fields and the
    // click listener lets the fragment's views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.viewPager = null;
    target.et_search = null;
    target.iv_clean = null;

    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
