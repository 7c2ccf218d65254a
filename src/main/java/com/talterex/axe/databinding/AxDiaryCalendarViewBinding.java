/*
 * Gives typed access to the diary calendar view's layout: three month labels, a week row, a
 * RecyclerView and a VerticalDashedLineView. inflate builds the tree and passes it to bind. bind
 * checks six required children in order and either returns an immutable binding or throws a
 * NullPointerException naming the first missing id. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.main.found.view.VerticalDashedLineView;

public final class AxDiaryCalendarViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class; the layout must declare VerticalDashedLineView for line_view, or the
   * typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final VerticalDashedLineView lineView;

  @NonNull
  public final LinearLayoutCompat linearLayoutWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMonthEn;

  @NonNull
  public final AppCompatTextView tvMonthNum;

  @NonNull
  public final AppCompatTextView tvMonthText;

  private AxDiaryCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalDashedLineView lineView, @NonNull LinearLayoutCompat linearLayoutWeek,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvMonthEn,
      @NonNull AppCompatTextView tvMonthNum, @NonNull AppCompatTextView tvMonthText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.linearLayoutWeek = linearLayoutWeek;
    this.recyclerView = recyclerView;
    this.tvMonthEn = tvMonthEn;
    this.tvMonthNum = tvMonthNum;
    this.tvMonthText = tvMonthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxDiaryCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted to LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxDiaryCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind expects
    // to cast.
    View root = inflater.inflate(R.layout.ax_diary_calendar_view, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxDiaryCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup.
    missingId: {
      id = R.id.line_view;
      VerticalDashedLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linear_layout_week;
      LinearLayoutCompat linearLayoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeek == null) {
        break missingId;
      }

      // R.id.recycler_view is also used by the reason-cancellation layout. The search is confined
      // to rootView's children, so each binding gets its own list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_month_en;
      AppCompatTextView tvMonthEn = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEn == null) {
        break missingId;
      }

      id = R.id.tv_month_num;
      AppCompatTextView tvMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_month_text;
      AppCompatTextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and it runs only after all six children were
      // found.
      return new AxDiaryCalendarViewBinding((ConstraintLayout) rootView, lineView, linearLayoutWeek,
          recyclerView, tvMonthEn, tvMonthNum, tvMonthText);
    }
    // With tv_month_num and tv_month_text both missing, the message names tv_month_num because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
