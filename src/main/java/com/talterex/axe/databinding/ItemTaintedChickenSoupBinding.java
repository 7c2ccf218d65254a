/*
 * Gives typed access to the item_tainted_chicken_soup layout: a ShadowLayout root with five
 * children, namely a quotes image, a line view and the month, sentence and week texts. inflate
 * builds the tree and passes it to bind. bind looks up the children one at a time and returns a
 * binding only when all five are found. Otherwise it throws NullPointerException naming the first
 * id that was missing.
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

public final class ItemTaintedChickenSoupBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView week;

  private ItemTaintedChickenSoupBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView imvQuotes, @NonNull View line, @NonNull AppCompatTextView month,
      @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.imvQuotes = imvQuotes;
    this.line = line;
    this.month = month;
    this.sentence = sentence;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaintedChickenSoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaintedChickenSoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the ShadowLayout root, so bind can cast it;
    // attaching follows only when asked.
    View root = inflater.inflate(R.layout.item_tainted_chicken_soup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaintedChickenSoupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imv_quotes, line, month, sentence, week, and the first null breaks
    // out of the block. If month and week are both missing, only month is reported.
    missingId: {
      id = R.id.imv_quotes;
      // Each result is cast to its declared type on assignment, so a view with a matching id but
      // another type throws ClassCastException.
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      // Typed as a plain View, so any view with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException; the arguments
      // follow the constructor's order.
      return new ItemTaintedChickenSoupBinding((ShadowLayout) rootView, imvQuotes, line, month,
          sentence, week);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
