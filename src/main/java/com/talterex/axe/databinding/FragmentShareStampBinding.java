/*
 * Binds the fragment_share_stamp layout, whose LinearLayout root holds two RadiusImageView
 * children with the IDs imv_qr_code and imv_water_mask. inflate builds the tree and forwards its
 * root to bind. bind either returns a binding with both views set or throws, so a returned binding
 * never has a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class FragmentShareStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imvQrCode;

  @NonNull
  public final RadiusImageView imvWaterMask;

  private FragmentShareStampBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imvQrCode, @NonNull RadiusImageView imvWaterMask) {
    this.rootView = rootView;
    this.imvQrCode = imvQrCode;
    this.imvWaterMask = imvWaterMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout's root. So
    // the root is inflated unattached and added by addView, which keeps a root to pass to bind.
    View root = inflater.inflate(R.layout.fragment_share_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imv_qr_code;
      RadiusImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.imv_water_mask;
      RadiusImageView imvWaterMask = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMask == null) {
        break missingId;
      }

      return new FragmentShareStampBinding((LinearLayout) rootView, imvQrCode, imvWaterMask);
    }
    // id still names the lookup that failed, and getResourceName turns it into the
    // package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
