/*
 * Binds the item_today_send_what layout. It exposes fourteen required children of a
 * ConstraintLayout root: four ConstraintLayout containers, a NestedScrollableHost, two
 * RecyclerViews, three RadiusImageViews, three text views and a divider. inflate creates the view
 * tree and delegates to bind. bind resolves each child by id in a fixed order and builds the
 * binding only when all are found. Any absent id stops binding with a NullPointerException naming
 * that id, and a root that is not a ConstraintLayout stops it with a ClassCastException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.NestedScrollableHost;

public final class ItemTodaySendWhatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCopy and btnSwitch are typed as ConstraintLayout, not as a button class, so only View and
   * ViewGroup methods are available on them.
   */
  @NonNull
  public final ConstraintLayout btnCopy;

  @NonNull
  public final ConstraintLayout btnSwitch;

  /**
   * This is a NestedScrollableHost from the app's common view package. It is looked up and
   * required like every other child.
   */
  @NonNull
  public final NestedScrollableHost dateScrollHost;

  @NonNull
  public final View divider;

  @NonNull
  public final RadiusImageView ivCopyIcon;

  @NonNull
  public final RadiusImageView ivSvipIcon;

  @NonNull
  public final RadiusImageView ivSwitchIcon;

  @NonNull
  public final ConstraintLayout layoutBottomActions;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  /**
   * rvDateList and rvImageGrid are separate RecyclerViews in the same item, and each needs its own
   * adapter and layout manager set by the holder.
   */
  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvImageGrid;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCopyText;

  @NonNull
  public final AppCompatTextView tvSwitchText;

  /**
   * The parameter order must match the argument order in bind's constructor call exactly: the
   * root, then the fourteen children. Many share a type, so swapped arguments would still compile.
   */
  private ItemTodaySendWhatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCopy, @NonNull ConstraintLayout btnSwitch,
      @NonNull NestedScrollableHost dateScrollHost, @NonNull View divider,
      @NonNull RadiusImageView ivCopyIcon, @NonNull RadiusImageView ivSvipIcon,
      @NonNull RadiusImageView ivSwitchIcon, @NonNull ConstraintLayout layoutBottomActions,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull RecyclerView rvDateList,
      @NonNull RecyclerView rvImageGrid, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCopyText, @NonNull AppCompatTextView tvSwitchText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSwitch = btnSwitch;
    this.dateScrollHost = dateScrollHost;
    this.divider = divider;
    this.ivCopyIcon = ivCopyIcon;
    this.ivSvipIcon = ivSvipIcon;
    this.ivSwitchIcon = ivSwitchIcon;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutContentContainer = layoutContentContainer;
    this.rvDateList = rvDateList;
    this.rvImageGrid = rvImageGrid;
    this.tvContent = tvContent;
    this.tvCopyText = tvCopyText;
    this.tvSwitchText = tvSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaySendWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySendWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent can give layout params, then added with addView
    // only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_send_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySendWhatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // There are fourteen lookups, and the first failure wins. For example, if both iv_svip_icon
    // and tv_content are missing, the error names iv_svip_icon because it is checked earlier.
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

      id = R.id.date_scroll_host;
      NestedScrollableHost dateScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (dateScrollHost == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_copy_icon;
      RadiusImageView ivCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIcon == null) {
        break missingId;
      }

      id = R.id.iv_svip_icon;
      RadiusImageView ivSvipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipIcon == null) {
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

      id = R.id.rv_date_list;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_image_grid;
      RecyclerView rvImageGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvImageGrid == null) {
        break missingId;
      }

      // ItemTodayInHistoryBinding also uses the tv_content id. Each lookup searches only under
      // this rootView, so a view from that other layout is never returned here.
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

      id = R.id.tv_switch_text;
      AppCompatTextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only when every child was found.
      return new ItemTodaySendWhatBinding((ConstraintLayout) rootView, btnCopy, btnSwitch,
          dateScrollHost, divider, ivCopyIcon, ivSvipIcon, ivSwitchIcon, layoutBottomActions,
          layoutContentContainer, rvDateList, rvImageGrid, tvContent, tvCopyText, tvSwitchText);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
