/*
 * Wraps the view tree inflated from the dialog_daily_recommend layout in a typed holder, so
 * callers reach its twenty-four child views through final fields instead of repeated id lookups.
 * Both inflate overloads lead into bind. bind looks up every child by id in a fixed order and
 * calls the private constructor only when all of them are present. A missing child stops the
 * lookup at that point and becomes a NullPointerException naming the resource id, so a binding
 * object never exists with a null field. The layout root must be a LinearLayout, because bind
 * casts it to that type.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Instances come only from bind, because the constructor is private, and each public field is
 * assigned once there and never changes afterward.
 */
public final class DialogDailyRecommendBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, so getRoot can return it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvDailyShare;

  @NonNull
  public final RadiusImageView imvDailyCover;

  @NonNull
  public final ImageView imvDismiss;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvQrCode;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final RadiusImageView imvShareCover;

  @NonNull
  public final RelativeLayout layoutDaily;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutQrCode;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareDate;

  @NonNull
  public final RelativeLayout layoutWorks;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRespondContent;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareDay;

  @NonNull
  public final TextView tvShareMonth;

  @NonNull
  public final TextView tvShareWorksname;

  @NonNull
  public final TextView tvWorksName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The argument order matches both the field order and the single call in bind, which makes this
   * call only after every lookup has succeeded.
   */
  private DialogDailyRecommendBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cvDailyShare, @NonNull RadiusImageView imvDailyCover,
      @NonNull ImageView imvDismiss, @NonNull ImageView imvDownload, @NonNull ImageView imvQrCode,
      @NonNull ImageView imvShare, @NonNull RadiusImageView imvShareCover,
      @NonNull RelativeLayout layoutDaily, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutQrCode, @NonNull RelativeLayout layoutShare,
      @NonNull RelativeLayout layoutShareDate, @NonNull RelativeLayout layoutWorks,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvRespondContent,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareDay, @NonNull TextView tvShareMonth,
      @NonNull TextView tvShareWorksname, @NonNull TextView tvWorksName, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvDailyShare = cvDailyShare;
    this.imvDailyCover = imvDailyCover;
    this.imvDismiss = imvDismiss;
    this.imvDownload = imvDownload;
    this.imvQrCode = imvQrCode;
    this.imvShare = imvShare;
    this.imvShareCover = imvShareCover;
    this.layoutDaily = layoutDaily;
    this.layoutDate = layoutDate;
    this.layoutQrCode = layoutQrCode;
    this.layoutShare = layoutShare;
    this.layoutShareDate = layoutShareDate;
    this.layoutWorks = layoutWorks;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvRespondContent = tvRespondContent;
    this.tvShareContent = tvShareContent;
    this.tvShareDay = tvShareDay;
    this.tvShareMonth = tvShareMonth;
    this.tvShareWorksname = tvShareWorksname;
    this.tvWorksName = tvWorksName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same inflated root on every call, and the LinearLayout return type lets callers
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the layout's root element have no
   * parent type to resolve against and are not applied.
   */
  @NonNull
  public static DialogDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only so it can build layout parameters of the
   * parent's type. Attachment always happens later through addView, so passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the layout's own root rather than
    // the parent, which bind needs in order to cast the root and search below it.
    View root = inflater.inflate(R.layout.dialog_daily_recommend, parent, false);
    // Adding the view after inflation means the binding is built from the layout root whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. findChildViewById searches below rootView, so the root
   * itself never matches one of these ids.
   */
  @NonNull
  public static DialogDailyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failure. Each null check breaks out of it,
    // skipping the constructor call, and falls through to the throw with id still holding the id
    // that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If card_view is found but
      // cv_daily_share is not, id holds R.id.cv_daily_share when the block exits, and only that
      // name is reported even if later views are also missing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_daily_share;
      CardView cvDailyShare = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyShare == null) {
        break missingId;
      }

      id = R.id.imv_daily_cover;
      RadiusImageView imvDailyCover = ViewBindings.findChildViewById(rootView, id);
      if (imvDailyCover == null) {
        break missingId;
      }

      id = R.id.imv_dismiss;
      ImageView imvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imvDismiss == null) {
        break missingId;
      }

      id = R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imv_qr_code;
      ImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.imv_share;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_share_cover;
      RadiusImageView imvShareCover = ViewBindings.findChildViewById(rootView, id);
      if (imvShareCover == null) {
        break missingId;
      }

      id = R.id.layout_daily;
      RelativeLayout layoutDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      RelativeLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_date;
      RelativeLayout layoutShareDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareDate == null) {
        break missingId;
      }

      id = R.id.layout_works;
      RelativeLayout layoutWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorks == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_respond_content;
      TextView tvRespondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondContent == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_day;
      TextView tvShareDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDay == null) {
        break missingId;
      }

      id = R.id.tv_share_month;
      TextView tvShareMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMonth == null) {
        break missingId;
      }

      id = R.id.tv_share_worksname;
      TextView tvShareWorksname = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWorksname == null) {
        break missingId;
      }

      id = R.id.tv_works_name;
      TextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogDailyRecommendBinding((LinearLayout) rootView, cardView, cvDailyShare,
          imvDailyCover, imvDismiss, imvDownload, imvQrCode, imvShare, imvShareCover, layoutDaily,
          layoutDate, layoutQrCode, layoutShare, layoutShareDate, layoutWorks, tvDay, tvMonth,
          tvRespondContent, tvShareContent, tvShareDay, tvShareMonth, tvShareWorksname,
          tvWorksName, view1, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
