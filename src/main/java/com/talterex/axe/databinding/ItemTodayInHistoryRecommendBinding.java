/*
 * Binds the item_today_in_history_recommend layout, a CardView root holding two text views, info
 * and year. inflate creates the view tree and hands it to bind. bind looks up both children and
 * throws at once if either is absent, so an instance always has both fields set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemTodayInHistoryRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView year;

  private ItemTodayInHistoryRecommendBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.info = info;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayInHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayInHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent layout params still apply, and it is attached
    // manually only when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_today_in_history_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayInHistoryRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // info is checked before year, so when both are missing only info appears in the error.
    missingId: {
      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The CardView cast happens only after both lookups succeed. A different root type throws
      // ClassCastException instead of the missing-id NullPointerException.
      return new ItemTodayInHistoryRecommendBinding((CardView) rootView, info, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
