/*
 * Binds the dialog_get_address layout to typed fields: a ConstraintLayout root with a
 * ConstraintLayout bg, two RadiusButtons, an AppCompatImageView and three AppCompatTextViews.
 * inflate builds the tree, and bind resolves the seven children by ID in declaration order. The
 * binding exists only when all seven are found. The first absent child aborts with
 * NullPointerException carrying its resource name, so a half-filled binding is never returned.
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

public final class DialogGetAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Same RadiusButton type as btUnderstood; the two are told apart only by their IDs,
   * bt_manual_review and bt_understood.
   */
  @NonNull
  public final RadiusButton btManualReview;

  @NonNull
  public final RadiusButton btUnderstood;

  @NonNull
  public final AppCompatTextView customer;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  private DialogGetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull RadiusButton btManualReview,
      @NonNull RadiusButton btUnderstood, @NonNull AppCompatTextView customer,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    // Fields are final and set only here, so each reference stays the one bind found for the
    // binding's whole life.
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
    // Returns the same root reference given to bind. As with any View, adding it to a second
    // parent while it already has one throws IllegalStateException.
    return rootView;
  }

  @NonNull
  public static DialogGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is left to addView below, so
    // the order is inflate, then add, then bind.
    View root = inflater.inflate(R.layout.dialog_get_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetAddressBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    // Seven lookups run before construction. If customer is absent, bg and both buttons are found
    // first and the error names customer.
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

      // The root cast happens last, after every child lookup has passed.
      return new DialogGetAddressBinding((ConstraintLayout) rootView, bg, btManualReview,
          btUnderstood, customer, imvClose, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
