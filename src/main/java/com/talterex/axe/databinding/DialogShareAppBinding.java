/*
 * Binds the views of the dialog_share_app layout to typed fields so callers can reach them without
 * repeated lookups. Callers either call inflate, which delegates to bind, or pass an already
 * inflated view to bind directly. bind resolves all four child views and fails fast if any is
 * absent. The resulting object holds only final references, and getRoot returns the root
 * LinearLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RadiusButton imvShareDownload;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final CardView shareAllLayout;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private DialogShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose,
      @NonNull RadiusButton imvShareDownload, @NonNull RadiusButton rbShare,
      @NonNull CardView shareAllLayout) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvShareDownload = imvShareDownload;
    this.rbShare = rbShare;
    this.shareAllLayout = shareAllLayout;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against,
    // and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added explicitly below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_close;
      // findChildViewById is generic, so this assignment casts. A view with this id but of another
      // type throws ClassCastException instead of taking the missing-id path.
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_share_download;
      RadiusButton imvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvShareDownload == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.share_all_layout;
      CardView shareAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only after all four
      // lookups succeed.
      return new DialogShareAppBinding((LinearLayout) rootView, imvClose, imvShareDownload,
          rbShare, shareAllLayout);
    }
    // For example, if imv_close is found but imv_share_download is not, id still holds
    // R.id.imv_share_download from the break. The message then names that resource and not a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
