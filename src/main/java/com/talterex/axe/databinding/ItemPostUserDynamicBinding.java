/*
 * Binds the user-dynamic post item: a ShadowLayout root and twenty-two required children, namely a
 * RadiusImageView, five image views, five LinearLayoutCompat containers, a ConstraintLayout, three
 * plain Views and seven text views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, keeping the current id so that the first
 * missing view can be reported. It builds the binding only once all twenty-two are found, so every
 * public field is final and non-null for callers.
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

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemPostUserDynamicBinding implements ViewBinding {
  /**
   * Root of the tree; its type is ShadowLayout, so bind only succeeds on a view of that class.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusImageView imageUser;

  /**
   * Collect, comment and like are each bound as three separate fields, an image, a
   * LinearLayoutCompat and a text view, and each of these is looked up independently in bind.
   */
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
  public final AppCompatImageView imvTopping;

  @NonNull
  public final ConstraintLayout layoutExcerptsConstraint;

  @NonNull
  public final LinearLayoutCompat layoutSource;

  /**
   * line, lineSource and lineView are typed as plain View, so bind checks only that a view with
   * each id exists, not its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSource;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Takes twenty-three arguments in the same order as the fields; it is private so that only bind,
   * after all lookups succeed, can create an instance.
   */
  private ItemPostUserDynamicBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvCollect,
      @NonNull LinearLayoutCompat imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayoutCompat imvCommentLayout, @NonNull AppCompatImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull LinearLayoutCompat imvLikeLayout,
      @NonNull AppCompatImageView imvTopping,
      @NonNull ConstraintLayout layoutExcerptsConstraint,
      @NonNull LinearLayoutCompat layoutSource, @NonNull View line,
      @NonNull View lineSource, @NonNull View lineView, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull LinearLayoutCompat tvContentLayout,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvTopping = imvTopping;
    this.layoutExcerptsConstraint = layoutExcerptsConstraint;
    this.layoutSource = layoutSource;
    this.line = line;
    this.lineSource = lineSource;
    this.lineView = lineView;
    this.sentence = sentence;
    this.time = time;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContentLayout = tvContentLayout;
    this.tvLike = tvLike;
    this.tvSource = tvSource;
    this.userName = userName;
  }

  /**
   * Returns the ShadowLayout root so that callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ItemPostUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the return value is this item's root,
    // which bind casts; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostUserDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      // Lookups run in field order from image_user to user_name. When several ids are missing,
      // only the first in that order is reported; for example, missing imv_cover and tv_source
      // gives an error naming imv_cover.
      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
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

      id = R.id.imv_like_layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.imv_topping;
      AppCompatImageView imvTopping = ViewBindings.findChildViewById(rootView, id);
      if (imvTopping == null) {
        break missingId;
      }

      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.layout_excerpts_constraint;
      ConstraintLayout layoutExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcerptsConstraint == null) {
        break missingId;
      }

      id = R.id.layout_source;
      LinearLayoutCompat layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_source;
      View lineSource = ViewBindings.findChildViewById(rootView, id);
      if (lineSource == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // tv_content_layout is fetched here as a LinearLayoutCompat, while the
      // intelligent-recommendation binding fetches an id of the same name as a ConstraintLayout.
      // Each binding searches only under its own root, so the two do not collide.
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

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast to ShadowLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemPostUserDynamicBinding((ShadowLayout) rootView, imageUser, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout,
          imvTopping, layoutExcerptsConstraint, layoutSource, line, lineSource, lineView, sentence,
          time, tvCollect, tvComment, tvContentLayout, tvLike, tvSource, userName);
    }
    // Reached only by a break out of the block above; getResourceName turns the failing id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
