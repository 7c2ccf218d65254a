/*
 * Binds a guide layout whose ConstraintLayout root carries a RadiusButton found by content_tv and
 * an AppCompatImageView found by image. The two inflate overloads inflate the resource and feed
 * the root to bind. bind resolves both children in order and builds the binding, or throws with
 * the name of the first id not found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class LayoutGuideLikePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton contentTv;

  @NonNull
  public final AppCompatImageView image;

  private LayoutGuideLikePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton contentTv, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout params. The addView below attaches
    // on request and fails if parent is null then.
    View root = inflater.inflate(R.layout.layout_guide_like_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideLikePostBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A missing view breaks out of the block with its id still in id. When both are missing,
    // content_tv is named because it is looked up first.
    missingId: {
      id = R.id.content_tv;
      RadiusButton contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutGuideLikePostBinding((ConstraintLayout) rootView, contentTv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
