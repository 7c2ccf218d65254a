/*
 * Binds the views of the ancient_poems_small_widget_new layout, the smallest set among these
 * widget bindings: cover, mask and content views with their containers, but none of the collect,
 * copy, like, refresh or setting image buttons. inflate leads into bind, and bind either returns a
 * complete object or throws for the first child it cannot find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * Nine child views are bound, and the private constructor makes bind the only way to create an
 * instance, so none of them is ever null.
 */
public final class AncientPoemsSmallWidgetNewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout must have one at the top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView ivBird;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  private AncientPoemsSmallWidgetNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imvCover, @NonNull ImageView ivBird,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView maskView,
      @NonNull LinearLayout textContainer, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imvCover = imvCover;
    this.ivBird = ivBird;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.textContainer = textContainer;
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
  public static AncientPoemsSmallWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncientPoemsSmallWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's top view; adding it to parent is a separate
    // step.
    View root = inflater.inflate(R.layout.ancient_poems_small_widget_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncientPoemsSmallWidgetNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path turns into a name.
    int id;
    // A failed lookup breaks out here; because the checks run in order, image_container is checked
    // first and is the one reported if several are absent.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.iv_bird;
      ImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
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

      // Runs only once all nine lookups have succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AncientPoemsSmallWidgetNewBinding((FrameLayout) rootView, imageContainer, imvCover,
          ivBird, layoutRoot, maskView, textContainer, tvContent, tvContentImage,
          tvContentImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
