/*
 * Holds typed references to the views of the activity_ax_diary_calendar layout: the root itself,
 * exposed also as activtyLayout, and two FrameLayout descendants. inflate builds the tree and
 * hands it to bind. bind finds both descendants by id and constructs the binding only when each
 * exists; otherwise it throws a NullPointerException naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxDiaryCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout activtyLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityAxDiaryCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activtyLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.activtyLayout = activtyLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToParent true it must be
    // non-null, since the next step adds the root to it.
    View root = inflater.inflate(R.layout.activity_ax_diary_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxDiaryCalendarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before the id checks.
      ConstraintLayout activtyLayout = (ConstraintLayout) rootView;

      // If fragment_container is missing, id stays at it and toolbar_container is never checked.
      // If only toolbar_container is missing, the message names toolbar_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityAxDiaryCalendarBinding((ConstraintLayout) rootView, activtyLayout,
          fragmentContainer, toolbarContainer);
    }
    // Converts the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
