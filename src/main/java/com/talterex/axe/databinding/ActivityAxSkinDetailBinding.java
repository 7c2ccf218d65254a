/*
 * Binds the skin detail screen's layout to typed final fields, so callers reach each child view
 * without repeated id lookups. A caller either inflates through one of the two inflate overloads,
 * which inflate the layout detached and then pass the root to bind, or hands an already inflated
 * root straight to bind. bind looks up all eighteen children in a fixed order, and either builds
 * the binding from all of them or throws on the first one it cannot find. The root itself must be
 * a ConstraintLayout, because bind casts it before building the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ActivityAxSkinDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btDownload;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final ImageView imvMember;

  @NonNull
  public final ImageView imvPoint;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final RelativeLayout layoutNotFree;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FlowLayoutRecyclerView rvPicture;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AXAutoHideTextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view13;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view, so no field of a binding is ever null.
   */
  private ActivityAxSkinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btDownload, @NonNull ImageView imvBack,
      @NonNull RadiusImageView imvCover, @NonNull ImageView imvMember,
      @NonNull ImageView imvPoint, @NonNull FrameLayout layoutDownload,
      @NonNull RelativeLayout layoutNotFree, @NonNull FrameLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull FlowLayoutRecyclerView rvPicture,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvFree, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull AXAutoHideTextView tvSize, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.imvBack = imvBack;
    this.imvCover = imvCover;
    this.imvMember = imvMember;
    this.imvPoint = imvPoint;
    this.layoutDownload = layoutDownload;
    this.layoutNotFree = layoutNotFree;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.rvPicture = rvPicture;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so adding the
    // root stays a separate step; the parent is still passed so the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.activity_ax_skin_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException before
      // any binding exists; if a child lookup fails later, the root has already been added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxSkinDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing id, which
    // skips the return and falls through to the error; for example, if imv_cover is absent, id
    // equals R.id.imv_cover at the break and the message names that resource.
    missingId: {
      id = R.id.bt_download;
      RadiusButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_member;
      ImageView imvMember = ViewBindings.findChildViewById(rootView, id);
      if (imvMember == null) {
        break missingId;
      }

      id = R.id.imv_point;
      ImageView imvPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvPoint == null) {
        break missingId;
      }

      id = R.id.layout_download;
      FrameLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_not_free;
      RelativeLayout layoutNotFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFree == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      FlowLayoutRecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AXAutoHideTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ActivityAxSkinDetailBinding((ConstraintLayout) rootView, btDownload, imvBack,
          imvCover, imvMember, imvPoint, layoutDownload, layoutNotFree, layoutProgress, progressBar,
          rvPicture, toolbar, tvFree, tvName, tvProgress, tvSize, tvStatus, tvTitle, view13);
    }
    // Reached only through a break, so id is always the first child that was not found;
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
