/*
 * Binds the large poem widget layout to typed views. inflate builds ancient_poems_large_widget and
 * hands the root to bind, which resolves sixteen child views by id and adds the RelativeLayout
 * root as layoutRoot. Eight fields share the ImageView type, so the id each was found by, not its
 * type, tells them apart. Every field is non-null once an instance exists, because the private
 * constructor runs only after all lookups pass. getRoot() and layoutRoot return the same
 * RelativeLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AncientPoemsLargeWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout layoutCenterContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView tvAuthorLeft;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ImageView, so the view at tv_content_image must be an ImageView or subclass, else the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  /**
   * Also an ImageView, so the same type rule applies to the view at tv_setting.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvWorksLeft;

  /**
   * Parameter order matches bind's lookup order; the root arrives twice, as rootView and as
   * layoutRoot.
   */
  private AncientPoemsLargeWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imvCollect, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvLike, @NonNull ImageView imvRefresh,
      @NonNull LinearLayout layoutCenterContent, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout mainContainer, @NonNull ImageView maskView,
      @NonNull TextView tvAuthorLeft, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout,
      @NonNull ImageView tvSetting, @NonNull TextView tvWorksLeft) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imvCollect = imvCollect;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvLike = imvLike;
    this.imvRefresh = imvRefresh;
    this.layoutCenterContent = layoutCenterContent;
    this.layoutRoot = layoutRoot;
    this.mainContainer = mainContainer;
    this.maskView = maskView;
    this.tvAuthorLeft = tvAuthorLeft;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvSetting = tvSetting;
    this.tvWorksLeft = tvWorksLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncientPoemsLargeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout_* attributes get no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncientPoemsLargeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ancient_poems_large_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncientPoemsLargeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Sixteen lookups run top to bottom and the first null ends the block. For example, with
    // imv_copy and mask_view both absent, id is R.id.imv_copy when the break happens, and the
    // exception names only that one.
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

      id = R.id.layout_center_content;
      LinearLayout layoutCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterContent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it has no missing-view check. A
      // root that is not a RelativeLayout throws ClassCastException here, after the first eight
      // lookups have passed.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      // Reached only when all sixteen lookups found a view.
      return new AncientPoemsLargeWidgetBinding((RelativeLayout) rootView, authorLayoutLeft,
          btnLayout, imvCollect, imvCopy, imvCover, imvLike, imvRefresh, layoutCenterContent,
          layoutRoot, mainContainer, maskView, tvAuthorLeft, tvContent, tvContentImage,
          tvContentImageLayout, tvSetting, tvWorksLeft);
    }
    // Builds the message from id's full resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
