/*
 * Wraps the activity_tab2_post_add layout. bind looks up twenty-one child views by ID (three
 * EditTexts, seven LinearLayouts, one RecyclerView and ten TextViews) and stores them in public
 * final fields alongside the RelativeLayout root. inflate creates the tree and delegates to bind,
 * so both entry points share the same checks. Views are searched in the order the fields are
 * declared, and the first one not found aborts the whole binding with an exception.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab2PostAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field below, this is assigned once by the constructor and is non-null. The
   * constructor runs only after bind has found all twenty-one views.
   */
  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIdeal;

  @NonNull
  public final LinearLayout llIdealHint;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPriceType;

  @NonNull
  public final LinearLayout llType;

  /**
   * The only list view in this layout. This class configures nothing on it, so adapter and layout
   * setup fall to the holder of the binding.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentsNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIdeal;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so inflate and bind are the only ways to obtain an instance. Its parameters follow
   * the same name-sorted order as the fields and as the lookups in bind.
   */
  private ActivityTab2PostAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContents, @NonNull EditText etNum, @NonNull EditText etTitle,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llIdeal, @NonNull LinearLayout llIdealHint,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPriceType,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvPic, @NonNull TextView tvAddress,
      @NonNull TextView tvContentsNum, @NonNull TextView tvEndTime, @NonNull TextView tvIdeal,
      @NonNull TextView tvPriceType, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTitleNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.etNum = etNum;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llIdeal = llIdeal;
    this.llIdealHint = llIdealHint;
    this.llNum = llNum;
    this.llPriceType = llPriceType;
    this.llType = llType;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvContentsNum = tvContentsNum;
    this.tvEndTime = tvEndTime;
    this.tvIdeal = tvIdeal;
    this.tvPriceType = tvPriceType;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitleNum = tvTitleNum;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. The object returned is the very view
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab2PostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab2PostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind needs rather than
    // parent. Attaching happens next, and with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_tab2_post_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab2PostAddBinding bind(@NonNull View rootView) {
    // Twenty-one lookups share one labelled block. Each writes its ID to id first, so any break
    // leaves id pointing at the failed view and skips all later checks, and the object is never
    // built half-filled.
    int id;
    missingId: {
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ideal;
      LinearLayout llIdeal = ViewBindings.findChildViewById(rootView, id);
      if (llIdeal == null) {
        break missingId;
      }

      id = R.id.ll_ideal_hint;
      LinearLayout llIdealHint = ViewBindings.findChildViewById(rootView, id);
      if (llIdealHint == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price_type;
      LinearLayout llPriceType = ViewBindings.findChildViewById(rootView, id);
      if (llPriceType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // For example, if all ten earlier views are found but rv_pic is absent, the break here skips
      // the ten TextView lookups and the message ends with id/rv_pic.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contents_num;
      TextView tvContentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsNum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ideal;
      TextView tvIdeal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeal == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast then requires the layout's root element to
      // be a RelativeLayout, failing with ClassCastException otherwise.
      return new ActivityTab2PostAddBinding((RelativeLayout) rootView, etContents, etNum, etTitle,
          llAddress, llBottom, llIdeal, llIdealHint, llNum, llPriceType, llType, rvPic, tvAddress,
          tvContentsNum, tvEndTime, tvIdeal, tvPriceType, tvStartTime, tvSubmit, tvTips, tvTitleNum,
          tvType);
    }
    // getResourceName converts the stored numeric ID into its package:type/entry name, so the
    // NullPointerException message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
