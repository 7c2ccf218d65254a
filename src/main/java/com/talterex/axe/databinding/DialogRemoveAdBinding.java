/*
 * Binds the layout R.layout.dialog_remove_ad: a RelativeLayout root and eight descendants, among
 * them a ConstraintLayout named dialog, a LinearLayout and a RadiusImageView from lib_common_ui.
 * Callers go through inflate, which produces a root and passes it to bind, or call bind on an
 * existing root. bind resolves each ID under the root in a set order, then builds the instance;
 * the first absent ID aborts with a NullPointerException carrying that ID's resource name. Fields
 * are final, so each binding stays tied to one inflated tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogRemoveAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * RadiusImageView is a type from com.renroria.lib_common_ui; the binding holds the reference and
   * does not configure it.
   */
  @NonNull
  public final RadiusImageView radiusImageView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so each field is a view that was actually found under
   * rootView.
   */
  private DialogRemoveAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dialog, @NonNull LinearLayout linearLayout2,
      @NonNull RadiusImageView radiusImageView2, @NonNull TextView tvCancel,
      @NonNull TextView tvIntro, @NonNull TextView tvMember, @NonNull TextView tvReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.linearLayout2 = linearLayout2;
    this.radiusImageView2 = radiusImageView2;
    this.tvCancel = tvCancel;
    this.tvIntro = tvIntro;
    this.tvMember = tvMember;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent.addView below handles that and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order of lookups decides what is reported: with tv_intro and tv_title both absent, the loop
    // breaks at tv_intro and the message names it.
    missingId: {
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // IDs are looked up under rootView, so the same ID name in another layout does not interfere
      // with this search.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.radiusImageView2;
      RadiusImageView radiusImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children are confirmed before the root is cast to RelativeLayout, so a
      // mismatched root type shows up as ClassCastException.
      return new DialogRemoveAdBinding((RelativeLayout) rootView, dialog, linearLayout2,
          radiusImageView2, tvCancel, tvIntro, tvMember, tvReason, tvTitle);
    }
    // id still holds the ID that failed, and its resource name is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
