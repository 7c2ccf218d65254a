/*
 * Binds the dialog_ax_writing_tips layout to typed fields so callers can reach its views without
 * doing their own lookups. Both inflate overloads end in bind. bind looks up nineteen child views
 * by resource id in a fixed order and hands them, with the root, to the private constructor. A
 * binding therefore exists only when every one of those views was found; the first missing view
 * aborts bind with a NullPointerException naming its id. The instance holds nothing but these
 * final view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * Every field is final and set once in the constructor. The views belong to the inflated tree
 * under rootView; this class only keeps references to them.
 */
public final class DialogAxWritingTipsBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which returns it as a LinearLayoutCompat.
   * bind casts the root it receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAllLayout;

  @NonNull
  public final RadiusButton btnSaveNoWatermark;

  @NonNull
  public final LinearLayoutCompat btnUpgrade;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageWatermark;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * lineView is typed as plain View, so bind accepts any view class under line_view without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RadiusButton rbExample;

  @NonNull
  public final RadiusButton rbSeeAll;

  @NonNull
  public final NestedScrollView scrollViewContext;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView sentenceTip;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvExample;

  @NonNull
  public final AppCompatTextView tvGoldenSentences;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvThemeInfo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every argument was found and is non-null.
   */
  private DialogAxWritingTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAllLayout, @NonNull RadiusButton btnSaveNoWatermark,
      @NonNull LinearLayoutCompat btnUpgrade, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatImageView imageWatermark, @NonNull AppCompatImageView imvQuotes,
      @NonNull AppCompatImageView ivClose, @NonNull View lineView,
      @NonNull RadiusButton rbExample, @NonNull RadiusButton rbSeeAll,
      @NonNull NestedScrollView scrollViewContext, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView sentenceTip, @NonNull AppCompatImageView title,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvExample,
      @NonNull AppCompatTextView tvGoldenSentences, @NonNull AppCompatTextView tvTheme,
      @NonNull AppCompatTextView tvThemeInfo) {
    this.rootView = rootView;
    this.btnAllLayout = btnAllLayout;
    this.btnSaveNoWatermark = btnSaveNoWatermark;
    this.btnUpgrade = btnUpgrade;
    this.imageBg = imageBg;
    this.imageWatermark = imageWatermark;
    this.imvQuotes = imvQuotes;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.rbExample = rbExample;
    this.rbSeeAll = rbSeeAll;
    this.scrollViewContext = scrollViewContext;
    this.sentence = sentence;
    this.sentenceTip = sentenceTip;
    this.title = title;
    this.tvDownload = tvDownload;
    this.tvExample = tvExample;
    this.tvGoldenSentences = tvGoldenSentences;
    this.tvTheme = tvTheme;
    this.tvThemeInfo = tvThemeInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, so its layout_ size attributes
   * are ignored. Use the three-argument overload when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static DialogAxWritingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxWritingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build the root's LayoutParams. attachToRoot is
    // false, so inflate returns the layout root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_ax_writing_tips, parent, false);
    // Attaching happens here by hand. parent must be non-null when attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxWritingTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in alphabetical order of id name. If two views are missing, the error names the
    // one that comes earlier in that order.
    missingId: {
      id = R.id.btn_all_layout;
      // findChildViewById searches the children of rootView. An id such as R.id.title, which other
      // layouts also use, therefore cannot match a view outside this tree.
      LinearLayoutCompat btnAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAllLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_no_watermark;
      RadiusButton btnSaveNoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNoWatermark == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      LinearLayoutCompat btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_watermark;
      AppCompatImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageWatermark == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rb_example;
      RadiusButton rbExample = ViewBindings.findChildViewById(rootView, id);
      if (rbExample == null) {
        break missingId;
      }

      id = R.id.rb_see_all;
      RadiusButton rbSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbSeeAll == null) {
        break missingId;
      }

      id = R.id.scroll_view_context;
      NestedScrollView scrollViewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContext == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_tip;
      AppCompatTextView sentenceTip = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTip == null) {
        break missingId;
      }

      id = R.id.title;
      // In this layout title is an image view. If R.id.title were on a view of another class, this
      // assignment would throw a ClassCastException instead of breaking to missingId.
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_example;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_golden_sentences;
      AppCompatTextView tvGoldenSentences = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenSentences == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_info;
      AppCompatTextView tvThemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat. A root of another
      // class throws a ClassCastException here even after every child was found.
      return new DialogAxWritingTipsBinding((LinearLayoutCompat) rootView, btnAllLayout,
          btnSaveNoWatermark, btnUpgrade, imageBg, imageWatermark, imvQuotes, ivClose, lineView,
          rbExample, rbSeeAll, scrollViewContext, sentence, sentenceTip, title, tvDownload,
          tvExample, tvGoldenSentences, tvTheme, tvThemeInfo);
    }
    // Reached only by a break. getResourceName gives a "package:id/entry" form, e.g.
    // "com.talterex.axe:id/btn_upgrade".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: suppose every lookup through tv_theme succeeds but tv_theme_info is absent. Then id
    // equals R.id.tv_theme_info at the break, and the message ends in id/tv_theme_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
