/*
 * Gives typed access to the info, time and title_tv text views of the item_sentence_hot_top
 * layout, under a ConstraintLayout root. The inflate overloads build the tree and delegate to
 * bind. bind resolves the three ids in order and returns a holder only if all of them are present.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemSentenceHotTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * bind is the only caller, so every field is guaranteed to be non-null.
   */
  private ItemSentenceHotTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.info = info;
    this.time = time;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceHotTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without container layout params and unattached, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceHotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that parent only shapes the layout params. The explicit
    // addView below attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sentence_hot_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceHotTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. Breaking out of the block skips the return and leaves the
    // missing view's id for the error below.
    missingId: {
      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new ItemSentenceHotTopBinding((ConstraintLayout) rootView, info, time, titleTv);
    }
    // For example, if time is absent, id is R.id.time and the exception text ends in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
