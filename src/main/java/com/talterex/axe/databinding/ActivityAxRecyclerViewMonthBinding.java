/*
 * Binds the views of the activity_ax_recycler_view_month layout: a LinearLayout root holding a
 * calendar view, a back image, a fragment container, a toolbar and a title text. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called directly on a
 * view that has already been inflated. It finds each child by resource ID and stores all of them
 * in final fields through the private constructor, so a binding never changes after it is built.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.main.found.view.AXDiaryCalendarView;

public final class ActivityAxRecyclerViewMonthBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its LinearLayout type, so callers do not need to
   * cast it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXDiaryCalendarView diaryCalenderView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAxRecyclerViewMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AXDiaryCalendarView diaryCalenderView, @NonNull AppCompatImageView imvBack,
      @NonNull FrameLayout layoutFragment, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diaryCalenderView = diaryCalenderView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxRecyclerViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the view gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxRecyclerViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attachment
    // happens in the addView call below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ax_recycler_view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxRecyclerViewMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. The first missing child breaks out with id
    // still naming that view, and the remaining IDs are not checked.
    missingId: {
      id = R.id.diary_calender_view;
      AXDiaryCalendarView diaryCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (diaryCalenderView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after all five children have been found.
      return new ActivityAxRecyclerViewMonthBinding((LinearLayout) rootView, diaryCalenderView,
          imvBack, layoutFragment, toolbar, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
