/*
 * Binds the layout_guide_share_post layout to typed fields. inflate creates the view tree and
 * hands it to bind, which looks up the two required child views and wraps them, with the root, in
 * a holder whose fields are all final. bind can also be called directly on a tree that was
 * inflated elsewhere. In either path a missing child ends in an exception instead of a partially
 * filled binding.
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

public final class LayoutGuideSharePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton contentTv;

  @NonNull
  public final AppCompatImageView image;

  private LayoutGuideSharePostBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuideSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params. Attaching is
    // done by the explicit addView below, so attachToParent set to true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.layout_guide_share_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideSharePostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the exception names the first missing view in lookup order.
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

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout passes
      // both lookups and then throws ClassCastException.
      return new LayoutGuideSharePostBinding((ConstraintLayout) rootView, contentTv, image);
    }
    // For example, this yields "com.talterex.axe:id/image" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
