/*
 * Binds the web view layout: a RelativeLayout root with a FrameLayout container, a ProgressBar and
 * a BaseWebView. inflate creates the layout and forwards it to bind. bind looks up the three
 * children by id and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;
import com.renroria.lib_common_ui.widget.webview.BaseWebView;

public final class LayoutWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseWebView webview;

  private LayoutWebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutLoadViewContainer, @NonNull ProgressBar progressBar,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.layoutLoadViewContainer = layoutLoadViewContainer;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.layout_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups go container, progress bar, then web view. The first one missing stops the rest
      // and is the one reported.
      id = R.id.layout_load_view_container;
      FrameLayout layoutLoadViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadViewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a wrong root type shows up as
      // ClassCastException only in layouts that have all three ids.
      return new LayoutWebviewLayoutBinding((RelativeLayout) rootView, layoutLoadViewContainer,
          progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
