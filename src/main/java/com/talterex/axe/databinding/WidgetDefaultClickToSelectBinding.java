/*
 * Holds typed references to the views of the widget_default_click_to_select layout. Either inflate
 * overload builds the view tree and hands its root to bind, which finds each required child by ID
 * and passes them all to the private constructor. If any child is missing, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 * The root must be a FrameLayout, because bind casts it to one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class WidgetDefaultClickToSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorLayoutLeft;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final LinearLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutCenterContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAuthorLeft;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private WidgetDefaultClickToSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull ImageView imvCover,
      @NonNull LinearLayout layoutActionBar, @NonNull LinearLayout layoutCenterContent,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull ImageView maskView, @NonNull TextView tvAppName, @NonNull TextView tvAuthorLeft,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.imvCover = imvCover;
    this.layoutActionBar = layoutActionBar;
    this.layoutCenterContent = layoutCenterContent;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.tvAppName = tvAppName;
    this.tvAuthorLeft = tvAuthorLeft;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefaultClickToSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefaultClickToSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below instead, so root is the
    // layout's own root rather than the parent that LayoutInflater returns when attaching; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_default_click_to_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDefaultClickToSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so when a break leaves the block, id holds
    // the first ID not found in this order; for example, if imv_cover is absent,
    // author_layout_left is found first and id ends as R.id.imv_cover.
    missingId: {
      id = R.id.author_layout_left;
      LinearLayout authorLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (authorLayoutLeft == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      LinearLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_center_content;
      LinearLayout layoutCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_author_left;
      TextView tvAuthorLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new WidgetDefaultClickToSelectBinding((FrameLayout) rootView, authorLayoutLeft,
          imvCover, layoutActionBar, layoutCenterContent, layoutContent, layoutRoot, maskView,
          tvAppName, tvAuthorLeft, tvContent);
    }
    // getResourceName gives the package:type/entry form, so a missing cover view is reported with
    // a name ending in id/imv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
