/*
 * Wraps the dialog_new_function layout, a ConstraintLayout root holding a RadiusButton, a Banner
 * and two AppCompatTextViews, in a holder with one typed field per view. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id and builds the holder
 * only if all four exist; otherwise it throws. Callers then use the public fields and getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.youth.banner.Banner;

public final class DialogNewFunctionBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton checkBtn;

  @NonNull
  public final Banner imvCoverBanner;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogNewFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton checkBtn, @NonNull Banner imvCoverBanner,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.imvCoverBanner = imvCoverBanner;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left off here and done by addView below, while a non-null root still shapes the
    // layout params. Asking to attach with a null root makes addView throw a NullPointerException.
    View root_view = inflater.inflate(R.layout.dialog_new_function, root, false);
    if (attachToRoot) {
      root.addView(root_view);
    }
    return bind(root_view);
  }

  @NonNull
  public static DialogNewFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.check_btn;
      RadiusButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.imv_cover_banner;
      Banner imvCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverBanner == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNewFunctionBinding((ConstraintLayout) rootView, checkBtn, imvCoverBanner,
          info, title);
    }
    // Only a break reaches this line, so id holds the first absent view. If check_btn and
    // imv_cover_banner exist but info does not, the message names info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
