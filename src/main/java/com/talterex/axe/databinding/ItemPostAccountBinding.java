/*
 * Wraps the item_post_account layout, whose root is a LinearLayoutCompat, and holds a reference to
 * each of its fourteen named child views. Both inflate overloads funnel into bind. bind looks up
 * every required ID in turn and either builds the binding or throws, naming the first ID it did
 * not find. All fields are final and are set only by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvCollectMore;

  @NonNull
  public final AppCompatImageView imvCollectTag;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final CardView layoutAdCard;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCollectTag;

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

  private ItemPostAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvCollectMore, @NonNull AppCompatImageView imvCollectTag,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvLike,
      @NonNull AXFlowAdView layoutAd, @NonNull CardView layoutAdCard,
      @NonNull ConstraintLayout layoutPost, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCollectTag, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvWorks, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvCollectMore = imvCollectMore;
    this.imvCollectTag = imvCollectTag;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.layoutAd = layoutAd;
    this.layoutAdCard = layoutAdCard;
    this.layoutPost = layoutPost;
    this.tvAuthor = tvAuthor;
    this.tvCollectTag = tvCollectTag;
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

  @NonNull
  public static ItemPostAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent still supplies LayoutParams, and the view is added
    // below by hand, so root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_post_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block, with id still holding the ID that
    // failed. Lookups run in the order written, so if several views are missing, only the first is
    // reported.
    missingId: {
      id = R.id.imv_collect_more;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this ID but of another class throws ClassCastException instead of reaching the
      // null check.
      AppCompatImageView imvCollectMore = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectMore == null) {
        break missingId;
      }

      id = R.id.imv_collect_tag;
      AppCompatImageView imvCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectTag == null) {
        break missingId;
      }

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

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_card;
      CardView layoutAdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdCard == null) {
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

      id = R.id.tv_collect_tag;
      AppCompatTextView tvCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTag == null) {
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

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException even
      // when every child was found.
      return new ItemPostAccountBinding((LinearLayoutCompat) rootView, imvCollectMore, imvCollectTag,
          imvComment, imvLike, layoutAd, layoutAdCard, layoutPost, tvAuthor, tvCollectTag,
          tvCommentCount, tvContent, tvLikeCount, tvWorks, tvWorksLayout);
    }
    // For example, if tv_author and tv_content are both missing, the break at the tv_author check
    // leaves id = R.id.tv_author. The message then ends with a resource name of the form
    // "<package>:id/tv_author".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
