/*
 * Holds typed references to the views of the item_manage_top layout so callers can reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which searches for every listed id under that root in a fixed order and stops at the first
 * one absent. Only when all lookups succeed does bind call the private constructor, which stores
 * each view in a final field. The root, cast to ConstraintLayout, is returned by getRoot. No other
 * state is kept, so one instance stays tied to the single tree it was bound to.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talterex.axe.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Every public field is final and NonNull
 * because bind refuses to build an instance while any required view is missing; no view in this
 * layout is treated as optional.
 */
public final class ItemManageTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView dailyReviewTv;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final AppCompatImageView imageAiArtifact;

  @NonNull
  public final AppCompatImageView imageAiFriend;

  @NonNull
  public final AppCompatImageView imageDailyReview;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imvVipBg;

  @NonNull
  public final LinearLayoutCompat linearAlbumNum;

  @NonNull
  public final LinearLayoutCompat linearDailyReview;

  @NonNull
  public final LinearLayoutCompat linearDayNum;

  @NonNull
  public final LinearLayoutCompat linearFocusNum;

  @NonNull
  public final LinearLayoutCompat linearMineExtract;

  @NonNull
  public final LinearLayoutCompat linearMyCollect;

  @NonNull
  public final LinearLayoutCompat linearMyHistory;

  @NonNull
  public final LinearLayoutCompat linearMyLike;

  @NonNull
  public final LinearLayoutCompat linearTagNum;

  /**
   * Typed as ShadowLayout rather than LinearLayoutCompat like the other linear fields, so code
   * touching it must use that library type's API.
   */
  @NonNull
  public final ShadowLayout linearTopNum;

  @NonNull
  public final AppCompatImageView mineAllImage;

  @NonNull
  public final AppCompatTextView mineExtractTv;

  @NonNull
  public final AppCompatImageView myCollect;

  @NonNull
  public final AppCompatTextView myCollectTv;

  @NonNull
  public final AppCompatImageView myHistory;

  @NonNull
  public final AppCompatTextView myHistoryTv;

  @NonNull
  public final AppCompatImageView myLike;

  @NonNull
  public final AppCompatTextView myLikeTv;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it, so AppCompat-specific methods
   * are not available on it.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final AppCompatTextView tvAiArtifact;

  @NonNull
  public final AppCompatTextView tvAiArtifactInfo;

  @NonNull
  public final AppCompatTextView tvAiFriend;

  @NonNull
  public final AppCompatTextView tvAiFriendInfo;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvAlbumNum;

  @NonNull
  public final AppCompatTextView tvBrowseHistoryNum;

  @NonNull
  public final AppCompatTextView tvCollectNum;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayNum;

  @NonNull
  public final AppCompatTextView tvExtractNum;

  @NonNull
  public final AppCompatTextView tvFocus;

  @NonNull
  public final AppCompatTextView tvFocusNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTagNum;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipInfo;

  /**
   * The view fields are typed only as View. bind therefore never checks their concrete class, only
   * that the id exists.
   */
  @NonNull
  public final View viewAiArtifact;

  @NonNull
  public final View viewAiFriend;

  @NonNull
  public final View viewBrowseHistory;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewDailyReview;

  @NonNull
  public final View viewExtract;

  @NonNull
  public final View viewLike;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind's return statement: many parameters
   * share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ItemManageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatTextView dailyReviewTv,
      @NonNull Group groupVip, @NonNull AppCompatImageView imageAiArtifact,
      @NonNull AppCompatImageView imageAiFriend, @NonNull AppCompatImageView imageDailyReview,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imvVipBg,
      @NonNull LinearLayoutCompat linearAlbumNum, @NonNull LinearLayoutCompat linearDailyReview,
      @NonNull LinearLayoutCompat linearDayNum, @NonNull LinearLayoutCompat linearFocusNum,
      @NonNull LinearLayoutCompat linearMineExtract, @NonNull LinearLayoutCompat linearMyCollect,
      @NonNull LinearLayoutCompat linearMyHistory, @NonNull LinearLayoutCompat linearMyLike,
      @NonNull LinearLayoutCompat linearTagNum, @NonNull ShadowLayout linearTopNum,
      @NonNull AppCompatImageView mineAllImage, @NonNull AppCompatTextView mineExtractTv,
      @NonNull AppCompatImageView myCollect, @NonNull AppCompatTextView myCollectTv,
      @NonNull AppCompatImageView myHistory, @NonNull AppCompatTextView myHistoryTv,
      @NonNull AppCompatImageView myLike, @NonNull AppCompatTextView myLikeTv,
      @NonNull RelativeLayout searchLayout, @NonNull TextView textView18,
      @NonNull AppCompatTextView tvAiArtifact, @NonNull AppCompatTextView tvAiArtifactInfo,
      @NonNull AppCompatTextView tvAiFriend, @NonNull AppCompatTextView tvAiFriendInfo,
      @NonNull AppCompatTextView tvAlbum, @NonNull AppCompatTextView tvAlbumNum,
      @NonNull AppCompatTextView tvBrowseHistoryNum, @NonNull AppCompatTextView tvCollectNum,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDayNum,
      @NonNull AppCompatTextView tvExtractNum, @NonNull AppCompatTextView tvFocus,
      @NonNull AppCompatTextView tvFocusNum, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTagNum,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipInfo,
      @NonNull View viewAiArtifact, @NonNull View viewAiFriend, @NonNull View viewBrowseHistory,
      @NonNull View viewCollect, @NonNull View viewDailyReview, @NonNull View viewExtract,
      @NonNull View viewLike) {
    // Plain assignment with no checks, so null safety rests entirely on bind having rejected
    // missing views first.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.dailyReviewTv = dailyReviewTv;
    this.groupVip = groupVip;
    this.imageAiArtifact = imageAiArtifact;
    this.imageAiFriend = imageAiFriend;
    this.imageDailyReview = imageDailyReview;
    this.imageView5 = imageView5;
    this.imvVipBg = imvVipBg;
    this.linearAlbumNum = linearAlbumNum;
    this.linearDailyReview = linearDailyReview;
    this.linearDayNum = linearDayNum;
    this.linearFocusNum = linearFocusNum;
    this.linearMineExtract = linearMineExtract;
    this.linearMyCollect = linearMyCollect;
    this.linearMyHistory = linearMyHistory;
    this.linearMyLike = linearMyLike;
    this.linearTagNum = linearTagNum;
    this.linearTopNum = linearTopNum;
    this.mineAllImage = mineAllImage;
    this.mineExtractTv = mineExtractTv;
    this.myCollect = myCollect;
    this.myCollectTv = myCollectTv;
    this.myHistory = myHistory;
    this.myHistoryTv = myHistoryTv;
    this.myLike = myLike;
    this.myLikeTv = myLikeTv;
    this.searchLayout = searchLayout;
    this.textView18 = textView18;
    this.tvAiArtifact = tvAiArtifact;
    this.tvAiArtifactInfo = tvAiArtifactInfo;
    this.tvAiFriend = tvAiFriend;
    this.tvAiFriendInfo = tvAiFriendInfo;
    this.tvAlbum = tvAlbum;
    this.tvAlbumNum = tvAlbumNum;
    this.tvBrowseHistoryNum = tvBrowseHistoryNum;
    this.tvCollectNum = tvCollectNum;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvExtractNum = tvExtractNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvLikeNum = tvLikeNum;
    this.tvTag = tvTag;
    this.tvTagNum = tvTagNum;
    this.tvVip = tvVip;
    this.tvVipInfo = tvVipInfo;
    this.viewAiArtifact = viewAiArtifact;
    this.viewAiFriend = viewAiFriend;
    this.viewBrowseHistory = viewBrowseHistory;
    this.viewCollect = viewCollect;
    this.viewDailyReview = viewDailyReview;
    this.viewExtract = viewExtract;
    this.viewLike = viewLike;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Adding it to or removing it from a
   * parent moves the whole tree that all the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination that can never
    // reach parent.addView. With no parent, the root's layout_ attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The parent supplies layout params and
   * optional attachment, but bind never searches it; only the inflated root is searched.
   */
  @NonNull
  public static ItemManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. With true, inflate would
    // return the parent instead of the layout root, and bind would then be handed the wrong view.
    // When parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_manage_top, parent, false);
    // Attachment is done by hand instead. With attachToParent true and parent null, parent.addView
    // throws NullPointerException, so callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds all the required ids. It inflates
   * nothing itself.
   */
  @NonNull
  public static ItemManageTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code below the
    // block. id always holds the id of the lookup that failed, because it is assigned just before
    // each search.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would not be found.
      id = R.id.btn_buy;
      // The generic result type is inferred from the local variable. A view that has this id but a
      // different class therefore fails here with ClassCastException, not at the null check below.
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent under rootView. break skips every remaining lookup and
      // the constructor call.
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.daily_review_tv;
      AppCompatTextView dailyReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyReviewTv == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.image_ai_artifact;
      AppCompatImageView imageAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (imageAiArtifact == null) {
        break missingId;
      }

      id = R.id.image_ai_friend;
      AppCompatImageView imageAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (imageAiFriend == null) {
        break missingId;
      }

      id = R.id.image_daily_review;
      AppCompatImageView imageDailyReview = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyReview == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_vip_bg;
      AppCompatImageView imvVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imvVipBg == null) {
        break missingId;
      }

      id = R.id.linear_album_num;
      LinearLayoutCompat linearAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (linearAlbumNum == null) {
        break missingId;
      }

      id = R.id.linear_daily_review;
      LinearLayoutCompat linearDailyReview = ViewBindings.findChildViewById(rootView, id);
      if (linearDailyReview == null) {
        break missingId;
      }

      id = R.id.linear_day_num;
      LinearLayoutCompat linearDayNum = ViewBindings.findChildViewById(rootView, id);
      if (linearDayNum == null) {
        break missingId;
      }

      id = R.id.linear_focus_num;
      LinearLayoutCompat linearFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (linearFocusNum == null) {
        break missingId;
      }

      id = R.id.linear_mine_extract;
      LinearLayoutCompat linearMineExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearMineExtract == null) {
        break missingId;
      }

      id = R.id.linear_my_collect;
      LinearLayoutCompat linearMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearMyCollect == null) {
        break missingId;
      }

      id = R.id.linear_my_history;
      LinearLayoutCompat linearMyHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearMyHistory == null) {
        break missingId;
      }

      id = R.id.linear_my_like;
      LinearLayoutCompat linearMyLike = ViewBindings.findChildViewById(rootView, id);
      if (linearMyLike == null) {
        break missingId;
      }

      id = R.id.linear_tag_num;
      LinearLayoutCompat linearTagNum = ViewBindings.findChildViewById(rootView, id);
      if (linearTagNum == null) {
        break missingId;
      }

      id = R.id.linear_top_num;
      ShadowLayout linearTopNum = ViewBindings.findChildViewById(rootView, id);
      if (linearTopNum == null) {
        break missingId;
      }

      id = R.id.mine_all_image;
      AppCompatImageView mineAllImage = ViewBindings.findChildViewById(rootView, id);
      if (mineAllImage == null) {
        break missingId;
      }

      id = R.id.mine_extract_tv;
      AppCompatTextView mineExtractTv = ViewBindings.findChildViewById(rootView, id);
      if (mineExtractTv == null) {
        break missingId;
      }

      id = R.id.my_collect;
      AppCompatImageView myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_collect_tv;
      AppCompatTextView myCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (myCollectTv == null) {
        break missingId;
      }

      id = R.id.my_history;
      AppCompatImageView myHistory = ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.my_history_tv;
      AppCompatTextView myHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryTv == null) {
        break missingId;
      }

      id = R.id.my_like;
      AppCompatImageView myLike = ViewBindings.findChildViewById(rootView, id);
      if (myLike == null) {
        break missingId;
      }

      id = R.id.my_like_tv;
      AppCompatTextView myLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (myLikeTv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_ai_artifact;
      AppCompatTextView tvAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (tvAiArtifact == null) {
        break missingId;
      }

      id = R.id.tv_ai_artifact_info;
      AppCompatTextView tvAiArtifactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiArtifactInfo == null) {
        break missingId;
      }

      id = R.id.tv_ai_friend;
      AppCompatTextView tvAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFriend == null) {
        break missingId;
      }

      id = R.id.tv_ai_friend_info;
      AppCompatTextView tvAiFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFriendInfo == null) {
        break missingId;
      }

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      AppCompatTextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_browse_history_num;
      AppCompatTextView tvBrowseHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseHistoryNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      AppCompatTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      AppCompatTextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_extract_num;
      AppCompatTextView tvExtractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractNum == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      AppCompatTextView tvFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      AppCompatTextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      AppCompatTextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // From here on the locals are typed View, so these lookups succeed for any class carrying
      // the id; only absence is an error.
      id = R.id.view_ai_artifact;
      View viewAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (viewAiArtifact == null) {
        break missingId;
      }

      id = R.id.view_ai_friend;
      View viewAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewAiFriend == null) {
        break missingId;
      }

      id = R.id.view_browse_history;
      View viewBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowseHistory == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_daily_review;
      View viewDailyReview = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyReview == null) {
        break missingId;
      }

      id = R.id.view_extract;
      View viewExtract = ViewBindings.findChildViewById(rootView, id);
      if (viewExtract == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found.
      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups. A root of another class that does
      // contain every id fails here with ClassCastException, not with the missing-view message.
      return new ItemManageTopBinding((ConstraintLayout) rootView, btnBuy, dailyReviewTv, groupVip,
          imageAiArtifact, imageAiFriend, imageDailyReview, imageView5, imvVipBg, linearAlbumNum,
          linearDailyReview, linearDayNum, linearFocusNum, linearMineExtract, linearMyCollect,
          linearMyHistory, linearMyLike, linearTagNum, linearTopNum, mineAllImage, mineExtractTv,
          myCollect, myCollectTv, myHistory, myHistoryTv, myLike, myLikeTv, searchLayout,
          textView18, tvAiArtifact, tvAiArtifactInfo, tvAiFriend, tvAiFriendInfo, tvAlbum,
          tvAlbumNum, tvBrowseHistoryNum, tvCollectNum, tvDay, tvDayNum, tvExtractNum, tvFocus,
          tvFocusNum, tvLikeNum, tvTag, tvTagNum, tvVip, tvVipInfo, viewAiArtifact, viewAiFriend,
          viewBrowseHistory, viewCollect, viewDailyReview, viewExtract, viewLike);
    }
    // Reached only through break. getResourceName turns the numeric id into a package:type/name
    // string, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type. Because the lookups run in a fixed order, only the first absent id is reported
    // even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
