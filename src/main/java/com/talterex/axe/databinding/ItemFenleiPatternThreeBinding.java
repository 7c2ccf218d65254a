/*
 * Binds the item_fenlei_pattern_three layout, with a CardView root and seven required descendants:
 * four RadiusImageView views, one ConstraintLayout and two TextView views. Control always flows
 * inflate to bind to the private constructor. bind is also public for trees inflated elsewhere.
 * Because the lookup stops at the first missing id and throws, a returned binding always has all
 * seven fields set, and none can be reassigned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternThreeBinding implements ViewBinding {
  /**
   * The root as a CardView, returned by getRoot so callers can use CardView methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvMask;

  @NonNull
  public final RadiusImageView imvVip;

  /**
   * Named linearLayout but held and cast as a ConstraintLayout. If the layout's view with this id
   * were another type, bind would throw ClassCastException at its assignment rather than break to
   * the missing-id path.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFenleiPatternThreeBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvLimitFree,
      @NonNull RadiusImageView imvMask, @NonNull RadiusImageView imvVip,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvLimitFree = imvLimitFree;
    this.imvMask = imvMask;
    this.imvVip = imvVip;
    this.linearLayout = linearLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent, so no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added by
    // addView afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternThreeBinding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for any null lookup. Because id is reassigned just before each
    // search, the failure path can report which view was absent. With imv_cover, imv_limit_free
    // and imv_mask present but imv_vip missing, id equals R.id.imv_vip at the break.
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

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // Runs only when none of the seven lookups returned null. Casting the root assumes a
      // CardView top element, matching getRoot's type.
      return new ItemFenleiPatternThreeBinding((CardView) rootView, imvCover, imvLimitFree, imvMask,
          imvVip, linearLayout, tvSubtitle, tvTitle);
    }
    // Resolves the id to its package:type/entry name so the error identifies the missing view by
    // name instead of number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
