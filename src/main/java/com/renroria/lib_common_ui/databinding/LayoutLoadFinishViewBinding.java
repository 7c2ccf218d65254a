/*
 * Holds typed references to the retry button, status image and message text of the load-finished
 * layout, rooted in a LinearLayout. inflate creates the layout and passes it to bind. bind looks
 * up all three children by id and builds the binding only when every one exists; otherwise it
 * throws with the name of the first missing id.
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
import com.renroria.lib_common_ui.widget.RadiusButton;

public final class LayoutLoadFinishViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusButton btRetry;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final TextView tvMessage;

  private LayoutLoadFinishViewBinding(@NonNull LinearLayout rootView, @NonNull RadiusButton btRetry,
      @NonNull ImageView imvStatus, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.imvStatus = imvStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadFinishViewBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.layout_load_finish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadFinishViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent the error names bt_retry
      // first, then imv_status, then tv_message.
      id = R.id.bt_retry;
      RadiusButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutLoadFinishViewBinding((LinearLayout) rootView, btRetry, imvStatus, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
