/*
 * Gives typed access to the three children of the item_sentence_hot_list layout and its CardView
 * root. The inflate overloads create the tree and call bind. bind looks up rank, rank_text and
 * sentence in that order, and stops with an exception naming the first id it cannot find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemSentenceHotListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView rank;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView sentence;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemSentenceHotListBinding(@NonNull CardView rootView, @NonNull AppCompatImageView rank,
      @NonNull AppCompatTextView rankText, @NonNull AppCompatTextView sentence) {
    this.rootView = rootView;
    this.rank = rank;
    this.rankText = rankText;
    this.sentence = sentence;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at inflate time and done by the addView below instead. parent
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sentence_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceHotListBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so after a break it identifies the missing child.
    missingId: {
      id = R.id.rank;
      AppCompatImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_text;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of any other type throws
      // ClassCastException.
      return new ItemSentenceHotListBinding((CardView) rootView, rank, rankText, sentence);
    }
    // For example, if rank_text is missing, id equals R.id.rank_text here and the message ends in
    // id/rank_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
