/*
 * Gives typed access to the views of the activity_post_cover_review layout. inflate builds the
 * tree from that layout and passes the root to bind. bind looks up fourteen child views by id in a
 * fixed order and hands them, with the root cast to ConstraintLayout, to the private constructor.
 * Only a binding with every view present is returned; the first id not found ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

/**
 * Implementing ViewBinding makes getRoot usable by callers that do not know this class.
 */
public final class ActivityPostCoverReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPostDetail;

  @NonNull
  public final CardView cvRelease;

  @NonNull
  public final CardView cvShare;

  /**
   * guideline7 to guideline9 are non-drawing ConstraintLayout guides, yet bind requires each one
   * to be present.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * tvAuthor and tvWorks are typed as AXAutoHideTextView, so the layout must use that class (or a
   * subclass) under those ids. A plain TextView there would fail the typed assignment in bind.
   */
  @NonNull
  public final AXAutoHideTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AXAutoHideTextView tvWorks;

  /**
   * Private, so instances come only from bind; it stores the arguments without any checks.
   */
  private ActivityPostCoverReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPostDetail, @NonNull CardView cvRelease,
      @NonNull CardView cvShare, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvCover, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout toolbar,
      @NonNull AXAutoHideTextView tvAuthor, @NonNull TextView tvContent,
      @NonNull AXAutoHideTextView tvWorks) {
    this.rootView = rootView;
    this.constraintLayoutPostDetail = constraintLayoutPostDetail;
    this.cvRelease = cvRelease;
    this.cvShare = cvShare;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imvBack = imvBack;
    this.imvCover = imvCover;
    this.layoutContent = layoutContent;
    this.linearLayout4 = linearLayout4;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCoverReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * itself is told not to attach, so the root is added at most once.
   */
  @NonNull
  public static ActivityPostCoverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_cover_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both imv_cover and tv_works are missing, imv_cover is reached first and is the one named in
   * the exception.
   */
  @NonNull
  public static ActivityPostCoverReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout_post_detail;
      ConstraintLayout constraintLayoutPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostDetail == null) {
        break missingId;
      }

      id = R.id.cv_release;
      CardView cvRelease = ViewBindings.findChildViewById(rootView, id);
      if (cvRelease == null) {
        break missingId;
      }

      id = R.id.cv_share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AXAutoHideTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AXAutoHideTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityPostCoverReviewBinding((ConstraintLayout) rootView,
          constraintLayoutPostDetail, cvRelease, cvShare, guideline7, guideline8, guideline9,
          imvBack, imvCover, layoutContent, linearLayout4, toolbar, tvAuthor, tvContent, tvWorks);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
