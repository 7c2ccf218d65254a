/*
 * Binds the views of the layout_toolbar_mine_collect_search layout. The bound views are a
 * ConstraintLayout root, a FlowLayout, two image views, a LinearLayoutCompat and a cancel text
 * view. Both inflate overloads end in bind, which finds each child by id in a fixed order. bind
 * builds the binding only if all five children exist, and otherwise throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_mine_collect_search.xml.
 */
public final class LayoutToolbarMineCollectSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as toolbar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.fl_select_tag. Its type comes from the Material library's internal package.
   */
  @NonNull
  public final FlowLayout flSelectTag;

  /**
   * The view with id: {@code R.id.imv_delete}
   */
  @NonNull
  public final AppCompatImageView imvDelete;

  /**
   * The view with id: {@code R.id.imv_search}
   */
  @NonNull
  public final AppCompatImageView imvSearch;

  /**
   * The view with id: {@code R.id.select_tag_layuot}
   */
  @NonNull
  public final LinearLayoutCompat selectTagLayuot;

  /**
   * Holds the root view itself, cast in bind, rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.tv_cancel}
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  private LayoutToolbarMineCollectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flSelectTag, @NonNull AppCompatImageView imvDelete,
      @NonNull AppCompatImageView imvSearch, @NonNull LinearLayoutCompat selectTagLayuot,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.flSelectTag = flSelectTag;
    this.imvDelete = imvDelete;
    this.imvSearch = imvSearch;
    this.selectTagLayuot = selectTagLayuot;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMineCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. addView then
    // attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_mine_collect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMineCollectSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_select_tag, imv_delete, imv_search, select_tag_layuot,
    // tv_cancel. id is reassigned before each one, so a break leaves the first absent id. For
    // example, with select_tag_layuot missing but the earlier three present, id is
    // R.id.select_tag_layuot.
    missingId: {
      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_search;
      AppCompatImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.select_tag_layuot;
      LinearLayoutCompat selectTagLayuot = ViewBindings.findChildViewById(rootView, id);
      if (selectTagLayuot == null) {
        break missingId;
      }

      // This cast sits between the select_tag_layuot and tv_cancel lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException before tv_cancel is checked.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutToolbarMineCollectSearchBinding((ConstraintLayout) rootView, flSelectTag,
          imvDelete, imvSearch, selectTagLayuot, toolbar, tvCancel);
    }
    // Turns the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
