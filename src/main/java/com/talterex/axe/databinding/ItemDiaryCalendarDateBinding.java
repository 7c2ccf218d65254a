/*
 * Holds typed references to the two children of the item_diary_calendar_date layout, a rounded
 * image and a day text view under a FrameLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks up each child by id and builds the binding, or throws
 * naming the first id it could not find. Since the lookups happen once in bind, callers can set
 * the day and image through the fields for each date they show and attach getRoot to the
 * surrounding container.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDiaryCalendarDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView imageExpression;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemDiaryCalendarDateBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView imageExpression, @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.imageExpression = imageExpression;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root params matching that parent but returns
    // the root itself; the addView below attaches it when requested and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_diary_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryCalendarDateBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The id image_expression is also used in item_diary_expression, and the lookup here only
      // searches below this binding's rootView.
      id = R.id.image_expression;
      RadiusImageView imageExpression = ViewBindings.findChildViewById(rootView, id);
      if (imageExpression == null) {
        break missingId;
      }

      // Checked second, so when both children are absent the error names image_expression rather
      // than tv_day.
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // type.
      return new ItemDiaryCalendarDateBinding((FrameLayout) rootView, imageExpression, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
