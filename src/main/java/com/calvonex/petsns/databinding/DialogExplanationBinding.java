/*
 * Holds typed references to the required children of one inflated dialog_explanation tree, so
 * callers reach them without findViewById. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws for the first child it
 * cannot find. The binding keeps no other state.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds dialog_explanation: title, HTML text and the dismiss button.
 */
public final class DialogExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView tvExplanation;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView tvExplanation, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExplanation = tvExplanation;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attaching to the step below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplanationBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // Every failed lookup jumps out of this labeled block to the same throw, so only a complete
    // set of children reaches the constructor.
    missingId: {
      id = R.id.tv_explanation;
      HtmlTextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogExplanationBinding((LinearLayout) rootView, tvExplanation, tvKnow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
