/*
 * Holds typed references to the views of the item_account_point_task_card layout: a CardView root
 * with a divider, two ImageViews, the layout_do_task and layout_watch_video ConstraintLayouts, and
 * six TextViews. inflate produces the tree and passes the root to bind. bind fetches all 11
 * children in a fixed order and builds the instance only when every one is found. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAccountPointTaskCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout layoutDoTask;

  @NonNull
  public final ConstraintLayout layoutWatchVideo;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideoHint;

  private ItemAccountPointTaskCardBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout layoutDoTask, @NonNull ConstraintLayout layoutWatchVideo,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView tvRedeem, @NonNull TextView tvTitle, @NonNull TextView tvWatchVideoHint) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.layoutDoTask = layoutDoTask;
    this.layoutWatchVideo = layoutWatchVideo;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
    this.tvWatchVideoHint = tvWatchVideoHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPointTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPointTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but detached, so the view returned here
    // is the CardView itself. That is the view bind expects. Attaching happens afterwards, only on
    // request.
    View root = inflater.inflate(R.layout.item_account_point_task_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPointTaskCardBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order and stop at the first miss. For example, if tv_redeem is
    // absent but the earlier eight views exist, id holds R.id.tv_redeem when the block exits.
    // tv_title and tv_watch_video_hint are then never searched, and the error names only
    // tv_redeem.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If rootView is not a ViewGroup, the first lookup returns null and bind throws naming the
      // divider id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layout_do_task;
      ConstraintLayout layoutDoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoTask == null) {
        break missingId;
      }

      id = R.id.layout_watch_video;
      ConstraintLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_video_hint;
      TextView tvWatchVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root class raises
      // ClassCastException here, even after all 11 lookups succeeded.
      return new ItemAccountPointTaskCardBinding((CardView) rootView, divider, imageView6,
          imageView7, layoutDoTask, layoutWatchVideo, textView16, textView18, textView19, tvRedeem,
          tvTitle, tvWatchVideoHint);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
