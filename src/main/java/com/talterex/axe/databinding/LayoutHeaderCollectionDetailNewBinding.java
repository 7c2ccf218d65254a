/*
 * Binds the views of the collection-detail header layout to typed public fields, so callers can
 * reach each view without their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view already inflated
 * from that layout. bind resolves nineteen child views by ID in a fixed order, takes the root
 * itself as a ConstraintLayout, and passes all of them to the private constructor, so an instance
 * exists only when every view was found. The first missing ID stops the lookups and is reported by
 * resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXReadMoreTextView;

/**
 * Holds one reference per required view of the layout plus its root; all references are final and
 * set once in the constructor, so they stay tied to the single view tree that bind was given.
 */
public final class LayoutHeaderCollectionDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group btnBatchManagementGroup;

  @NonNull
  public final Group btnImmersiveReadingGroup;

  @NonNull
  public final AppCompatImageView imvBatchManagement;

  @NonNull
  public final AppCompatImageView imvBg;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvCreator;

  @NonNull
  public final AppCompatImageView imvImmersiveReading;

  @NonNull
  public final LinearLayout layoutCreator;

  /**
   * bind fills this by casting the root rather than by a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderCollectionDetail;

  @NonNull
  public final AppCompatImageView memberView;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final AppCompatTextView tvBatchManagement;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvImmersiveReading;

  @NonNull
  public final AXReadMoreTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBatchManagement;

  @NonNull
  public final View viewImmersiveReading;

  @NonNull
  public final View viewToolbarHeader;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is handed
   * without checking them, relying on bind having already rejected any null.
   */
  private LayoutHeaderCollectionDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnBatchManagementGroup, @NonNull Group btnImmersiveReadingGroup,
      @NonNull AppCompatImageView imvBatchManagement, @NonNull AppCompatImageView imvBg,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvCreator,
      @NonNull AppCompatImageView imvImmersiveReading, @NonNull LinearLayout layoutCreator,
      @NonNull ConstraintLayout layoutHeaderCollectionDetail,
      @NonNull AppCompatImageView memberView, @NonNull AppCompatImageView moreArrow,
      @NonNull AppCompatTextView tvBatchManagement, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCreator, @NonNull AppCompatTextView tvImmersiveReading,
      @NonNull AXReadMoreTextView tvIntro, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBatchManagement, @NonNull View viewImmersiveReading,
      @NonNull View viewToolbarHeader) {
    this.rootView = rootView;
    this.btnBatchManagementGroup = btnBatchManagementGroup;
    this.btnImmersiveReadingGroup = btnImmersiveReadingGroup;
    this.imvBatchManagement = imvBatchManagement;
    this.imvBg = imvBg;
    this.imvCover = imvCover;
    this.imvCreator = imvCreator;
    this.imvImmersiveReading = imvImmersiveReading;
    this.layoutCreator = layoutCreator;
    this.layoutHeaderCollectionDetail = layoutHeaderCollectionDetail;
    this.memberView = memberView;
    this.moreArrow = moreArrow;
    this.tvBatchManagement = tvBatchManagement;
    this.tvCollectCount = tvCollectCount;
    this.tvCreator = tvCreator;
    this.tvImmersiveReading = tvImmersiveReading;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.viewBatchManagement = viewBatchManagement;
    this.viewImmersiveReading = viewImmersiveReading;
    this.viewToolbarHeader = viewToolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then gets no layout params from
   * a parent, so the caller must add it to a container itself.
   */
  @NonNull
  public static LayoutHeaderCollectionDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutHeaderCollectionDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: parent still supplies the layout
    // params, and the call returns the layout's own root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_header_collection_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCollectionDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the ID that failed; control never falls off the end because the block finishes with
    // a return.
    missingId: {
      id = R.id.btn_batch_management_group;
      Group btnBatchManagementGroup = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss, so if several views are missing
      // only the first in this order is named. A view found under an ID but of another class than
      // the variable's type fails with a ClassCastException at the assignment instead.
      if (btnBatchManagementGroup == null) {
        break missingId;
      }

      id = R.id.btn_immersive_reading_group;
      Group btnImmersiveReadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnImmersiveReadingGroup == null) {
        break missingId;
      }

      id = R.id.imv_batch_management;
      AppCompatImageView imvBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (imvBatchManagement == null) {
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

      id = R.id.imv_immersive_reading;
      AppCompatImageView imvImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (imvImmersiveReading == null) {
        break missingId;
      }

      id = R.id.layout_creator;
      LinearLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout; the constructor call below relies on the same cast.
      ConstraintLayout layoutHeaderCollectionDetail = (ConstraintLayout) rootView;

      id = R.id.member_view;
      AppCompatImageView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      AppCompatImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.tv_batch_management;
      AppCompatTextView tvBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchManagement == null) {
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

      id = R.id.tv_immersive_reading;
      AppCompatTextView tvImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersiveReading == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AXReadMoreTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_batch_management;
      View viewBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchManagement == null) {
        break missingId;
      }

      id = R.id.view_immersive_reading;
      View viewImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (viewImmersiveReading == null) {
        break missingId;
      }

      id = R.id.view_toolbar_header;
      View viewToolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarHeader == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new LayoutHeaderCollectionDetailNewBinding((ConstraintLayout) rootView,
          btnBatchManagementGroup, btnImmersiveReadingGroup, imvBatchManagement, imvBg, imvCover,
          imvCreator, imvImmersiveReading, layoutCreator, layoutHeaderCollectionDetail, memberView,
          moreArrow, tvBatchManagement, tvCollectCount, tvCreator, tvImmersiveReading, tvIntro,
          tvTitle, viewBatchManagement, viewImmersiveReading, viewToolbarHeader);
    }
    // Reached only through a break. For a missing tv_title the message reads "Missing required
    // view with ID: com.talterex.axe:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
