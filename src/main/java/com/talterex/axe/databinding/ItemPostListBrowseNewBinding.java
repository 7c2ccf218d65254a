/*
 * Binds item_post_list_browse_new, a CardView root with thirteen children: three image views each
 * wrapped in a LinearLayoutCompat, the text views beside them, and author, topic, content and
 * works-layout views. Instances come only from bind, reached directly or through either inflate
 * overload, which inflates the layout first. Its fields are those of ItemPostListAlbumBinding
 * minus layoutAd and postListBrowseLayout, with identical ids and types, so code handling both
 * kinds of row can read the shared fields the same way but gets no ad view from this one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPostListBrowseNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower CardView type so callers need no cast.
   */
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
   * Reached only from bind; the argument order must match the call there, and because several
   * parameters share a type, a swap would compile and store the wrong view.
   */
  private ItemPostListBrowseNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvCollect, @NonNull LinearLayoutCompat imvCollectLayout,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull AppCompatTextView postListTopic, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLike,
      @NonNull LinearLayoutCompat tvWorksLayout) {
    this.rootView = rootView;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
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
  public static ItemPostListBrowseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned card has no parent-derived layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListBrowseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card rather than the parent while still
    // using parent to build layout params; any attaching happens through addView just below.
    View root = inflater.inflate(R.layout.item_post_list_browse_new, parent, false);
    if (attachToParent) {
      // A caller asking to attach must pass a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListBrowseNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names
      // imv_collect before any later id.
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

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      // The resource name has a capital L, unlike the other ids; the R.id field must match the
      // resource name exactly, so renaming only one side leaves this line with nothing to compile
      // against.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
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

      // Casts the root to CardView only after all thirteen lookups succeed; a layout whose root
      // element is another class throws ClassCastException here.
      return new ItemPostListBrowseNewBinding((CardView) rootView, imvCollect, imvCollectLayout,
          imvComment, imvCommentLayout, imvLike, imvLikeLayout, postListTopic, tvAuthor, tvCollect,
          tvComment, tvContent, tvLike, tvWorksLayout);
    }
    // Converts the id to its full name, e.g. com.talterex.axe:id/tv_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the readable name, so a failure in a list adapter points
    // straight at the id missing from this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
