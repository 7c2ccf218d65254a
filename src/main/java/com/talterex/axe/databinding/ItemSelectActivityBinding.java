/*
 * Binds the item_select_activity layout to a RadiusButton, two image views and a title text.
 * inflate builds the tree and calls bind, which checks the four children in order. bind constructs
 * the holder only when every child is present; otherwise it throws with the name of the first
 * missing id.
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

public final class ItemSelectActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnBg;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private ItemSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnBg, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attachToParent is true; getRoot then yields the
   * view that was added to parent.
   */
  @NonNull
  public static ItemSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so when a check fails id identifies exactly that view for the
    // message built below.
    missingId: {
      id = R.id.btn_bg;
      RadiusButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the only remaining failure is the cast of the root.
      return new ItemSelectActivityBinding((ConstraintLayout) rootView, btnBg, imageClose,
          imageView, tvTitle);
    }
    // Example: a root with btn_bg and image_close but no image_view breaks at the third check, so
    // the message names image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
