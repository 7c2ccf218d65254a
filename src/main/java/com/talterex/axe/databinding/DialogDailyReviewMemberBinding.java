/*
 * Holds the three child views of the dialog_daily_review_member layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up btn_upgrade, imv_close and tv_daily_review in that order and builds the binding only
 * when all three exist; otherwise it throws, naming the first id that was not found.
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

public final class DialogDailyReviewMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnUpgrade;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView tvDailyReview;

  private DialogDailyReviewMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnUpgrade, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatTextView tvDailyReview) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.imvClose = imvClose;
    this.tvDailyReview = tvDailyReview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyReviewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyReviewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the layout-parameter type during inflation. The root is
    // attached by the explicit addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_daily_review_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyReviewMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the missing view, so the throw
    // below describes that one view. For example, if btn_upgrade exists but imv_close does not,
    // tv_daily_review is never searched.
    missingId: {
      id = R.id.btn_upgrade;
      AppCompatTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_daily_review;
      AppCompatTextView tvDailyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new DialogDailyReviewMemberBinding((LinearLayoutCompat) rootView, btnUpgrade, imvClose,
          tvDailyReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
