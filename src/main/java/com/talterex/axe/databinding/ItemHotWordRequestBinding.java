/*
 * Gives typed access to eleven views of the item_hot_word_request layout through final fields: two
 * RadiusImageView images, two AppCompat image views, two ConstraintLayout containers and five text
 * views. The inflate overloads produce a root and hand it to bind. bind looks up every child in
 * field order and constructs the binding only once all of them are found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * ViewBinding 用于直接引用任何绑定视图
 */
public final class ItemHotWordRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final ConstraintLayout imvCommentLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout imvLikeLayout;

  /**
   * Most ids here, such as image_user and tv_like, are the same R.id constants that
   * ItemHotWordMeaningBinding looks up, because R.id is shared across layouts. Among these
   * bindings, info and name are looked up only by this class.
   */
  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so bind is the only caller, and it passes views that have all been checked for null.
   */
  private ItemHotWordRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvComment,
      @NonNull ConstraintLayout imvCommentLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.info = info;
    this.name = name;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the root's layout params are not built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value as the layout root for bind. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_hot_word_request, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordRequestBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    // Each null lookup breaks out of this block and leaves id at the failing view. Only then does
    // the code after the block run.
    missingId: {
      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      ConstraintLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_layout;
      ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.info;
      // Because findChildViewById is generic, a view under info whose class is not
      // AppCompatTextView fails with ClassCastException at this assignment.
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ItemHotWordRequestBinding((ConstraintLayout) rootView, imageUser, imvComment,
          imvCommentLayout, imvCover, imvLike, imvLikeLayout, info, name, tvComment, tvLike,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both info and user_name are
    // absent, the message names info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
