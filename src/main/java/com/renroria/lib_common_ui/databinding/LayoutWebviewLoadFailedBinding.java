/*
 * Binds the web view load-failure layout, a LinearLayout root with a network image and an error
 * text. inflate creates the view and hands it to bind. bind finds both children by id and builds
 * the binding, or throws naming the first id it could not find.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;

public final class LayoutWebviewLoadFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvNetwork;

  @NonNull
  public final TextView tvNetworkError;

  private LayoutWebviewLoadFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvNetwork, @NonNull TextView tvNetworkError) {
    this.rootView = rootView;
    this.imvNetwork = imvNetwork;
    this.tvNetworkError = tvNetworkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only lends layout params. addView
    // attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_webview_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewLoadFailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // imv_network is checked before tv_network_error, so if both are absent the message names
      // imv_network.
      id = R.id.imv_network;
      ImageView imvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_error;
      TextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      return new LayoutWebviewLoadFailedBinding((LinearLayout) rootView, imvNetwork, tvNetworkError);
    }
    // Reached only through the break. id is the failed lookup, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
