/*
 * Wraps the item_post_account_create layout, whose root is a CardView, and holds a reference to
 * each of its twenty-four named child views. inflate hands the inflated root to bind. bind
 * resolves the IDs one by one inside a labeled block and calls the private constructor only when
 * all of them are present. When one is absent, bind throws NullPointerException with that ID's
 * resource name, so a binding is never returned half-filled.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostAccountCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type keeps the root typed as
   * CardView for callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final ConstraintLayout imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final ConstraintLayout imvCommentLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final ConstraintLayout imvLikeLayout;

  @NonNull
  public final AppCompatImageView imvTopping;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutExcerptsConstraint;

  @NonNull
  public final LinearLayoutCompat layoutProvenance;

  /**
   * line, lineSource and lineView are typed as plain View, so any view class with these IDs is
   * accepted. For these three, only absence, never a type mismatch, can fail bind.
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
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private ItemPostAccountCreateBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvCollect,
      @NonNull ConstraintLayout imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull ConstraintLayout imvCommentLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull AppCompatImageView imvTopping, @NonNull AppCompatImageView imvUserIdentification,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutExcerptsConstraint,
      @NonNull LinearLayoutCompat layoutProvenance, @NonNull View line, @NonNull View lineSource,
      @NonNull View lineView, @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull LinearLayoutCompat tvContentLayout, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView userName) {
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
    this.imvUserIdentification = imvUserIdentification;
    this.layoutAd = layoutAd;
    this.layoutExcerptsConstraint = layoutExcerptsConstraint;
    this.layoutProvenance = layoutProvenance;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent during inflation,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated CardView rather than the
    // parent. Passing parent still lets it build LayoutParams for the root, and the attach happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_post_account_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAccountCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each break below exits this block to the throw at its end. id is written before each lookup,
    // so it always names the view whose check failed.
    missingId: {
      id = R.id.image_user;
      // The generic return is cast to RadiusImageView at this assignment. A view of another class
      // under image_user throws ClassCastException here rather than producing null.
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

      id = R.id.imv_topping;
      AppCompatImageView imvTopping = ViewBindings.findChildViewById(rootView, id);
      if (imvTopping == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      // The same R.id.layout_ad constant is used by the other post binding. The lookup is confined
      // to this rootView, so a matching ID elsewhere in the screen is never picked up.
      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_excerpts_constraint;
      ConstraintLayout layoutExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcerptsConstraint == null) {
        break missingId;
      }

      id = R.id.layout_provenance;
      LinearLayoutCompat layoutProvenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvenance == null) {
        break missingId;
      }

      id = R.id.line;
      // The search starts from rootView and covers only views inside it, so an ID carried by the
      // root itself would not be found here.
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

      // The layout root must be a CardView, or this cast throws ClassCastException after all
      // twenty-four lookups have already succeeded.
      return new ItemPostAccountCreateBinding((CardView) rootView, imageUser, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout,
          imvTopping, imvUserIdentification, layoutAd, layoutExcerptsConstraint, layoutProvenance,
          line, lineSource, lineView, sentence, time, tvCollect, tvComment, tvContentLayout, tvLike,
          tvSource, userName);
    }
    // For example, if only user_name is absent, the twenty-three earlier lookups succeed and the
    // last check breaks out with id = R.id.user_name. The message then ends with a name of the
    // form "<package>:id/user_name".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and of both inflate overloads need no null
    // check. They do need a layout that contains all twenty-four IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
