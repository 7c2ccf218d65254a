/*
 * Holds typed references to the views of the ax_activity_diary_setting layout, so callers can
 * reach them without repeated id lookups. Either inflate overload produces a root view and passes
 * it to bind. bind looks up twelve child ids in a fixed order and calls the private constructor
 * only when all of them are found. Every field is final and set once, and getRoot returns the same
 * root instance that bind received. A missing child stops construction with a NullPointerException
 * that names the first absent id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AxActivityDiarySettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from the View declared
   * by ViewBinding to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCommentsOff;

  @NonNull
  public final ConstraintLayout constraintLayoutPostedToSquare;

  @NonNull
  public final ConstraintLayout constraintLayoutPrivacyPassword;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final SwitchCompat switchCommentsOff;

  @NonNull
  public final SwitchCompat switchPostedToSquare;

  @NonNull
  public final SwitchCompat switchPrivacyPassword;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCommentsOff;

  @NonNull
  public final TextView tvPostedToSquare;

  @NonNull
  public final TextView tvPrivacyPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. bind passes its locals by position, so the three ConstraintLayout and three SwitchCompat
   * parameters must stay in the same order on both sides, or views of equal type would land in the
   * wrong fields.
   */
  private AxActivityDiarySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayoutCommentsOff,
      @NonNull ConstraintLayout constraintLayoutPostedToSquare,
      @NonNull ConstraintLayout constraintLayoutPrivacyPassword, @NonNull ImageView imvBack,
      @NonNull SwitchCompat switchCommentsOff, @NonNull SwitchCompat switchPostedToSquare,
      @NonNull SwitchCompat switchPrivacyPassword, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCommentsOff, @NonNull TextView tvPostedToSquare,
      @NonNull TextView tvPrivacyPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutCommentsOff = constraintLayoutCommentsOff;
    this.constraintLayoutPostedToSquare = constraintLayoutPostedToSquare;
    this.constraintLayoutPrivacyPassword = constraintLayoutPrivacyPassword;
    this.imvBack = imvBack;
    this.switchCommentsOff = switchCommentsOff;
    this.switchPostedToSquare = switchPostedToSquare;
    this.switchPrivacyPassword = switchPrivacyPassword;
    this.toolbar = toolbar;
    this.tvCommentsOff = tvCommentsOff;
    this.tvPostedToSquare = tvPostedToSquare;
    this.tvPrivacyPassword = tvPrivacyPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that was handed to bind; calling it again never re-inflates.
    return rootView;
  }

  @NonNull
  public static AxActivityDiarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params
    // and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityDiarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. Passing parent still lets LayoutInflater derive
    // layout params from it.
    View root = inflater.inflate(R.layout.ax_activity_diary_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityDiarySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup either falls through to the next or breaks out of this labeled block. A break
    // skips the return and lands on the throw below, so reaching the return means all twelve views
    // were found.
    missingId: {
      // Lookups run in field order, so the first absent id wins. For example, if both imv_back and
      // tv_title are missing, only imv_back is named in the exception and tv_title is never
      // checked.
      id = R.id.constraint_layout_comments_off;
      // findChildViewById returns null when no view carries the id. The result is assigned to the
      // declared type, so a view of another class under this id fails here with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayoutCommentsOff = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCommentsOff == null) {
        break missingId;
      }

      id = R.id.constraint_layout_posted_to_square;
      ConstraintLayout constraintLayoutPostedToSquare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPostedToSquare == null) {
        break missingId;
      }

      id = R.id.constraint_layout_privacy_password;
      ConstraintLayout constraintLayoutPrivacyPassword = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrivacyPassword == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.switch_comments_off;
      SwitchCompat switchCommentsOff = ViewBindings.findChildViewById(rootView, id);
      if (switchCommentsOff == null) {
        break missingId;
      }

      id = R.id.switch_posted_to_square;
      SwitchCompat switchPostedToSquare = ViewBindings.findChildViewById(rootView, id);
      if (switchPostedToSquare == null) {
        break missingId;
      }

      id = R.id.switch_privacy_password;
      SwitchCompat switchPrivacyPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacyPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments_off;
      TextView tvCommentsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsOff == null) {
        break missingId;
      }

      id = R.id.tv_posted_to_square;
      TextView tvPostedToSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedToSquare == null) {
        break missingId;
      }

      id = R.id.tv_privacy_password;
      TextView tvPrivacyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayoutCompat. It runs only
      // after all twelve lookups succeed.
      return new AxActivityDiarySettingBinding((LinearLayoutCompat) rootView,
          constraintLayoutCommentsOff, constraintLayoutPostedToSquare,
          constraintLayoutPrivacyPassword, imvBack, switchCommentsOff, switchPostedToSquare,
          switchPrivacyPassword, toolbar, tvCommentsOff, tvPostedToSquare, tvPrivacyPassword,
          tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that number into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
