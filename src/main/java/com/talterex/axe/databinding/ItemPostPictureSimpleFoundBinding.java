/*
 * Binds the views of the item_post_picture_simple_found layout to typed public fields, so a caller
 * gets every required child from one call instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up all nineteen children in a fixed order, casts the root to ShadowLayout
 * and hands everything to the private constructor, which stores each view once in a final field.
 * If any child is absent, bind throws and returns no partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostPictureSimpleFoundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View of the
   * ViewBinding interface to ShadowLayout, so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView fullText;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final LinearLayoutCompat imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group rather than a container, so visibility set on it is applied to the
   * views it references inside its ConstraintLayout.
   */
  @NonNull
  public final Group postLikeBottom;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  /**
   * Private, so bind is the only way to create an instance; since bind checks each view for null
   * first, every field here is non-null.
   */
  private ItemPostPictureSimpleFoundBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView fullText, @NonNull AppCompatImageView imvCollect,
      @NonNull LinearLayoutCompat imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayoutCompat imvCommentLayout, @NonNull AppCompatImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutPost, @NonNull View line,
      @NonNull Group postLikeBottom, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat tvContentLayout,
      @NonNull AppCompatTextView tvLike, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.fullText = fullText;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.layoutAd = layoutAd;
    this.layoutPost = layoutPost;
    this.line = line;
    this.postLikeBottom = postLikeBottom;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvLike = tvLike;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the returned tree is detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemPostPictureSimpleFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPictureSimpleFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent instead of
    // the inflated view, and bind would search the wrong tree; the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_post_picture_simple_found, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, or this addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPictureSimpleFoundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Each failed lookup breaks straight to the throw after this block, so the return is reached
    // only when all nineteen lookups succeed; with several views absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.full_text;
      // The found view is assigned to the declared type without a check, so an id used on a view
      // of another class fails with a ClassCastException instead of a null.
      AppCompatTextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_collect_layout;
      LinearLayoutCompat imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectLayout == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      LinearLayoutCompat imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.post_like_bottom;
      Group postLikeBottom = ViewBindings.findChildViewById(rootView, id);
      if (postLikeBottom == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_content_layout;
      LinearLayoutCompat tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // The root itself must be a ShadowLayout, or this cast throws a ClassCastException even
      // after every child was found.
      return new ItemPostPictureSimpleFoundBinding((ShadowLayout) rootView, fullText, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout, layoutAd,
          layoutPost, line, postLikeBottom, tvAuthor, tvCollect, tvComment, tvContent,
          tvContentLayout, tvLike, tvWorksLayout);
    }
    // Example: if imv_cover is absent but all earlier views exist, id is still R.id.imv_cover
    // here, getResourceName returns its full package:id/entry name, and the exception message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
