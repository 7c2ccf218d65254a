/*
 * Gives typed access to the child views of the item_excerpts_from_other layout, whose root is a
 * CardView, so callers use fields instead of repeated id lookups. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind looks up each required id in a
 * fixed order and calls the private constructor only when all are found. A layout lacking any of
 * these ids makes bind throw a NullPointerException naming the first missing id, and a root of
 * another class fails the CardView cast.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls, so all fields refer to views found under the same root.
 */
public final class ItemExcerptsFromOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to CardView, and every public
   * field is one of its descendants.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the view found under the id with the matching snake_case name, such as
   * btTopic under bt_topic or userFocusOn under user_focus_on; bind never passes null, so callers
   * need no null checks.
   */
  @NonNull
  public final RadiusButton btTopic;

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
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvTopping;

  /**
   * Typed as AXFlowAdView, so the view under layout_ad must be that class or a subclass; any other
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutExcerptsConstraint;

  @NonNull
  public final ConstraintLayout layoutProvenance;

  /**
   * Typed as plain View, as is lineView, so any view class under the ids line and line_view
   * satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView operation;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvBooks;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final RadiusButton userFocusOn;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Stores references only; all checks happen in bind, its sole caller, so the argument order
   * there must match this parameter list exactly.
   */
  private ItemExcerptsFromOtherBinding(@NonNull CardView rootView, @NonNull RadiusButton btTopic,
      @NonNull RadiusImageView imageUser, @NonNull AppCompatImageView imvCollect,
      @NonNull ConstraintLayout imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull ConstraintLayout imvCommentLayout, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvLike, @NonNull ConstraintLayout imvLikeLayout,
      @NonNull AppCompatImageView imvQuotes, @NonNull AppCompatImageView imvShare,
      @NonNull AppCompatImageView imvTopping, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutExcerptsConstraint, @NonNull ConstraintLayout layoutProvenance,
      @NonNull View line, @NonNull View lineView, @NonNull AppCompatTextView operation,
      @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tvBooks, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSource,
      @NonNull RadiusButton userFocusOn, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.imageUser = imageUser;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvQuotes = imvQuotes;
    this.imvShare = imvShare;
    this.imvTopping = imvTopping;
    this.layoutAd = layoutAd;
    this.layoutExcerptsConstraint = layoutExcerptsConstraint;
    this.layoutProvenance = layoutProvenance;
    this.line = line;
    this.lineView = lineView;
    this.operation = operation;
    this.sentence = sentence;
    this.time = time;
    this.tvBooks = tvBooks;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
    this.userFocusOn = userFocusOn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * use the three-argument overload when the container is known so those attributes take effect.
   */
  @NonNull
  public static ItemExcerptsFromOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcerptsFromOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent, if given, still builds LayoutParams from the
    // root's layout attributes, and the call returns the item root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.item_excerpts_from_other, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Each id is stored in id just before its
   * lookup, so when a check breaks out, id still holds exactly the id that failed.
   */
  @NonNull
  public static ItemExcerptsFromOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_topic;
      // findChildViewById hands back the type the variable expects, so a view of another class
      // under bt_topic throws ClassCastException at this assignment instead of reaching the null
      // check; the same holds for every lookup below.
      RadiusButton btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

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

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_topping;
      AppCompatImageView imvTopping = ViewBindings.findChildViewById(rootView, id);
      if (imvTopping == null) {
        break missingId;
      }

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
      ConstraintLayout layoutProvenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvenance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.operation;
      AppCompatTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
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

      id = R.id.tv_books;
      AppCompatTextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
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

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.user_focus_on;
      RadiusButton userFocusOn = ViewBindings.findChildViewById(rootView, id);
      if (userFocusOn == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the root itself to be a CardView
      // and throws ClassCastException otherwise.
      return new ItemExcerptsFromOtherBinding((CardView) rootView, btTopic, imageUser, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout,
          imvQuotes, imvShare, imvTopping, layoutAd, layoutExcerptsConstraint, layoutProvenance,
          line, lineView, operation, sentence, time, tvBooks, tvCollect, tvComment, tvLike, tvShare,
          tvSource, userFocusOn, userName);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // shows a readable name instead of a number. Because the checks stop at the first failure, a
    // layout missing both imv_cover and user_name reports only imv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
