/*
 * Gives typed access to the views of the dialog_share_hot_words layout. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up twelve views by id and builds an
 * instance holding them only if every one is found; otherwise it throws a NullPointerException
 * naming the first id that was not found. Instances never change after construction and every
 * public field is non-null, so callers can use the views directly once inflate or bind returns.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogShareHotWordsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView appQcCode;

  /**
   * Typed as a plain View, as is line, so only View members are reachable without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RadiusButton imvShareDownload;

  @NonNull
  public final View line;

  @NonNull
  public final RadiusImageView logo;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final FrameLayout shareAllLayout;

  @NonNull
  public final ConstraintLayout shareAllLayoutNew;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView wordText;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * twelve lookups have returned non-null.
   */
  private DialogShareHotWordsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull AppCompatImageView appQcCode, @NonNull View bottomView,
      @NonNull AppCompatImageView imvClose, @NonNull RadiusButton imvShareDownload,
      @NonNull View line, @NonNull RadiusImageView logo, @NonNull RadiusButton rbShare,
      @NonNull FrameLayout shareAllLayout, @NonNull ConstraintLayout shareAllLayoutNew,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView wordText) {
    this.rootView = rootView;
    this.appName = appName;
    this.appQcCode = appQcCode;
    this.bottomView = bottomView;
    this.imvClose = imvClose;
    this.imvShareDownload = imvShareDownload;
    this.line = line;
    this.logo = logo;
    this.rbShare = rbShare;
    this.shareAllLayout = shareAllLayout;
    this.shareAllLayoutNew = shareAllLayoutNew;
    this.tvContent = tvContent;
    this.wordText = wordText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * have nothing to build LayoutParams from, and the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogShareHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search the wrong view. A non-null
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_hot_words, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added by hand so that the
    // returned binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHotWordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the id that failed. Example: if app_name and app_qc_code are found but
    // bottom_view is not, id is R.id.bottom_view when the block exits, and later views are never
    // looked up.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_qc_code;
      AppCompatImageView appQcCode = ViewBindings.findChildViewById(rootView, id);
      if (appQcCode == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_share_download;
      RadiusButton imvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvShareDownload == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      RadiusImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.share_all_layout;
      FrameLayout shareAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayout == null) {
        break missingId;
      }

      id = R.id.share_all_layout_new;
      ConstraintLayout shareAllLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayoutNew == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.word_text;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new DialogShareHotWordsBinding((LinearLayout) rootView, appName, appQcCode,
          bottomView, imvClose, imvShareDownload, line, logo, rbShare, shareAllLayout,
          shareAllLayoutNew, tvContent, wordText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
