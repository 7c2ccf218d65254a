/*
 * Binds the views of the dialog_share_mindfulness layout to typed final fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, then delegate to bind. bind finds
 * eleven views by id beneath the root, in field order, and constructs the binding only when all of
 * them are present; otherwise it throws with the name of the first absent id. imvClose is typed as
 * a plain ImageView and shareAllLayout as a CardView, so callers get exactly those types.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogShareMindfulnessBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a LinearLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RadiusButton imvShareDownload;

  @NonNull
  public final AppCompatTextView mindfulness;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final CardView shareAllLayout;

  @NonNull
  public final AppCompatTextView year;

  /**
   * Private constructor whose only caller is bind, which has already checked each argument for
   * null.
   */
  private DialogShareMindfulnessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView day,
      @NonNull ImageView imvClose, @NonNull RadiusButton imvShareDownload,
      @NonNull AppCompatTextView mindfulness, @NonNull AppCompatTextView nameTv,
      @NonNull RadiusButton rbShare, @NonNull CardView shareAllLayout,
      @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.appName = appName;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.day = day;
    this.imvClose = imvClose;
    this.imvShareDownload = imvShareDownload;
    this.mindfulness = mindfulness;
    this.nameTv = nameTv;
    this.rbShare = rbShare;
    this.shareAllLayout = shareAllLayout;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived
    // LayoutParams until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. attachToRoot stays false so that inflate
    // returns the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_share_mindfulness, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMindfulnessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out here with id naming that view. Example: if every view up to
    // name_tv is found but rb_share is missing, id equals R.id.rb_share at the throw, and
    // share_all_layout and year are never searched.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_share_download;
      RadiusButton imvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvShareDownload == null) {
        break missingId;
      }

      id = R.id.mindfulness;
      AppCompatTextView mindfulness = ViewBindings.findChildViewById(rootView, id);
      if (mindfulness == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.share_all_layout;
      // Because the field is declared as CardView, the assignment from the generic
      // findChildViewById casts to CardView. A view with this id of another type throws
      // ClassCastException here, before the missing-id path is reached.
      CardView shareAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayout == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogShareMindfulnessBinding((LinearLayout) rootView, appName, contentLayout,
          contentTv, day, imvClose, imvShareDownload, mindfulness, nameTv, rbShare, shareAllLayout,
          year);
    }
    // Turns the numeric id into its resource name for the exception message. Every absent view is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
