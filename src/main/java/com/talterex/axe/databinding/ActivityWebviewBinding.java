/*
 * Binds a ConstraintLayout-rooted screen to nine required children: a toolbar with back, share and
 * title views, a FrameLayout container, a RadiusButton, an AppCompatTextView and two plain View
 * references. Both inflate overloads reach bind, which walks the IDs in a fixed order. It either
 * returns a fully populated holder or throws, naming the first ID it could not find, so partial
 * holders are never created.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout is only located here; binding adds no children to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * line and webEmptyView are held as bare View, so a lookup of either accepts any view class with
   * that ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView mineTv;

  @NonNull
  public final RadiusButton rightIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View webEmptyView;

  /**
   * Only stores references and performs no checks of its own. Its non-null guarantees come from
   * bind being its sole caller.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View line, @NonNull AppCompatTextView mineTv,
      @NonNull RadiusButton rightIcon, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarShare,
      @NonNull TextView toolbarTitle, @NonNull View webEmptyView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.line = line;
    this.mineTv = mineTv;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.webEmptyView = webEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params to the new root. Attaching is deferred to the check
    // below, so the root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays in parent, so the exception leaves the
    // parent changed.
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in constructor-parameter order. If both mine_tv and toolbar_title are
    // missing, the message names mine_tv because it is checked third and the block is left at
    // once.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      AppCompatTextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.right_icon;
      RadiusButton rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.web_empty_view;
      View webEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (webEmptyView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a different root class throws
      // ClassCastException after every lookup has passed.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragmentContainer, line,
          mineTv, rightIcon, toolbar, toolbarBack, toolbarShare, toolbarTitle, webEmptyView);
    }
    // The name is read from rootView's Resources, so the text takes the package:type/entry form,
    // such as one ending in id/web_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
