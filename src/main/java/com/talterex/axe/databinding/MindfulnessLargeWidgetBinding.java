/*
 * Binds a large widget layout to twelve typed fields. Eleven of them are children found by id. The
 * twelfth, layoutRoot, is not looked up: bind takes it from the root view itself, so layoutRoot
 * and getRoot return the same RelativeLayout. Inflate creates the tree and calls bind, which
 * either returns a binding with every field set or throws for the first missing id.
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

public final class MindfulnessLargeWidgetBinding implements ViewBinding {
  /**
   * The same object as layoutRoot, because the constructor receives one cast root for both
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final LinearLayout layoutCenterContent;

  /**
   * Refers to the root view itself rather than a descendant, so changes made through this field
   * apply to the whole tree that getRoot returns.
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
   * Private; bind passes the root twice, as rootView and as layoutRoot.
   */
  private MindfulnessLargeWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvRefresh, @NonNull LinearLayout layoutCenterContent,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout mainContainer,
      @NonNull ImageView maskView, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout,
      @NonNull ImageView tvSetting) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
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

  @NonNull
  public static MindfulnessLargeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindfulnessLargeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's RelativeLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.mindfulness_large_widget, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindfulnessLargeWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the exception below can name it.
    int id;
    // Any null lookup breaks out of this block, so later ids are not checked and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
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

      // No lookup here: the root itself becomes layoutRoot. If the root is not a RelativeLayout,
      // this throws ClassCastException after the first five lookups have passed, and the
      // missing-id path is skipped.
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

      // This is the last lookup; once it succeeds the block returns, and the code after it is
      // never reached.
      id = R.id.tv_setting;
      ImageView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // layoutRoot fills both the first and the seventh constructor parameter.
      return new MindfulnessLargeWidgetBinding(layoutRoot, btnLayout, imvCopy, imvCover, imvRefresh,
          layoutCenterContent, layoutRoot, mainContainer, maskView, tvContent, tvContentImage,
          tvContentImageLayout, tvSetting);
    }
    // For example, if tv_setting is the only id not found, the message ends with
    // "com.talterex.axe:id/tv_setting".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
