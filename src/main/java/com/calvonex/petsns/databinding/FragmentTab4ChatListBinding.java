/*
 * Binds the fragment_tab4_chat_list layout: a LinearLayout root holding a ConversationLayout, an
 * image, four LinearLayouts, one RelativeLayout and six TextViews. Either inflate overload
 * inflates the tree and passes it to bind, which looks up all thirteen views in declaration order
 * and builds the binding only when every one is found. A missing view stops the search at once, so
 * later ids are never checked and the thrown NullPointerException names only the first gap. The
 * final fields then give callers direct access without repeated tree searches.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public final class FragmentTab4ChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llPl;

  /**
   * llSystem is typed RelativeLayout, unlike the LinearLayout fields that share its prefix. bind
   * casts to RelativeLayout, so the layout must declare that class, or a subclass, at ll_system.
   */
  @NonNull
  public final RelativeLayout llSystem;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView textGzNum;

  @NonNull
  public final TextView textHdNum;

  @NonNull
  public final TextView textPlNum;

  @NonNull
  public final TextView textXtNum;

  @NonNull
  public final TextView textXtTime;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Takes every view already resolved. The parameter order mirrors the lookup order in bind, so
   * adding a view means changing the field, this signature and the call in bind together.
   */
  private FragmentTab4ChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView iv2,
      @NonNull LinearLayout llGz, @NonNull LinearLayout llInteraction, @NonNull LinearLayout llPl,
      @NonNull RelativeLayout llSystem, @NonNull LinearLayout llText, @NonNull TextView textGzNum,
      @NonNull TextView textHdNum, @NonNull TextView textPlNum, @NonNull TextView textXtNum,
      @NonNull TextView textXtTime, @NonNull TextView tvSystemMessage) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.iv2 = iv2;
    this.llGz = llGz;
    this.llInteraction = llInteraction;
    this.llPl = llPl;
    this.llSystem = llSystem;
    this.llText = llText;
    this.textGzNum = textGzNum;
    this.textHdNum = textHdNum;
    this.textPlNum = textPlNum;
    this.textXtNum = textXtNum;
    this.textXtTime = textXtTime;
    this.tvSystemMessage = tvSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException. Inflating with attach false and adding the view afterwards still lets a
   * non-null parent supply layout parameters.
   */
  @NonNull
  public static FragmentTab4ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab4_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4ChatListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_gz;
      LinearLayout llGz = ViewBindings.findChildViewById(rootView, id);
      if (llGz == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      // The generic result is cast to RelativeLayout on assignment, so a LinearLayout at ll_system
      // would throw ClassCastException instead of taking the missing-view path.
      id = R.id.ll_system;
      RelativeLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.text_gz_num;
      TextView textGzNum = ViewBindings.findChildViewById(rootView, id);
      if (textGzNum == null) {
        break missingId;
      }

      id = R.id.text_hd_num;
      TextView textHdNum = ViewBindings.findChildViewById(rootView, id);
      if (textHdNum == null) {
        break missingId;
      }

      id = R.id.text_pl_num;
      TextView textPlNum = ViewBindings.findChildViewById(rootView, id);
      if (textPlNum == null) {
        break missingId;
      }

      id = R.id.text_xt_num;
      TextView textXtNum = ViewBindings.findChildViewById(rootView, id);
      if (textXtNum == null) {
        break missingId;
      }

      id = R.id.text_xt_time;
      TextView textXtTime = ViewBindings.findChildViewById(rootView, id);
      if (textXtTime == null) {
        break missingId;
      }

      id = R.id.tv_system_message;
      TextView tvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast to LinearLayout throws
      // ClassCastException for any other root class.
      return new FragmentTab4ChatListBinding((LinearLayout) rootView, conversationLayout, iv2, llGz,
          llInteraction, llPl, llSystem, llText, textGzNum, textHdNum, textPlNum, textXtNum,
          textXtTime, tvSystemMessage);
    }
    // The name has the form package:type/entry, for example "com.calvonex.petsns:id/ll_system".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if text_hd_num and tv_system_message are both missing, the search stops at
    // text_hd_num, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
