/*
 * Binds headview_tab1_chat_room, a LinearLayout root holding a RelativeLayout and two
 * RecyclerViews, to typed fields. inflate builds the view tree and hands its root to bind. bind
 * finds ll_ranking_list, rv_head and rv_list_top in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class HeadviewTab1ChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout: the layout must declare ll_ranking_list as that class, or bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llRankingList;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvListTop;

  private HeadviewTab1ChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llRankingList, @NonNull RecyclerView rvHead,
      @NonNull RecyclerView rvListTop) {
    this.rootView = rootView;
    this.llRankingList = llRankingList;
    this.rvHead = rvHead;
    this.rvListTop = rvListTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTab1ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is attached below only if asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.headview_tab1_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTab1ChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_ranking_list;
      RelativeLayout llRankingList = ViewBindings.findChildViewById(rootView, id);
      if (llRankingList == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_list_top;
      RecyclerView rvListTop = ViewBindings.findChildViewById(rootView, id);
      if (rvListTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new HeadviewTab1ChatRoomBinding((LinearLayout) rootView, llRankingList, rvHead,
          rvListTop);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
