/*
 * Binds the children of the ancient_poems_large_widget_new layout to typed final fields, so
 * callers can reach each view without looking it up themselves. Control always ends in bind: the
 * inflate overloads inflate the layout and hand its root to bind, or a caller can pass an existing
 * root directly. bind looks up every required child by id and builds the object only when all of
 * them exist; otherwise it throws, naming the first id it could not find. The object holds nothing
 * but these view references, each set once.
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
 * The constructor is private, so instances come only from bind, and every field below points into
 * the same tree that bind checked.
 */
public final class AncientPoemsLargeWidgetNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorLayoutLeft;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final ImageView ivBird;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvAuthorLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorksLeft;

  /**
   * Only stores references: bind has already checked each one for null, which is what lets every
   * field be marked NonNull.
   */
  private AncientPoemsLargeWidgetNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imvCollect,
      @NonNull ImageView imvCopy, @NonNull ImageView imvCover, @NonNull ImageView imvLike,
      @NonNull ImageView imvRefresh, @NonNull ImageView ivBird, @NonNull LinearLayout layoutRoot,
      @NonNull ImageView maskView, @NonNull LinearLayout textContainer,
      @NonNull TextView tvAuthorLeft, @NonNull TextView tvContent, @NonNull ImageView tvContentImage,
      @NonNull LinearLayout tvContentImageLayout, @NonNull ImageView tvSetting,
      @NonNull TextView tvWorksLeft) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imageContainer = imageContainer;
    this.imvCollect = imvCollect;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvRefresh = imvRefresh;
    this.ivBird = ivBird;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.textContainer = textContainer;
    this.tvAuthorLeft = tvAuthorLeft;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvSetting = tvSetting;
    this.tvWorksLeft = tvWorksLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncientPoemsLargeWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; use
    // the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncientPoemsLargeWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this call returns the layout's own root rather
    // than the parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.ancient_poems_large_widget_new, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so
    // the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the view is already in parent when the
    // exception leaves.
    return bind(root);
  }

  @NonNull
  public static AncientPoemsLargeWidgetNewBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a failed lookup it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the error
    // path. Lookups run in a fixed order and stop at the first absent view, so only one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.author_layout_left;
      LinearLayout authorLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (authorLayoutLeft == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_copy;
      ImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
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

      id = R.id.tv_setting;
      ImageView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_works_left;
      TextView tvWorksLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLeft == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another class fails here with
      // ClassCastException, not with the missing-view message.
      return new AncientPoemsLargeWidgetNewBinding((FrameLayout) rootView, authorLayoutLeft,
          btnLayout, imageContainer, imvCollect, imvCopy, imvCover, imvLike, imvRefresh, ivBird,
          layoutRoot, maskView, textContainer, tvAuthorLeft, tvContent, tvContentImage,
          tvContentImageLayout, tvSetting, tvWorksLeft);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the entry, such as author_layout_left when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
