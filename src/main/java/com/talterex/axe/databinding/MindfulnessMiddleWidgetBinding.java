/*
 * Holds typed references to the views of an inflated mindfulness_middle_widget layout: thirteen
 * child views plus the root, so callers use fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which is the single place that resolves
 * every id. bind can also be called on its own for a tree inflated elsewhere. It looks the
 * children up in a fixed order and stops at the first absent one, so an instance exists only when
 * all are present. Every field is final and set once in the private constructor.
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

public final class MindfulnessMiddleWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same object is also published as layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final ImageView tvSetting;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private MindfulnessMiddleWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView imvCollect, @NonNull ImageView imvCopy,
      @NonNull ImageView imvCover, @NonNull ImageView imvLike, @NonNull ImageView imvRefresh,
      @NonNull LinearLayout layoutCenterContent, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout mainContainer, @NonNull ImageView maskView, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout,
      @NonNull ImageView tvSetting) {
    this.rootView = rootView;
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
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static MindfulnessMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root while attachToRoot
   * stays false. Attaching is done separately below, so bind always receives the layout's own root
   * rather than parent. If attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MindfulnessMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mindfulness_middle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children of a tree already inflated from this layout. The lookup's result type
   * follows the variable, so a view found with the right id but a different class fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static MindfulnessMiddleWidgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this order. If both imv_copy and tv_content were absent, the search stops
      // at imv_copy, tv_content is never searched, and only imv_copy is named in the error.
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

      // The root is cast, not searched, so a root that is not a RelativeLayout throws
      // ClassCastException here even when all children exist.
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

      return new MindfulnessMiddleWidgetBinding((RelativeLayout) rootView, btnLayout, imvCollect,
          imvCopy, imvCover, imvLike, imvRefresh, layoutCenterContent, layoutRoot, mainContainer,
          maskView, tvContent, tvContentImage, tvContentImageLayout, tvSetting);
    }
    // Turns the numeric id left by the break into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
