/*
 * Binds the views of activity_tab3_square_report_add, two text inputs, a picture list and three
 * text views, to final public fields. Both inflate methods end in bind, which looks the seven
 * views up in a fixed order and passes them to the private constructor. A missing view stops bind
 * at once with a NullPointerException naming its resource id, so callers get either a complete
 * binding or none.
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

public final class ActivityTab3SquareReportAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.et_contents constant as the details video binding; here it must resolve to
   * an EditText, a type check made in bind.
   */
  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Looked up under rv_pic, not mRecyclerView, which the list fields in the other bindings use.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Private: bind calls it only after all seven lookups succeed, with arguments in this exact
   * order.
   */
  private ActivityTab3SquareReportAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContents, @NonNull EditText etLinkUrl, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPic, @NonNull TextView tvSubmit, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.etLinkUrl = etLinkUrl;
    this.llBottom = llBottom;
    this.rvPic = rvPic;
    this.tvSubmit = tvSubmit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind casts to
    // RelativeLayout; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_tab3_square_report_add, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareReportAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups follow a fixed order, so with et_contents and tv_submit both absent, et_contents
      // is the one reported.
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      EditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityTab3SquareReportAddBinding((RelativeLayout) rootView, etContents, etLinkUrl,
          llBottom, rvPic, tvSubmit, tvText1, tvText2);
    }
    // Turns the id left by the break into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
