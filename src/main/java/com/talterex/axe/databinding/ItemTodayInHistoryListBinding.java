/*
 * Inflates or wraps the item_today_in_history_list layout, whose root is a ShadowLayout. It
 * exposes a date text, a week text, an image, a plain View and a FlowLayoutRecyclerView as fields.
 * inflate builds the tree and delegates to bind, and bind can also be called on an existing tree.
 * All five children must be found before the constructor runs, so a holder never gets a partly
 * bound item.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemTodayInHistoryListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView dateNow;

  @NonNull
  public final AppCompatImageView historyImage;

  /**
   * This field is typed only as View, so callers get only View methods from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ItemTodayInHistoryListBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView dateNow, @NonNull AppCompatImageView historyImage,
      @NonNull View line, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.dateNow = dateNow;
    this.historyImage = historyImage;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayInHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayInHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent still supplies layout params, then added only
    // when asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_in_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayInHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order is date_now, history_image, line, recyclerView, tv_week. The first null lookup
    // breaks out with that id still held in id.
    missingId: {
      id = R.id.date_now;
      AppCompatTextView dateNow = ViewBindings.findChildViewById(rootView, id);
      if (dateNow == null) {
        break missingId;
      }

      id = R.id.history_image;
      AppCompatImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a ShadowLayout
      // throws ClassCastException here, not the missing-id exception.
      return new ItemTodayInHistoryListBinding((ShadowLayout) rootView, dateNow, historyImage, line,
          recyclerView, tvWeek);
    }
    // This is reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
