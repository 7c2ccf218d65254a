/*
 * Holds typed references to the views of the intelligent-recommendation search item layout, which
 * has a CardView root and eleven required child views. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every child by id in a fixed order and constructs the
 * binding only once all of them are found; otherwise it throws. The fields are final and are set
 * once in the private constructor, so any instance reflects a complete view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * 智能搜索列表项布局
 */
public final class ItemPostSearchIntelligentRecommendationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvComma;

  @NonNull
  public final RadiusImageView imvUserAvatar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  /**
   * 评论数
   */
  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ConstraintLayout tvContentLayout;

  /**
   * 赞数
   */
  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * 用户名
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWorks;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private ItemPostSearchIntelligentRecommendationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvComma, @NonNull RadiusImageView imvUserAvatar,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContent, @NonNull ConstraintLayout tvContentLayout,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvWorks, @NonNull LinearLayoutCompat tvWorksLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imvComma = imvComma;
    this.imvUserAvatar = imvUserAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container; the caller attaches the view itself later.
   */
  @NonNull
  public static ItemPostSearchIntelligentRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSearchIntelligentRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so bind receives the item root
    // rather than the parent, which inflate would return when attaching. parent is still passed so
    // that its layout params apply.
    View root = inflater.inflate(R.layout.item_post_search_intelligent_recommendation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSearchIntelligentRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. The
    // checks run in field order, so if both tv_author and tv_content were missing, the error would
    // name tv_author.
    missingId: {
      id = R.id.imv_comma;
      AppCompatImageView imvComma = ViewBindings.findChildViewById(rootView, id);
      if (imvComma == null) {
        break missingId;
      }

      id = R.id.imv_user_avatar;
      RadiusImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      ConstraintLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView.
      return new ItemPostSearchIntelligentRecommendationBinding((CardView) rootView, imvComma,
          imvUserAvatar, tvAuthor, tvCommentCount, tvContent, tvContentLayout, tvLikeCount,
          tvUserName, tvWorks, tvWorksLayout, viewLine);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
