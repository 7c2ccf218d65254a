/*
 * Holds typed references to the views of the activity_ax_book_details layout. inflate creates the
 * tree and passes it to bind, and bind also accepts a tree built elsewhere. bind looks up ten
 * descendants by id in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException that names the first missing id. The fields are set once in the
 * private constructor and never change.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityAxBookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final RadiusImageView imvCoverDetail;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout rlSourceInfo;

  @NonNull
  public final ScrollView scrollSourceInfo;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvNameDetail;

  /**
   * Typed as plain View, so its lookup accepts a view of any class under that id, while the other
   * fields need the matching subclass.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, after all ten views were found.
   */
  private ActivityAxBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvCancel,
      @NonNull RadiusImageView imvCoverDetail, @NonNull FrameLayout layoutFragment,
      @NonNull RelativeLayout rlSourceInfo, @NonNull ScrollView scrollSourceInfo,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvIntroDetail,
      @NonNull TextView tvNameDetail, @NonNull View view) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvCancel = imvCancel;
    this.imvCoverDetail = imvCoverDetail;
    this.layoutFragment = layoutFragment;
    this.rlSourceInfo = rlSourceInfo;
    this.scrollSourceInfo = scrollSourceInfo;
    this.toolbar = toolbar;
    this.tvIntroDetail = tvIntroDetail;
    this.tvNameDetail = tvNameDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, and the root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityAxBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create suitable layout params. Attach is false so that the root
    // is added at most once, in the next step.
    View root = inflater.inflate(R.layout.activity_ax_book_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null. The root is attached before bind
      // runs, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxBookDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the exception can name the one that failed. For example,
      // with imv_back present and imv_cancel missing, the message names imv_cancel and no later
      // lookup runs.
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      AppCompatImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_cover_detail;
      RadiusImageView imvCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverDetail == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.rl_source_info;
      RelativeLayout rlSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceInfo == null) {
        break missingId;
      }

      id = R.id.scroll_source_info;
      ScrollView scrollSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollSourceInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_intro_detail;
      TextView tvIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_detail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      // Last lookup. Because its target is a plain View, it can fail only when nothing with this
      // id exists below the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only once all ten views are found; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ActivityAxBookDetailsBinding((ConstraintLayout) rootView, imvBack, imvCancel,
          imvCoverDetail, layoutFragment, rlSourceInfo, scrollSourceInfo, toolbar, tvIntroDetail,
          tvNameDetail, view);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
