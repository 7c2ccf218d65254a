/*
 * Binds the item_fenlei_pattern_four layout, a CardView root, to typed fields for the
 * imv_limit_free and imv_vip images and a title text; unlike the pattern five and eight bindings
 * it has no imv_cover field. Either inflate overload builds the tree and passes it to bind, which
 * looks up the three ids in order and throws a NullPointerException naming the first missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternFourBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvVip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind once all three views are found; the arguments follow field order.
   */
  private ItemFenleiPatternFourBinding(@NonNull CardView rootView,
      @NonNull RadiusImageView imvLimitFree, @NonNull RadiusImageView imvVip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvLimitFree = imvLimitFree;
    this.imvVip = imvVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; the parent, if any, only supplies
    // LayoutParams, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternFourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_limit_free;
      RadiusImageView imvLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (imvLimitFree == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      RadiusImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFenleiPatternFourBinding((CardView) rootView, imvLimitFree, imvVip, tvTitle);
    }
    // getResourceName gives the full resource name, so a missing imv_vip yields a message ending
    // in :id/imv_vip rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
