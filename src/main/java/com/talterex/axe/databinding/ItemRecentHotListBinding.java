/*
 * Binds the item_recent_hot_list card layout: a CardView root around an image, a title, two
 * divider views and three action groups for like, comment and collect. Each group has a
 * ConstraintLayout field, an icon field and a count text field of its own, so the group, its icon
 * and its count can each be reached separately. inflate builds the tree and passes it to bind,
 * which finds fourteen children by id one after another. The binding is built through the private
 * constructor only if all fourteen exist.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemRecentHotListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final ConstraintLayout imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final ConstraintLayout imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout imvLikeLayout;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means extending this
   * signature, the field list and the constructor call at the end of bind together.
   */
  private ItemRecentHotListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView image,
      @NonNull AppCompatImageView imvCollect, @NonNull ConstraintLayout imvCollectLayout,
      @NonNull AppCompatImageView imvComment, @NonNull ConstraintLayout imvCommentLayout,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container for the card to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the card itself rather than the parent, which is the view
    // bind must receive for its CardView cast.
    View root = inflater.inflate(R.layout.item_recent_hot_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentHotListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The fourteen lookups run in this order; when several views are absent, the earliest one in
    // the sequence is reported, for example line_1 rather than tv_like.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_collect_layout;
      ConstraintLayout imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectLayout == null) {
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

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_Layout;
      ConstraintLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point; the CardView cast is the last check and
      // throws ClassCastException for any other root type.
      return new ItemRecentHotListBinding((CardView) rootView, constraintLayout, image, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvLike, imvLikeLayout, line1, line2,
          title, tvCollect, tvComment, tvLike);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
