/*
 * Binds the views of the layout_toolbar_mine_private_detail layout to typed fields. The bound
 * views are a ConstraintLayout root, five image views and four text views, several of them
 * AppCompat subclasses. Unlike the other toolbar bindings here, it keeps no separate toolbar field
 * for the root. The inflate overloads pass the new root to bind, which requires all nine children
 * and builds the binding. If any child is missing, bind throws a NullPointerException naming the
 * first one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/layout_toolbar_mine_private_detail.xml.
 */
public final class LayoutToolbarMinePrivateDetailBinding implements ViewBinding {
  /**
   * The only reference to the root; getRoot returns it, and no toolbar field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id: {@code R.id.imv_batch_management_toolbar}
   */
  @NonNull
  public final AppCompatImageView imvBatchManagementToolbar;

  /**
   * The view with id: {@code R.id.imv_immersive_reading_toolbar}
   */
  @NonNull
  public final AppCompatImageView imvImmersiveReadingToolbar;

  /**
   * The view with id: {@code R.id.imv_share}
   */
  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * The view with id: {@code R.id.toolbar_back}
   */
  @NonNull
  public final ImageView toolbarBack;

  /**
   * The view with id: {@code R.id.toolbar_more_menu}
   */
  @NonNull
  public final AppCompatImageView toolbarMoreMenu;

  /**
   * The view with id: {@code R.id.toolbar_title}
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view with id: {@code R.id.toolbar_title_num}
   */
  @NonNull
  public final TextView toolbarTitleNum;

  /**
   * The view with id: {@code R.id.tv_exit_management}
   */
  @NonNull
  public final AppCompatTextView tvExitManagement;

  /**
   * The view with id: {@code R.id.tv_select_info}
   */
  @NonNull
  public final AppCompatTextView tvSelectInfo;

  /**
   * Receives every looked-up view from bind. The constructor is private, so instances come only
   * through bind or inflate.
   */
  private LayoutToolbarMinePrivateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBatchManagementToolbar,
      @NonNull AppCompatImageView imvImmersiveReadingToolbar, @NonNull AppCompatImageView imvShare,
      @NonNull ImageView toolbarBack, @NonNull AppCompatImageView toolbarMoreMenu,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleNum,
      @NonNull AppCompatTextView tvExitManagement, @NonNull AppCompatTextView tvSelectInfo) {
    this.rootView = rootView;
    this.imvBatchManagementToolbar = imvBatchManagementToolbar;
    this.imvImmersiveReadingToolbar = imvImmersiveReadingToolbar;
    this.imvShare = imvShare;
    this.toolbarBack = toolbarBack;
    this.toolbarMoreMenu = toolbarMoreMenu;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleNum = toolbarTitleNum;
    this.tvExitManagement = tvExitManagement;
    this.tvSelectInfo = tvSelectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMinePrivateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMinePrivateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the value handed to bind is the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_toolbar_mine_private_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMinePrivateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order, from imv_batch_management_toolbar to tv_select_info. Each
    // one sets id first, so the throw reports the earliest absent view. If only toolbar_title_num
    // is missing, the first six lookups succeed, id ends as R.id.toolbar_title_num, and the two
    // later ids are never searched.
    missingId: {
      id = R.id.imv_batch_management_toolbar;
      AppCompatImageView imvBatchManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imvBatchManagementToolbar == null) {
        break missingId;
      }

      id = R.id.imv_immersive_reading_toolbar;
      AppCompatImageView imvImmersiveReadingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imvImmersiveReadingToolbar == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      AppCompatImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_num;
      TextView toolbarTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_exit_management;
      AppCompatTextView tvExitManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvExitManagement == null) {
        break missingId;
      }

      id = R.id.tv_select_info;
      AppCompatTextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups pass. A root of
      // another class thus fails with ClassCastException only when every child was found.
      return new LayoutToolbarMinePrivateDetailBinding((ConstraintLayout) rootView,
          imvBatchManagementToolbar, imvImmersiveReadingToolbar, imvShare, toolbarBack,
          toolbarMoreMenu, toolbarTitle, toolbarTitleNum, tvExitManagement, tvSelectInfo);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
