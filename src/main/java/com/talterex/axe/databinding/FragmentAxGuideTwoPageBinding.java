/*
 * Wraps the inflated fragment_ax_guide_two_page layout, a ConstraintLayout root holding one
 * DateWheelLayout, in a typed holder. Callers either use an inflate overload, and both end in
 * bind, or call bind on a view tree they already have. bind resolves the child by id and passes
 * the root and child to the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.talterex.axe.R;

public final class FragmentAxGuideTwoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout wheelLayout;

  private FragmentAxGuideTwoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAxGuideTwoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxGuideTwoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching, when asked for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ax_guide_two_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAxGuideTwoPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.wheelLayout;
      DateWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentAxGuideTwoPageBinding((ConstraintLayout) rootView, wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
