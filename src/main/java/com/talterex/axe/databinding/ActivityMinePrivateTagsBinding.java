/*
 * Wraps the activity_mine_private_tags layout, exposing its ConstraintLayout root and thirteen
 * required child views as final typed fields. inflate builds the layout and forwards the root to
 * bind, and bind can also be called on an existing view of this layout. bind resolves every child
 * by id in a fixed order, then either passes all of them to the private constructor or throws for
 * the first missing one. The field types and ids are the same as in ActivityMineCollectAllBinding;
 * only the layout resource inflated here differs.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class ActivityMinePrivateTagsBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, narrowed to ConstraintLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final AppCompatImageView imvSelectAll;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final LinearLayoutCompat linearCollect;

  @NonNull
  public final LinearLayoutCompat linearRemove;

  @NonNull
  public final LinearLayoutCompat linearSelectAll;

  @NonNull
  public final LinearLayoutCompat linearTag;

  @NonNull
  public final ShadowLayout manageBottom;

  @NonNull
  public final RadiusButton radiusButton2;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * Reached only from bind once every lookup has succeeded, so none of the thirteen fields can be
   * null.
   */
  private ActivityMinePrivateTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull AppCompatImageView btnAdd,
      @NonNull AXCollectionSucView collectionView, @NonNull AppCompatImageView imvSelectAll,
      @NonNull DetailPageTempViewPager2 layoutDetail, @NonNull ConstraintLayout layoutLock,
      @NonNull LinearLayoutCompat linearCollect, @NonNull LinearLayoutCompat linearRemove,
      @NonNull LinearLayoutCompat linearSelectAll, @NonNull LinearLayoutCompat linearTag,
      @NonNull ShadowLayout manageBottom, @NonNull RadiusButton radiusButton2,
      @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.btnAdd = btnAdd;
    this.collectionView = collectionView;
    this.imvSelectAll = imvSelectAll;
    this.layoutDetail = layoutDetail;
    this.layoutLock = layoutLock;
    this.linearCollect = linearCollect;
    this.linearRemove = linearRemove;
    this.linearSelectAll = linearSelectAll;
    this.linearTag = linearTag;
    this.manageBottom = manageBottom;
    this.radiusButton2 = radiusButton2;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePrivateTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePrivateTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, because attachToRoot is false. Attaching is
    // left to addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_mine_private_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePrivateTagsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw; reaching the return
    // guarantees all thirteen views were found.
    missingId: {
      id = R.id.bt_top;
      // The lookup casts to the declared type, so an element with this id but of another class
      // throws ClassCastException rather than counting as missing.
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.imv_select_all;
      AppCompatImageView imvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayoutCompat linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_remove;
      LinearLayoutCompat linearRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearRemove == null) {
        break missingId;
      }

      id = R.id.linear_select_all;
      LinearLayoutCompat linearSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectAll == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayoutCompat linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.manage_bottom;
      ShadowLayout manageBottom = ViewBindings.findChildViewById(rootView, id);
      if (manageBottom == null) {
        break missingId;
      }

      id = R.id.radiusButton2;
      RadiusButton radiusButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiusButton2 == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; passing bind a view of another type throws
      // ClassCastException at this point.
      return new ActivityMinePrivateTagsBinding((ConstraintLayout) rootView, btTop, btnAdd,
          collectionView, imvSelectAll, layoutDetail, layoutLock, linearCollect, linearRemove,
          linearSelectAll, linearTag, manageBottom, radiusButton2, tvSelectAll);
    }
    // Worked case: if bt_top through layout_detail resolve but layout_lock does not, id keeps
    // R.id.layout_lock. getResourceName then yields its package:type/entry name, ending in
    // id/layout_lock, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
