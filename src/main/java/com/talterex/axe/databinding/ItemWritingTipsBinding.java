/*
 * Binds the item_writing_tips layout, whose root is a ShadowLayout, to a quote-mark
 * AppCompatImageView and two AppCompatTextViews. The inflate overloads create the tree and
 * delegate to bind, which looks up each child and builds the instance through the private
 * constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talterex.axe.R;

public final class ItemWritingTipsBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout rather than CardView, so getRoot returns that type and bind casts the
   * incoming view to it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView sentenceTip;

  private ItemWritingTipsBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView imvQuotes, @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView sentenceTip) {
    this.rootView = rootView;
    this.imvQuotes = imvQuotes;
    this.sentence = sentence;
    this.sentenceTip = sentenceTip;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always receives the layout root; with attachToParent
    // true it is then added to parent as its last child.
    View root = inflater.inflate(R.layout.item_writing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imv_quotes, sentence, sentence_tip; the first null jumps to the throw below with
    // id set to that view's ID.
    missingId: {
      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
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

      // A root that is not a ShadowLayout throws a ClassCastException here, after all three
      // children have been found.
      return new ItemWritingTipsBinding((ShadowLayout) rootView, imvQuotes, sentence, sentenceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
