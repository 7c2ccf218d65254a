/*
 * Wraps a layout whose root is itself the ProgressBar, so progressBar and getRoot return the same
 * object. inflate creates the view and passes it to bind, which checks for null and casts instead
 * of searching children.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.R;

public final class LayoutWebviewProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutWebviewProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_webview_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root is cast directly, throwing ClassCastException if the view is not a
    // ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutWebviewProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
