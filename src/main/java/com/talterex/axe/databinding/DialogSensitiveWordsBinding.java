/*
 * Binds the layout R.layout.dialog_sensitive_words: a ConstraintLayout root with seven children
 * found by ID, among them two RadiusButtons and an image view. inflate creates the root,
 * optionally adds it to a parent, and hands it to bind. bind resolves each ID under that root in a
 * set order and builds the instance through the private constructor. The first absent ID stops it
 * with a NullPointerException naming that ID. Several IDs here, such as bg, info and title, also
 * appear in other layouts, but each lookup is limited to this root, so they do not collide.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogSensitiveWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed as RadiusButton, so button-specific calls are available without a cast.
   */
  @NonNull
  public final RadiusButton btManualReview;

  @NonNull
  public final RadiusButton btUnderstood;

  @NonNull
  public final AppCompatTextView customer;

  /**
   * imvClose is the only image view bound here; click handling for it must be set by the caller.
   */
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so only bind builds instances, after confirming every child view exists.
   */
  private DialogSensitiveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull RadiusButton btManualReview,
      @NonNull RadiusButton btUnderstood, @NonNull AppCompatTextView customer,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btManualReview = btManualReview;
    this.btUnderstood = btUnderstood;
    this.customer = customer;
    this.imvClose = imvClose;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_* attributes are not resolved and the caller must
    // set layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent.addView below does that when attachToParent is true, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_sensitive_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is bg, bt_manual_review, bt_understood, customer, imv_close, info, title; if customer
    // and title are both absent, id stops at R.id.customer and that name is reported.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_manual_review;
      RadiusButton btManualReview = ViewBindings.findChildViewById(rootView, id);
      if (btManualReview == null) {
        break missingId;
      }

      id = R.id.bt_understood;
      RadiusButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.customer;
      AppCompatTextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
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

      // All seven lookups pass before the root is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new DialogSensitiveWordsBinding((ConstraintLayout) rootView, bg, btManualReview,
          btUnderstood, customer, imvClose, info, title);
    }
    // getResourceName converts the failed ID into its resource name; an ID unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
