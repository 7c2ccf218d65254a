/*
 * Wraps the activity_mine_collect_search layout, exposing its ConstraintLayout root and six
 * required child views, among them a nested ConstraintLayout, an edit text and a text view.
 * inflate builds the layout and passes its root to bind, and bind may also be called directly on
 * an existing view of this layout. bind resolves each child by id in a fixed order. A lookup that
 * returns null ends the search and produces an exception naming that id; otherwise the private
 * constructor stores the six views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityMineCollectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatEditText topSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityMineCollectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvDelete, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatEditText topSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imvBack = imvBack;
    this.imvDelete = imvDelete;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params. The addView below
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_collect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block, so the constructor runs only
    // when all six views exist.
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      // The toolbar is a ConstraintLayout nested inside the ConstraintLayout root; it is looked up
      // like any other child.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      AppCompatEditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new ActivityMineCollectSearchBinding((ConstraintLayout) rootView, imageView5, imvBack,
          imvDelete, toolbar, topSearch, tvSearch);
    }
    // Worked case: with imageView5 and imv_back found but imv_delete missing, id still holds
    // R.id.imv_delete, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
