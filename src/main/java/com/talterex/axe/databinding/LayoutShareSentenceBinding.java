/*
 * Gives typed access to the layout_share_sentence layout, whose root is a RelativeLayout, through
 * twenty-one child fields: two card views, three constraint layouts, a scroll view, a linear
 * layout, a radio group, four radio buttons, three image views and six text views. Both inflate
 * overloads inflate the layout, attach it only on request, and pass it to bind. bind checks every
 * child id in the order the fields are declared and stops at the first one that is missing,
 * throwing a NullPointerException that names that id. Only a fully resolved set reaches the
 * private constructor, so no field of a returned binding is null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutShareSentenceBinding implements ViewBinding {
  /**
   * The RelativeLayout root; getRoot() returns it, and it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardShareSentence;

  @NonNull
  public final ConstraintLayout constraintShare;

  @NonNull
  public final ScrollView detailShareScrollView;

  /**
   * fontTab, imageTab, stampTab and styleTab are four separate RadioButton lookups; nothing in
   * this class links them to radioGroup.
   */
  @NonNull
  public final RadioButton fontTab;

  @NonNull
  public final RadioButton imageTab;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvQrCode;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final CardView layoutOption;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout shareFragmentContainer;

  @NonNull
  public final RadioButton stampTab;

  @NonNull
  public final RadioButton styleTab;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvShareBy;

  @NonNull
  public final TextView tvShareIntro;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final TextView tvWorks;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; the
   * argument order must match the call in bind, since many parameters share a type and a swapped
   * pair would still compile.
   */
  private LayoutShareSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardShareSentence, @NonNull ConstraintLayout constraintShare,
      @NonNull ScrollView detailShareScrollView, @NonNull RadioButton fontTab,
      @NonNull RadioButton imageTab, @NonNull ImageView imvBackground,
      @NonNull ImageView imvQrCode, @NonNull ImageView imvShare, @NonNull CardView layoutOption,
      @NonNull ConstraintLayout layoutQrCode, @NonNull LinearLayout linearLayoutContent,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout shareFragmentContainer,
      @NonNull RadioButton stampTab, @NonNull RadioButton styleTab, @NonNull TextView tvAuthor,
      @NonNull TextView tvSentence, @NonNull TextView tvShareBy, @NonNull TextView tvShareIntro,
      @NonNull TextView tvWaterMark, @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.cardShareSentence = cardShareSentence;
    this.constraintShare = constraintShare;
    this.detailShareScrollView = detailShareScrollView;
    this.fontTab = fontTab;
    this.imageTab = imageTab;
    this.imvBackground = imvBackground;
    this.imvQrCode = imvQrCode;
    this.imvShare = imvShare;
    this.layoutOption = layoutOption;
    this.layoutQrCode = layoutQrCode;
    this.linearLayoutContent = linearLayoutContent;
    this.radioGroup = radioGroup;
    this.shareFragmentContainer = shareFragmentContainer;
    this.stampTab = stampTab;
    this.styleTab = styleTab;
    this.tvAuthor = tvAuthor;
    this.tvSentence = tvSentence;
    this.tvShareBy = tvShareBy;
    this.tvShareIntro = tvShareIntro;
    this.tvWaterMark = tvWaterMark;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is not added during inflation; the explicit addView
    // below does it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareSentenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first of twenty-one lookups; a miss skips all later ones, so a layout missing several
      // ids reports only the earliest in this order.
      id = R.id.card_share_sentence;
      CardView cardShareSentence = ViewBindings.findChildViewById(rootView, id);
      if (cardShareSentence == null) {
        break missingId;
      }

      id = R.id.constraint_share;
      ConstraintLayout constraintShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintShare == null) {
        break missingId;
      }

      id = R.id.detail_share_scroll_view;
      ScrollView detailShareScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailShareScrollView == null) {
        break missingId;
      }

      id = R.id.font_tab;
      RadioButton fontTab = ViewBindings.findChildViewById(rootView, id);
      if (fontTab == null) {
        break missingId;
      }

      id = R.id.image_tab;
      RadioButton imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.imv_background;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imv_qr_code;
      ImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      // layout_option is typed as CardView, like card_share_sentence, so both ids must resolve to
      // CardView or a subclass, or the assignment throws ClassCastException.
      id = R.id.layout_option;
      CardView layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      ConstraintLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayout_content;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      // radioGroup is resolved as a plain lookup like the others; bind does not require it to
      // contain the tab buttons.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // constraint_share, layout_qr_code and share_fragment_container are all typed as
      // ConstraintLayout; each must resolve to that class or a subclass.
      id = R.id.share_fragment_container;
      ConstraintLayout shareFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareFragmentContainer == null) {
        break missingId;
      }

      id = R.id.stamp_tab;
      RadioButton stampTab = ViewBindings.findChildViewById(rootView, id);
      if (stampTab == null) {
        break missingId;
      }

      id = R.id.style_tab;
      RadioButton styleTab = ViewBindings.findChildViewById(rootView, id);
      if (styleTab == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_share_by;
      TextView tvShareBy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBy == null) {
        break missingId;
      }

      id = R.id.tv_share_intro;
      TextView tvShareIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIntro == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      TextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twenty-one views are found; a root of
      // another type fails here with ClassCastException.
      return new LayoutShareSentenceBinding((RelativeLayout) rootView, cardShareSentence,
          constraintShare, detailShareScrollView, fontTab, imageTab, imvBackground, imvQrCode,
          imvShare, layoutOption, layoutQrCode, linearLayoutContent, radioGroup,
          shareFragmentContainer, stampTab, styleTab, tvAuthor, tvSentence, tvShareBy, tvShareIntro,
          tvWaterMark, tvWorks);
    }
    // id holds the last lookup that ran; if every view through tv_share_by is found but
    // tv_share_intro is missing, the message names tv_share_intro and tv_water_mark and tv_works
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
