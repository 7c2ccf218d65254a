/*
 * Gives typed access to the views of the fragment_account_new layout so callers need no lookups of
 * their own. Both inflate methods build the root view and then call bind; a caller holding an
 * already inflated root can call bind directly. bind looks up eleven views by id in a fixed order
 * and builds the holder through the private constructor only when all of them are found. The first
 * missing id stops the process with a NullPointerException that names it, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views; a re-inflated layout needs a new binding.
 */
public final class FragmentAccountNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which overrides the ViewBinding method with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final AppCompatImageView imvDressUp;

  @NonNull
  public final AppCompatImageView imvMessage;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView titleBg;

  /**
   * A ConstraintLayout found by id under the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusImageView userImage;

  @NonNull
  public final View viewSetting;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentAccountNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull AppCompatImageView imvDressUp,
      @NonNull AppCompatImageView imvMessage, @NonNull AppCompatImageView imvSetting,
      @NonNull DetailPageTempViewPager2 layoutDetail, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView titleBg, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull RadiusImageView userImage, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.imvDressUp = imvDressUp;
    this.imvMessage = imvMessage;
    this.imvSetting = imvSetting;
    this.layoutDetail = layoutDetail;
    this.refreshLayout = refreshLayout;
    this.titleBg = titleBg;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.userImage = userImage;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container to supply layout params, and
    // nothing is attached; placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot set to true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search the wrong view.
    // The parent is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_account_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. The root is added
    // before bind runs, so a missing child throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNewBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and id still
    // holds the id that failed. Success leaves through the return, so code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in this order. If both collection_view and tv_title are absent, the error
      // names collection_view.
      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.imv_dress_up;
      AppCompatImageView imvDressUp = ViewBindings.findChildViewById(rootView, id);
      if (imvDressUp == null) {
        break missingId;
      }

      id = R.id.imv_message;
      AppCompatImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      AppCompatImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      AppCompatImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      RadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_setting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed. A root of any other
      // type then fails with ClassCastException, not with the missing-view error.
      return new FragmentAccountNewBinding((ConstraintLayout) rootView, collectionView, imvDressUp,
          imvMessage, imvSetting, layoutDetail, refreshLayout, titleBg, toolbar, tvTitle,
          userImage, viewSetting);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title produces a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
