/*
 * Binds a LinearLayout-rooted layout to five required children: a ConstraintLayout toolbar, two
 * ImageViews and a TextView, plus a WebCommonlyViewLayout. Callers obtain the holder through
 * inflate or bind. bind verifies each ID in order, and the private constructor runs only when all
 * five were found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.webview.WebCommonlyViewLayout;
import com.talterex.axe.R;

public final class ActivityWebviewCommonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as WebCommonlyViewLayout, so a view of another class under this ID fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final WebCommonlyViewLayout webviewCommonly;

  private ActivityWebviewCommonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull WebCommonlyViewLayout webviewCommonly) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.webviewCommonly = webviewCommonly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_commonly, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_back and the other toolbar parts are looked up from rootView, not from toolbar, so
      // they are found wherever they sit in the tree.
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webviewCommonly;
      WebCommonlyViewLayout webviewCommonly = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommonly == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other class throws ClassCastException
      // here, after all five lookups passed.
      return new ActivityWebviewCommonlyBinding((LinearLayout) rootView, toolbar, toolbarBack,
          toolbarShare, toolbarTitle, webviewCommonly);
    }
    // A missing webviewCommonly yields a message ending in id/webviewCommonly, because id was last
    // set to that value before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
