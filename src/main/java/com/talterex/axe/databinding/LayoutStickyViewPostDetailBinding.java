/*
 * Binds the layout_sticky_view_post_detail layout: a LinearLayoutCompat root with a DslTabLayout
 * and a title text view. It uses the same two child ids as LayoutStickyViewGodRoastDetailBinding
 * but expects a different root type. For that reason, binding one layout's root with the other
 * class fails at the cast.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class LayoutStickyViewPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout commentTabLayout;

  @NonNull
  public final AppCompatTextView tvTitleComment;

  private LayoutStickyViewPostDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout commentTabLayout, @NonNull AppCompatTextView tvTitleComment) {
    this.rootView = rootView;
    this.commentTabLayout = commentTabLayout;
    this.tvTitleComment = tvTitleComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyViewPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyViewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sticky_view_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyViewPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // comment_tab_layout is searched first, so if both children are missing the error names
    // comment_tab_layout.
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

      // A root of another type, such as the ConstraintLayout expected by the god roast sticky
      // binding, fails here with ClassCastException.
      return new LayoutStickyViewPostDetailBinding((LinearLayoutCompat) rootView, commentTabLayout,
          tvTitleComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
