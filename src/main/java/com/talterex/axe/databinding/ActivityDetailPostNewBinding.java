/*
 * Binds the activity_detail_post_new layout, whose fields include a RecyclerView and header text
 * views. inflate builds the tree from the layout and always passes its root to bind. bind checks
 * each required ID in a fixed order and returns a binding only when all are present. On the first
 * missing ID, bind throws a NullPointerException that names it. getRoot and rootLayout both give
 * the same RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.CommentView;
import com.talterex.axe.R;

public final class ActivityDetailPostNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvMoreMenu;

  @NonNull
  public final ConstraintLayout layoutCreator;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class, so callers must supply both.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up view
   * passed in.
   */
  private ActivityDetailPostNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentView commentView, @NonNull ImageView imvBack, @NonNull ImageView imvMoreMenu,
      @NonNull ConstraintLayout layoutCreator, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvContainer, @NonNull ConstraintLayout toolbar, @NonNull TextView tvBy,
      @NonNull TextView tvNickName, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.imvBack = imvBack;
    this.imvMoreMenu = imvMoreMenu;
    this.layoutCreator = layoutCreator;
    this.rootLayout = rootLayout;
    this.rvContainer = rvContainer;
    this.toolbar = toolbar;
    this.tvBy = tvBy;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then gets no LayoutParams from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout root. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_post_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPostNewBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path. Because id is assigned before each
    // lookup, it still holds the missing ID there.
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

      id = R.id.imv_more_menu;
      ImageView imvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreMenu == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      ConstraintLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      // The root fills rootLayout directly, by cast. This throws ClassCastException for a
      // non-RelativeLayout root before rv_container and later IDs are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the private field,
      // giving the same object as rootLayout.
      return new ActivityDetailPostNewBinding((RelativeLayout) rootView, commentView, imvBack,
          imvMoreMenu, layoutCreator, rootLayout, rvContainer, toolbar, tvBy, tvNickName, tvStatus,
          tvTitle);
    }
    // If, say, only tv_by is absent, the lookups through toolbar succeed and id holds R.id.tv_by,
    // so the message ends in id/tv_by.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
