/*
 * Gives typed access to the twenty required children of the item_post_full_screen layout. The two
 * inflate methods create the view tree and pass its root to bind. bind searches that root for each
 * child in a fixed order, stops at the first id it cannot find, and throws with that id's resource
 * name. When all children are found, bind casts the root to ShadowLayout and builds the instance
 * through the private constructor. A successfully created binding therefore never carries a null
 * field.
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
import com.talterex.axe.R;

public final class ItemPostFullScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ShadowLayout because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Fields such as day and week share id constants with the ad item binding. They resolve
   * correctly because each lookup searches only under this binding's own root.
   */
  @NonNull
  public final AppCompatTextView dateNow;

  @NonNull
  public final AppCompatTextView day;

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
  public final AppCompatImageView imvShare;

  @NonNull
  public final ConstraintLayout layoutRecommendAll;

  @NonNull
  public final LinearLayoutCompat tvBooksLayout;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat tvContentLayout;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView week;

  /**
   * Called only from bind, with views resolved from one root. Eleven parameters are
   * AppCompatTextView, six are AppCompatImageView and four are LinearLayoutCompat. Because so many
   * share a type, reordering arguments would still compile yet, for instance, put the like count
   * view into the share field.
   */
  private ItemPostFullScreenBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView dateNow, @NonNull AppCompatTextView day,
      @NonNull AppCompatImageView imvCollect, @NonNull LinearLayoutCompat imvCollectLayout,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayoutCompat imvCommentLayout,
      @NonNull AppCompatImageView imvCover, @NonNull AppCompatImageView imvLike,
      @NonNull LinearLayoutCompat imvLikeLayout, @NonNull AppCompatImageView imvShare,
      @NonNull ConstraintLayout layoutRecommendAll, @NonNull LinearLayoutCompat tvBooksLayout,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat tvContentLayout,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.dateNow = dateNow;
    this.day = day;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvShare = imvShare;
    this.layoutRecommendAll = layoutRecommendAll;
    this.tvBooksLayout = tvBooksLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root attributes that need a container's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as this layout's top view. A non-null parent
    // only shapes its layout params; the attach happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_post_full_screen, parent, false);
    // attachToParent true with a null parent calls addView on null and throws, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on the first missing child, so a layout file missing any of these ids fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemPostFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    // The labeled block is exited early on any null lookup. id then still holds the id that
    // failed, which the code after the block uses to build the message.
    missingId: {
      // Each id is assigned just before its lookup so a break always reports the right one. If
      // imv_comment and tv_like are both absent, the block stops at imv_comment and only that id
      // is named.
      id = R.id.date_now;
      AppCompatTextView dateNow = ViewBindings.findChildViewById(rootView, id);
      if (dateNow == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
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

      // The field imvLikeLayout is bound to the constant spelled imv_like_Layout. Renaming that id
      // in the layout means updating this reference to match.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_recommend_all;
      ConstraintLayout layoutRecommendAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendAll == null) {
        break missingId;
      }

      id = R.id.tv_books_layout;
      LinearLayoutCompat tvBooksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksLayout == null) {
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

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ShadowLayout, such
      // as a view from another layout.
      return new ItemPostFullScreenBinding((ShadowLayout) rootView, dateNow, day, imvCollect,
          imvCollectLayout, imvComment, imvCommentLayout, imvCover, imvLike, imvLikeLayout,
          imvShare, layoutRecommendAll, tvBooksLayout, tvCollect, tvComment, tvContent,
          tvContentLayout, tvLike, tvShare, tvSource, week);
    }
    // getResourceName gives the package:type/entry form, so the exception names the exact child
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
