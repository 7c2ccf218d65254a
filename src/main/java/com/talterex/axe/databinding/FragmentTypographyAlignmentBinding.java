/*
 * Binds the typography alignment layout: a ConstraintLayout holding left, center and right image
 * views, each paired with a RadiusButton, plus one text view. The inflate overloads build the view
 * tree and delegate to bind, which finds all seven children by ID and passes them to the private
 * constructor. bind can also be called directly on a root inflated elsewhere, such as one already
 * attached to a fragment.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class FragmentTypographyAlignmentBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as ConstraintLayout, so callers get the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLayoutCenter;

  @NonNull
  public final RadiusButton imageLayoutCenterSelect;

  @NonNull
  public final AppCompatImageView imageLayoutLeft;

  @NonNull
  public final RadiusButton imageLayoutLeftSelect;

  @NonNull
  public final AppCompatImageView imageLayoutRight;

  @NonNull
  public final RadiusButton imageLayoutRightSelect;

  @NonNull
  public final AppCompatTextView tvLayout;

  /**
   * Only reached from bind after all seven lookups succeed, so none of the public fields is null
   * once an instance exists.
   */
  private FragmentTypographyAlignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLayoutCenter,
      @NonNull RadiusButton imageLayoutCenterSelect, @NonNull AppCompatImageView imageLayoutLeft,
      @NonNull RadiusButton imageLayoutLeftSelect, @NonNull AppCompatImageView imageLayoutRight,
      @NonNull RadiusButton imageLayoutRightSelect, @NonNull AppCompatTextView tvLayout) {
    this.rootView = rootView;
    this.imageLayoutCenter = imageLayoutCenter;
    this.imageLayoutCenterSelect = imageLayoutCenterSelect;
    this.imageLayoutLeft = imageLayoutLeft;
    this.imageLayoutLeftSelect = imageLayoutLeftSelect;
    this.imageLayoutRight = imageLayoutRight;
    this.imageLayoutRightSelect = imageLayoutRightSelect;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no parent-generated layout params and is not attached
   * anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentTypographyAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypographyAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the view is added at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_typography_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children center first, then left, then right, then the text view. The id variable
   * always holds the ID of the view currently being checked, which is what the code after the
   * block reports.
   */
  @NonNull
  public static FragmentTypographyAlignmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_layout_center;
      AppCompatImageView imageLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutCenter == null) {
        break missingId;
      }

      id = R.id.image_layout_center_select;
      RadiusButton imageLayoutCenterSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutCenterSelect == null) {
        break missingId;
      }

      id = R.id.image_layout_left;
      AppCompatImageView imageLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutLeft == null) {
        break missingId;
      }

      id = R.id.image_layout_left_select;
      RadiusButton imageLayoutLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutLeftSelect == null) {
        break missingId;
      }

      id = R.id.image_layout_right;
      AppCompatImageView imageLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutRight == null) {
        break missingId;
      }

      id = R.id.image_layout_right_select;
      RadiusButton imageLayoutRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutRightSelect == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      AppCompatTextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type raises
      // ClassCastException here.
      return new FragmentTypographyAlignmentBinding((ConstraintLayout) rootView, imageLayoutCenter,
          imageLayoutCenterSelect, imageLayoutLeft, imageLayoutLeftSelect, imageLayoutRight,
          imageLayoutRightSelect, tvLayout);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. A missing
    // left select button, for example, yields a message ending in id/image_layout_left_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
