/*
 * Gives typed access to the views of the dialog_svip_album_remove_ad layout. inflate produces the
 * view tree, optionally adds it to a parent, then calls bind; bind checks nine required ids one
 * after another and builds the binding only when every one resolves. A missing id ends the lookup
 * early and becomes a NullPointerException carrying that id's resource name, so a broken layout
 * fails at creation time rather than later when a field is used.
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

public final class DialogSvipAlbumRemoveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSvipSentence;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconSvipAlbumBottom;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final LinearLayoutCompat memberLayout;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatImageView svipSentence;

  private DialogSvipAlbumRemoveAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSvipSentence, @NonNull CardView cardView,
      @NonNull AppCompatImageView iconSvipAlbumBottom, @NonNull RadiusImageView image,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView info,
      @NonNull LinearLayoutCompat memberLayout, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatImageView svipSentence) {
    this.rootView = rootView;
    this.cardSvipSentence = cardSvipSentence;
    this.cardView = cardView;
    this.iconSvipAlbumBottom = iconSvipAlbumBottom;
    this.image = image;
    this.imvClose = imvClose;
    this.info = info;
    this.memberLayout = memberLayout;
    this.sentence = sentence;
    this.svipSentence = svipSentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipAlbumRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipAlbumRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the inflated root; letting the
    // inflater attach would return the parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.dialog_svip_album_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search beneath it, and the final cast
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  public static DialogSvipAlbumRemoveAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_svip_sentence;
      CardView cardSvipSentence = ViewBindings.findChildViewById(rootView, id);
      if (cardSvipSentence == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_svip_album_bottom;
      AppCompatImageView iconSvipAlbumBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconSvipAlbumBottom == null) {
        break missingId;
      }

      id = R.id.image;
      // Here image must be a RadiusImageView; a view with this id of another class fails the
      // implicit cast with a ClassCastException.
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayoutCompat memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.svip_sentence;
      AppCompatImageView svipSentence = ViewBindings.findChildViewById(rootView, id);
      if (svipSentence == null) {
        break missingId;
      }

      // Built only after all nine lookups return non-null views, which is what lets every field
      // carry @NonNull.
      return new DialogSvipAlbumRemoveAdBinding((ConstraintLayout) rootView, cardSvipSentence,
          cardView, iconSvipAlbumBottom, image, imvClose, info, memberLayout, sentence,
          svipSentence);
    }
    // The resource name comes from the root's own Resources, so the message shows the readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
