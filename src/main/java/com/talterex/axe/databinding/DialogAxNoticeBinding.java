/*
 * Inflates or binds the dialog_ax_notice layout and keeps typed references to its root
 * ConstraintLayout, a close image and a notice text view. Both inflate overloads end in bind. bind
 * requires both children and throws naming the first one it cannot find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAxNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeNoticeClose;

  @NonNull
  public final AppCompatTextView tvHomeNotice;

  private DialogAxNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeNoticeClose, @NonNull AppCompatTextView tvHomeNotice) {
    this.rootView = rootView;
    this.homeNoticeClose = homeNoticeClose;
    this.tvHomeNotice = tvHomeNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only supplies layout params. Attaching happens by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ax_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxNoticeBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // home_notice_close is checked before tv_home_notice, so if both are missing the error names
    // home_notice_close.
    missingId: {
      id = R.id.home_notice_close;
      AppCompatImageView homeNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeClose == null) {
        break missingId;
      }

      id = R.id.tv_home_notice;
      AppCompatTextView tvHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNotice == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new DialogAxNoticeBinding((ConstraintLayout) rootView, homeNoticeClose, tvHomeNotice);
    }
    // The message carries the full package:id/entry name of the missing view rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
