/*
 * Holds a typed reference to the single AXDiaryCalendarView inside the item_diary_calendar layout,
 * whose root is a FrameLayout. The inflate overloads inflate the layout and hand the root to bind,
 * which finds the calendar child by id and either builds the binding or throws naming the missing
 * id. Callers work with the calendar through the diaryCalenderView field and attach getRoot to a
 * container.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.main.found.view.AXDiaryCalendarView;

public final class ItemDiaryCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AXDiaryCalendarView diaryCalenderView;

  private ItemDiaryCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AXDiaryCalendarView diaryCalenderView) {
    this.rootView = rootView;
    this.diaryCalenderView = diaryCalenderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the FrameLayout detached and without parent layout params until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params, and false keeps the FrameLayout as the
    // return value; addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_diary_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryCalendarBinding bind(@NonNull View rootView) {
    // Finds the required child; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.diary_calender_view;
      // A view found at this id that is not an AXDiaryCalendarView fails with ClassCastException
      // at the assignment rather than taking the missing-view path.
      AXDiaryCalendarView diaryCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (diaryCalenderView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemDiaryCalendarBinding((FrameLayout) rootView, diaryCalenderView);
    }
    // The only way to get here is a missing diary_calender_view, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
