/*
 * Binds the source category screen's layout to five typed final child fields, using the same
 * pattern: the inflate overloads inflate the layout detached, optionally add it to a parent, then
 * call bind. bind checks for each child in a fixed order and throws on the first one missing, so a
 * binding exists only with every view present. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ActivityAxSourceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout categoryLayout;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this, after all five lookups have succeeded, so none of the fields can be
   * null.
   */
  private ActivityAxSourceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout categoryLayout, @NonNull AppCompatImageView imvBack,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull AppCompatTextView textView12,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxSourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxSourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the optional
    // addView runs before bind, so a lookup failure can leave the root already attached to the
    // parent.
    View root = inflater.inflate(R.layout.activity_ax_source_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxSourceCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; if recycler_view is absent, the block exits
    // with id equal to R.id.recycler_view and the return below is skipped.
    missingId: {
      id = R.id.category_layout;
      FrameLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new ActivityAxSourceCategoryBinding((ConstraintLayout) rootView, categoryLayout,
          imvBack, recyclerView, textView12, toolbar);
    }
    // Turns the failing id into its full resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
