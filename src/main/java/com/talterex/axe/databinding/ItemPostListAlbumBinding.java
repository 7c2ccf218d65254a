/*
 * Binds the item_post_list_album layout, rooted at a CardView, to fifteen child views: image views
 * for like, comment and collect with their LinearLayoutCompat wrappers and text views, author,
 * topic and content text, a works layout, a browse ConstraintLayout and an AXFlowAdView. Callers
 * get an instance from either inflate overload, which both end in bind, or by calling bind
 * directly on a root that is already inflated. bind resolves every id in a fixed order and returns
 * a fully populated instance or throws, so a binding never holds a null field.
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

public final class ItemPostListAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final LinearLayoutCompat imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  /**
   * Typed as AXFlowAdView, so the view under layout_ad in this layout must be that class; the
   * full-screen binding reads the same id as a ConstraintLayout, and each layout decides which
   * type applies.
   */
  @NonNull
  public final AXFlowAdView layoutAd;

  /**
   * Together with layoutAd, this field is what this binding has beyond
   * ItemPostListBrowseNewBinding, whose thirteen views match the rest of these fields by id and
   * type.
   */
  @NonNull
  public final ConstraintLayout postListBrowseLayout;

  @NonNull
  public final AppCompatTextView postListTopic;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  /**
   * Argument order must match the call at the end of bind; because many parameters share a type,
   * swapping two would still compile and silently store the wrong view in a field.
   */
  private ItemPostListAlbumBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imvCollect,
      @NonNull LinearLayoutCompat imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayoutCompat imvCommentLayout, @NonNull AppCompatImageView imvLike,
      @NonNull LinearLayoutCompat imvLikeLayout, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout postListBrowseLayout, @NonNull AppCompatTextView postListTopic,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.layoutAd = layoutAd;
    this.postListBrowseLayout = postListBrowseLayout;
    this.postListTopic = postListTopic;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvWorksLayout = tvWorksLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params and returns the
    // card itself; the optional attach happens through addView, and bind then always works on the
    // CardView root.
    View root = inflater.inflate(R.layout.item_post_list_album, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imv_collect;
      // Each lookup stores its id in id before searching, so the break that follows leaves id
      // holding exactly the view that was not found.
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

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      // The resource name uses a capital L, unlike its sibling ids; R.id fields must match the
      // resource exactly, so renaming only one side leaves this line without a field to compile
      // against.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // If the layout holds a view of another class under layout_ad, the assignment throws
      // ClassCastException instead of reaching the null check.
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.post_list_browse_layout;
      ConstraintLayout postListBrowseLayout = ViewBindings.findChildViewById(rootView, id);
      if (postListBrowseLayout == null) {
        break missingId;
      }

      id = R.id.post_list_topic;
      AppCompatTextView postListTopic = ViewBindings.findChildViewById(rootView, id);
      if (postListTopic == null) {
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

      // The cast requires the layout's root element to be a CardView, matching the type returned
      // by getRoot.
      return new ItemPostListAlbumBinding((CardView) rootView, imvCollect, imvCollectLayout,
          imvComment, imvCommentLayout, imvLike, imvLikeLayout, layoutAd, postListBrowseLayout,
          postListTopic, tvAuthor, tvCollect, tvComment, tvContent, tvLike, tvWorksLayout);
    }
    // getResourceName turns the int into a readable name such as com.talterex.axe:id/tv_like for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
