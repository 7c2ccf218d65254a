/*
 * Gives typed access to the six views of the item_topic layout under a CardView root: an image
 * view, an AXFlowAdView, a ConstraintLayout and three text views. The inflate overloads create the
 * tree and pass its root to bind. Only bind calls the private constructor, and only after every
 * lookup has succeeded. Lookups run in alphabetical order of their id names, so when several views
 * are absent the exception names the first of them in that order.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutTopicExcerptsConstraint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStatistic;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView9,
      @NonNull AXFlowAdView layoutAd, @NonNull ConstraintLayout layoutTopicExcerptsConstraint,
      @NonNull TextView tvIntro, @NonNull TextView tvStatistic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.layoutAd = layoutAd;
    this.layoutTopicExcerptsConstraint = layoutTopicExcerptsConstraint;
    this.tvIntro = tvIntro;
    this.tvStatistic = tvStatistic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root;
    // attaching happens below, once the layout params from parent are set.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // Choosing true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // findChildViewById searches the views below rootView and skips rootView itself, so each id
    // here must belong to a descendant.
    missingId: {
      id = R.id.imageView9;
      AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_topic_excerpts_constraint;
      ConstraintLayout layoutTopicExcerptsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicExcerptsConstraint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_statistic;
      TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemTopicBinding((CardView) rootView, imageView9, layoutAd,
          layoutTopicExcerptsConstraint, tvIntro, tvStatistic, tvTitle);
    }
    // If tv_intro and tv_title are both missing, the break happens at tv_intro first, so the
    // message ends in id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
