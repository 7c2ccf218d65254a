/*
 * Holds typed references to the views of the activity_ax_apply_review layout, so callers can reach
 * them without repeated lookups. Callers either call inflate, which builds the tree and hands it
 * to bind, or call bind directly on a tree that already exists. bind looks up fifteen child views
 * by id in a fixed order. It runs the private constructor only after every lookup has succeeded,
 * so each field of a returned instance is non-null and set once. If any id resolves to nothing, no
 * instance is made and a NullPointerException naming that id is thrown.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityAxApplyReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, while the child views
   * below are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btSubmitReview;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final AppCompatTextView coverText;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final AppCompatTextView introductionEdit;

  @NonNull
  public final AppCompatTextView introductionText;

  @NonNull
  public final AppCompatTextView nameEdit;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatEditText reasonEdit;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final AppCompatTextView reasonTextNum;

  @NonNull
  public final RadioButton reasonTextRadioBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioButton understandRadioBtn;

  private ActivityAxApplyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btSubmitReview, @NonNull RadiusImageView coverImage,
      @NonNull AppCompatTextView coverText, @NonNull AppCompatImageView imvCancel,
      @NonNull AppCompatTextView introductionEdit, @NonNull AppCompatTextView introductionText,
      @NonNull AppCompatTextView nameEdit, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatEditText reasonEdit, @NonNull AppCompatTextView reasonText,
      @NonNull AppCompatTextView reasonTextNum, @NonNull RadioButton reasonTextRadioBtn,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle,
      @NonNull RadioButton understandRadioBtn) {
    this.rootView = rootView;
    this.btSubmitReview = btSubmitReview;
    this.coverImage = coverImage;
    this.coverText = coverText;
    this.imvCancel = imvCancel;
    this.introductionEdit = introductionEdit;
    this.introductionText = introductionText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.reasonEdit = reasonEdit;
    this.reasonText = reasonText;
    this.reasonTextNum = reasonTextNum;
    this.reasonTextRadioBtn = reasonTextRadioBtn;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.understandRadioBtn = understandRadioBtn;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent to build layout params
   * from, and the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityAxApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxApplyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params suited to
    // that parent without adding the root yet; adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_ax_apply_review, parent, false);
    if (attachToParent) {
      // With a null parent this call throws. It runs before bind, so if bind then throws, the
      // incomplete tree is already attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout, including one inflated elsewhere;
   * ViewBindings.findChildViewById searches the root's descendants.
   */
  @NonNull
  public static ActivityAxApplyReviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed. For
      // example, if both cover_image and reason_edit are absent, the search stops at cover_image
      // and only that name is reported.
      id = R.id.bt_submit_review;
      // findChildViewById returns whatever type the assignment asks for, so a view found under
      // this id but of another class fails here with a ClassCastException instead of reaching the
      // missing-view path.
      RadiusButton btSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitReview == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RadiusImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_text;
      AppCompatTextView coverText = ViewBindings.findChildViewById(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      AppCompatImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.introduction_edit;
      AppCompatTextView introductionEdit = ViewBindings.findChildViewById(rootView, id);
      if (introductionEdit == null) {
        break missingId;
      }

      id = R.id.introduction_text;
      AppCompatTextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatTextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      AppCompatEditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.reason_text;
      AppCompatTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reason_text_num;
      AppCompatTextView reasonTextNum = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextNum == null) {
        break missingId;
      }

      id = R.id.reason_text_radio_btn;
      RadioButton reasonTextRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextRadioBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.understand_radio_btn;
      RadioButton understandRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (understandRadioBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a
      // ConstraintLayout passes all checks and then throws a ClassCastException here.
      return new ActivityAxApplyReviewBinding((ConstraintLayout) rootView, btSubmitReview,
          coverImage, coverText, imvCancel, introductionEdit, introductionText, nameEdit, nameText,
          reasonEdit, reasonText, reasonTextNum, reasonTextRadioBtn, toolbar, tvTitle,
          understandRadioBtn);
    }
    // getResourceName gives the full name in package:type/entry form, so the exception text
    // identifies exactly which id failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
