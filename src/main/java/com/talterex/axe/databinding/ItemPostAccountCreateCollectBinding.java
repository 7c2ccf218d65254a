/*
 * Binds the views of the item_post_account_create_collect layout to typed, final fields so callers
 * reach them without repeated lookups. Both inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called on a root that already exists. bind looks up every child id
 * in a fixed order. It either builds the binding with all of them or throws, naming the first id
 * it could not find. getRoot hands back the CardView root for placing in the view hierarchy.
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

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemPostAccountCreateCollectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to CardView, so a layout whose root
   * element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flSelectTag;

  @NonNull
  public final AppCompatImageView imvCollectMore;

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
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutExcerptsConstraint;

  @NonNull
  public final LinearLayoutCompat layoutProvenance;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSource;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * Private and called only from bind after every lookup has succeeded, which is what keeps each
   * non-null annotation on the fields true.
   */
  private ItemPostAccountCreateCollectBinding(@NonNull CardView rootView,
      @NonNull FlowLayout flSelectTag, @NonNull AppCompatImageView imvCollectMore,
      @NonNull AppCompatImageView imvComment, @NonNull ConstraintLayout imvCommentLayout,
      @NonNull RadiusImageView imvCover, @NonNull AppCompatImageView imvLike,
      @NonNull ConstraintLayout imvLikeLayout, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutExcerptsConstraint,
      @NonNull LinearLayoutCompat layoutProvenance, @NonNull View line, @NonNull View lineSource,
      @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView tvComment,
      @NonNull LinearLayoutCompat tvContentLayout, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.flSelectTag = flSelectTag;
    this.imvCollectMore = imvCollectMore;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.layoutAd = layoutAd;
    this.layoutExcerptsConstraint = layoutExcerptsConstraint;
    this.layoutProvenance = layoutProvenance;
    this.line = line;
    this.lineSource = lineSource;
    this.sentence = sentence;
    this.tvComment = tvComment;
    this.tvContentLayout = tvContentLayout;
    this.tvLike = tvLike;
    this.tvSource = tvSource;
  }

  /**
   * Returns the same CardView reference that was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout parameters from, so the layout_
   * attributes on the root element are dropped.
   */
  @NonNull
  public static ItemPostAccountCreateCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAccountCreateCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type while the lines below do any adding. bind needs the inflated root itself,
    // which inflate would not return if it attached.
    View root = inflater.inflate(R.layout.item_post_account_create_collect, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all seventeen child ids with ViewBindings.findChildViewById, which searches below
   * rootView. The order of the checks decides which id is reported when several are absent.
   */
  @NonNull
  public static ItemPostAccountCreateCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if fl_select_tag through imv_comment_layout are found but imv_cover is not,
      // id holds R.id.imv_cover at the break. The message then names imv_cover even if later ids
      // are missing too.
      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.imv_collect_more;
      AppCompatImageView imvCollectMore = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectMore == null) {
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

      id = R.id.layout_ad;
      // The result type is inferred from the variable, so a view of another class under layout_ad
      // fails with a ClassCastException instead of breaking out as missing.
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_source;
      View lineSource = ViewBindings.findChildViewById(rootView, id);
      if (lineSource == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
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

      // The root is cast only here, so a root that is not a CardView throws ClassCastException
      // after every child lookup has already succeeded.
      return new ItemPostAccountCreateCollectBinding((CardView) rootView, flSelectTag,
          imvCollectMore, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout, layoutAd,
          layoutExcerptsConstraint, layoutProvenance, line, lineSource, sentence, tvComment,
          tvContentLayout, tvLike, tvSource);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with an unchecked exception instead of returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
