/*
 * Binds a guide layout rooted in a ConstraintLayout that contains a RadiusButton under content_tv
 * and an AppCompatImageView under image. Each inflate overload inflates the resource and calls
 * bind. bind looks up content_tv then image, returning a binding with both or throwing an
 * exception that names the first absent id.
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

public final class LayoutGuideFindMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton contentTv;

  @NonNull
  public final AppCompatImageView image;

  private LayoutGuideFindMoreBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuideFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but the view is not attached by inflation. addView below
    // does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_find_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideFindMoreBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A null result breaks out with id on the missing view. With both views absent, the reported
    // id is content_tv since it is tried first.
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

      // Any root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutGuideFindMoreBinding((ConstraintLayout) rootView, contentTv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
