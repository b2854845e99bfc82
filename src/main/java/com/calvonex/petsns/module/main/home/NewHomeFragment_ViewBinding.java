/*
 * Connects NewHomeFragment's fields to its layout and sends clicks on eight views to its
 * onViewClick. The constructor looks up each required view in source, fills six fields and
 * attaches a debouncing click listener to each clickable view. It keeps each clickable view in its
 * own field so unbind can detach the listener later. unbind must be called once after binding. It
 * nulls the fields, removes the listeners and throws if called a second time.
 */
package com.calvonex.petsns.module.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.opensource.svgaplayer.SVGAImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and checked there to detect a second call.
   */
  private NewHomeFragment target;

  /**
   * Holds the ll_notice view. It and the seven fields below each hold one click target, so unbind
   * can remove its listener.
   */
  private View view7f0a05cd;

  private View view7f0a03ac;

  private View view7f0a03a9;

  private View view7f0a03ab;

  private View view7f0a03a8;

  private View view7f0a03aa;

  private View view7f0a0492;

  private View view7f0a0493;

  /**
   * source is the fragment's root view. Every lookup throws if its id is missing, and the message
   * names the field or the method that needed it.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SwipeRefreshLayout.class);
    target.ivTopCenter = Utils.findRequiredViewAsType(source, R.id.iv_top_center, "field 'ivTopCenter'", SVGAImageView.class);
    target.llGame = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'llGame'", LinearLayout.class);
    // ll_notice is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClick'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    view7f0a05cd = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // previous one, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.vfNotice = Utils.findRequiredViewAsType(source, R.id.vf_notice, "field 'vfNotice'", ViewFlipper.class);
    target.tvSponsorshipTip = Utils.findRequiredViewAsType(source, R.id.tv_sponsorship_tip, "field 'tvSponsorshipTip'", HtmlTextView.class);
    // The remaining seven views are click targets only, with no field in the fragment. Each one
    // routes to the same onViewClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_card_wander, "method 'onViewClick'");
    view7f0a03ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_baby_home, "method 'onViewClick'");
    view7f0a03a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_pet_show, "method 'onViewClick'");
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_ask, "method 'onViewClick'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_center, "method 'onViewClick'");
    view7f0a03aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_left, "method 'onViewClick'");
    view7f0a0492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_right, "method 'onViewClick'");
    view7f0a0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets target be nulled first, so a repeated unbind fails at the check above.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlHome = null;
    target.ivTopCenter = null;
    target.llGame = null;
    target.llNotice = null;
    target.vfNotice = null;
    target.tvSponsorshipTip = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer hold it.
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
    view7f0a03a9.setOnClickListener(null);
    view7f0a03a9 = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a03aa.setOnClickListener(null);
    view7f0a03aa = null;
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
  }
}
