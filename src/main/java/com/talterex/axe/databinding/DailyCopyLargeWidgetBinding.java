/*
 * Wraps the daily_copy_large_widget layout, whose root is a FrameLayout, and exposes 19 child
 * views as typed non-null fields made up of linear and relative layouts, image views and text
 * views. Instances come only from bind, reached either directly with an existing view or through
 * the inflate methods after they create the tree. bind resolves the ids in declaration order and
 * stops at the first miss, throwing a NullPointerException whose message carries that id's
 * resource name. On success every field refers to a view inside the same root.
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

/**
 * Every field is final, so working with a different view tree means calling bind again to get a
 * new instance.
 */
public final class DailyCopyLargeWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorLayoutLeft;

  @NonNull
  public final LinearLayout btnLayout;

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
  public final LinearLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutCenterContent;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * layoutRoot is a RelativeLayout found by id below the root, and it is a different view from
   * rootView, which getRoot returns.
   */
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
   * tvContentImage is typed as ImageView, matching what bind looks up for tv_content_image;
   * tvSetting is likewise an ImageView.
   */
  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorksLeft;

  /**
   * Private, so the argument order here only has to match the single call in bind.
   */
  private DailyCopyLargeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imvCollect, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvRefresh,
      @NonNull LinearLayout layoutActionBar, @NonNull LinearLayout layoutCenterContent,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull ImageView maskView, @NonNull TextView tvAppName, @NonNull TextView tvAuthorLeft,
      @NonNull TextView tvContent, @NonNull ImageView tvContentImage,
      @NonNull LinearLayout tvContentImageLayout, @NonNull ImageView tvSetting,
      @NonNull TextView tvWorksLeft) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imvCollect = imvCollect;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvRefresh = imvRefresh;
    this.layoutActionBar = layoutActionBar;
    this.layoutCenterContent = layoutCenterContent;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.tvAppName = tvAppName;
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
  public static DailyCopyLargeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCopyLargeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the FrameLayout root, while the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.daily_copy_large_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCopyLargeWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The 19 lookups run in field order; for a layout missing both imv_like and tv_content, the
    // break at imv_like leaves id at R.id.imv_like and tv_content is never checked.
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

      // findChildViewById does not match rootView itself, so the FrameLayout root cannot satisfy
      // the lookup for layout_root; only a descendant can.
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

      id = R.id.tv_content_image;
      ImageView tvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImage == null) {
        break missingId;
      }

      // tv_content_image_layout is looked up after tv_content_image, so the image is reported
      // first when both are absent.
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

      // The cast needs the root element to be a FrameLayout; any other root type throws
      // ClassCastException even though all 19 views were found.
      return new DailyCopyLargeWidgetBinding((FrameLayout) rootView, authorLayoutLeft, btnLayout,
          imvCollect, imvCopy, imvCover, imvLike, imvRefresh, layoutActionBar, layoutCenterContent,
          layoutContent, layoutRoot, maskView, tvAppName, tvAuthorLeft, tvContent, tvContentImage,
          tvContentImageLayout, tvSetting, tvWorksLeft);
    }
    // The resource name has the form "com.talterex.axe:id/tv_works_left", which identifies the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
