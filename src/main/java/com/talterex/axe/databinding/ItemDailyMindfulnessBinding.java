/*
 * Holds typed references to the views of the item_daily_mindfulness layout, whose root is a
 * CardView holding two RadiusButton children, one image and two text views. Both inflate overloads
 * end in bind, and callers that already hold an inflated view can call bind directly. bind
 * searches the tree once, so later code reads the public final fields instead of looking views up
 * again, and getRoot returns the CardView to place in a list or container.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemDailyMindfulnessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton checkBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final RadiusButton promptBtn;

  @NonNull
  public final AppCompatTextView title;

  private ItemDailyMindfulnessBinding(@NonNull CardView rootView, @NonNull RadiusButton checkBtn,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView info,
      @NonNull RadiusButton promptBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.image = image;
    this.info = info;
    this.promptBtn = promptBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view unattached and without parent-built layout params,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets LayoutInflater use parent to build the root's layout
    // params but return the root itself rather than the parent, and the addView below then
    // attaches it. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_daily_mindfulness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyMindfulnessBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.check_btn;
      RadiusButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.prompt_btn;
      RadiusButton promptBtn = ViewBindings.findChildViewById(rootView, id);
      if (promptBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemDailyMindfulnessBinding((CardView) rootView, checkBtn, image, info, promptBtn,
          title);
    }
    // Only a break reaches this line, so id still holds the lookup that failed; for example, a
    // missing info child gives a message ending in the resource name of R.id.info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
