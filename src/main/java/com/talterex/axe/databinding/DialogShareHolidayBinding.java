/*
 * Binds the dialog_share_holiday layout to typed references to its LinearLayout root and thirteen
 * child views. inflate creates the tree and passes it to bind, or a caller can bind a tree it
 * already holds. Each child is looked up in a fixed order. The binding is built only when all of
 * them exist; otherwise a NullPointerException names the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Instances exist only through bind, so every public field is non-null and keeps referring to the
 * same view for the life of the object.
 */
public final class DialogShareHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView dateNow;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RadiusButton imvShareDownload;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final CardView shareAllLayout;

  @NonNull
  public final RadiusImageView shareImage;

  @NonNull
  public final AppCompatTextView shareInfo;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView week;

  @NonNull
  public final AppCompatTextView weekRight;

  private DialogShareHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView dateNow,
      @NonNull AppCompatTextView day, @NonNull ImageView imvClose,
      @NonNull RadiusButton imvShareDownload, @NonNull View line, @NonNull RadiusButton rbShare,
      @NonNull CardView shareAllLayout, @NonNull RadiusImageView shareImage,
      @NonNull AppCompatTextView shareInfo, @NonNull AppCompatTextView shareTitle,
      @NonNull AppCompatTextView week, @NonNull AppCompatTextView weekRight) {
    this.rootView = rootView;
    this.appName = appName;
    this.dateNow = dateNow;
    this.day = day;
    this.imvClose = imvClose;
    this.imvShareDownload = imvShareDownload;
    this.line = line;
    this.rbShare = rbShare;
    this.shareAllLayout = shareAllLayout;
    this.shareImage = shareImage;
    this.shareInfo = shareInfo;
    this.shareTitle = shareTitle;
    this.week = week;
    this.weekRight = weekRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment, so the root gets
   * no layout parameters from a container.
   */
  @NonNull
  public static DialogShareHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding manually, makes root the inflated layout rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_share_holiday, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHolidayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label lets any failed lookup jump straight to the error path with id set to the view
    // that failed; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.date_now;
      AppCompatTextView dateNow = ViewBindings.findChildViewById(rootView, id);
      if (dateNow == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadiusButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.share_all_layout;
      CardView shareAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAllLayout == null) {
        break missingId;
      }

      id = R.id.share_image;
      RadiusImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_info;
      AppCompatTextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // For example, if the twelve earlier lookups succeed and this returns null, the break leaves
      // id as R.id.week_right, and the message names that entry.
      id = R.id.week_right;
      AppCompatTextView weekRight = ViewBindings.findChildViewById(rootView, id);
      if (weekRight == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after the children have already been found.
      return new DialogShareHolidayBinding((LinearLayout) rootView, appName, dateNow, day, imvClose,
          imvShareDownload, line, rbShare, shareAllLayout, shareImage, shareInfo, shareTitle, week,
          weekRight);
    }
    // Resolves the numeric id to its package:type/entry name so the message is readable; the error
    // path is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
