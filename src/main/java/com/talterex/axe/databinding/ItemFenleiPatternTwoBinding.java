/*
 * Binds the item_fenlei_pattern_two layout to typed fields, with a ConstraintLayout root. Two of
 * the six required children are held as plain View, so any view type with those ids satisfies
 * them. The other four are typed: three RadiusImageView and one TextView. Inflation and binding
 * share one path: each inflate call ends in bind, which verifies every child and only then
 * constructs the immutable binding.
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

public final class ItemFenleiPatternTwoBinding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup for gradient_background accepts whatever view type the
   * layout uses.
   */
  @NonNull
  public final View gradientBackground;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvVip;

  /**
   * Also a plain View. Only its presence is checked, not its class.
   */
  @NonNull
  public final View lineAboveText;

  @NonNull
  public final TextView tvTitle;

  private ItemFenleiPatternTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientBackground, @NonNull RadiusImageView imvCover,
      @NonNull RadiusImageView imvLimitFree, @NonNull RadiusImageView imvVip,
      @NonNull View lineAboveText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.imvCover = imvCover;
    this.imvLimitFree = imvLimitFree;
    this.imvVip = imvVip;
    this.lineAboveText = lineAboveText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiPatternTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller is responsible for adding the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params while keeping attach false. Attaching is done by addView
    // below, and requesting it with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go gradient_background, imv_cover, imv_limit_free, imv_vip, line_above_text,
    // tv_title. A null from any of them breaks out with id still holding that view's id, so the
    // exception reports the first missing one. If gradient_background itself is absent, the
    // message names it and no other id is searched.
    missingId: {
      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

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

      id = R.id.imv_vip;
      RadiusImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.line_above_text;
      View lineAboveText = ViewBindings.findChildViewById(rootView, id);
      if (lineAboveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all six views were found. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ItemFenleiPatternTwoBinding((ConstraintLayout) rootView, gradientBackground,
          imvCover, imvLimitFree, imvVip, lineAboveText, tvTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
