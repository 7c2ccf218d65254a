/*
 * Holds typed references to the views of the fragment_author_post_list_reading layout, so callers
 * can reach them without repeated lookups. A caller either calls inflate, which builds the view
 * tree and hands its root to bind, or calls bind directly on a tree it already has. bind finds
 * each required child by id and passes them to the private constructor only when all are present,
 * so every instance holds non-null views. The layout root must be a CoordinatorLayout, and it is
 * stored both as the private root that getRoot returns and as the public layoutRoot field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.collection.view.ViewPager2RecycleView;

/**
 * 文集阅读
 */
public final class FragmentAuthorPostListReadingBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is exposed only through getRoot, the one
   * method ViewBinding asks for.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final AppCompatImageView imvCollect;

  @NonNull
  public final FrameLayout imvCollectLayout;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final FrameLayout imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final FrameLayout imvLikeLayout;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final FrameLayout imvShareLayout;

  @NonNull
  public final FrameLayout layoutAdGromore;

  /**
   * Not looked up by id: bind fills it with the same object as rootView, so layoutRoot and
   * getRoot() are one view.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ConstraintLayout likeCollectLayout;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final AppCompatImageView postListTheme;

  @NonNull
  public final AppCompatTextView postListTopic;

  @NonNull
  public final RadiusButton rbMemberRemoveAd;

  @NonNull
  public final ViewPager2RecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final RadiusButton vipToAdvertise;

  /**
   * Private, so bind is the only way to build an instance and each argument is a view it actually
   * found; the references are stored without further checks.
   */
  private FragmentAuthorPostListReadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AXCollectionSucView collectionView, @NonNull AppCompatImageView imvCollect,
      @NonNull FrameLayout imvCollectLayout, @NonNull AppCompatImageView imvComment,
      @NonNull FrameLayout imvCommentLayout, @NonNull AppCompatImageView imvLike,
      @NonNull FrameLayout imvLikeLayout, @NonNull AppCompatImageView imvShare,
      @NonNull FrameLayout imvShareLayout, @NonNull FrameLayout layoutAdGromore,
      @NonNull CoordinatorLayout layoutRoot, @NonNull ConstraintLayout likeCollectLayout,
      @NonNull PageManageView pageManageView, @NonNull AppCompatImageView postListTheme,
      @NonNull AppCompatTextView postListTopic, @NonNull RadiusButton rbMemberRemoveAd,
      @NonNull ViewPager2RecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvShare,
      @NonNull RadiusButton vipToAdvertise) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.imvCollect = imvCollect;
    this.imvCollectLayout = imvCollectLayout;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.imvShare = imvShare;
    this.imvShareLayout = imvShareLayout;
    this.layoutAdGromore = layoutAdGromore;
    this.layoutRoot = layoutRoot;
    this.likeCollectLayout = likeCollectLayout;
    this.pageManageView = pageManageView;
    this.postListTheme = postListTheme;
    this.postListTopic = postListTopic;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.vipToAdvertise = vipToAdvertise;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached; the caller must place it itself.
   */
  @NonNull
  public static FragmentAuthorPostListReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorPostListReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // parent; false stops the inflater from attaching, and the addView below attaches by hand.
    View root = inflater.inflate(R.layout.fragment_author_post_list_reading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly built root, so getRoot() of the result is that same view, whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorPostListReadingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a failed lookup it still holds the missing id,
    // which the code after the block reports.
    int id;
    // The labeled block lets every failed lookup jump to the error code with a single break
    // instead of repeating the throw. Lookups run in field-name order and stop at the first absent
    // view, so if several are absent only the first in that order is named.
    missingId: {
      id = R.id.collection_view;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id; a view of a different class with this id fails with a
      // ClassCastException at this assignment instead of a null.
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      AppCompatImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_collect_layout;
      FrameLayout imvCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectLayout == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      FrameLayout imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_like_layout;
      FrameLayout imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_share_layout;
      FrameLayout imvShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvShareLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      // The root is taken as is, because findChildViewById never checks the root itself; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.like_collect_layout;
      ConstraintLayout likeCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCollectLayout == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.post_list_theme;
      AppCompatImageView postListTheme = ViewBindings.findChildViewById(rootView, id);
      if (postListTheme == null) {
        break missingId;
      }

      id = R.id.post_list_topic;
      AppCompatTextView postListTopic = ViewBindings.findChildViewById(rootView, id);
      if (postListTopic == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      RadiusButton rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2RecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the private
      // rootView field, so both root slots get the same object.
      return new FragmentAuthorPostListReadingBinding((CoordinatorLayout) rootView, collectionView,
          imvCollect, imvCollectLayout, imvComment, imvCommentLayout, imvLike, imvLikeLayout,
          imvShare, imvShareLayout, layoutAdGromore, layoutRoot, likeCollectLayout, pageManageView,
          postListTheme, postListTopic, rbMemberRemoveAd, recyclerView, refreshLayout, tvCollect,
          tvComment, tvLike, tvShare, vipToAdvertise);
    }
    // Turns the numeric id into its resource name, e.g. "com.talterex.axe:id/tv_share", so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole; no partial binding is ever returned, so a caller gets either every
    // view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
