/*
 * Binds the ax_activity_classification layout: a ConstraintLayout root plus five required
 * children, namely a title bar with back and search images and a title text, and a FrameLayout.
 * inflate either builds the tree itself or passes through to bind, which finds the five ids in
 * order and calls the private constructor only if all are present. On a missing id it throws,
 * naming that id. The fields are final and public, so callers read the views directly from the
 * returned instance.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AxActivityClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * A ConstraintLayout inside the layout, found by its own id; it is a separate view from the
   * ConstraintLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes only views it has already checked against null.
   */
  private AxActivityClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull FrameLayout layoutFragment,
      @NonNull AppCompatImageView searchImage, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.searchImage = searchImage;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root and uses parent only to build its
    // layout params; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.ax_activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run imv_back, layout_fragment, search_image, title_bar, tv_title. If only
    // search_image and tv_title are missing, id equals search_image at the break, so the message
    // names search_image.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast requires the root given to bind to be a
      // ConstraintLayout.
      return new AxActivityClassificationBinding((ConstraintLayout) rootView, imvBack, layoutFragment,
          searchImage, titleBar, tvTitle);
    }
    // Converts the failed numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
