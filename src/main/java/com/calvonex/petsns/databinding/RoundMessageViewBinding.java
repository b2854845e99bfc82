/*
 * Binds round_message_view, whose content is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent and not a view of its own. inflate requires a parent and
 * offers no unattached form; bind then finds the msg text and the oval view under whatever view it
 * is given.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class RoundMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final View oval;

  private RoundMessageViewBinding(@NonNull View rootView, @NonNull TextView msg, @NonNull View oval) {
    this.rootView = rootView;
    this.msg = msg;
    this.oval = oval;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here by
    // name before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; bind is then run on parent,
    // since that is where the msg and oval children now live.
    inflater.inflate(R.layout.round_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundMessageViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.oval;
      View oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      // Unlike bindings with a typed root, rootView is kept as a plain View with no cast, so any
      // container type works as the root.
      return new RoundMessageViewBinding(rootView, msg, oval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
