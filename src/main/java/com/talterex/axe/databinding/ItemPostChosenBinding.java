/*
 * Holds typed references to the seventeen child views of the item_post_chosen layout together with
 * its CardView root. Inflating goes through the three-argument inflate, which always hands the
 * inflated root to bind. bind resolves each id in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws with the resource name of the first absent id. No
 * field changes after construction, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;
import com.talterex.axe.common.view.AXReadMoreTextView;

public final class ItemPostChosenBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts whatever root it receives to that class before constructing
   * the binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvComment;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AXReadMoreTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AXAutoHideTextView tvSource;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null.
   */
  private ItemPostChosenBinding(@NonNull CardView rootView, @NonNull ImageView imvCollect,
      @NonNull ImageView imvComment, @NonNull RadiusImageView imvCover, @NonNull ImageView imvLike,
      @NonNull ImageView imvShare, @NonNull RelativeLayout layoutCollect,
      @NonNull RelativeLayout layoutComment, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull AXReadMoreTextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvShare,
      @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvShare = imvShare;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.linearLayout = linearLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Gives callers the layout's root so the whole item can be added to or measured in a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemPostChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater always returns the inflated root, while
    // parent still supplies matching layout parameters when it is given.
    View root = inflater.inflate(R.layout.item_post_chosen, parent, false);
    // When attachToParent is true, parent must not be null. addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so a failed lookup in bind leaves
    // it in parent.
    return bind(root);
  }

  @NonNull
  public static ItemPostChosenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block ends only by returning the binding or by a break, so the code after it is
    // reached solely on a missing view.
    missingId: {
      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, and the lookup depends on that exact
      // spelling in the layout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view under tv_content must be an AXReadMoreTextView. A view of another class under
      // that id throws ClassCastException here instead of being reported as missing.
      AXReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Casting rootView to CardView happens last, so a wrong root class surfaces only after all
      // seventeen children were found.
      return new ItemPostChosenBinding((CardView) rootView, imvCollect, imvComment, imvCover,
          imvLike, imvShare, layoutCollect, layoutComment, layoutContent, layoutLike, layoutShare,
          linearLayout, tvCollect, tvComment, tvContent, tvLike, tvShare, tvSource);
    }
    // Example: if every id through layout_share is found but linearLayout is not, id still holds
    // R.id.linearLayout. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException rather than returning null means bind's non-null return
    // annotation always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
