/*
 * Binds the item_fenlei_pattern_one layout to typed, final view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up six children by id and hands them,
 * with the root, to the private constructor, so a binding only exists once every view has been
 * found. A caller either inflates a new tree or calls bind on one it already inflated, and gets
 * back either a complete binding or an exception.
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

public final class ItemFenleiPatternOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvMask;

  @NonNull
  public final RadiusImageView imvVip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFenleiPatternOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvLimitFree,
      @NonNull RadiusImageView imvMask, @NonNull RadiusImageView imvVip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvLimitFree = imvLimitFree;
    this.imvMask = imvMask;
    this.imvVip = imvVip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the new root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching is done by
    // the explicit addView below. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still names the view that was missing. For example, if
    // imv_cover is found but imv_limit_free is not, id holds R.id.imv_limit_free when the message
    // is built, and the later ids are never searched.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_limit_free;
      RadiusImageView imvLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (imvLimitFree == null) {
        break missingId;
      }

      id = R.id.imv_mask;
      RadiusImageView imvMask = ViewBindings.findChildViewById(rootView, id);
      if (imvMask == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      RadiusImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemFenleiPatternOneBinding((ConstraintLayout) rootView, imvCover, imvLimitFree,
          imvMask, imvVip, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/ followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
