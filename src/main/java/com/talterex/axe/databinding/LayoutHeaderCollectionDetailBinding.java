/*
 * Binds the layout_header_collection_detail layout to sixteen public view fields plus the private
 * root, each assigned once in the constructor. inflate builds the view tree and passes it to bind,
 * which can also wrap a tree that was inflated elsewhere. bind looks up fifteen children by id in
 * a fixed order and takes the remaining field from the root itself. It throws naming the first
 * child it cannot find, so a returned binding never holds a null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

/**
 * Instances cannot be changed: every field is final and set only by the private constructor, so
 * binding a tree again means calling bind again.
 */
public final class LayoutHeaderCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btCollect;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imvBg;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvCreator;

  /**
   * Uses the framework LinearLayout, unlike userLinearLayout, which is a LinearLayoutCompat; the
   * generic lookup enforces whichever class is declared.
   */
  @NonNull
  public final LinearLayout layoutCreator;

  /**
   * Refers to the same object as rootView, but is public, while rootView can be reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderCollectionDetail;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AXReadMoreTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat userLinearLayout;

  @NonNull
  public final RecyclerView userRecycleView;

  @NonNull
  public final AppCompatTextView viewNum;

  @NonNull
  public final AppCompatTextView viewNumTv;

  /**
   * The parameter order must match the call in bind. Some neighbours share a type, such as
   * imvCover and imvCreator, or viewNum and viewNumTv, so swapping them would compile and bind the
   * wrong views.
   */
  private LayoutHeaderCollectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btCollect, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imvBg, @NonNull RadiusImageView imvCover,
      @NonNull RadiusImageView imvCreator, @NonNull LinearLayout layoutCreator,
      @NonNull ConstraintLayout layoutHeaderCollectionDetail,
      @NonNull AppCompatImageView moreArrow, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCreator, @NonNull AXReadMoreTextView tvIntro,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat userLinearLayout,
      @NonNull RecyclerView userRecycleView, @NonNull AppCompatTextView viewNum,
      @NonNull AppCompatTextView viewNumTv) {
    this.rootView = rootView;
    this.btCollect = btCollect;
    this.constraintLayout = constraintLayout;
    this.imvBg = imvBg;
    this.imvCover = imvCover;
    this.imvCreator = imvCreator;
    this.layoutCreator = layoutCreator;
    this.layoutHeaderCollectionDetail = layoutHeaderCollectionDetail;
    this.moreArrow = moreArrow;
    this.tvCollectCount = tvCollectCount;
    this.tvCreator = tvCreator;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.userLinearLayout = userLinearLayout;
    this.userRecycleView = userRecycleView;
    this.viewNum = viewNum;
    this.viewNumTv = viewNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_header_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order written. For example, if imv_cover is missing, bt_collect,
    // constraintLayout and imv_bg resolve, the break carries R.id.imv_cover out, and the eleven
    // later lookups never run.
    missingId: {
      id = R.id.bt_collect;
      RadiusButton btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv_bg;
      AppCompatImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_creator;
      RadiusImageView imvCreator = ViewBindings.findChildViewById(rootView, id);
      if (imvCreator == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      LinearLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, so this field can never cause the missing-view exception.
      // A root of another class throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutHeaderCollectionDetail = (ConstraintLayout) rootView;

      id = R.id.more_arrow;
      AppCompatImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      // tv_intro must resolve to AXReadMoreTextView here, as it must in
      // LayoutHeaderAuthorDetailBinding.
      AXReadMoreTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_linear_layout;
      LinearLayoutCompat userLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_recycle_view;
      RecyclerView userRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userRecycleView == null) {
        break missingId;
      }

      id = R.id.view_num;
      AppCompatTextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.view_num_tv;
      AppCompatTextView viewNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumTv == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and layoutHeaderCollectionDetail
      // end up holding the same reference.
      return new LayoutHeaderCollectionDetailBinding((ConstraintLayout) rootView, btCollect,
          constraintLayout, imvBg, imvCover, imvCreator, layoutCreator, layoutHeaderCollectionDetail,
          moreArrow, tvCollectCount, tvCreator, tvIntro, tvTitle, userLinearLayout, userRecycleView,
          viewNum, viewNumTv);
    }
    // This point is reached only through a break. For example, this yields
    // "com.talterex.axe:id/bt_collect" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
