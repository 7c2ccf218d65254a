/*
 * Binds a guide layout whose ConstraintLayout root holds a RadiusButton with the id content_tv and
 * an AppCompatImageView with the id image. Both inflate overloads pass the inflated root to bind.
 * bind resolves the two children in that order and returns a binding holding them, or throws
 * naming the first id it could not find.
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

public final class LayoutGuideCircleOfFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton contentTv;

  @NonNull
  public final AppCompatImageView image;

  private LayoutGuideCircleOfFriendsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuideCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens below when requested and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_guide_circle_of_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideCircleOfFriendsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If both children are missing, id still holds content_tv when the block is left, so only that
    // id is reported.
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

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutGuideCircleOfFriendsBinding((ConstraintLayout) rootView, contentTv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
