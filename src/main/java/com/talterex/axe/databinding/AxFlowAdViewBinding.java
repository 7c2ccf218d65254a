/*
 * Gives typed access to the views of the layout R.layout.ax_flow_ad_view. Either inflate overload
 * builds that layout's view tree and passes its root to bind, or a caller passes an already
 * inflated root to bind directly. bind looks up every child view by its resource id in a fixed
 * order and keeps each one in a final field. It returns an instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it could not find. The
 * instance keeps no state beyond these references, so it stays tied to the one view tree it was
 * bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Holds references only: every field is final and set once in the private constructor, so a new
 * view tree needs a new instance from inflate or bind.
 */
public final class AxFlowAdViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout; bind guarantees that type by casting before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields without a suffix (adView, closeAd, imvCoverAd, imvCoverTwoAd, layoutAdConstraint, line,
   * liveImage, liveImageLayout, titleTvAd, titleTvAdName, vipToAdvertise) form one group; the
   * others repeat similar names with suffixes such as ImageLeft, OnlyImage, PostListBrowse or
   * TextTop.
   */
  @NonNull
  public final AppCompatTextView adView;

  /**
   * Unlike adView, adViewPostListBrowse and adViewTextTop, which are AppCompatTextView, this field
   * and adViewOnlyImage are RadiusButton, so code treating all adView* fields alike can only rely
   * on a supertype both share.
   */
  @NonNull
  public final RadiusButton adViewImageLeft;

  @NonNull
  public final RadiusButton adViewOnlyImage;

  /**
   * Within the PostListBrowse group, the author text view below has a matching plain View named
   * with a Line suffix.
   */
  @NonNull
  public final AppCompatTextView adViewPostListBrowse;

  @NonNull
  public final AppCompatTextView adViewTextTop;

  @NonNull
  public final AppCompatTextView authorTvAdPostListBrowse;

  /**
   * Declared as plain View, so callers get only the View API here, such as visibility or layout
   * params, without casting.
   */
  @NonNull
  public final View authorTvAdPostListBrowseLine;

  /**
   * Each of the five closeAd* image views is looked up as required, so the layout must contain all
   * of them even if a caller uses only one group.
   */
  @NonNull
  public final AppCompatImageView closeAd;

  @NonNull
  public final AppCompatImageView closeAdImageLeft;

  @NonNull
  public final AppCompatImageView closeAdOnlyImage;

  @NonNull
  public final AppCompatImageView closeAdPostListBrowse;

  @NonNull
  public final AppCompatImageView closeAdTextTop;

  /**
   * The cover images in this and the following fields are RadiusImageView; only the unsuffixed,
   * PostListBrowse and TextTop groups also have a second cover (imvCoverTwo*).
   */
  @NonNull
  public final RadiusImageView imvCoverAd;

  @NonNull
  public final RadiusImageView imvCoverAdImageLeft;

  @NonNull
  public final RadiusImageView imvCoverAdOnlyImage;

  @NonNull
  public final RadiusImageView imvCoverAdPostListBrowse;

  @NonNull
  public final RadiusImageView imvCoverAdTextTop;

  @NonNull
  public final RadiusImageView imvCoverTwoAd;

  @NonNull
  public final RadiusImageView imvCoverTwoAdPostListBrowse;

  @NonNull
  public final RadiusImageView imvCoverTwoAdTextTop;

  /**
   * Only the ImageLeft and TextTop groups have a logo image.
   */
  @NonNull
  public final RadiusImageView imvLogoAdImageLeft;

  @NonNull
  public final RadiusImageView imvLogoAdTextTop;

  @NonNull
  public final AppCompatImageView imvUserIdentificationImageLeft;

  /**
   * The suffix here is TopText, not TextTop as in its siblings, so a search for TextTop will not
   * find this field.
   */
  @NonNull
  public final AppCompatImageView imvUserIdentificationTopText;

  /**
   * The five layoutAdConstraint* containers are ConstraintLayout; bind finds them and their
   * children the same way, searching from the root by id, not through each other.
   */
  @NonNull
  public final ConstraintLayout layoutAdConstraint;

  @NonNull
  public final ConstraintLayout layoutAdConstraintImageLeft;

  @NonNull
  public final ConstraintLayout layoutAdConstraintOnlyImage;

  @NonNull
  public final ConstraintLayout layoutAdConstraintPostListBrowse;

  @NonNull
  public final ConstraintLayout layoutAdConstraintTextTop;

  /**
   * Plain View like authorTvAdPostListBrowseLine; it belongs to the unsuffixed group.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView liveImage;

  @NonNull
  public final AppCompatImageView liveImageImageLeft;

  @NonNull
  public final LinearLayoutCompat liveImageLayout;

  @NonNull
  public final LinearLayoutCompat liveImageLayoutImageLeft;

  /**
   * This field and liveImageListBrowse use the suffix ListBrowse rather than PostListBrowse, so
   * searching by the full group suffix will miss them.
   */
  @NonNull
  public final LinearLayoutCompat liveImageLayoutListBrowse;

  @NonNull
  public final LinearLayoutCompat liveImageLayoutOnlyImage;

  @NonNull
  public final LinearLayoutCompat liveImageLayoutTextTop;

  @NonNull
  public final AppCompatImageView liveImageListBrowse;

  @NonNull
  public final AppCompatImageView liveImageOnlyImage;

  @NonNull
  public final AppCompatImageView liveImageTextTop;

  /**
   * The tag and time text views exist only in the TextTop group.
   */
  @NonNull
  public final AppCompatTextView tagAdTextTop;

  @NonNull
  public final AppCompatTextView timeAdTextTop;

  @NonNull
  public final AppCompatTextView titleTvAd;

  @NonNull
  public final AppCompatTextView titleTvAdImageLeft;

  /**
   * titleTvAdName has no group suffix, while the other groups' name fields are named tvAdName*
   * instead.
   */
  @NonNull
  public final AppCompatTextView titleTvAdName;

  @NonNull
  public final AppCompatTextView titleTvAdPostListBrowse;

  @NonNull
  public final AppCompatTextView titleTvAdTextTop;

  @NonNull
  public final AppCompatTextView tvAdNameImageLeft;

  @NonNull
  public final AppCompatTextView tvAdNameTextTop;

  /**
   * The three vipToAdvertise* buttons exist only in the unsuffixed, ImageLeft and TextTop groups;
   * OnlyImage and PostListBrowse have none.
   */
  @NonNull
  public final RadiusButton vipToAdvertise;

  @NonNull
  public final RadiusButton vipToAdvertiseImageLeft;

  @NonNull
  public final RadiusButton vipToAdvertiseTextTop;

  /**
   * Private, so bind is the only way to build an instance; the argument order in bind's single
   * call must match this list exactly, and because many neighbouring parameters share a type,
   * swapping two of them would still compile but bind each field to the wrong view.
   */
  private AxFlowAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView adView, @NonNull RadiusButton adViewImageLeft,
      @NonNull RadiusButton adViewOnlyImage, @NonNull AppCompatTextView adViewPostListBrowse,
      @NonNull AppCompatTextView adViewTextTop,
      @NonNull AppCompatTextView authorTvAdPostListBrowse,
      @NonNull View authorTvAdPostListBrowseLine, @NonNull AppCompatImageView closeAd,
      @NonNull AppCompatImageView closeAdImageLeft, @NonNull AppCompatImageView closeAdOnlyImage,
      @NonNull AppCompatImageView closeAdPostListBrowse,
      @NonNull AppCompatImageView closeAdTextTop, @NonNull RadiusImageView imvCoverAd,
      @NonNull RadiusImageView imvCoverAdImageLeft, @NonNull RadiusImageView imvCoverAdOnlyImage,
      @NonNull RadiusImageView imvCoverAdPostListBrowse,
      @NonNull RadiusImageView imvCoverAdTextTop, @NonNull RadiusImageView imvCoverTwoAd,
      @NonNull RadiusImageView imvCoverTwoAdPostListBrowse,
      @NonNull RadiusImageView imvCoverTwoAdTextTop, @NonNull RadiusImageView imvLogoAdImageLeft,
      @NonNull RadiusImageView imvLogoAdTextTop,
      @NonNull AppCompatImageView imvUserIdentificationImageLeft,
      @NonNull AppCompatImageView imvUserIdentificationTopText,
      @NonNull ConstraintLayout layoutAdConstraint,
      @NonNull ConstraintLayout layoutAdConstraintImageLeft,
      @NonNull ConstraintLayout layoutAdConstraintOnlyImage,
      @NonNull ConstraintLayout layoutAdConstraintPostListBrowse,
      @NonNull ConstraintLayout layoutAdConstraintTextTop, @NonNull View line,
      @NonNull AppCompatImageView liveImage, @NonNull AppCompatImageView liveImageImageLeft,
      @NonNull LinearLayoutCompat liveImageLayout,
      @NonNull LinearLayoutCompat liveImageLayoutImageLeft,
      @NonNull LinearLayoutCompat liveImageLayoutListBrowse,
      @NonNull LinearLayoutCompat liveImageLayoutOnlyImage,
      @NonNull LinearLayoutCompat liveImageLayoutTextTop,
      @NonNull AppCompatImageView liveImageListBrowse,
      @NonNull AppCompatImageView liveImageOnlyImage, @NonNull AppCompatImageView liveImageTextTop,
      @NonNull AppCompatTextView tagAdTextTop, @NonNull AppCompatTextView timeAdTextTop,
      @NonNull AppCompatTextView titleTvAd, @NonNull AppCompatTextView titleTvAdImageLeft,
      @NonNull AppCompatTextView titleTvAdName,
      @NonNull AppCompatTextView titleTvAdPostListBrowse,
      @NonNull AppCompatTextView titleTvAdTextTop,
      @NonNull AppCompatTextView tvAdNameImageLeft, @NonNull AppCompatTextView tvAdNameTextTop,
      @NonNull RadiusButton vipToAdvertise, @NonNull RadiusButton vipToAdvertiseImageLeft,
      @NonNull RadiusButton vipToAdvertiseTextTop) {
    // Plain assignments, one per parameter; no field is checked here because bind has already
    // rejected any missing view before calling this.
    this.rootView = rootView;
    this.adView = adView;
    this.adViewImageLeft = adViewImageLeft;
    this.adViewOnlyImage = adViewOnlyImage;
    this.adViewPostListBrowse = adViewPostListBrowse;
    this.adViewTextTop = adViewTextTop;
    this.authorTvAdPostListBrowse = authorTvAdPostListBrowse;
    this.authorTvAdPostListBrowseLine = authorTvAdPostListBrowseLine;
    this.closeAd = closeAd;
    this.closeAdImageLeft = closeAdImageLeft;
    this.closeAdOnlyImage = closeAdOnlyImage;
    this.closeAdPostListBrowse = closeAdPostListBrowse;
    this.closeAdTextTop = closeAdTextTop;
    this.imvCoverAd = imvCoverAd;
    this.imvCoverAdImageLeft = imvCoverAdImageLeft;
    this.imvCoverAdOnlyImage = imvCoverAdOnlyImage;
    this.imvCoverAdPostListBrowse = imvCoverAdPostListBrowse;
    this.imvCoverAdTextTop = imvCoverAdTextTop;
    this.imvCoverTwoAd = imvCoverTwoAd;
    this.imvCoverTwoAdPostListBrowse = imvCoverTwoAdPostListBrowse;
    this.imvCoverTwoAdTextTop = imvCoverTwoAdTextTop;
    this.imvLogoAdImageLeft = imvLogoAdImageLeft;
    this.imvLogoAdTextTop = imvLogoAdTextTop;
    this.imvUserIdentificationImageLeft = imvUserIdentificationImageLeft;
    this.imvUserIdentificationTopText = imvUserIdentificationTopText;
    this.layoutAdConstraint = layoutAdConstraint;
    this.layoutAdConstraintImageLeft = layoutAdConstraintImageLeft;
    this.layoutAdConstraintOnlyImage = layoutAdConstraintOnlyImage;
    this.layoutAdConstraintPostListBrowse = layoutAdConstraintPostListBrowse;
    this.layoutAdConstraintTextTop = layoutAdConstraintTextTop;
    this.line = line;
    this.liveImage = liveImage;
    this.liveImageImageLeft = liveImageImageLeft;
    this.liveImageLayout = liveImageLayout;
    this.liveImageLayoutImageLeft = liveImageLayoutImageLeft;
    this.liveImageLayoutListBrowse = liveImageLayoutListBrowse;
    this.liveImageLayoutOnlyImage = liveImageLayoutOnlyImage;
    this.liveImageLayoutTextTop = liveImageLayoutTextTop;
    this.liveImageListBrowse = liveImageListBrowse;
    this.liveImageOnlyImage = liveImageOnlyImage;
    this.liveImageTextTop = liveImageTextTop;
    this.tagAdTextTop = tagAdTextTop;
    this.timeAdTextTop = timeAdTextTop;
    this.titleTvAd = titleTvAd;
    this.titleTvAdImageLeft = titleTvAdImageLeft;
    this.titleTvAdName = titleTvAdName;
    this.titleTvAdPostListBrowse = titleTvAdPostListBrowse;
    this.titleTvAdTextTop = titleTvAdTextTop;
    this.tvAdNameImageLeft = tvAdNameImageLeft;
    this.tvAdNameTextTop = tvAdNameTextTop;
    this.vipToAdvertise = vipToAdvertise;
    this.vipToAdvertiseImageLeft = vipToAdvertiseImageLeft;
    this.vipToAdvertiseTextTop = vipToAdvertiseTextTop;
  }

  /**
   * Returns the same view that was passed to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Return the stored root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * parent; callers who need those params should use the three-argument overload with a parent.
   */
  @NonNull
  public static AxFlowAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, which keeps the three-argument overload's attach branch from
    // running on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since the code calls
   * parent.addView directly.
   */
  @NonNull
  public static AxFlowAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so LayoutInflater can build matching layout params, and always false
    // for attaching, so the returned view is the inflated root itself rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.ax_flow_ad_view, parent, false);
    // Attaching here, after inflation, instead of through LayoutInflater keeps root pointing at
    // the inflated view that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root; if the layout lacks any required id, this throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a FrameLayout and every
   * id below can be found under it.
   */
  @NonNull
  public static AxFlowAdViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the last id
    // tried once a lookup breaks out.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return at its end, so
    // control falls through to the exception below; lookups run in field order and stop at the
    // first missing one.
    missingId: {
      // Each step first records its id in id and only then looks it up, so after a break, id holds
      // exactly the id that failed.
      id = R.id.ad_view;
      // The generic return is assigned to a typed local, so a view found under this id but of
      // another class fails here with a ClassCastException rather than with the missing-view
      // message.
      AppCompatTextView adView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; it leads to the
      // NullPointerException below.
      if (adView == null) {
        break missingId;
      }

      // Same pattern for each following id; every lookup starts from rootView, so each view's
      // place in the tree does not matter, only that its id is found under the root.
      id = R.id.ad_view_image_left;
      RadiusButton adViewImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (adViewImageLeft == null) {
        break missingId;
      }

      id = R.id.ad_view_only_image;
      RadiusButton adViewOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (adViewOnlyImage == null) {
        break missingId;
      }

      id = R.id.ad_view_post_list_browse;
      AppCompatTextView adViewPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (adViewPostListBrowse == null) {
        break missingId;
      }

      id = R.id.ad_view_text_top;
      AppCompatTextView adViewTextTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTextTop == null) {
        break missingId;
      }

      id = R.id.author_tv_ad_post_list_browse;
      AppCompatTextView authorTvAdPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (authorTvAdPostListBrowse == null) {
        break missingId;
      }

      id = R.id.author_tv_ad_post_list_browse_line;
      View authorTvAdPostListBrowseLine = ViewBindings.findChildViewById(rootView, id);
      if (authorTvAdPostListBrowseLine == null) {
        break missingId;
      }

      id = R.id.close_ad;
      AppCompatImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.close_ad_image_left;
      AppCompatImageView closeAdImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (closeAdImageLeft == null) {
        break missingId;
      }

      id = R.id.close_ad_only_image;
      AppCompatImageView closeAdOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (closeAdOnlyImage == null) {
        break missingId;
      }

      id = R.id.close_ad_post_list_browse;
      AppCompatImageView closeAdPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (closeAdPostListBrowse == null) {
        break missingId;
      }

      id = R.id.close_ad_text_top;
      AppCompatImageView closeAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (closeAdTextTop == null) {
        break missingId;
      }

      // Lookups of the cover images begin here; a layout edit that drops any one of them makes
      // bind throw even if no caller reads that field.
      id = R.id.imv_cover_ad;
      RadiusImageView imvCoverAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAd == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad_image_left;
      RadiusImageView imvCoverAdImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAdImageLeft == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad_only_image;
      RadiusImageView imvCoverAdOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAdOnlyImage == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad_post_list_browse;
      RadiusImageView imvCoverAdPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAdPostListBrowse == null) {
        break missingId;
      }

      id = R.id.imv_cover_ad_text_top;
      RadiusImageView imvCoverAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverAdTextTop == null) {
        break missingId;
      }

      id = R.id.imv_cover_two_ad;
      RadiusImageView imvCoverTwoAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverTwoAd == null) {
        break missingId;
      }

      id = R.id.imv_cover_two_ad_post_list_browse;
      RadiusImageView imvCoverTwoAdPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverTwoAdPostListBrowse == null) {
        break missingId;
      }

      id = R.id.imv_cover_two_ad_text_top;
      RadiusImageView imvCoverTwoAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverTwoAdTextTop == null) {
        break missingId;
      }

      id = R.id.imv_logo_ad_image_left;
      RadiusImageView imvLogoAdImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoAdImageLeft == null) {
        break missingId;
      }

      id = R.id.imv_logo_ad_text_top;
      RadiusImageView imvLogoAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoAdTextTop == null) {
        break missingId;
      }

      // This and the next lookup use ids whose suffixes differ (image_left and top_text), matching
      // the field names.
      id = R.id.imv_user_identification_image_left;
      AppCompatImageView imvUserIdentificationImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentificationImageLeft == null) {
        break missingId;
      }

      id = R.id.imv_user_identification_top_text;
      AppCompatImageView imvUserIdentificationTopText = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentificationTopText == null) {
        break missingId;
      }

      id = R.id.layout_ad_constraint;
      ConstraintLayout layoutAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdConstraint == null) {
        break missingId;
      }

      id = R.id.layout_ad_constraint_image_left;
      ConstraintLayout layoutAdConstraintImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdConstraintImageLeft == null) {
        break missingId;
      }

      id = R.id.layout_ad_constraint_only_image;
      ConstraintLayout layoutAdConstraintOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdConstraintOnlyImage == null) {
        break missingId;
      }

      id = R.id.layout_ad_constraint_post_list_browse;
      ConstraintLayout layoutAdConstraintPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdConstraintPostListBrowse == null) {
        break missingId;
      }

      id = R.id.layout_ad_constraint_text_top;
      ConstraintLayout layoutAdConstraintTextTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdConstraintTextTop == null) {
        break missingId;
      }

      // The id name line is generic; any view found under the root with this id is bound here as a
      // plain View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_image;
      AppCompatImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_image_image_left;
      AppCompatImageView liveImageImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveImageImageLeft == null) {
        break missingId;
      }

      id = R.id.live_image_layout;
      LinearLayoutCompat liveImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveImageLayout == null) {
        break missingId;
      }

      id = R.id.live_image_layout_image_left;
      LinearLayoutCompat liveImageLayoutImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveImageLayoutImageLeft == null) {
        break missingId;
      }

      // This id uses list_browse, matching liveImageLayoutListBrowse, not the post_list_browse ids
      // used elsewhere.
      id = R.id.live_image_layout_list_browse;
      LinearLayoutCompat liveImageLayoutListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (liveImageLayoutListBrowse == null) {
        break missingId;
      }

      id = R.id.live_image_layout_only_image;
      LinearLayoutCompat liveImageLayoutOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImageLayoutOnlyImage == null) {
        break missingId;
      }

      id = R.id.live_image_layout_text_top;
      LinearLayoutCompat liveImageLayoutTextTop = ViewBindings.findChildViewById(rootView, id);
      if (liveImageLayoutTextTop == null) {
        break missingId;
      }

      id = R.id.live_image_list_browse;
      AppCompatImageView liveImageListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (liveImageListBrowse == null) {
        break missingId;
      }

      id = R.id.live_image_only_image;
      AppCompatImageView liveImageOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImageOnlyImage == null) {
        break missingId;
      }

      id = R.id.live_image_text_top;
      AppCompatImageView liveImageTextTop = ViewBindings.findChildViewById(rootView, id);
      if (liveImageTextTop == null) {
        break missingId;
      }

      id = R.id.tag_ad_text_top;
      AppCompatTextView tagAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tagAdTextTop == null) {
        break missingId;
      }

      id = R.id.time_ad_text_top;
      AppCompatTextView timeAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (timeAdTextTop == null) {
        break missingId;
      }

      id = R.id.title_tv_ad;
      AppCompatTextView titleTvAd = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAd == null) {
        break missingId;
      }

      id = R.id.title_tv_ad_image_left;
      AppCompatTextView titleTvAdImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAdImageLeft == null) {
        break missingId;
      }

      id = R.id.title_tv_ad_name;
      AppCompatTextView titleTvAdName = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAdName == null) {
        break missingId;
      }

      id = R.id.title_tv_ad_post_list_browse;
      AppCompatTextView titleTvAdPostListBrowse = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAdPostListBrowse == null) {
        break missingId;
      }

      id = R.id.title_tv_ad_text_top;
      AppCompatTextView titleTvAdTextTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAdTextTop == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_image_left;
      AppCompatTextView tvAdNameImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNameImageLeft == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_text_top;
      AppCompatTextView tvAdNameTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNameTextTop == null) {
        break missingId;
      }

      // The last three lookups are the RadiusButton views; if all three succeed, every required
      // view has been found.
      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise_image_left;
      RadiusButton vipToAdvertiseImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertiseImageLeft == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise_text_top;
      RadiusButton vipToAdvertiseTextTop = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertiseTextTop == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the FrameLayout cast runs only at this point, so a
      // root of another type throws ClassCastException only after every child lookup has passed.
      return new AxFlowAdViewBinding((FrameLayout) rootView, adView, adViewImageLeft, adViewOnlyImage,
          adViewPostListBrowse, adViewTextTop, authorTvAdPostListBrowse,
          authorTvAdPostListBrowseLine, closeAd, closeAdImageLeft, closeAdOnlyImage,
          closeAdPostListBrowse, closeAdTextTop, imvCoverAd, imvCoverAdImageLeft,
          imvCoverAdOnlyImage, imvCoverAdPostListBrowse, imvCoverAdTextTop, imvCoverTwoAd,
          imvCoverTwoAdPostListBrowse, imvCoverTwoAdTextTop, imvLogoAdImageLeft, imvLogoAdTextTop,
          imvUserIdentificationImageLeft, imvUserIdentificationTopText, layoutAdConstraint,
          layoutAdConstraintImageLeft, layoutAdConstraintOnlyImage, layoutAdConstraintPostListBrowse,
          layoutAdConstraintTextTop, line, liveImage, liveImageImageLeft, liveImageLayout,
          liveImageLayoutImageLeft, liveImageLayoutListBrowse, liveImageLayoutOnlyImage,
          liveImageLayoutTextTop, liveImageListBrowse, liveImageOnlyImage, liveImageTextTop,
          tagAdTextTop, timeAdTextTop, titleTvAd, titleTvAdImageLeft, titleTvAdName,
          titleTvAdPostListBrowse, titleTvAdTextTop, tvAdNameImageLeft, tvAdNameTextTop,
          vipToAdvertise, vipToAdvertiseImageLeft, vipToAdvertiseTextTop);
    }
    // Turns the numeric id into its resource name in the form package:id/entry; for example, if
    // close_ad is the first missing view, id still equals R.id.close_ad and the name ends with
    // id/close_ad.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure surfaces at bind time with the missing id,
    // instead of as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
