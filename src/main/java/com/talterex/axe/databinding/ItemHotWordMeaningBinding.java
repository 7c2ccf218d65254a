/*
 * Gives typed access to fifteen views of the item_hot_word_meaning layout: two RadiusImageView
 * images, three AppCompat image views, two nested ConstraintLayout containers, three plain View
 * lines and five text views. Both inflate overloads produce a root and hand it to bind. bind
 * checks each child in field order, and the private constructor is reached only when all fifteen
 * are found.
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
public final class ItemHotWordMeaningBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind makes a root that is not a ConstraintLayout fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvComment;

  /**
   * A nested container found by its id, separate from rootView even though it has the same
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout imvCommentLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout imvLikeLayout;

  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * line, lineTwo and lineView are typed as plain View, so their lookups accept a view of any
   * class under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView wordText;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ItemHotWordMeaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvComment,
      @NonNull ConstraintLayout imvCommentLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull AppCompatImageView imvShare, @NonNull View line, @NonNull View lineTwo,
      @NonNull View lineView, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView wordText) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvShare = imvShare;
    this.line = line;
    this.lineTwo = lineTwo;
    this.lineView = lineView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.userName = userName;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into layout params from
    // a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects. A
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_hot_word_meaning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordMeaningBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    missingId: {
      id = R.id.image_user;
      // findChildViewById is generic. A view under image_user whose class is not RadiusImageView
      // therefore fails with ClassCastException at this assignment instead of returning null.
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

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      // Any View class passes here, so this step can fail only if the id is absent.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.word_text;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ItemHotWordMeaningBinding((ConstraintLayout) rootView, imageUser, imvComment,
          imvCommentLayout, imvCover, imvLike, imvLikeLayout, imvShare, line, lineTwo, lineView,
          tvComment, tvContent, tvLike, userName, wordText);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order. If both tv_comment and
    // word_text are absent, it reports tv_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
