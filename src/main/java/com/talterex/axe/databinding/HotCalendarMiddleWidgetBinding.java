/*
 * Holds typed references to the views of the middle hot-calendar widget layout, rooted at a
 * FrameLayout. Both inflate overloads produce the root view and pass it to bind. bind looks up
 * fifteen required children one after another and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException carrying the resource name of the first ID that could
 * not be found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class HotCalendarMiddleWidgetBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout before storing it here, so getRoot can return that type
   * directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvSolarCover;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * tvContentImage and tvSetting are ImageViews despite their prefix; a TextView cast on them
   * would fail.
   */
  @NonNull
  public final ImageView tvContentImage;

  @NonNull
  public final LinearLayout tvContentImageLayout;

  @NonNull
  public final TextView tvDateFull;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvSolarTermDays;

  /**
   * Only bind calls this, once all fifteen views have been found, so no field is ever null.
   */
  private HotCalendarMiddleWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView imvCopy, @NonNull ImageView imvCover,
      @NonNull ImageView imvSolarCover, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout textContainer,
      @NonNull TextView tvContent, @NonNull ImageView tvContentImage,
      @NonNull LinearLayout tvContentImageLayout, @NonNull TextView tvDateFull,
      @NonNull TextView tvDayNum, @NonNull ImageView tvSetting, @NonNull TextView tvSolarTerm,
      @NonNull TextView tvSolarTermDays) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvSolarCover = imvSolarCover;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textContainer = textContainer;
    this.tvContent = tvContent;
    this.tvContentImage = tvContentImage;
    this.tvContentImageLayout = tvContentImageLayout;
    this.tvDateFull = tvDateFull;
    this.tvDayNum = tvDayNum;
    this.tvSetting = tvSetting;
    this.tvSolarTerm = tvSolarTerm;
    this.tvSolarTermDays = tvSolarTermDays;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCalendarMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCalendarMiddleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout's own root; with true the
    // inflater would return parent instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.hot_calendar_middle_widget, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCalendarMiddleWidgetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can still read which lookup failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so later views are not searched
    // once one is missing.
    missingId: {
      id = R.id.btn_layout;
      // Only descendants of rootView are searched; if rootView is not a ViewGroup, every lookup
      // returns null and btn_layout is reported first.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.imv_copy;
      ImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_solar_cover;
      ImageView imvSolarCover = ViewBindings.findChildViewById(rootView, id);
      if (imvSolarCover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_image;
      ImageView tvContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImage == null) {
        break missingId;
      }

      id = R.id.tv_content_image_layout;
      LinearLayout tvContentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_full;
      TextView tvDateFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFull == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ImageView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_solar_term_days;
      TextView tvSolarTermDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTermDays == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a root of another type
      // throws a ClassCastException here.
      return new HotCalendarMiddleWidgetBinding((FrameLayout) rootView, btnLayout, imvCopy,
          imvCover, imvSolarCover, layoutContent, layoutRoot, textContainer, tvContent,
          tvContentImage, tvContentImageLayout, tvDateFull, tvDayNum, tvSetting, tvSolarTerm,
          tvSolarTermDays);
    }
    // Example: with tv_day_num missing, id is R.id.tv_day_num, whose full name
    // (package:id/tv_day_num) ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
