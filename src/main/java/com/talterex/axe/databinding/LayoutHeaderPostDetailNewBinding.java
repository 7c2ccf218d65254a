/*
 * Binds the views of the layout_header_post_detail_new layout to typed final fields, so callers
 * reach each child without calling findViewById themselves. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up 38 required children by id in a fixed order and
 * only then calls the private constructor. Callers can also call bind directly on a view inflated
 * from this layout elsewhere. A missing child stops binding with a NullPointerException naming the
 * absent id, so a returned binding has every field set. The root must be a LinearLayout and each
 * child must match its field's declared type, or a ClassCastException is thrown instead.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.renroria.lib_common_ui.widget.labelsView.LabelsView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per bound child plus the root. The constructor is private, so
 * instances come only from bind, either called directly or through inflate.
 */
public final class LayoutHeaderPostDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the given view to
   * LinearLayout, so the layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget class under ad_line is accepted; the same holds for
   * adLineBuildSelf and lineWritingTips.
   */
  @NonNull
  public final View adLine;

  @NonNull
  public final View adLineBuildSelf;

  @NonNull
  public final RadiusButton btTopic;

  @NonNull
  public final AppCompatImageView imageWritingTips;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final Banner imvCoverBanner;

  @NonNull
  public final AppCompatImageView imvPostPic;

  @NonNull
  public final LabelsView labelsTags;

  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final FrameLayout layoutAdGromore;

  @NonNull
  public final FrameLayout layoutAdGromoreAll;

  @NonNull
  public final FrameLayout layoutBtTopic;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentCardView;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayoutCompat layoutPostPic;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final ConstraintLayout layoutWritingTips;

  @NonNull
  public final View lineWritingTips;

  @NonNull
  public final AppCompatTextView rbMemberRemoveAd;

  @NonNull
  public final FlowLayoutRecyclerView recyclerViewTags;

  @NonNull
  public final FlowLayoutRecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final FrameLayout tvAuthorLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPostPic;

  @NonNull
  public final LinearLayoutCompat tvSourceLayout;

  @NonNull
  public final AppCompatTextView tvTagVote;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields around it, so the view under
   * tv_title_collection only has to be some TextView.
   */
  @NonNull
  public final TextView tvTitleCollection;

  @NonNull
  public final AppCompatTextView tvTitleSentence;

  @NonNull
  public final AppCompatTextView tvTitleTags;

  @NonNull
  public final AppCompatTextView tvTitleWritingTips;

  @NonNull
  public final AppCompatTextView tvTitleWritingTipsInfo;

  @NonNull
  public final AppCompatTextView tvWorks;

  @NonNull
  public final FrameLayout tvWorksLayout;

  /**
   * Only stores references, because bind has already rejected every null before calling it. bind
   * passes the arguments by position in this order, so a change to the parameter list needs the
   * same change at the call at the end of bind.
   */
  private LayoutHeaderPostDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull View adLine, @NonNull View adLineBuildSelf, @NonNull RadiusButton btTopic,
      @NonNull AppCompatImageView imageWritingTips, @NonNull RadiusImageView imvCover,
      @NonNull Banner imvCoverBanner, @NonNull AppCompatImageView imvPostPic,
      @NonNull LabelsView labelsTags, @NonNull AXFlowAdView layoutAd,
      @NonNull FrameLayout layoutAdGromore, @NonNull FrameLayout layoutAdGromoreAll,
      @NonNull FrameLayout layoutBtTopic, @NonNull LinearLayout layoutCollection,
      @NonNull LinearLayoutCompat layoutContent, @NonNull ConstraintLayout layoutContentCardView,
      @NonNull LinearLayout layoutPost, @NonNull LinearLayoutCompat layoutPostPic,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout layoutTopic,
      @NonNull ConstraintLayout layoutWritingTips, @NonNull View lineWritingTips,
      @NonNull AppCompatTextView rbMemberRemoveAd, @NonNull FlowLayoutRecyclerView recyclerViewTags,
      @NonNull FlowLayoutRecyclerView rvCollection, @NonNull RecyclerView rvPost,
      @NonNull AppCompatTextView tvAuthor, @NonNull FrameLayout tvAuthorLayout,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPostPic,
      @NonNull LinearLayoutCompat tvSourceLayout, @NonNull AppCompatTextView tvTagVote,
      @NonNull TextView tvTitleCollection, @NonNull AppCompatTextView tvTitleSentence,
      @NonNull AppCompatTextView tvTitleTags, @NonNull AppCompatTextView tvTitleWritingTips,
      @NonNull AppCompatTextView tvTitleWritingTipsInfo, @NonNull AppCompatTextView tvWorks,
      @NonNull FrameLayout tvWorksLayout) {
    this.rootView = rootView;
    this.adLine = adLine;
    this.adLineBuildSelf = adLineBuildSelf;
    this.btTopic = btTopic;
    this.imageWritingTips = imageWritingTips;
    this.imvCover = imvCover;
    this.imvCoverBanner = imvCoverBanner;
    this.imvPostPic = imvPostPic;
    this.labelsTags = labelsTags;
    this.layoutAd = layoutAd;
    this.layoutAdGromore = layoutAdGromore;
    this.layoutAdGromoreAll = layoutAdGromoreAll;
    this.layoutBtTopic = layoutBtTopic;
    this.layoutCollection = layoutCollection;
    this.layoutContent = layoutContent;
    this.layoutContentCardView = layoutContentCardView;
    this.layoutPost = layoutPost;
    this.layoutPostPic = layoutPostPic;
    this.layoutTag = layoutTag;
    this.layoutTopic = layoutTopic;
    this.layoutWritingTips = layoutWritingTips;
    this.lineWritingTips = lineWritingTips;
    this.rbMemberRemoveAd = rbMemberRemoveAd;
    this.recyclerViewTags = recyclerViewTags;
    this.rvCollection = rvCollection;
    this.rvPost = rvPost;
    this.tvAuthor = tvAuthor;
    this.tvAuthorLayout = tvAuthorLayout;
    this.tvContent = tvContent;
    this.tvPostPic = tvPostPic;
    this.tvSourceLayout = tvSourceLayout;
    this.tvTagVote = tvTagVote;
    this.tvTitleCollection = tvTitleCollection;
    this.tvTitleSentence = tvTitleSentence;
    this.tvTitleTags = tvTitleTags;
    this.tvTitleWritingTips = tvTitleWritingTips;
    this.tvTitleWritingTipsInfo = tvTitleWritingTipsInfo;
    this.tvWorks = tvWorks;
    this.tvWorksLayout = tvWorksLayout;
  }

  /**
   * Returns the LinearLayout that bind received, not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and its layout_* attributes get no params from a
   * container; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutHeaderPostDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPostDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind would then search under
    // the wrong view. Passing parent still lets the root's layout_* attributes become matching
    // layout params.
    View root = inflater.inflate(R.layout.layout_header_post_detail_new, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at this call, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view with this layout's structure, not only one from inflate. Lookups search only
   * below rootView, so the root itself is never matched by id.
   */
  @NonNull
  public static LayoutHeaderPostDetailNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends in the exception below.
    int id;
    // The labeled block lets every failed lookup jump straight to the code after it. id is
    // assigned before each lookup, so on a break it still holds the id that was not found. Control
    // reaches the code after the block only through a break, because the block ends in a return.
    missingId: {
      // Lookups run in the listed order, so when several children are missing, only the first one
      // in this order is reported. Example: if ad_line is found but ad_line_build_self is not, the
      // break happens with id equal to R.id.ad_line_build_self, and the message ends with that
      // name.
      id = R.id.ad_line;
      View adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.ad_line_build_self;
      View adLineBuildSelf = ViewBindings.findChildViewById(rootView, id);
      if (adLineBuildSelf == null) {
        break missingId;
      }

      id = R.id.bt_topic;
      // The generic result is cast to RadiusButton at this assignment. A view of another class
      // under bt_topic therefore throws ClassCastException instead of taking the missing-id path;
      // every later typed lookup behaves the same way.
      RadiusButton btTopic = ViewBindings.findChildViewById(rootView, id);
      if (btTopic == null) {
        break missingId;
      }

      id = R.id.image_writing_tips;
      AppCompatImageView imageWritingTips = ViewBindings.findChildViewById(rootView, id);
      if (imageWritingTips == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_banner;
      Banner imvCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverBanner == null) {
        break missingId;
      }

      id = R.id.imv_post_pic;
      AppCompatImageView imvPostPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPostPic == null) {
        break missingId;
      }

      id = R.id.labels_tags;
      LabelsView labelsTags = ViewBindings.findChildViewById(rootView, id);
      if (labelsTags == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // layoutAd must be an AXFlowAdView instance, not just any view, for the assignment to
      // succeed.
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore_all;
      FrameLayout layoutAdGromoreAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromoreAll == null) {
        break missingId;
      }

      id = R.id.layout_bt_topic;
      FrameLayout layoutBtTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtTopic == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_card_view;
      ConstraintLayout layoutContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCardView == null) {
        break missingId;
      }

      id = R.id.layout_post;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layout_post_pic;
      LinearLayoutCompat layoutPostPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostPic == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.layout_writing_tips;
      ConstraintLayout layoutWritingTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutWritingTips == null) {
        break missingId;
      }

      id = R.id.line_writing_tips;
      View lineWritingTips = ViewBindings.findChildViewById(rootView, id);
      if (lineWritingTips == null) {
        break missingId;
      }

      id = R.id.rb_member_remove_ad;
      AppCompatTextView rbMemberRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberRemoveAd == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags;
      // Both this lookup and rv_collection must yield FlowLayoutRecyclerView instances, while
      // rv_post below only needs to be a RecyclerView.
      FlowLayoutRecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      FlowLayoutRecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_layout;
      FrameLayout tvAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_post_pic;
      AppCompatTextView tvPostPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPic == null) {
        break missingId;
      }

      id = R.id.tv_source_layout;
      LinearLayoutCompat tvSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag_vote;
      AppCompatTextView tvTagVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVote == null) {
        break missingId;
      }

      id = R.id.tv_title_collection;
      TextView tvTitleCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollection == null) {
        break missingId;
      }

      id = R.id.tv_title_sentence;
      AppCompatTextView tvTitleSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSentence == null) {
        break missingId;
      }

      id = R.id.tv_title_tags;
      AppCompatTextView tvTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTags == null) {
        break missingId;
      }

      id = R.id.tv_title_writing_tips;
      AppCompatTextView tvTitleWritingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWritingTips == null) {
        break missingId;
      }

      id = R.id.tv_title_writing_tips_info;
      AppCompatTextView tvTitleWritingTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWritingTipsInfo == null) {
        break missingId;
      }

      id = R.id.tv_works;
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      FrameLayout tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is unguarded, so a root of
      // another class throws ClassCastException here, after all children were already found.
      return new LayoutHeaderPostDetailNewBinding((LinearLayout) rootView, adLine, adLineBuildSelf,
          btTopic, imageWritingTips, imvCover, imvCoverBanner, imvPostPic, labelsTags, layoutAd,
          layoutAdGromore, layoutAdGromoreAll, layoutBtTopic, layoutCollection, layoutContent,
          layoutContentCardView, layoutPost, layoutPostPic, layoutTag, layoutTopic,
          layoutWritingTips, lineWritingTips, rbMemberRemoveAd, recyclerViewTags, rvCollection,
          rvPost, tvAuthor, tvAuthorLayout, tvContent, tvPostPic, tvSourceLayout, tvTagVote,
          tvTitleCollection, tvTitleSentence, tvTitleTags, tvTitleWritingTips,
          tvTitleWritingTipsInfo, tvWorks, tvWorksLayout);
    }
    // getResourceName gives the full package:type/entry name. If the tv_works_layout lookup
    // failed, for example, the text ends in id/tv_works_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which is what lets every public field be
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
