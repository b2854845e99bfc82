/*
 * Binds the fragment_history_list layout, whose RelativeLayout root holds twenty-four required
 * views: image/text pairs with their container layouts, a RecyclerView, a radio group with three
 * buttons, and two text views. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each ID in one fixed order and throws on the first view it cannot find. Any layout
 * edit that removes or renames one of these IDs makes every call to bind fail, not just the code
 * that uses that view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentHistoryListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the root to RelativeLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dbTtIv;

  @NonNull
  public final TextView dbTtTv;

  @NonNull
  public final ImageView dbYyIv;

  @NonNull
  public final TextView dbYyTv;

  /**
   * The list view inside the layout. The binding only holds the reference; the adapter and layout
   * manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView hisList;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView jfTtIv;

  @NonNull
  public final TextView jfTtTv;

  @NonNull
  public final ImageView jfZzIv;

  @NonNull
  public final TextView jfZzTv;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Each radio button is looked up by its own ID among all of the root's descendants. bind does
   * not check that these buttons sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  /**
   * Bound as a RadioGroup, so a view with this ID of any other class fails the cast in bind.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each of the five rela fields is a separate RelativeLayout found by its own ID. bind checks
   * each one only for presence and type.
   */
  @NonNull
  public final RelativeLayout relaDbTt;

  @NonNull
  public final RelativeLayout relaDbYy;

  @NonNull
  public final RelativeLayout relaJfTt;

  @NonNull
  public final RelativeLayout relaJfZz;

  @NonNull
  public final RelativeLayout relaZz;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order bind looks them up. The constructor only stores them and
   * does no checking of its own.
   */
  private FragmentHistoryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dbTtIv,
      @NonNull TextView dbTtTv, @NonNull ImageView dbYyIv, @NonNull TextView dbYyTv,
      @NonNull RecyclerView hisList, @NonNull ImageView ivNoData, @NonNull ImageView jfTtIv,
      @NonNull TextView jfTtTv, @NonNull ImageView jfZzIv, @NonNull TextView jfZzTv,
      @NonNull LinearLayout llDb, @NonNull LinearLayout llJf, @NonNull LinearLayout llTop,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relaDbTt,
      @NonNull RelativeLayout relaDbYy, @NonNull RelativeLayout relaJfTt,
      @NonNull RelativeLayout relaJfZz, @NonNull RelativeLayout relaZz, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dbTtIv = dbTtIv;
    this.dbTtTv = dbTtTv;
    this.dbYyIv = dbYyIv;
    this.dbYyTv = dbYyTv;
    this.hisList = hisList;
    this.ivNoData = ivNoData;
    this.jfTtIv = jfTtIv;
    this.jfTtTv = jfTtTv;
    this.jfZzIv = jfZzIv;
    this.jfZzTv = jfZzTv;
    this.llDb = llDb;
    this.llJf = llJf;
    this.llTop = llTop;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.relaDbTt = relaDbTt;
    this.relaDbYy = relaDbYy;
    this.relaJfTt = relaJfTt;
    this.relaJfZz = relaJfZz;
    this.relaZz = relaZz;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. With attachToParent true, the
    // root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup so that, when the block breaks, it names the missing view.
    // If only tv_date were absent, the first twenty-two lookups succeed, id holds R.id.tv_date,
    // and the message reports that entry.
    int id;
    missingId: {
      id = R.id.db_tt_iv;
      // findChildViewById searches below the root, never the root itself. A matching ID on a
      // different view class throws ClassCastException at the assignment.
      ImageView dbTtIv = ViewBindings.findChildViewById(rootView, id);
      if (dbTtIv == null) {
        break missingId;
      }

      id = R.id.db_tt_tv;
      TextView dbTtTv = ViewBindings.findChildViewById(rootView, id);
      if (dbTtTv == null) {
        break missingId;
      }

      id = R.id.db_yy_iv;
      ImageView dbYyIv = ViewBindings.findChildViewById(rootView, id);
      if (dbYyIv == null) {
        break missingId;
      }

      id = R.id.db_yy_tv;
      TextView dbYyTv = ViewBindings.findChildViewById(rootView, id);
      if (dbYyTv == null) {
        break missingId;
      }

      id = R.id.his_list;
      RecyclerView hisList = ViewBindings.findChildViewById(rootView, id);
      if (hisList == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.jf_tt_iv;
      ImageView jfTtIv = ViewBindings.findChildViewById(rootView, id);
      if (jfTtIv == null) {
        break missingId;
      }

      id = R.id.jf_tt_tv;
      TextView jfTtTv = ViewBindings.findChildViewById(rootView, id);
      if (jfTtTv == null) {
        break missingId;
      }

      id = R.id.jf_zz_iv;
      ImageView jfZzIv = ViewBindings.findChildViewById(rootView, id);
      if (jfZzIv == null) {
        break missingId;
      }

      id = R.id.jf_zz_tv;
      TextView jfZzTv = ViewBindings.findChildViewById(rootView, id);
      if (jfZzTv == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported. If both ll_db
      // and tv_date were gone, the exception names ll_db.
      id = R.id.ll_db;
      LinearLayout llDb = ViewBindings.findChildViewById(rootView, id);
      if (llDb == null) {
        break missingId;
      }

      id = R.id.ll_jf;
      LinearLayout llJf = ViewBindings.findChildViewById(rootView, id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rela_db_tt;
      RelativeLayout relaDbTt = ViewBindings.findChildViewById(rootView, id);
      if (relaDbTt == null) {
        break missingId;
      }

      id = R.id.rela_db_yy;
      RelativeLayout relaDbYy = ViewBindings.findChildViewById(rootView, id);
      if (relaDbYy == null) {
        break missingId;
      }

      id = R.id.rela_jf_tt;
      RelativeLayout relaJfTt = ViewBindings.findChildViewById(rootView, id);
      if (relaJfTt == null) {
        break missingId;
      }

      id = R.id.rela_jf_zz;
      RelativeLayout relaJfZz = ViewBindings.findChildViewById(rootView, id);
      if (relaJfZz == null) {
        break missingId;
      }

      id = R.id.rela_zz;
      RelativeLayout relaZz = ViewBindings.findChildViewById(rootView, id);
      if (relaZz == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views.
      return new FragmentHistoryListBinding((RelativeLayout) rootView, dbTtIv, dbTtTv, dbYyIv,
          dbYyTv, hisList, ivNoData, jfTtIv, jfTtTv, jfZzIv, jfZzTv, llDb, llJf, llTop, radio1,
          radio2, radio3, radioGroup, relaDbTt, relaDbYy, relaJfTt, relaJfZz, relaZz, tvDate,
          tvTitle);
    }
    // getResourceName yields the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
