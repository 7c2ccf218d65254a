/*
 * Gives typed access to the activity_ax_game_center layout: a LinearLayoutCompat root plus seven
 * required children, including a title, a close text, a progress bar, a load container and a
 * WebView. inflate builds the tree and passes its root to bind. bind resolves each child ID in
 * declaration order and constructs the binding only when none is missing. Any missing view makes
 * bind throw, so a returned binding never has a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_ax_game_center.xml.
 */
public final class ActivityAxGameCenterBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot and obtained in bind by a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.tv_close}
   */
  @NonNull
  public final TextView tvClose;

  /**
   * The view with id: {@code R.id.progress_bar}
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with id: {@code R.id.layout_load_view}
   */
  @NonNull
  public final FrameLayout layoutLoadView;

  /**
   * The view with id: {@code R.id.webview}
   */
  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, once all seven children have been found.
   */
  private ActivityAxGameCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull TextView tvClose, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout layoutLoadView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.tvClose = tvClose;
    this.progressBar = progressBar;
    this.layoutLoadView = layoutLoadView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityAxGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root even when a parent is given; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_ax_game_center, parent, false);
    // When attaching, the root is appended to parent here rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is toolbar, imv_back, tv_title, tv_close, progress_bar, layout_load_view,
   * webview; the first null ends the search.
   */
  @NonNull
  public static ActivityAxGameCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break inside this block skips the constructor call and goes straight to the throw.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.layout_load_view;
      FrameLayout layoutLoadView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityAxGameCenterBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          tvTitle, tvClose, progressBar, layoutLoadView, webview);
    }
    // Uses the last assigned id, which is the view that was not found, e.g.
    // com.talterex.axe:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends in a NullPointerException whose message names the view; nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
