/*
 * Binds a small toolbar layout whose root ConstraintLayout is the toolbar and which needs only a
 * back image inside it. Both inflate overloads funnel into bind without the inflater attaching.
 * bind searches for the back image, throws a NullPointerException naming its id if it is absent,
 * and otherwise builds the binding with the root stored twice, as rootView and as toolbar.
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

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_redeem_point.xml.
 */
public final class LayoutToolbarRedeemPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The root itself under a second name; it is assigned by cast and never looked up.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private LayoutToolbarRedeemPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_redeem_point, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarRedeemPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required child, the only way to leave this block by break is a missing
    // imv_back.
    missingId: {
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // Taken from the root by cast, since the toolbar is the root rather than one of its
      // children.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarRedeemPointBinding((ConstraintLayout) rootView, imvBack, toolbar);
    }
    // Example: a layout without imv_back yields a message ending in imv_back's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
