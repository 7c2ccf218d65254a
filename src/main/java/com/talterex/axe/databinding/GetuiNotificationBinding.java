/*
 * Holds typed references to 36 views found by id under the root of the getui_notification layout,
 * so callers reach them through fields rather than through repeated lookups. Both inflate methods
 * build the layout with the given LayoutInflater and hand its root to bind. bind looks up each id
 * in a fixed order and passes the root and all the found views to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field set. After construction the class only hands back the stored
 * references and keeps no other state.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * The view given to bind, already cast to RelativeLayout; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, this is set once by the constructor to the view bind found for
   * the matching id. The reference is final, but the view itself belongs to the root's tree and
   * stays mutable.
   */
  @NonNull
  public final TextView getuiBigBigtextDefaultView;

  @NonNull
  public final ImageView getuiBigBigviewDefaultView;

  /**
   * One of three RelativeLayout fields besides the root, alongside getuiBigDefaultView and
   * getuiNotificationHeadsup.
   */
  @NonNull
  public final RelativeLayout getuiBigDefaultContent;

  @NonNull
  public final RelativeLayout getuiBigDefaultView;

  /**
   * Comes from getui_big_imageView_headsup, while getuiBigImageViewHeadsup2 comes from
   * getui_big_imageView_headsup2. bind looks each one up separately, so both must be present.
   */
  @NonNull
  public final ImageView getuiBigImageViewHeadsup;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup2;

  /**
   * One of five LinearLayout fields; the others are getuiNotificationStyle1 through
   * getuiNotificationStyle4.
   */
  @NonNull
  public final LinearLayout getuiBigNotification;

  @NonNull
  public final TextView getuiBigNotificationContent;

  @NonNull
  public final TextView getuiBigNotificationDate;

  @NonNull
  public final ImageView getuiBigNotificationIcon;

  /**
   * Comes from its own id, getui_big_notification_icon2, which is separate from
   * getuiBigNotificationIcon's id. bind requires both to exist even if a caller uses only one.
   */
  @NonNull
  public final ImageView getuiBigNotificationIcon2;

  @NonNull
  public final TextView getuiBigNotificationTitle;

  /**
   * Found from getui_big_notification_title_center, which is a separate id from the one behind
   * getuiBigNotificationTitle; both TextViews are required.
   */
  @NonNull
  public final TextView getuiBigNotificationTitleCenter;

  @NonNull
  public final TextView getuiBigTextHeadsup;

  @NonNull
  public final ImageView getuiBigviewBanner;

  @NonNull
  public final ImageView getuiBigviewExpanded;

  @NonNull
  public final ImageView getuiHeadsupBanner;

  @NonNull
  public final ImageView getuiIconHeadsup;

  @NonNull
  public final TextView getuiMessageHeadsup;

  @NonNull
  public final ImageView getuiNotificationBg;

  @NonNull
  public final TextView getuiNotificationDate;

  @NonNull
  public final TextView getuiNotificationDownloadContent;

  /**
   * The only ProgressBar in the binding; the other fields are 15 TextViews, 12 ImageViews, five
   * LinearLayouts and three RelativeLayouts.
   */
  @NonNull
  public final ProgressBar getuiNotificationDownloadProgressbar;

  /**
   * Found by its own id, like every other field. bind does not check that the views whose ids
   * contain headsup sit inside this layout, only that each one exists somewhere under the root.
   */
  @NonNull
  public final RelativeLayout getuiNotificationHeadsup;

  @NonNull
  public final ImageView getuiNotificationIcon;

  @NonNull
  public final ImageView getuiNotificationIcon2;

  @NonNull
  public final LinearLayout getuiNotificationStyle1;

  @NonNull
  public final TextView getuiNotificationStyle1Content;

  @NonNull
  public final TextView getuiNotificationStyle1Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle2;

  @NonNull
  public final TextView getuiNotificationStyle2Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle3;

  @NonNull
  public final TextView getuiNotificationStyle3Content;

  @NonNull
  public final LinearLayout getuiNotificationStyle4;

  @NonNull
  public final TextView getuiTimeHeadsup;

  @NonNull
  public final TextView getuiTitleHeadsup;

  /**
   * Private, so instances come only from bind. It takes the root and the 36 views in the order the
   * fields are declared and stores them without checks, relying on bind to call it only after
   * every lookup has succeeded.
   */
  private GetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getuiBigBigtextDefaultView, @NonNull ImageView getuiBigBigviewDefaultView,
      @NonNull RelativeLayout getuiBigDefaultContent, @NonNull RelativeLayout getuiBigDefaultView,
      @NonNull ImageView getuiBigImageViewHeadsup, @NonNull ImageView getuiBigImageViewHeadsup2,
      @NonNull LinearLayout getuiBigNotification, @NonNull TextView getuiBigNotificationContent,
      @NonNull TextView getuiBigNotificationDate, @NonNull ImageView getuiBigNotificationIcon,
      @NonNull ImageView getuiBigNotificationIcon2, @NonNull TextView getuiBigNotificationTitle,
      @NonNull TextView getuiBigNotificationTitleCenter, @NonNull TextView getuiBigTextHeadsup,
      @NonNull ImageView getuiBigviewBanner, @NonNull ImageView getuiBigviewExpanded,
      @NonNull ImageView getuiHeadsupBanner, @NonNull ImageView getuiIconHeadsup,
      @NonNull TextView getuiMessageHeadsup, @NonNull ImageView getuiNotificationBg,
      @NonNull TextView getuiNotificationDate,
      @NonNull TextView getuiNotificationDownloadContent,
      @NonNull ProgressBar getuiNotificationDownloadProgressbar,
      @NonNull RelativeLayout getuiNotificationHeadsup, @NonNull ImageView getuiNotificationIcon,
      @NonNull ImageView getuiNotificationIcon2,
      @NonNull LinearLayout getuiNotificationStyle1,
      @NonNull TextView getuiNotificationStyle1Content,
      @NonNull TextView getuiNotificationStyle1Title,
      @NonNull LinearLayout getuiNotificationStyle2,
      @NonNull TextView getuiNotificationStyle2Title,
      @NonNull LinearLayout getuiNotificationStyle3,
      @NonNull TextView getuiNotificationStyle3Content,
      @NonNull LinearLayout getuiNotificationStyle4, @NonNull TextView getuiTimeHeadsup,
      @NonNull TextView getuiTitleHeadsup) {
    this.rootView = rootView;
    this.getuiBigBigtextDefaultView = getuiBigBigtextDefaultView;
    this.getuiBigBigviewDefaultView = getuiBigBigviewDefaultView;
    this.getuiBigDefaultContent = getuiBigDefaultContent;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigImageViewHeadsup2 = getuiBigImageViewHeadsup2;
    this.getuiBigNotification = getuiBigNotification;
    this.getuiBigNotificationContent = getuiBigNotificationContent;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiBigNotificationIcon2 = getuiBigNotificationIcon2;
    this.getuiBigNotificationTitle = getuiBigNotificationTitle;
    this.getuiBigNotificationTitleCenter = getuiBigNotificationTitleCenter;
    this.getuiBigTextHeadsup = getuiBigTextHeadsup;
    this.getuiBigviewBanner = getuiBigviewBanner;
    this.getuiBigviewExpanded = getuiBigviewExpanded;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiMessageHeadsup = getuiMessageHeadsup;
    this.getuiNotificationBg = getuiNotificationBg;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationDownloadContent = getuiNotificationDownloadContent;
    this.getuiNotificationDownloadProgressbar = getuiNotificationDownloadProgressbar;
    this.getuiNotificationHeadsup = getuiNotificationHeadsup;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiNotificationIcon2 = getuiNotificationIcon2;
    this.getuiNotificationStyle1 = getuiNotificationStyle1;
    this.getuiNotificationStyle1Content = getuiNotificationStyle1Content;
    this.getuiNotificationStyle1Title = getuiNotificationStyle1Title;
    this.getuiNotificationStyle2 = getuiNotificationStyle2;
    this.getuiNotificationStyle2Title = getuiNotificationStyle2Title;
    this.getuiNotificationStyle3 = getuiNotificationStyle3;
    this.getuiNotificationStyle3Content = getuiNotificationStyle3Content;
    this.getuiNotificationStyle4 = getuiNotificationStyle4;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve the root's layout parameters during inflation. Attaching, when
   * requested, is a separate addView call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent; that
    // root is the view bind must receive and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent before bind runs, so if an id is missing,
      // the exception is thrown after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetuiNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the labeled block, it still
    // names the view that was not found.
    int id;
    // Each step sets id, searches the views under rootView (not rootView itself) and breaks on
    // null. The lookups run in field order, so if several views are missing, only the first in
    // that order, starting from getui_big_bigtext_defaultView, is reported.
    missingId: {
      id = R.id.getui_big_bigtext_defaultView;
      // findChildViewById is generic, so the result is cast to TextView on assignment. An id that
      // names a view of another class fails with ClassCastException rather than with the
      // missing-view error.
      TextView getuiBigBigtextDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigtextDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_bigview_defaultView;
      ImageView getuiBigBigviewDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigviewDefaultView == null) {
        break missingId;
      }

      // The id is spelled getui_big_default_Content, with a capital C, and this reference must
      // keep that exact spelling to match the layout.
      id = R.id.getui_big_default_Content;
      RelativeLayout getuiBigDefaultContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      RelativeLayout getuiBigDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView getuiBigImageViewHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup2;
      ImageView getuiBigImageViewHeadsup2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification;
      LinearLayout getuiBigNotification = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      TextView getuiBigNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView getuiBigNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView getuiBigNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon2;
      ImageView getuiBigNotificationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      TextView getuiBigNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      TextView getuiBigNotificationTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      TextView getuiBigTextHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigTextHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_bigview_banner;
      ImageView getuiBigviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      ImageView getuiBigviewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView getuiHeadsupBanner = ViewBindings.findChildViewById(rootView, id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView getuiIconHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      TextView getuiMessageHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiMessageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      ImageView getuiNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView getuiNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      TextView getuiNotificationDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadContent == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_progressbar;
      // The only lookup typed as ProgressBar; a view of a different class under this id would fail
      // the assignment cast.
      ProgressBar getuiNotificationDownloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      RelativeLayout getuiNotificationHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      ImageView getuiNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      ImageView getuiNotificationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1;
      LinearLayout getuiNotificationStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      TextView getuiNotificationStyle1Content = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      TextView getuiNotificationStyle1Title = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      LinearLayout getuiNotificationStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2 == null) {
        break missingId;
      }

      // This id has a double underscore, getui_notification__style2_title, unlike the other style
      // ids. The field is still named getuiNotificationStyle2Title, so searching by the field name
      // will not find the id.
      id = R.id.getui_notification__style2_title;
      TextView getuiNotificationStyle2Title = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      LinearLayout getuiNotificationStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      TextView getuiNotificationStyle3Content = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      LinearLayout getuiNotificationStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle4 == null) {
        break missingId;
      }

      id = R.id.getui_time_headsup;
      TextView getuiTimeHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      // The last lookup; once it passes, all 36 views have been found and the block falls through
      // to the return below.
      id = R.id.getui_title_headsup;
      TextView getuiTitleHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTitleHeadsup == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only here, after all lookups, so a root of the
      // wrong type fails with ClassCastException only when every child id was found.
      return new GetuiNotificationBinding((RelativeLayout) rootView, getuiBigBigtextDefaultView,
          getuiBigBigviewDefaultView, getuiBigDefaultContent, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigImageViewHeadsup2, getuiBigNotification,
          getuiBigNotificationContent, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiBigNotificationIcon2, getuiBigNotificationTitle, getuiBigNotificationTitleCenter,
          getuiBigTextHeadsup, getuiBigviewBanner, getuiBigviewExpanded, getuiHeadsupBanner,
          getuiIconHeadsup, getuiMessageHeadsup, getuiNotificationBg, getuiNotificationDate,
          getuiNotificationDownloadContent, getuiNotificationDownloadProgressbar,
          getuiNotificationHeadsup, getuiNotificationIcon, getuiNotificationIcon2,
          getuiNotificationStyle1, getuiNotificationStyle1Content, getuiNotificationStyle1Title,
          getuiNotificationStyle2, getuiNotificationStyle2Title, getuiNotificationStyle3,
          getuiNotificationStyle3Content, getuiNotificationStyle4, getuiTimeHeadsup,
          getuiTitleHeadsup);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns it
    // into the full package:type/entry name, so if only getui_title_headsup is missing, the
    // message ends with id/getui_title_headsup.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; a caller that wants to handle a mismatched layout has
    // to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
