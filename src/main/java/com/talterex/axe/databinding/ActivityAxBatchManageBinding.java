/*
 * Holds typed references to the views of the activity_ax_batch_manage layout. inflate creates the
 * tree and passes it to bind, and bind can also be called on an existing tree. bind treats the
 * root itself as activtyLayout, then looks up eight descendants by id in a fixed order. It returns
 * an instance only when all eight resolve; the first one missing stops the search and is named in
 * a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxBatchManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills both from the root view; it needs no
   * lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout activtyLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imvSelectAll;

  @NonNull
  public final LinearLayoutCompat linearCollect;

  @NonNull
  public final LinearLayoutCompat linearRemove;

  @NonNull
  public final LinearLayoutCompat linearSelectAll;

  @NonNull
  public final LinearLayoutCompat linearTag;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  private ActivityAxBatchManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activtyLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imvSelectAll, @NonNull LinearLayoutCompat linearCollect,
      @NonNull LinearLayoutCompat linearRemove, @NonNull LinearLayoutCompat linearSelectAll,
      @NonNull LinearLayoutCompat linearTag, @NonNull FrameLayout toolbarContainer,
      @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.activtyLayout = activtyLayout;
    this.fragmentContainer = fragmentContainer;
    this.imvSelectAll = imvSelectAll;
    this.linearCollect = linearCollect;
    this.linearRemove = linearRemove;
    this.linearSelectAll = linearSelectAll;
    this.linearTag = linearTag;
    this.toolbarContainer = toolbarContainer;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot in the view hierarchy.
   */
  @NonNull
  public static ActivityAxBatchManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxBatchManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, so it
    // happens once and only under the caller's flag.
    View root = inflater.inflate(R.layout.activity_ax_batch_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is attached before bind
      // checks its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxBatchManageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other fields, this cast runs first, so a root that is not a ConstraintLayout
      // throws a ClassCastException before any id is checked.
      ConstraintLayout activtyLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup. For example, if linear_remove is absent, the break
      // leaves id at R.id.linear_remove, and the lookups from linear_select_all through
      // tv_select_all never run.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imv_select_all;
      AppCompatImageView imvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectAll == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayoutCompat linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_remove;
      LinearLayoutCompat linearRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearRemove == null) {
        break missingId;
      }

      id = R.id.linear_select_all;
      LinearLayoutCompat linearSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectAll == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayoutCompat linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ActivityAxBatchManageBinding((ConstraintLayout) rootView, activtyLayout,
          fragmentContainer, imvSelectAll, linearCollect, linearRemove, linearSelectAll, linearTag,
          toolbarContainer, tvSelectAll);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
