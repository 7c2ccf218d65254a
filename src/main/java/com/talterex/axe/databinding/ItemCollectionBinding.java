/*
 * Binds the item_collection layout, a ConstraintLayout that lays out one collection cell with
 * covers, background images, a blur layer, member badges, name labels and a count. Besides real
 * views it holds constraint helpers, a Barrier and two Groups, which are looked up and stored like
 * any child. Either inflate overload produces the root and delegates to bind. bind needs all
 * sixteen ids present before it builds the binding, and any gap aborts with an exception naming
 * that id. Callers then reach every part through final public fields, and getRoot returns the
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions constraints from the views it references; it draws no
   * content of its own.
   */
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final CardView cardView;

  /**
   * Setting visibility on a Group applies it to every view the Group references, so a whole set of
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupCollection;

  @NonNull
  public final Group groupCollectionAll;

  @NonNull
  public final AppCompatImageView imvBg;

  @NonNull
  public final AppCompatImageView imvBgTwo;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvCoverCollectAll;

  @NonNull
  public final AppCompatImageView memberView;

  /**
   * RealtimeBlurView from the mmin18 library blurs whatever is drawn behind it while it is on
   * screen.
   */
  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final AppCompatImageView svipmemberView;

  /**
   * Typed only as View, so the lookup accepts any view class under the triangle id; the same holds
   * for viewMask.
   */
  @NonNull
  public final View triangle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTop;

  @NonNull
  public final View viewMask;

  @NonNull
  public final AppCompatTextView viewNum;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImage, @NonNull CardView cardView,
      @NonNull Group groupCollection, @NonNull Group groupCollectionAll,
      @NonNull AppCompatImageView imvBg, @NonNull AppCompatImageView imvBgTwo,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvCoverCollectAll,
      @NonNull AppCompatImageView memberView, @NonNull RealtimeBlurView realtimeBlurView,
      @NonNull AppCompatImageView svipmemberView, @NonNull View triangle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTop,
      @NonNull View viewMask, @NonNull AppCompatTextView viewNum) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.cardView = cardView;
    this.groupCollection = groupCollection;
    this.groupCollectionAll = groupCollectionAll;
    this.imvBg = imvBg;
    this.imvBgTwo = imvBgTwo;
    this.imvCover = imvCover;
    this.imvCoverCollectAll = imvCoverCollectAll;
    this.memberView = memberView;
    this.realtimeBlurView = realtimeBlurView;
    this.svipmemberView = svipmemberView;
    this.triangle = triangle;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.viewMask = viewMask;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received, so changes made through it
    // affect the displayed cell.
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params are built from it. Attachment
    // happens separately below and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The barrier is the first id checked, so with several ids absent the message names the
      // earliest one in this sequence.
      id = R.id.barrier_image;
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_collection;
      // Group extends View, so findChildViewById can return it like any widget.
      Group groupCollection = ViewBindings.findChildViewById(rootView, id);
      if (groupCollection == null) {
        break missingId;
      }

      id = R.id.group_collection_all;
      Group groupCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectionAll == null) {
        break missingId;
      }

      id = R.id.imv_bg;
      AppCompatImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_bg_two;
      AppCompatImageView imvBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTwo == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_collect_all;
      RadiusImageView imvCoverCollectAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverCollectAll == null) {
        break missingId;
      }

      id = R.id.member_view;
      AppCompatImageView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.realtime_blur_view;
      // A view of a different class under realtime_blur_view passes the null check but throws
      // ClassCastException on this assignment.
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      id = R.id.svipmember_view;
      AppCompatImageView svipmemberView = ViewBindings.findChildViewById(rootView, id);
      if (svipmemberView == null) {
        break missingId;
      }

      id = R.id.triangle;
      View triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      AppCompatTextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_num;
      AppCompatTextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so no field of the binding is ever
      // null.
      return new ItemCollectionBinding((ConstraintLayout) rootView, barrierImage, cardView,
          groupCollection, groupCollectionAll, imvBg, imvBgTwo, imvCover, imvCoverCollectAll,
          memberView, realtimeBlurView, svipmemberView, triangle, tvName, tvNameTop, viewMask,
          viewNum);
    }
    // For example, a layout lacking view_num ends here with id set to R.id.view_num, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
