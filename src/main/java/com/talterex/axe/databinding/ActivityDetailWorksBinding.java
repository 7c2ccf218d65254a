/*
 * Binds the activity_detail_works layout, a ConstraintLayout root with seventeen required child
 * views, to typed final fields. inflate turns the layout resource into a view tree, optionally
 * adds it to a parent, and delegates to bind. bind resolves every child by id in a fixed order and
 * calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. After construction, the
 * object only hands out references: getRoot returns the root, and the children are read directly
 * from the public fields.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class ActivityDetailWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final RadiusImageView imvCoverDetail;

  @NonNull
  public final AppCompatImageView imvHotRandom;

  @NonNull
  public final RadiusImageView postListImage;

  @NonNull
  public final AppCompatImageView readingListShowInfo;

  @NonNull
  public final RelativeLayout rlSourceInfo;

  @NonNull
  public final ScrollView scrollSourceInfo;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatImageView titleBgView;

  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final AppCompatImageView toolbarMoreMenu;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPageWorksPostList;

  /**
   * Stores each reference unchanged. The parameter order matches the argument order in bind's
   * return statement, so adding or removing a child means editing the field, this list, the
   * assignments and that call together.
   */
  private ActivityDetailWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ImageView imvCancel,
      @NonNull RadiusImageView imvCoverDetail, @NonNull AppCompatImageView imvHotRandom,
      @NonNull RadiusImageView postListImage, @NonNull AppCompatImageView readingListShowInfo,
      @NonNull RelativeLayout rlSourceInfo, @NonNull ScrollView scrollSourceInfo,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatImageView titleBgView,
      @NonNull ConstraintLayout toolbarAllLayout, @NonNull AppCompatImageView toolbarMoreMenu,
      @NonNull TextView tvIntroDetail, @NonNull TextView tvNameDetail, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager viewPageWorksPostList) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvCancel = imvCancel;
    this.imvCoverDetail = imvCoverDetail;
    this.imvHotRandom = imvHotRandom;
    this.postListImage = postListImage;
    this.readingListShowInfo = readingListShowInfo;
    this.rlSourceInfo = rlSourceInfo;
    this.scrollSourceInfo = scrollSourceInfo;
    this.tabLayout = tabLayout;
    this.titleBgView = titleBgView;
    this.toolbarAllLayout = toolbarAllLayout;
    this.toolbarMoreMenu = toolbarMoreMenu;
    this.tvIntroDetail = tvIntroDetail;
    this.tvNameDetail = tvNameDetail;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPageWorksPostList = viewPageWorksPostList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so a given parent supplies its
    // layout params, and addView attaches it only when asked. Calling this with a null parent and
    // attachToParent true is not supported.
    View root = inflater.inflate(R.layout.activity_detail_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Seventeen lookups follow, each overwriting id before searching below rootView. A break
    // therefore leaves id naming the first absent child in this order, from imv_back to
    // view_page_works_post_list, and none after it are checked.
    missingId: {
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_cover_detail;
      RadiusImageView imvCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverDetail == null) {
        break missingId;
      }

      id = R.id.imv_hot_random;
      AppCompatImageView imvHotRandom = ViewBindings.findChildViewById(rootView, id);
      if (imvHotRandom == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RadiusImageView postListImage = ViewBindings.findChildViewById(rootView, id);
      if (postListImage == null) {
        break missingId;
      }

      id = R.id.reading_list_show_info;
      AppCompatImageView readingListShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (readingListShowInfo == null) {
        break missingId;
      }

      // Container views such as rl_source_info and scroll_source_info are checked the same way as
      // leaf widgets. A layout that omits either fails binding at this point.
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

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      AppCompatImageView titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.toolbar_all_layout;
      ConstraintLayout toolbarAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_more_menu;
      AppCompatImageView toolbarMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenu == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // R.id.view is looked up as a plain View, so a child of any widget class carrying this id
      // satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the final lookup: only when it succeeds are all seventeen locals non-null and
      // control reaches the constructor call.
      id = R.id.view_page_works_post_list;
      ViewPager viewPageWorksPostList = ViewBindings.findChildViewById(rootView, id);
      if (viewPageWorksPostList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. If bind is given another root
      // type, it throws ClassCastException even though every child was found.
      return new ActivityDetailWorksBinding((ConstraintLayout) rootView, imvBack, imvCancel,
          imvCoverDetail, imvHotRandom, postListImage, readingListShowInfo, rlSourceInfo,
          scrollSourceInfo, tabLayout, titleBgView, toolbarAllLayout, toolbarMoreMenu,
          tvIntroDetail, tvNameDetail, tvTitle, view, viewPageWorksPostList);
    }
    // Reached only through a break. getResourceName turns id into a name of the form
    // package:id/entry, for example ending in id/tab_layout when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
