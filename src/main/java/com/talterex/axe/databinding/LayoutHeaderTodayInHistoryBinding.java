/*
 * Binds the layout_header_today_in_history layout, whose root is a CardView, to typed final
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind finds three
 * children by id and otherwise throws a NullPointerException naming the first missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutHeaderTodayInHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView historyDateOf;

  @NonNull
  public final TextView historyWeek;

  /**
   * bind fills this field with the root view itself, so it and rootView refer to the same
   * CardView.
   */
  @NonNull
  public final CardView layoutHeaderCollectionDetail;

  @NonNull
  public final TextView timeNow;

  private LayoutHeaderTodayInHistoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView historyDateOf, @NonNull TextView historyWeek,
      @NonNull CardView layoutHeaderCollectionDetail, @NonNull TextView timeNow) {
    this.rootView = rootView;
    this.historyDateOf = historyDateOf;
    this.historyWeek = historyWeek;
    this.layoutHeaderCollectionDetail = layoutHeaderCollectionDetail;
    this.timeNow = timeNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the CardView root
    // rather than parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_today_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTodayInHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.history_date_of;
      AppCompatTextView historyDateOf = ViewBindings.findChildViewById(rootView, id);
      if (historyDateOf == null) {
        break missingId;
      }

      id = R.id.history_week;
      TextView historyWeek = ViewBindings.findChildViewById(rootView, id);
      if (historyWeek == null) {
        break missingId;
      }

      // Not looked up, because the child search skips the root itself; it is taken by casting
      // rootView. A root that is not a CardView throws ClassCastException here, before time_now is
      // checked.
      CardView layoutHeaderCollectionDetail = (CardView) rootView;

      id = R.id.time_now;
      TextView timeNow = ViewBindings.findChildViewById(rootView, id);
      if (timeNow == null) {
        break missingId;
      }

      return new LayoutHeaderTodayInHistoryBinding((CardView) rootView, historyDateOf, historyWeek,
          layoutHeaderCollectionDetail, timeNow);
    }
    // Example: if history_week is absent, id still holds R.id.history_week, and the message ends
    // with its id/history_week resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
