/*
 * Binds the layout R.layout.dialog_reminder_general, holding its ConstraintLayout root and seven
 * child views found by ID. inflate inflates the layout, optionally adds it to a parent, then hands
 * the root to bind; bind resolves every child and builds the instance through the private
 * constructor. The fields are final and set once, so a binding keeps pointing at the views of the
 * one tree it was built from. If any child ID is absent, no binding is returned and the exception
 * names the first absent ID.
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

public final class DialogReminderGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatTextView btManualReview;

  @NonNull
  public final AppCompatTextView btUnderstood;

  @NonNull
  public final AppCompatTextView info;

  /**
   * line and lineTransverse are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTransverse;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to build an instance and every field is filled by a
   * successful lookup.
   */
  private DialogReminderGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull AppCompatTextView btManualReview,
      @NonNull AppCompatTextView btUnderstood, @NonNull AppCompatTextView info,
      @NonNull View line, @NonNull View lineTransverse, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btManualReview = btManualReview;
    this.btUnderstood = btUnderstood;
    this.info = info;
    this.line = line;
    this.lineTransverse = lineTransverse;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have no parent to resolve
    // against, so the caller must set layout params when adding the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent.addView below does it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_reminder_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order, bg first and title last, and the first null stops the search;
    // if both info and title are missing, id still holds R.id.info and only info is reported.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_manual_review;
      AppCompatTextView btManualReview = ViewBindings.findChildViewById(rootView, id);
      if (btManualReview == null) {
        break missingId;
      }

      id = R.id.bt_understood;
      AppCompatTextView btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_transverse;
      View lineTransverse = ViewBindings.findChildViewById(rootView, id);
      if (lineTransverse == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new DialogReminderGeneralBinding((ConstraintLayout) rootView, bg, btManualReview,
          btUnderstood, info, line, lineTransverse, title);
    }
    // getResourceName turns the int ID into its full resource name for the message; an ID unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
