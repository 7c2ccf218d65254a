/*
 * Turns a layout whose root is a ConstraintLayout into a holder of nineteen typed, non-null child
 * views, among them buttons, icons, text views, two RecyclerViews, a NestedScrollView and a
 * NestedScrollableHost. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing root to bind. Both routes end in bind, which looks each child up in a fixed
 * order and only then calls the private constructor. The child fields are public and final, so
 * code reads them directly after binding and none can be replaced later.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.NestedScrollableHost;

public final class ActivityTodaySendWhatDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCopy;

  @NonNull
  public final ConstraintLayout btnSwitch;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final NestedScrollableHost dateScrollHost;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView ivCopyIcon;

  @NonNull
  public final RadiusImageView ivSwitchIcon;

  @NonNull
  public final ConstraintLayout layoutBottomActions;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final ConstraintLayout layoutImageGrid;

  /**
   * rvDateList and rvImages are only located here; binding sets neither an adapter nor a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCopyText;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final AppCompatTextView tvSwitchText;

  @NonNull
  public final TextView tvTitle;

  private ActivityTodaySendWhatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCopy, @NonNull ConstraintLayout btnSwitch,
      @NonNull NestedScrollView contentContainer, @NonNull NestedScrollableHost dateScrollHost,
      @NonNull View divider, @NonNull ImageView imvBack, @NonNull RadiusImageView ivCopyIcon,
      @NonNull RadiusImageView ivSwitchIcon, @NonNull ConstraintLayout layoutBottomActions,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull ConstraintLayout layoutImageGrid,
      @NonNull RecyclerView rvDateList, @NonNull RecyclerView rvImages,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCopyText, @NonNull TextView tvPosterTitle,
      @NonNull AppCompatTextView tvSwitchText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSwitch = btnSwitch;
    this.contentContainer = contentContainer;
    this.dateScrollHost = dateScrollHost;
    this.divider = divider;
    this.imvBack = imvBack;
    this.ivCopyIcon = ivCopyIcon;
    this.ivSwitchIcon = ivSwitchIcon;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutImageGrid = layoutImageGrid;
    this.rvDateList = rvDateList;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvCopyText = tvCopyText;
    this.tvPosterTitle = tvPosterTitle;
    this.tvSwitchText = tvSwitchText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaySendWhatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is built without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySendWhatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create matching
    // layout params, and the addView below attaches only when asked. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_today_send_what_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTodaySendWhatDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so when a lookup returns null the break leaves id
    // pointing at that view. The first missing view in this order is the one reported, and later
    // ones are never checked.
    missingId: {
      id = R.id.btn_copy;
      ConstraintLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ConstraintLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_scroll_host;
      NestedScrollableHost dateScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (dateScrollHost == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is assigned to a plain View, so any view class with this ID is accepted. For
      // the other lookups, a view of the wrong class fails with a ClassCastException at the
      // assignment instead of taking the missing-view path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_icon;
      RadiusImageView ivCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_icon;
      RadiusImageView ivSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom_actions;
      ConstraintLayout layoutBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomActions == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_image_grid;
      ConstraintLayout layoutImageGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGrid == null) {
        break missingId;
      }

      id = R.id.rv_date_list;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      AppCompatTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      AppCompatTextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Any other root class
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityTodaySendWhatDetailBinding((ConstraintLayout) rootView, btnCopy, btnSwitch,
          contentContainer, dateScrollHost, divider, imvBack, ivCopyIcon, ivSwitchIcon,
          layoutBottomActions, layoutContentContainer, layoutImageGrid, rvDateList, rvImages,
          titleBar, tvContent, tvCopyText, tvPosterTitle, tvSwitchText, tvTitle);
    }
    // getResourceName gives a package:type/entry string, so a missing title bar yields a message
    // ending in id/title_bar. The method throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
