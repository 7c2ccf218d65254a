/*
 * Binds the activity_detail_author layout, which has a ConstraintLayout root, to 17 typed fields.
 * These cover toolbar images, RadiusImageView covers, text views, a ScrollView section, a
 * DslTabLayout and a ViewPager. inflate creates the views and defers to bind. bind resolves each
 * field by id in declaration order, then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first absent id. The fields are final,
 * so binding a different view tree means calling bind again for a new instance.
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

public final class ActivityDetailAuthorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Under the same id name, imv_back is an AppCompatImageView here but a plain ImageView in other
   * layouts. Code shared across screens cannot assume one type for it.
   */
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvCancel;

  /**
   * RadiusImageView comes from the common UI library, as does postListImage. A different element
   * type under either id would make bind throw ClassCastException on assignment.
   */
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

  /**
   * Typed as the app's DslTabLayout, so the element under tab_layout_author must be that class or
   * a subclass. The binding only resolves the view and sets up nothing between it and
   * viewPagePostList.
   */
  @NonNull
  public final DslTabLayout tabLayoutAuthor;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final ConstraintLayout toolbarAllLayout;

  @NonNull
  public final AppCompatImageView toolbarMoreMenuAuthor;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound under the id view as a plain View, so only View methods are available without a cast;
   * titleBgView is bound the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagePostList;

  /**
   * Private, so instances only come from bind after all 17 lookups have succeeded. Keep the
   * parameter order in step with the call at the end of bind. Several parameters share a type,
   * such as the four AppCompatImageViews and the three TextViews, so a swapped pair would compile
   * and mis-bind views.
   */
  private ActivityDetailAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull ImageView imvCancel,
      @NonNull RadiusImageView imvCoverDetail, @NonNull AppCompatImageView imvHotRandom,
      @NonNull RadiusImageView postListImage, @NonNull AppCompatImageView readingListShowInfo,
      @NonNull RelativeLayout rlSourceInfo, @NonNull ScrollView scrollSourceInfo,
      @NonNull DslTabLayout tabLayoutAuthor, @NonNull View titleBgView,
      @NonNull ConstraintLayout toolbarAllLayout, @NonNull AppCompatImageView toolbarMoreMenuAuthor,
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
    this.tabLayoutAuthor = tabLayoutAuthor;
    this.titleBgView = titleBgView;
    this.toolbarAllLayout = toolbarAllLayout;
    this.toolbarMoreMenuAuthor = toolbarMoreMenuAuthor;
    this.tvIntroDetail = tvIntroDetail;
    this.tvNameDetail = tvNameDetail;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPagePostList = viewPagePostList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and its layout params are resolved
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so parent only supplies layout params. Attachment happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAuthorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the failing view. For example,
    // if scroll_source_info is absent, seven lookups succeed, id stays R.id.scroll_source_info at
    // the break, and the nine later ids are never checked.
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

      id = R.id.tab_layout_author;
      DslTabLayout tabLayoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAuthor == null) {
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

      id = R.id.toolbar_more_menu_author;
      AppCompatImageView toolbarMoreMenuAuthor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreMenuAuthor == null) {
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

      // Reached only when all 17 lookups returned non-null. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityDetailAuthorBinding((ConstraintLayout) rootView, imvBack, imvCancel,
          imvCoverDetail, imvHotRandom, postListImage, readingListShowInfo, rlSourceInfo,
          scrollSourceInfo, tabLayoutAuthor, titleBgView, toolbarAllLayout, toolbarMoreMenuAuthor,
          tvIntroDetail, tvNameDetail, tvTitle, view, viewPagePostList);
    }
    // Runs only after a break. getResourceName gives a name such as <package>:id/tv_title, so the
    // message points at the exact element missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
