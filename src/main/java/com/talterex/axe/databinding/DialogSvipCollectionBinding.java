/*
 * Binds the dialog_svip_collection layout: inflate builds the tree and hands its root to bind,
 * which finds a list, two image views and a title, and reuses the root itself as rootLayout. The
 * result is an immutable set of references that callers use to fill the list and wire the close
 * control.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogSvipCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RadiusImageView imvCoverCollectAll;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogSvipCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectionRv, @NonNull AppCompatImageView imvClose,
      @NonNull RadiusImageView imvCoverCollectAll, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.collectionRv = collectionRv;
    this.imvClose = imvClose;
    this.imvCoverCollectAll = imvCoverCollectAll;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_svip_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.collection_rv;
      RecyclerView collectionRv = ViewBindings.findChildViewById(rootView, id);
      if (collectionRv == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_cover_collect_all;
      RadiusImageView imvCoverCollectAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverCollectAll == null) {
        break missingId;
      }

      // No lookup here, because the layout's root is this view; the cast happens before title_tv
      // is checked, so a root that is not a ConstraintLayout throws a ClassCastException even when
      // title_tv is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same reference as rootLayout, so getRoot() ==
      // rootLayout holds.
      return new DialogSvipCollectionBinding((ConstraintLayout) rootView, collectionRv, imvClose,
          imvCoverCollectAll, rootLayout, titleTv);
    }
    // id is only reassigned before a lookup, so at this point it names the lookup that returned
    // null, for example R.id.imv_cover_collect_all if that one was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
