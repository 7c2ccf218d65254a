/*
 * Binds the item_svip_collect_all_list layout. inflate builds the view tree and always finishes
 * through bind. bind looks up imv_bg, imv_cover_collect_all, triangle and tv_name_top under a
 * ConstraintLayout root and passes them to the private constructor, which keeps them in final
 * fields. A missing id ends bind with a NullPointerException naming it, so a returned binding
 * always holds all four views.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * A view binding class for the layout file <code>item_svip_collect_all_list.xml</code>.
 */
public final class ItemSvipCollectAllListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBg;

  @NonNull
  public final RadiusImageView imvCoverCollectAll;

  /**
   * Declared as plain View, so any view class under the triangle id is accepted without a
   * narrowing type check.
   */
  @NonNull
  public final View triangle;

  @NonNull
  public final AppCompatTextView tvNameTop;

  private ItemSvipCollectAllListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBg, @NonNull RadiusImageView imvCoverCollectAll,
      @NonNull View triangle, @NonNull AppCompatTextView tvNameTop) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvCoverCollectAll = imvCoverCollectAll;
    this.triangle = triangle;
    this.tvNameTop = tvNameTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipCollectAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipCollectAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies LayoutParams, and when
    // attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_svip_collect_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipCollectAllListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run from imv_bg to tv_name_top, so with several ids missing, the message names the
    // earliest one in that order.
    missingId: {
      id = R.id.imv_bg;
      AppCompatImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_cover_collect_all;
      RadiusImageView imvCoverCollectAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverCollectAll == null) {
        break missingId;
      }

      id = R.id.triangle;
      View triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      AppCompatTextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast then demands a ConstraintLayout root,
      // and another root type throws a ClassCastException here.
      return new ItemSvipCollectAllListBinding((ConstraintLayout) rootView, imvBg,
          imvCoverCollectAll, triangle, tvNameTop);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
