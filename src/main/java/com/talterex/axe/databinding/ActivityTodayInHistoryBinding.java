/*
 * Inflates or binds a layout whose root is a FrameLayout and holds a typed, non-null reference to
 * its single required child, a DetailPageTempView. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so every instance has passed the lookup check.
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

import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.talterex.axe.R;

public final class ActivityTodayInHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityTodayInHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull DetailPageTempView layoutDetail) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left false here and done below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_today_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayInHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the child is absent, id still holds this value when the break jumps out, so the message
      // names it and ends in id/layout_detail.
      id = R.id.layout_detail;
      DetailPageTempView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      return new ActivityTodayInHistoryBinding((FrameLayout) rootView, layoutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
