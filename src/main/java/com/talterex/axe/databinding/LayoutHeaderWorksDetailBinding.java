/*
 * Holds typed references to the views of the layout_header_works_detail layout so callers can
 * reach them without repeated id lookups. Either inflate overload creates the layout and hands the
 * new root to bind, or a caller can call bind on a root it already has. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it passes every view to the private constructor. The root must be a ConstraintLayout,
 * and the object holds no state beyond its final fields.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class LayoutHeaderWorksDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookBuyLayout;

  @NonNull
  public final RadiusButton bookDetailBuyBt;

  @NonNull
  public final RadiusImageView bookDetailImage;

  @NonNull
  public final AppCompatTextView bookDetailInfo;

  @NonNull
  public final AppCompatTextView bookDetailPrice;

  @NonNull
  public final RadiusButton buyPaperBook;

  @NonNull
  public final AppCompatTextView buyTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Not found by id: bind fills it by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final AXReadMoreTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final LinearLayoutCompat userLinearLayout;

  @NonNull
  public final RecyclerView userRecycleView;

  @NonNull
  public final AppCompatTextView viewNum;

  @NonNull
  public final AppCompatTextView viewNumTv;

  @NonNull
  public final RadiusButton worksFollow;

  /**
   * Private so that construction goes through bind, which has already checked that each view
   * argument is non-null.
   */
  private LayoutHeaderWorksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookBuyLayout, @NonNull RadiusButton bookDetailBuyBt,
      @NonNull RadiusImageView bookDetailImage, @NonNull AppCompatTextView bookDetailInfo,
      @NonNull AppCompatTextView bookDetailPrice, @NonNull RadiusButton buyPaperBook,
      @NonNull AppCompatTextView buyTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull RadiusImageView imvCover, @NonNull ConstraintLayout layoutRoot, @NonNull View line,
      @NonNull AXReadMoreTextView tvIntro, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPostCount, @NonNull LinearLayoutCompat userLinearLayout,
      @NonNull RecyclerView userRecycleView, @NonNull AppCompatTextView viewNum,
      @NonNull AppCompatTextView viewNumTv, @NonNull RadiusButton worksFollow) {
    this.rootView = rootView;
    this.bookBuyLayout = bookBuyLayout;
    this.bookDetailBuyBt = bookDetailBuyBt;
    this.bookDetailImage = bookDetailImage;
    this.bookDetailInfo = bookDetailInfo;
    this.bookDetailPrice = bookDetailPrice;
    this.buyPaperBook = buyPaperBook;
    this.buyTitle = buyTitle;
    this.constraintLayout = constraintLayout;
    this.imvCover = imvCover;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.userLinearLayout = userLinearLayout;
    this.userRecycleView = userRecycleView;
    this.viewNum = viewNum;
    this.viewNumTv = viewNumTv;
    this.worksFollow = worksFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the inflated root, not the parent, is returned. The
    // parent is still supplied so layout params are built from it, and any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_header_works_detail, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWorksDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that failed.
    // Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one in this
      // sequence is reported.
      id = R.id.book_buy_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      ConstraintLayout bookBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookBuyLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_buy_bt;
      RadiusButton bookDetailBuyBt = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBuyBt == null) {
        break missingId;
      }

      id = R.id.book_detail_image;
      RadiusImageView bookDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailImage == null) {
        break missingId;
      }

      id = R.id.book_detail_info;
      AppCompatTextView bookDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailInfo == null) {
        break missingId;
      }

      id = R.id.book_detail_price;
      AppCompatTextView bookDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailPrice == null) {
        break missingId;
      }

      id = R.id.buy_paper_book;
      RadiusButton buyPaperBook = ViewBindings.findChildViewById(rootView, id);
      if (buyPaperBook == null) {
        break missingId;
      }

      id = R.id.buy_title;
      AppCompatTextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById never matches the
      // root itself. id is left unchanged here, and a root of any other type throws
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AXReadMoreTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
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

      id = R.id.works_follow;
      RadiusButton worksFollow = ViewBindings.findChildViewById(rootView, id);
      if (worksFollow == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and layoutRoot end up as the same
      // object.
      return new LayoutHeaderWorksDetailBinding((ConstraintLayout) rootView, bookBuyLayout,
          bookDetailBuyBt, bookDetailImage, bookDetailInfo, bookDetailPrice, buyPaperBook, buyTitle,
          constraintLayout, imvCover, layoutRoot, line, tvIntro, tvName, tvPostCount,
          userLinearLayout, userRecycleView, viewNum, viewNumTv, worksFollow);
    }
    // id still holds the last value assigned, which is the id of the missing view; getResourceName
    // turns it into a full resource name, so a missing tv_name gives a message ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match this class is reported when bind runs,
    // instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
