/*
 * Gives typed access to the layout_share_mask_view layout: a ConstraintLayout root with an
 * AppCompatSeekBar and a plain View. The inflate overloads inflate the layout and delegate to
 * bind, which finds sb_mask_color and then view_mask and builds the binding only if both exist. A
 * missing child ends in a NullPointerException that names its id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutShareMaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbMaskColor;

  @NonNull
  public final View viewMask;

  private LayoutShareMaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar sbMaskColor, @NonNull View viewMask) {
    this.rootView = rootView;
    this.sbMaskColor = sbMaskColor;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false and the view is added
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_mask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareMaskViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sb_mask_color;
      AppCompatSeekBar sbMaskColor = ViewBindings.findChildViewById(rootView, id);
      if (sbMaskColor == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // view_mask is typed as View, so a view of any class under that id passes.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new LayoutShareMaskViewBinding((ConstraintLayout) rootView, sbMaskColor, viewMask);
    }
    // id still holds the lookup that broke out: sb_mask_color if the seek bar is missing,
    // otherwise view_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
