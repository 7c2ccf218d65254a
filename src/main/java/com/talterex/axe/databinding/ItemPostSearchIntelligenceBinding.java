/*
 * Binds the item_post_search_intelligence layout, a LinearLayoutCompat root with nine required
 * children, to final public fields. It follows the same flow as the item_post_search binding but
 * has no collect tag or ad views: inflate builds the tree, and bind looks up each child in order
 * and throws on the first one missing. Otherwise it casts the root and calls the private
 * constructor.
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

import com.talterex.axe.R;

public final class ItemPostSearchIntelligenceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvWorks;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemPostSearchIntelligenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvLike,
      @NonNull ConstraintLayout layoutPost, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvWorks,
      @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.layoutPost = layoutPost;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the tree detached and the root's layout_ attributes
   * unresolved.
   */
  @NonNull
  public static ItemPostSearchIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSearchIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root that bind needs; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_post_search_intelligence, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSearchIntelligenceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks to the throw below, so the return runs only when all nine views
    // exist; only the first miss in this order is reported.
    missingId: {
      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw a ClassCastException.
      return new ItemPostSearchIntelligenceBinding((LinearLayoutCompat) rootView, imvComment,
          imvLike, layoutPost, tvAuthor, tvCommentCount, tvContent, tvLikeCount, tvWorks,
          tvWorksLayout);
    }
    // Example: without tv_works, the first seven lookups succeed, id is R.id.tv_works here, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
