/*
 * Wraps the dialog_svip_album layout in a holder of typed view references. Both inflate overloads
 * build the tree and end in bind, which looks up nine descendants by id in a fixed order and
 * either returns a binding holding all of them plus the root, or throws naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was built from.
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

import com.talterex.axe.R;

public final class DialogSvipAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final LinearLayoutCompat memberLayout;

  /**
   * Declared as plain View, so whatever view class carries member_view in the layout passes this
   * lookup.
   */
  @NonNull
  public final View memberView;

  @NonNull
  public final LinearLayoutCompat motivationVideoLayout;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final CardView sentenceCardView;

  private DialogSvipAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatTextView info, @NonNull LinearLayoutCompat memberLayout,
      @NonNull View memberView, @NonNull LinearLayoutCompat motivationVideoLayout,
      @NonNull AppCompatTextView sentence, @NonNull CardView sentenceCardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.imvClose = imvClose;
    this.info = info;
    this.memberLayout = memberLayout;
    this.memberView = memberView;
    this.motivationVideoLayout = motivationVideoLayout;
    this.sentence = sentence;
    this.sentenceCardView = sentenceCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so bind always receives the layout's own root
    // rather than the parent it was added to.
    View root = inflater.inflate(R.layout.dialog_svip_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // The lookup order sets which id gets reported: if both card_view and sentence are missing,
    // card_view is checked first, so its name ends up in the exception.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      // The local's type decides the cast on the generic result, so a view that has this id but is
      // not an AppCompatImageView raises a ClassCastException here rather than the missing-view
      // error.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.member_view;
      View memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.motivation_video_layout;
      LinearLayoutCompat motivationVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (motivationVideoLayout == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_card_view;
      CardView sentenceCardView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the ten references are stored as they
      // are, with no copying.
      return new DialogSvipAlbumBinding((ConstraintLayout) rootView, cardView, image, imvClose,
          info, memberLayout, memberView, motivationVideoLayout, sentence, sentenceCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
