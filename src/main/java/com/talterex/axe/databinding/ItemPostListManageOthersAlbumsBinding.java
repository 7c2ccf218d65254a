/*
 * Holds typed references to the views of the item_post_list_manage_others_albums layout, whose
 * root is a CardView. The children are three image views, six text views, four LinearLayoutCompat
 * containers and one plain View. Both inflate overloads inflate that layout and hand the root to
 * bind, which resolves all thirteen child IDs in a fixed order before it calls the private
 * constructor. The first ID that is not found stops the search and raises an exception naming that
 * ID. As a result, an instance exists only with every field non-null.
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

public final class ItemPostListManageOthersAlbumsBinding implements ViewBinding {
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
   * This field is the root view cast to CardView rather than a looked-up child, so it refers to
   * the same object as getRoot.
   */
  @NonNull
  public final CardView postListBrowseLayout;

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

  @NonNull
  public final View viewSelect;

  private ItemPostListManageOthersAlbumsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvCollect, @NonNull LinearLayoutCompat imvCollectLayout,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull CardView postListBrowseLayout, @NonNull AppCompatTextView postListTopic,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull LinearLayoutCompat tvWorksLayout,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.postListBrowseLayout = postListBrowseLayout;
    this.postListTopic = postListTopic;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvWorksLayout = tvWorksLayout;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListManageOthersAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so it carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListManageOthersAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, because adding is done by addView
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_list_manage_others_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListManageOthersAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break from this block leaves id pointing at the
    // first missing child. For example, if imv_comment is absent, the loop stops after
    // imv_collect_layout and the message names imv_comment.
    missingId: {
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

      // The lookup uses the ID exactly as spelled here, with its capital L, so it matches only a
      // view declared with that spelling.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      // The cast comes after six lookups. A missing view among those six is reported as a missing
      // ID before a wrong root type can raise ClassCastException.
      CardView postListBrowseLayout = (CardView) rootView;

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

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as postListBrowseLayout, so both
      // fields hold one object.
      return new ItemPostListManageOthersAlbumsBinding((CardView) rootView, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvLike, imvLikeLayout,
          postListBrowseLayout, postListTopic, tvAuthor, tvCollect, tvComment, tvContent, tvLike,
          tvWorksLayout, viewSelect);
    }
    // The resource name gives a readable identifier for the message. The NullPointerException it
    // builds is the only way bind reports a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
