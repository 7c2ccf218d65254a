/*
 * Binds the layout_sticky_view_god_roast_detail layout, whose ConstraintLayout root holds a
 * DslTabLayout and a title text view. Both inflate overloads end in bind. bind finds the two
 * children in order and fails with the name of the first one that is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class LayoutStickyViewGodRoastDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout commentTabLayout;

  @NonNull
  public final AppCompatTextView tvTitleComment;

  private LayoutStickyViewGodRoastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout commentTabLayout, @NonNull AppCompatTextView tvTitleComment) {
    this.rootView = rootView;
    this.commentTabLayout = commentTabLayout;
    this.tvTitleComment = tvTitleComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyViewGodRoastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyViewGodRoastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_sticky_view_god_roast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyViewGodRoastDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path below can name it. If comment_tab_layout is
    // missing, tv_title_comment is never searched.
    missingId: {
      id = R.id.comment_tab_layout;
      DslTabLayout commentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      AppCompatTextView tvTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComment == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws ClassCastException even though both children were found.
      return new LayoutStickyViewGodRoastDetailBinding((ConstraintLayout) rootView, commentTabLayout,
          tvTitleComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
