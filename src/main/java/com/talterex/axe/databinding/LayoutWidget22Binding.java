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

/**
 * A view binding class for the file layout/layout_widget_2_2.xml.
 */
public final class LayoutWidget22Binding implements ViewBinding {
  /**
   * The same views as the other 2x2 widget layouts, so the same RemoteViews updates apply.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id: {@code R.id.imv_cover}
   */
  @NonNull
  public final ImageView imvCover;

  /**
   * The view with id: {@code R.id.layout_center_content}
   */
  @NonNull
  public final LinearLayout layoutCenterContent;

  /**
   * The view with id: {@code R.id.layout_content}
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The view with id: {@code R.id.layout_root}
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * The view with id: {@code R.id.mask_view}
   */
  @NonNull
  public final ImageView maskView;

  /**
   * The view with id: {@code R.id.tv_content}
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view with id: {@code R.id.tv_content_image}
   */
  @NonNull
  public final ImageView tvContentImage;

  /**
   * The view with id: {@code R.id.tv_content_image_layout}
   */
  @NonNull
  public final LinearLayout tvContentImageLayout;

  private LayoutWidget22Binding(@NonNull FrameLayout rootView, @NonNull ImageView imvCover,
      @NonNull LinearLayout layoutCenterContent, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull ImageView maskView, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout) {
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
  public static LayoutWidget22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidget22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidget22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      return new LayoutWidget22Binding((FrameLayout) rootView, imvCover, layoutCenterContent,
          layoutContent, layoutRoot, maskView, tvContent, tvContentImage, tvContentImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
