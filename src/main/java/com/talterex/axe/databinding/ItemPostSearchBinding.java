/*
 * Binds the item_post_search layout, a LinearLayoutCompat root with twelve required children, to
 * final public fields. The inflate overloads create the tree and delegate to bind, which looks up
 * each child in declaration order and throws at the first one missing. Otherwise it casts the root
 * and passes all views to the private constructor.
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

public final class ItemPostSearchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as LinearLayoutCompat rather than plain
   * View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Only bind calls this, after checking every view for null, so each field of an instance holds a
   * found view.
   */
  private ItemPostSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvCollectTag, @NonNull AppCompatImageView imvComment,
      @NonNull AppCompatImageView imvLike, @NonNull AXFlowAdView layoutAd,
      @NonNull CardView layoutAdCard, @NonNull ConstraintLayout layoutPost,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvWorks, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvCollectTag = imvCollectTag;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.layoutAd = layoutAd;
    this.layoutAdCard = layoutAdCard;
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
   * No parent is given, so the root's layout_ attributes are not applied and the returned view is
   * not attached anywhere.
   */
  @NonNull
  public static ItemPostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself; with true it would return the
    // parent and bind would search the parent instead.
    View root = inflater.inflate(R.layout.item_post_search, parent, false);
    // Attaching is manual, so callers passing true must also pass a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies exactly the view that was
    // missing.
    int id;
    // A failed lookup jumps past the return to the throw below; lookups stop at the first miss, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.imv_collect_tag;
      // The result is assigned to the declared type unchecked, so a view with this id but of
      // another class fails with a ClassCastException.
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

      // Throws a ClassCastException if the layout's top element is not a LinearLayoutCompat, even
      // when every child was found.
      return new ItemPostSearchBinding((LinearLayoutCompat) rootView, imvCollectTag, imvComment,
          imvLike, layoutAd, layoutAdCard, layoutPost, tvAuthor, tvCommentCount, tvContent,
          tvLikeCount, tvWorks, tvWorksLayout);
    }
    // Example: if layout_ad_card is absent while the four views before it exist, the fifth check
    // breaks, id is R.id.layout_ad_card, and the message ends with its full resource name;
    // layout_post and the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
