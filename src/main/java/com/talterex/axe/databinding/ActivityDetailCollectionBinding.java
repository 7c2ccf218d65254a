/*
 * Binds the activity_detail_collection layout to typed view references. An inflate overload
 * inflates the layout and hands its root to bind, which looks up seventeen required child IDs in a
 * fixed order and, when all are found, passes them with the root to the private constructor. The
 * result holds only final references, so it reflects the view tree as it was when bound and never
 * searches it again. A layout lacking any listed ID makes bind throw rather than return a partial
 * binding.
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

public final class ActivityDetailCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null by construction,
   * because bind builds the object only after every lookup has succeeded.
   */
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
  public final View titleBgView;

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
  public final ViewPager viewPagePostList;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private ActivityDetailCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ImageView imvCancel,
      @NonNull RadiusImageView imvCoverDetail, @NonNull AppCompatImageView imvHotRandom,
      @NonNull RadiusImageView postListImage, @NonNull AppCompatImageView readingListShowInfo,
      @NonNull RelativeLayout rlSourceInfo, @NonNull ScrollView scrollSourceInfo,
      @NonNull DslTabLayout tabLayout, @NonNull View titleBgView,
      @NonNull ConstraintLayout toolbarAllLayout, @NonNull AppCompatImageView toolbarMoreMenu,
      @NonNull TextView tvIntroDetail, @NonNull TextView tvNameDetail, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager viewPagePostList) {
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
    this.viewPagePostList = viewPagePostList;
  }

  /**
   * Returns the same root reference that bind received, so changes made through it affect the live
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies LayoutParams, and
    // inflate then returns the layout root itself rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_detail_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing ID throws after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID being searched, so
    // the code after the block can name it; the success path returns from inside and never reaches
    // the throw.
    missingId: {
      id = R.id.imv_back;
      // findChildViewById is generic over the assigned type, so a view that exists under this ID
      // but has a different class fails here with ClassCastException instead of yielding null.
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
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_page_post_list;
      ViewPager viewPagePostList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagePostList == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityDetailCollectionBinding((ConstraintLayout) rootView, imvBack, imvCancel,
          imvCoverDetail, imvHotRandom, postListImage, readingListShowInfo, rlSourceInfo,
          scrollSourceInfo, tabLayout, titleBgView, toolbarAllLayout, toolbarMoreMenu, tvIntroDetail,
          tvNameDetail, tvTitle, view, viewPagePostList);
    }
    // Converts the numeric ID to its full resource name of the form package:id/entry. For example,
    // if only tab_layout were absent, the first eight lookups succeed, id is R.id.tab_layout, and
    // the message ends in ":id/tab_layout". Only the first missing ID in lookup order is reported.
    // The local reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
