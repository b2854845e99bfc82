/*
 * Binds the fragment_wander_baby_ask layout to typed fields: a ConstraintLayout root holding a
 * Banner, an ImageView, a MagicIndicator, a RecyclerView and a ViewPager2. The field names are the
 * camel-case forms of the snake_case view ids; for example, banner_note_top becomes bannerNoteTop.
 * inflate creates the tree and passes its root to bind. bind resolves all five children in a fixed
 * order and builds the binding only when every one is present.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvonex.petsns.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWanderBabyAskBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerNoteTop;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvUploadNote;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Reached only from bind, after all five views are found, so none of the fields is ever null.
   */
  private FragmentWanderBabyAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerNoteTop, @NonNull ImageView ivPublish,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvUploadNote,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bannerNoteTop = bannerNoteTop;
    this.ivPublish = ivPublish;
    this.magicIndicator = magicIndicator;
    this.rvUploadNote = rvUploadNote;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWanderBabyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params. It is written into only when attachToParent is true, which then
   * requires it to be non-null.
   */
  @NonNull
  public static FragmentWanderBabyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wander_baby_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWanderBabyAskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The five lookups run from banner_note_top to vp_content. If rv_upload_note is missing, the
    // first three succeed, the break leaves the block with id set to R.id.rv_upload_note, and
    // vp_content is never looked up.
    missingId: {
      id = R.id.banner_note_top;
      Banner bannerNoteTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerNoteTop == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_upload_note;
      RecyclerView rvUploadNote = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadNote == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; a layout with a different top-level type fails
      // here with ClassCastException.
      return new FragmentWanderBabyAskBinding((ConstraintLayout) rootView, bannerNoteTop, ivPublish,
          magicIndicator, rvUploadNote, vpContent);
    }
    // Only the first missing id is reported, even if later views in the order are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
