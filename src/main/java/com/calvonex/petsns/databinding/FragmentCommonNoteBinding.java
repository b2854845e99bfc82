/*
 * Binds a layout whose root is itself a SmartRefreshLayout wrapping one RecyclerView. inflate and
 * bind follow the same path as the other bindings. bind looks up the list by ID and reuses the
 * root as srlRefresh, so getRoot and srlRefresh yield the same object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_common_note.xml 布局文件的视图绑定类
 */
public final class FragmentCommonNoteBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /** 内容列表 */
  @NonNull
  public final RecyclerView rvList;

  /** 下拉刷新布局 */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentCommonNoteBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonNoteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // rv_list is the only lookup; if it is absent, the error names rv_list and the root cast is
    // never reached.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout because it is the root, so this cast fails with
      // a ClassCastException, not a missing-ID error, when the root has another type.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentCommonNoteBinding((SmartRefreshLayout) rootView, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
