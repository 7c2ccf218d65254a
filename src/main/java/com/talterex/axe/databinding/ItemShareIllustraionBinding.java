/*
 * Binds the item_share_illustraion layout, rooted in a ConstraintLayout, to typed fields for a
 * cover image, a border button and an image view, with the root also exposed as constraintLayout.
 * inflate hands the inflated root to bind. bind verifies the three children and then calls the
 * private constructor, so the holder exists only when every view was found.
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
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemShareIllustraionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, set by a cast in bind, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final AppCompatImageView vipImage;

  private ItemShareIllustraionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView imvCover,
      @NonNull RadiusButton rbBorder, @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.rbBorder = rbBorder;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareIllustraionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareIllustraionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView below attaches the root
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_share_illustraion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareIllustraionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Ids are tried as imv_cover, rb_border, vip_image. A null result breaks out with id still
      // naming the view that was not found.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new ItemShareIllustraionBinding((ConstraintLayout) rootView, constraintLayout,
          imvCover, rbBorder, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
