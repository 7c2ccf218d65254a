/*
 * Binds the item_fenlei_pattern_six layout, whose root is a CardView. bind finds five descendants
 * by id: a ConstraintLayout, three RadiusImageView children and an AppCompatTextView title. Only
 * then does it construct the binding, so every public field is non-null and final. The inflate
 * overloads build the tree and delegate to bind. Code that already holds an inflated tree can call
 * bind directly.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFenleiPatternSixBinding implements ViewBinding {
  /**
   * Typed as CardView, although bind receives a plain View. getRoot returns this narrowed type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found below the root by id. It is a separate view from the CardView root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvLimitFree;

  @NonNull
  public final RadiusImageView imvVip;

  /**
   * Held as AppCompatTextView, so the view with id tv_title must be of that type or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFenleiPatternSixBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView imvCover,
      @NonNull RadiusImageView imvLimitFree, @NonNull RadiusImageView imvVip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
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
  public static ItemFenleiPatternSixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiPatternSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below is the only place the root joins the parent. A true
    // flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_fenlei_pattern_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiPatternSixBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first missing view.
    // For example, if constraint_layout and imv_cover exist but imv_limit_free does not, the error
    // names imv_limit_free and the last two lookups never run.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root cast expects the layout's top
      // element to be a CardView.
      return new ItemFenleiPatternSixBinding((CardView) rootView, constraintLayout, imvCover,
          imvLimitFree, imvVip, tvTitle);
    }
    // Builds the exception text from the resource name of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
