/*
 * Holds the views of the dialog_probation_mindfulness layout, whose LinearLayoutCompat root
 * contains a Banner, a nested LinearLayoutCompat, an AppCompatImageView and two
 * AppCompatTextViews. Inflating returns through bind, which looks up the five ids in turn and
 * builds the holder only if none is absent. A missing view ends in a NullPointerException carrying
 * that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.youth.banner.Banner;

public final class DialogProbationMindfulnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat collectAndUseLayout;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogProbationMindfulnessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull LinearLayoutCompat collectAndUseLayout,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.collectAndUseLayout = collectAndUseLayout;
    this.imvClose = imvClose;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProbationMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProbationMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view itself must be returned rather than a parent, because bind casts it to
    // LinearLayoutCompat. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_probation_mindfulness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProbationMindfulnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collect_and_use_layout;
      // Shares the root's class but is looked up by its own id among the views beneath the root.
      LinearLayoutCompat collectAndUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectAndUseLayout == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; another class
      // throws a ClassCastException.
      return new DialogProbationMindfulnessBinding((LinearLayoutCompat) rootView, banner,
          collectAndUseLayout, imvClose, info, title);
    }
    // Only a break lands here. With banner and collect_and_use_layout present but imv_close
    // absent, the message names imv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
