/*
 * Binds the activity_detail_post_comment layout: the inflate overloads inflate it and pass the
 * root to bind. bind looks up each required ID in turn under the root, then builds an instance
 * through the private constructor. The first ID that is not found makes bind throw, with that ID's
 * resource name in the message.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.CommentView;
import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.talterex.axe.R;

public final class ActivityDetailPostCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final DetailPageTempView layoutDetail;

  /**
   * Same object as the private root returned by getRoot; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityDetailPostCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentView commentView, @NonNull ImageView imvBack,
      @NonNull DetailPageTempView layoutDetail, @NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.imvBack = imvBack;
    this.layoutDetail = layoutDetail;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root. When
    // attachToParent is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_detail_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break out of the labeled block leaves it naming the view
   * that was not found. Lookups stop at the first miss.
   */
  @NonNull
  public static ActivityDetailPostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_view;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The root itself, taken by cast with no null check. A root that is not a RelativeLayout
      // throws ClassCastException before toolbar is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDetailPostCommentBinding((RelativeLayout) rootView, commentView, imvBack,
          layoutDetail, rootLayout, toolbar, tvTitle);
    }
    // Resolves the failing ID to its resource name, for example one ending in id/tv_title when
    // only tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
