/*
 * Wraps the small collection search result. inflate builds item_search_collection_simple_small,
 * and bind gathers seven required children beneath a ConstraintLayout root, including a cover
 * image, a RealtimeBlurView and several text views. The views found by bind are stored in final
 * public fields, and the root is exposed only through getRoot. Any child missing from the layout
 * makes bind throw before a binding exists, so callers never receive a partly filled one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemSearchCollectionSimpleSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Typed as AppCompatImageView and found under the member_layout id, so only image view methods
   * apply to it.
   */
  @NonNull
  public final AppCompatImageView memberLayout;

  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final AXAutoHideTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final AppCompatTextView viewNum;

  private ItemSearchCollectionSimpleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull AppCompatImageView memberLayout,
      @NonNull RealtimeBlurView realtimeBlurView, @NonNull AXAutoHideTextView tvIntro,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPostCount,
      @NonNull AppCompatTextView viewNum) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.memberLayout = memberLayout;
    this.realtimeBlurView = realtimeBlurView;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCollectionSimpleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent afterwards only on request, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemSearchCollectionSimpleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_collection_simple_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in field order, imv_cover through view_num. If only view_num is absent,
   * six succeed and the seventh break leaves id at view_num, which the message then names.
   */
  @NonNull
  public static ItemSearchCollectionSimpleSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.member_layout;
      AppCompatImageView memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.realtime_blur_view;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AXAutoHideTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.view_num;
      AppCompatTextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires a
      // ConstraintLayout root.
      return new ItemSearchCollectionSimpleSmallBinding((ConstraintLayout) rootView, imvCover,
          memberLayout, realtimeBlurView, tvIntro, tvName, tvPostCount, viewNum);
    }
    // Reports a missing view as a NullPointerException carrying the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
