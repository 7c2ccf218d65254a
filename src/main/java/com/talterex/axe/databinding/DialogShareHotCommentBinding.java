/*
 * Binds the dialog_share_hot_comment layout, whose root is a LinearLayoutCompat, to typed
 * references to twelve child views. inflate creates the tree and then calls bind, which looks up
 * each child in a fixed order. The binding is built only when all twelve are found; otherwise bind
 * throws a NullPointerException that names the first missing id. The fields are final and public,
 * so callers read the views directly after binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * The private constructor is reached only from bind, so an instance exists only after every
 * required view has been found.
 */
public final class DialogShareHotCommentBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so both the cast in bind and the type returned by getRoot depend
   * on the layout's root being that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final RadiusButton btnSaveThePicture;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadiusImageView imageCover;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final ImageView imvWaterMark;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final AppCompatTextView tvSentence;

  /**
   * Declared as RadiusButton, so the view under tv_tag must be a RadiusButton; any other class
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RadiusButton tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWork;

  private DialogShareHotCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull RadiusButton btnSaveThePicture,
      @NonNull CardView cardView, @NonNull RadiusImageView imageCover, @NonNull ImageView imvClose,
      @NonNull AppCompatImageView imvQuotes, @NonNull ImageView imvWaterMark,
      @NonNull RadiusButton rbShare, @NonNull AppCompatTextView tvSentence,
      @NonNull RadiusButton tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnSaveThePicture = btnSaveThePicture;
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.imvClose = imvClose;
    this.imvQuotes = imvQuotes;
    this.imvWaterMark = imvWaterMark;
    this.rbShare = rbShare;
    this.tvSentence = tvSentence;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogShareHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for it; attaching is
    // done separately so that root stays the inflated layout.
    View root = inflater.inflate(R.layout.dialog_share_hot_comment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHotCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set, so only that one
    // view is reported even if later ones are also missing.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_save_the_picture;
      RadiusButton btnSaveThePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveThePicture == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RadiusImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      ImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      // For example, if the previous nine views are found and this lookup returns null, id remains
      // R.id.tv_tag when control reaches the throw.
      id = R.id.tv_tag;
      RadiusButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after all twelve lookups have passed.
      return new DialogShareHotCommentBinding((LinearLayoutCompat) rootView, appCompatImageView,
          btnSaveThePicture, cardView, imageCover, imvClose, imvQuotes, imvWaterMark, rbShare,
          tvSentence, tvTag, tvTitle, tvWork);
    }
    // Turns the id into its full package:type/entry resource name for the message, for example one
    // ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
