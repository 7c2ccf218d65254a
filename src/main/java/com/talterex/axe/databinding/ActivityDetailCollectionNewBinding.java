/*
 * Binds the activity_detail_collection_new layout to typed references for twenty-two required
 * child views plus the root. Calls flow from either inflate overload to bind, which searches the
 * root's descendants for each ID in a set order and builds the binding through the private
 * constructor only when every one is found. Several IDs, such as imv_cancel, imv_cover_detail,
 * rl_source_info, scroll_source_info, tv_intro_detail, tv_name_detail and view, are the same
 * app-wide R.id constants that ActivityDetailCollectionBinding looks up. Failure is all or
 * nothing: the first absent ID aborts the bind with an exception naming it, and no partial binding
 * is ever returned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class ActivityDetailCollectionNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the bound view to ConstraintLayout, so the
   * layout must have that element at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final AppCompatImageView btnAdd;

  /**
   * Declared with an app-specific view class; the layout must use exactly this class, or a
   * subclass, under collection_view, or bind fails with ClassCastException.
   */
  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final RadiusImageView imvCoverDetail;

  @NonNull
  public final AppCompatImageView imvSelectAll;

  /**
   * Declared as DetailPageTempViewPager2, so the view with ID layout_detail must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  @NonNull
  public final LinearLayoutCompat linearCollect;

  @NonNull
  public final LinearLayoutCompat linearRemove;

  @NonNull
  public final LinearLayoutCompat linearSelectAll;

  @NonNull
  public final LinearLayoutCompat linearTag;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView loadingBack;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  /**
   * Typed as the library's ShadowLayout; a plain container under manage_bottom would make bind
   * throw ClassCastException rather than leave this null.
   */
  @NonNull
  public final ShadowLayout manageBottom;

  @NonNull
  public final RelativeLayout rlSourceInfo;

  @NonNull
  public final ScrollView scrollSourceInfo;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * Bound from R.id.view, a generic View type, so any view class under that ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only through bind, which null-checks all twenty-two child references before calling
   * it; the constructor stores them without checks, and the fields never change afterwards.
   */
  private ActivityDetailCollectionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull AppCompatImageView btnAdd,
      @NonNull AXCollectionSucView collectionView, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imvCancel, @NonNull RadiusImageView imvCoverDetail,
      @NonNull AppCompatImageView imvSelectAll, @NonNull DetailPageTempViewPager2 layoutDetail,
      @NonNull LinearLayoutCompat linearCollect, @NonNull LinearLayoutCompat linearRemove,
      @NonNull LinearLayoutCompat linearSelectAll, @NonNull LinearLayoutCompat linearTag,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView loadingBack,
      @NonNull FrameLayout loadingFrameLayout, @NonNull ShadowLayout manageBottom,
      @NonNull RelativeLayout rlSourceInfo, @NonNull ScrollView scrollSourceInfo,
      @NonNull TextView tvIntroDetail, @NonNull TextView tvNameDetail,
      @NonNull AppCompatTextView tvSelectAll, @NonNull View view) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.btnAdd = btnAdd;
    this.collectionView = collectionView;
    this.fragmentContainer = fragmentContainer;
    this.imvCancel = imvCancel;
    this.imvCoverDetail = imvCoverDetail;
    this.imvSelectAll = imvSelectAll;
    this.layoutDetail = layoutDetail;
    this.linearCollect = linearCollect;
    this.linearRemove = linearRemove;
    this.linearSelectAll = linearSelectAll;
    this.linearTag = linearTag;
    this.loading = loading;
    this.loadingBack = loadingBack;
    this.loadingFrameLayout = loadingFrameLayout;
    this.manageBottom = manageBottom;
    this.rlSourceInfo = rlSourceInfo;
    this.scrollSourceInfo = scrollSourceInfo;
    this.tvIntroDetail = tvIntroDetail;
    this.tvNameDetail = tvNameDetail;
    this.tvSelectAll = tvSelectAll;
    this.view = view;
  }

  /**
   * Returns the root reference bind was given, not a new view, so it is the view that belongs in
   * the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the root's own layout_ attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityDetailCollectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is acceptable only when attachToParent is false; otherwise the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static ActivityDetailCollectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_detail_collection_new, parent, false);
    // Attachment is done by hand after inflation so that bind still receives the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a view already added to parent stays attached.
    return bind(root);
  }

  /**
   * Every lookup searches beneath rootView; if an ID occurs more than once, the first match found
   * in child order is the one bound.
   */
  @NonNull
  public static ActivityDetailCollectionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // being searched, so the code after the block can report it; the success path returns from
    // inside the block.
    missingId: {
      id = R.id.bt_top;
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing.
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

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_back;
      AppCompatImageView loadingBack = ViewBindings.findChildViewById(rootView, id);
      if (loadingBack == null) {
        break missingId;
      }

      id = R.id.loading_frame_layout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.manage_bottom;
      ShadowLayout manageBottom = ViewBindings.findChildViewById(rootView, id);
      if (manageBottom == null) {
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

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDetailCollectionNewBinding((ConstraintLayout) rootView, btTop, btnAdd,
          collectionView, fragmentContainer, imvCancel, imvCoverDetail, imvSelectAll, layoutDetail,
          linearCollect, linearRemove, linearSelectAll, linearTag, loading, loadingBack,
          loadingFrameLayout, manageBottom, rlSourceInfo, scrollSourceInfo, tvIntroDetail,
          tvNameDetail, tvSelectAll, view);
    }
    // Turns the failing numeric ID into its package:id/entry resource name for the message. For
    // example, with only linear_tag missing, the first eleven lookups succeed, id is
    // R.id.linear_tag, and the message ends in ":id/linear_tag".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
