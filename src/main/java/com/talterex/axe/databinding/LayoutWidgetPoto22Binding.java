/*
 * Binds a widget layout with a FrameLayout root to eight typed child fields. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing root to bind.
 * Bind resolves each child by id in declaration order and throws at the first one it cannot find.
 * Apart from the root and the child references set in the private constructor, the class keeps no
 * state.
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

public final class LayoutWidgetPoto22Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final LinearLayout layoutCenterContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  /**
   * Reached only through bind, so no field is ever null.
   */
  private LayoutWidgetPoto22Binding(@NonNull FrameLayout rootView, @NonNull ImageView imvCover,
      @NonNull LinearLayout layoutCenterContent, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull ImageView maskView,
      @NonNull TextView tvContent, @NonNull ImageView tvContentImage,
      @NonNull LinearLayout tvContentImageLayout) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.layoutCenterContent = layoutCenterContent;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetPoto22Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetPoto22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_widget_poto_2_2, parent, false);
    // The parent is required in this case; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetPoto22Binding bind(@NonNull View rootView) {
    // Tracks the id being checked so the error path can report it.
    int id;
    // Breaking from this label jumps past the return to the exception code, so the first null
    // lookup ends the search.
    missingId: {
      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_image;
      ImageView tvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImage == null) {
        break missingId;
      }

      id = R.id.tv_content_image_layout;
      LinearLayout tvContentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImageLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all the lookups have passed.
      return new LayoutWidgetPoto22Binding((FrameLayout) rootView, imvCover, layoutCenterContent,
          layoutContent, layoutRoot, maskView, tvContent, tvContentImage, tvContentImageLayout);
    }
    // Gives the full resource name, e.g. "com.talterex.axe:id/imv_cover", when imv_cover is the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the first missing id, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
