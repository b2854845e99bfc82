/*
 * Exposes the views of the fragment_gift layout, rooted in a RelativeLayout: a LinearLayout, two
 * RecyclerViews and two TextViews. The inflate overloads inflate the layout and hand it to bind.
 * bind must find all five children by ID before the holder with final fields is built; otherwise
 * it throws naming the missing ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSpinner;

  @NonNull
  public final TextView spinnerNum;

  @NonNull
  public final TextView tvSend;

  private FragmentGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSpinner,
      @NonNull TextView spinnerNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvContent = rvContent;
    this.rvSpinner = rvSpinner;
    this.spinnerNum = spinnerNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the separate attach step below runs just when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // Lookups go ll_no_data, rv_content, rv_spinner, spinner_num, tv_send, and id is set before
    // each; if rv_spinner and tv_send are both gone, the message reports rv_spinner.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_spinner;
      RecyclerView rvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_num;
      TextView spinnerNum = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces as a ClassCastException
      // only once every child has been found.
      return new FragmentGiftBinding((RelativeLayout) rootView, llNoData, rvContent, rvSpinner,
          spinnerNum, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
