/*
 * Binds the activity_ax_mine_search layout, whose root is a LinearLayout, to typed final fields so
 * callers can reach its views without repeated lookups. Callers either use one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves thirteen child ids in a fixed order and builds an instance only when every one is
 * found. The first absent id ends the process with a NullPointerException that names it. So every
 * instance that exists holds a non-null view in every field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class ActivityAxMineSearchBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts it to LinearLayout, so a
   * layout whose root has another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RecyclerView rvMineSearch;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final EditText topSearch;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAxMineSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvDelete,
      @NonNull LabelsView labelsHistory, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout layoutSearchResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativelayout, @NonNull RecyclerView rvMineSearch,
      @NonNull TextView searchTv, @NonNull TextView textView21, @NonNull ConstraintLayout toolbar,
      @NonNull EditText topSearch, @NonNull TextView tvClearHistory, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.imvDelete = imvDelete;
    this.labelsHistory = labelsHistory;
    this.layoutHistory = layoutHistory;
    this.layoutSearchResult = layoutSearchResult;
    this.refreshLayout = refreshLayout;
    this.relativelayout = relativelayout;
    this.rvMineSearch = rvMineSearch;
    this.searchTv = searchTv;
    this.textView21 = textView21;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvClearHistory = tvClearHistory;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAxMineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is passed only so the root's layout params are
    // built from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ax_mine_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxMineSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, which skips
    // the constructor. Lookups run in the listed order, so if several views are missing, only the
    // first is reported; imv_delete, for example, is reported before labels_history.
    missingId: {
      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.labels_history;
      LabelsView labelsHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelsHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_search;
      RecyclerView rvMineSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvMineSearch == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      EditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded.
      return new ActivityAxMineSearchBinding((LinearLayout) rootView, imvDelete, labelsHistory,
          layoutHistory, layoutSearchResult, refreshLayout, relativelayout, rvMineSearch, searchTv,
          textView21, toolbar, topSearch, tvClearHistory, tvNone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry, such as tv_none, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
