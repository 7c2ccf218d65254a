/*
 * Gives typed access to the eight views of the dialog_post_list_unlock layout under a
 * ConstraintLayout root: a CardView, five AppCompatTextViews, an AppCompatImageView and a
 * RealtimeBlurView. The inflate overloads create the tree and route it through bind, which checks
 * the eight ids one after another and stops at the first gap. Only a complete lookup yields a
 * holder. Otherwise bind throws a NullPointerException naming the missing id, so no field is left
 * null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.talterex.axe.R;

public final class DialogPostListUnlockBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. The eight public fields below are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final AppCompatTextView btFreeAd;

  @NonNull
  public final AppCompatTextView btMemberUnlock;

  @NonNull
  public final AppCompatTextView btUseImmediately;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final AppCompatTextView title;

  private DialogPostListUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bg,
      @NonNull AppCompatTextView btFreeAd, @NonNull AppCompatTextView btMemberUnlock,
      @NonNull AppCompatTextView btUseImmediately, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatTextView info, @NonNull RealtimeBlurView realtimeBlurView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btFreeAd = btFreeAd;
    this.btMemberUnlock = btMemberUnlock;
    this.btUseImmediately = btUseImmediately;
    this.imvClose = imvClose;
    this.info = info;
    this.realtimeBlurView = realtimeBlurView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostListUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostListUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards means inflate returns the layout's
    // own root for bind rather than the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_post_list_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostListUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing only the first one here is
      // reported.
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_free_ad;
      AppCompatTextView btFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (btFreeAd == null) {
        break missingId;
      }

      id = R.id.bt_member_unlock;
      AppCompatTextView btMemberUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btMemberUnlock == null) {
        break missingId;
      }

      id = R.id.bt_use_immediately;
      AppCompatTextView btUseImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btUseImmediately == null) {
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

      id = R.id.realtime_blur_view;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views exist here. The root is cast to ConstraintLayout, so a layout with a
      // different top element throws a ClassCastException instead.
      return new DialogPostListUnlockBinding((ConstraintLayout) rootView, bg, btFreeAd,
          btMemberUnlock, btUseImmediately, imvClose, info, realtimeBlurView, title);
    }
    // Example: if bg and bt_free_ad are found but bt_member_unlock is not, id still holds
    // R.id.bt_member_unlock and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
