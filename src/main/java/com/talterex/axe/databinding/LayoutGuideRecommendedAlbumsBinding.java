/*
 * Binds a guide layout whose ConstraintLayout root holds a RadiusButton looked up by content_tv
 * and an AppCompatImageView looked up by image. Either inflate overload inflates the resource and
 * hands the root to bind. bind finds both children in that order and builds the binding, or throws
 * an exception naming the first id that is absent.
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

public final class LayoutGuideRecommendedAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton contentTv;

  @NonNull
  public final AppCompatImageView image;

  private LayoutGuideRecommendedAlbumsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuideRecommendedAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideRecommendedAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attachment is left to the addView below, which runs
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_recommended_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideRecommendedAlbumsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Leaving the block early keeps id on the failed lookup. With both views missing it is
    // content_tv, the first one tried.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutGuideRecommendedAlbumsBinding((ConstraintLayout) rootView, contentTv, image);
    }
    // Yields a name such as com.talterex.axe:id/image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break from the block above, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
