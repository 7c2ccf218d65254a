/*
 * Binds an item layout with a ConstraintLayout root holding a cover image, a mask image, an
 * AXAutoHideTextView description and a title. The two inflate overloads produce the root and pass
 * it to bind. bind resolves the four children in the order cover, mask, description, title. The
 * first one missing ends the search with a NullPointerException naming its id; if all are found,
 * they are wrapped with the root in the holder.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class ItemCateTwoTextOnPicLeftBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvMask;

  /**
   * Typed as AXAutoHideTextView, so the layout must use that class under tv_desc.
   */
  @NonNull
  public final AXAutoHideTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemCateTwoTextOnPicLeftBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvMask,
      @NonNull AXAutoHideTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvMask = imvMask;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateTwoTextOnPicLeftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateTwoTextOnPicLeftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false keeps the inflater from attaching; attachment
    // then happens below only if requested, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_cate_two_text_on_pic_left_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateTwoTextOnPicLeftBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_mask;
      RadiusImageView imvMask = ViewBindings.findChildViewById(rootView, id);
      if (imvMask == null) {
        break missingId;
      }

      // Worked order: if tv_desc and tv_title are both missing, the break happens here and the
      // message names tv_desc, because tv_title is never checked.
      id = R.id.tv_desc;
      AXAutoHideTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemCateTwoTextOnPicLeftBottomBinding((ConstraintLayout) rootView, imvCover,
          imvMask, tvDesc, tvTitle);
    }
    // The id variable still holds the lookup that failed, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
