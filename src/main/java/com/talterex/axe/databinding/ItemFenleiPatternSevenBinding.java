/*
 * Binds the item_fenlei_pattern_seven layout, exposing a cover image, a mask image and a title
 * text view as final fields. Both inflate paths end in bind, which needs all three children to be
 * present and builds the binding from them and the ConstraintLayout root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternSevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvMask;

  @NonNull
  public final TextView tvTitle;

  private ItemFenleiPatternSevenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvMask,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvMask = imvMask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterward through addView when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternSevenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cover, mask, title. The first one that returns null breaks out with
    // id still set to that view's id, so the exception names exactly that view.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_mask;
      RadiusImageView imvMask = ViewBindings.findChildViewById(rootView, id);
      if (imvMask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the same type getRoot returns.
      return new ItemFenleiPatternSevenBinding((ConstraintLayout) rootView, imvCover, imvMask,
          tvTitle);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
