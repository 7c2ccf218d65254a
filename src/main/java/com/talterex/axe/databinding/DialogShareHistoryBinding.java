/*
 * Binds the dialog_share_history layout to typed references to its root LinearLayout and twenty
 * child views, so callers can reach them without repeated id lookups. inflate builds the layout
 * from a LayoutInflater and then passes the new root to bind. A caller that already holds the view
 * tree can call bind directly. bind looks up every child in a fixed order and builds the object
 * only when all of them are found; otherwise it throws and names the first missing id. The
 * references never change after construction.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Every public field is final and non-null in any instance, because the only constructor is
 * private and runs only after every lookup has succeeded.
 */
public final class DialogShareHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RadiusButton imvShareDownload;

  @NonNull
  public final RadiusButton rbShare;

  @NonNull
  public final CardView shareAllLayout;

  @NonNull
  public final AppCompatTextView shareDay;

  @NonNull
  public final AppCompatTextView shareDayTwo;

  @NonNull
  public final ConstraintLayout shareHistoryImage;

  @NonNull
  public final ConstraintLayout shareHistoryNoImage;

  @NonNull
  public final RadiusImageView shareImage;

  @NonNull
  public final AppCompatTextView shareInfo;

  @NonNull
  public final ConstraintLayout shareInfoLayout;

  @NonNull
  public final ConstraintLayout shareInfoLayoutTwo;

  @NonNull
  public final AppCompatTextView shareInfoTwo;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView shareWeekTwo;

  @NonNull
  public final AppCompatTextView shareYear;

  @NonNull
  public final AppCompatTextView shareYearLunarCalendar;

  @NonNull
  public final AppCompatTextView shareYearLunarCalendarTwo;

  @NonNull
  public final AppCompatTextView shareYearTwo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor copies the
   * references and does no checks of its own.
   */
  private DialogShareHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appImage, @NonNull ImageView imvClose,
      @NonNull RadiusButton imvShareDownload, @NonNull RadiusButton rbShare,
      @NonNull CardView shareAllLayout, @NonNull AppCompatTextView shareDay,
      @NonNull AppCompatTextView shareDayTwo, @NonNull ConstraintLayout shareHistoryImage,
      @NonNull ConstraintLayout shareHistoryNoImage, @NonNull RadiusImageView shareImage,
      @NonNull AppCompatTextView shareInfo, @NonNull ConstraintLayout shareInfoLayout,
      @NonNull ConstraintLayout shareInfoLayoutTwo, @NonNull AppCompatTextView shareInfoTwo,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatTextView shareWeekTwo,
      @NonNull AppCompatTextView shareYear, @NonNull AppCompatTextView shareYearLunarCalendar,
      @NonNull AppCompatTextView shareYearLunarCalendarTwo,
      @NonNull AppCompatTextView shareYearTwo) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.imvClose = imvClose;
    this.imvShareDownload = imvShareDownload;
    this.rbShare = rbShare;
    this.shareAllLayout = shareAllLayout;
    this.shareDay = shareDay;
    this.shareDayTwo = shareDayTwo;
    this.shareHistoryImage = shareHistoryImage;
    this.shareHistoryNoImage = shareHistoryNoImage;
    this.shareImage = shareImage;
    this.shareInfo = shareInfo;
    this.shareInfoLayout = shareInfoLayout;
    this.shareInfoLayoutTwo = shareInfoLayoutTwo;
    this.shareInfoTwo = shareInfoTwo;
    this.shareTitle = shareTitle;
    this.shareWeekTwo = shareWeekTwo;
    this.shareYear = shareYear;
    this.shareYearLunarCalendar = shareYearLunarCalendar;
    this.shareYearLunarCalendarTwo = shareYearLunarCalendarTwo;
    this.shareYearTwo = shareYearTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater builds layout parameters that suit that container; if
   * attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static DialogShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root pointing at the inflated
    // layout. LayoutInflater.inflate with attach set to true returns the parent instead, which is
    // not the root that bind expects.
    View root = inflater.inflate(R.layout.dialog_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree passed in from outside, so a
    // layout missing any required id fails here too.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent and ClassCastException when
   * rootView is not a LinearLayout; the result refers to the views inside rootView.
   */
  @NonNull
  public static DialogShareHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the failing resource, while
    // success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.app_image;
      // findChildViewById searches below rootView; a view found with the wrong class fails the
      // assignment with ClassCastException, not the missing-view message.
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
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

      // For example, if the first five lookups succeed and this one returns null, id keeps
      // R.id.share_day and the exception names that entry.
      id = R.id.share_day;
      AppCompatTextView shareDay = ViewBindings.findChildViewById(rootView, id);
      if (shareDay == null) {
        break missingId;
      }

      id = R.id.share_day_two;
      AppCompatTextView shareDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareDayTwo == null) {
        break missingId;
      }

      id = R.id.share_history_image;
      ConstraintLayout shareHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (shareHistoryImage == null) {
        break missingId;
      }

      id = R.id.share_history_no_image;
      ConstraintLayout shareHistoryNoImage = ViewBindings.findChildViewById(rootView, id);
      if (shareHistoryNoImage == null) {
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

      id = R.id.share_info_layout;
      ConstraintLayout shareInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoLayout == null) {
        break missingId;
      }

      id = R.id.share_info_layout_two;
      ConstraintLayout shareInfoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.share_info_two;
      AppCompatTextView shareInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoTwo == null) {
        break missingId;
      }

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_week_two;
      AppCompatTextView shareWeekTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeekTwo == null) {
        break missingId;
      }

      id = R.id.share_year;
      AppCompatTextView shareYear = ViewBindings.findChildViewById(rootView, id);
      if (shareYear == null) {
        break missingId;
      }

      id = R.id.share_year_lunar_calendar;
      AppCompatTextView shareYearLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (shareYearLunarCalendar == null) {
        break missingId;
      }

      id = R.id.share_year_lunar_calendar_two;
      AppCompatTextView shareYearLunarCalendarTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareYearLunarCalendarTwo == null) {
        break missingId;
      }

      id = R.id.share_year_two;
      AppCompatTextView shareYearTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareYearTwo == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type surfaces as
      // ClassCastException here.
      return new DialogShareHistoryBinding((LinearLayout) rootView, appImage, imvClose,
          imvShareDownload, rbShare, shareAllLayout, shareDay, shareDayTwo, shareHistoryImage,
          shareHistoryNoImage, shareImage, shareInfo, shareInfoLayout, shareInfoLayoutTwo,
          shareInfoTwo, shareTitle, shareWeekTwo, shareYear, shareYearLunarCalendar,
          shareYearLunarCalendarTwo, shareYearTwo);
    }
    // getResourceName returns the full package:type/entry form, ending in id/share_day in the
    // example above, which shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
