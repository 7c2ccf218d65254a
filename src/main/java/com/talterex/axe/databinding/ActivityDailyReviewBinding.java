/*
 * Gives typed access to the activity_daily_review layout, whose root is a ConstraintLayout. It
 * holds a CardSlidePanel from this app's cardslide package, two AppCompatImageViews and two
 * AppCompatTextViews. inflate builds the tree and passes it to bind, which finds the five children
 * by id and throws an exception naming the first one missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.main.found.view.cardslide.CardSlidePanel;

public final class ActivityDailyReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as this app's CardSlidePanel. The lookup result is cast on assignment, so the element
   * under image_slide_panel must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CardSlidePanel imageSlidePanel;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView weekTv;

  @NonNull
  public final AppCompatTextView yearTv;

  private ActivityDailyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSlidePanel imageSlidePanel, @NonNull AppCompatImageView leftImage,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView weekTv,
      @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.imageSlidePanel = imageSlidePanel;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyReviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its id. For example, with week_tv absent,
    // the first three lookups succeed, year_tv is never checked, and the message names week_tv.
    missingId: {
      id = R.id.image_slide_panel;
      CardSlidePanel imageSlidePanel = ViewBindings.findChildViewById(rootView, id);
      if (imageSlidePanel == null) {
        break missingId;
      }

      id = R.id.left_image;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.week_tv;
      AppCompatTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityDailyReviewBinding((ConstraintLayout) rootView, imageSlidePanel, leftImage,
          rightImage, weekTv, yearTv);
    }
    // Turns the id left by the break into its resource name, such as <package>:id/left_image, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
