package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_ax_xjy_game.xml.
 */
public final class ActivityAxXjyGameBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout because the banner container gets RelativeLayout rules.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_refresh}
   */
  @NonNull
  public final AppCompatImageView imvRefresh;

  /**
   * The view with id: {@code R.id.imv_close}
   */
  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * The view with id: {@code R.id.webview}
   */
  @NonNull
  public final WebView webview;

  /**
   * The view with id: {@code R.id.layout_banner}
   */
  @NonNull
  public final FrameLayout layoutBanner;

  private ActivityAxXjyGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvRefresh,
      @NonNull AppCompatImageView imvClose, @NonNull WebView webview,
      @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvRefresh = imvRefresh;
    this.imvClose = imvClose;
    this.webview = webview;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxXjyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxXjyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ax_xjy_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxXjyGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_refresh;
      AppCompatImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      return new ActivityAxXjyGameBinding((RelativeLayout) rootView, toolbar, imvRefresh, imvClose,
          webview, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
