/*
 * Holds typed references to the views of the item_date_select_list_literature layout, whose root
 * is a ShadowLayout containing a cover frame and image, a RadiusButton, a member image, two text
 * views and a mask view. Either inflate overload inflates the layout and hands the root to bind,
 * and bind also accepts a view inflated elsewhere. bind resolves all seven children up front and
 * throws before construction if any is absent, so every field of a returned binding is non-null.
 * getRoot gives the ShadowLayout that callers attach to a container or list.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDateSelectListLiteratureBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCover;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusButton limitedView;

  @NonNull
  public final AppCompatImageView memberView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain View, so any widget with the view_mask id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewMask;

  private ItemDateSelectListLiteratureBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout frameLayoutCover, @NonNull RadiusImageView imvCover,
      @NonNull RadiusButton limitedView, @NonNull AppCompatImageView memberView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvName,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.frameLayoutCover = frameLayoutCover;
    this.imvCover = imvCover;
    this.limitedView = limitedView;
    this.memberView = memberView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectListLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectListLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent type,
    // while false keeps inflate returning the inflated root instead of the parent. The following
    // addView attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_date_select_list_literature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectListLiteratureBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The seven lookups run in the order listed, and the first one that returns null ends the
      // block, so only the earliest missing id is ever reported even when several are absent.
      id = R.id.frame_layout_cover;
      FrameLayout frameLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCover == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.limited_view;
      RadiusButton limitedView = ViewBindings.findChildViewById(rootView, id);
      if (limitedView == null) {
        break missingId;
      }

      id = R.id.member_view;
      AppCompatImageView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; a layout with a different root type throws
      // ClassCastException at this cast.
      return new ItemDateSelectListLiteratureBinding((ShadowLayout) rootView, frameLayoutCover,
          imvCover, limitedView, memberView, tvInfo, tvName, viewMask);
    }
    // id keeps the value of the lookup that broke out, e.g. R.id.tv_info if the info text is
    // absent, and getResourceName renders it as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
