/*
 * Holds typed references to the views of the large hot-calendar widget layout, whose root must be
 * a FrameLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves seventeen required child views in a fixed order and constructs the binding only when
 * every one is present. The first absent ID stops the search and is reported by its resource name
 * in a NullPointerException. The fields are final, so a binding never changes after construction.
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

public final class HotCalendarLargeWidgetBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, letting getRoot return it
   * without widening to View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authorLayoutLeft;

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
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds an ImageView, as does tvSetting, so treating either as a TextView would fail despite the
   * prefix.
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
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored without further checks.
   */
  private HotCalendarLargeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authorLayoutLeft, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imvCopy, @NonNull ImageView imvCover, @NonNull ImageView imvSolarCover,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout textContainer, @NonNull TextView tvAppName, @NonNull TextView tvContent,
      @NonNull ImageView tvContentImage, @NonNull LinearLayout tvContentImageLayout,
      @NonNull TextView tvDateFull, @NonNull TextView tvDayNum, @NonNull ImageView tvSetting,
      @NonNull TextView tvSolarTerm, @NonNull TextView tvSolarTermDays) {
    this.rootView = rootView;
    this.authorLayoutLeft = authorLayoutLeft;
    this.btnLayout = btnLayout;
    this.imvCopy = imvCopy;
    this.imvCover = imvCover;
    this.imvSolarCover = imvSolarCover;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textContainer = textContainer;
    this.tvAppName = tvAppName;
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
  public static HotCalendarLargeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCalendarLargeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root;
    // attaching separately below keeps the returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.hot_calendar_large_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCalendarLargeWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each step sets id before looking it up and breaks on null, so the order of these checks
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.author_layout_left;
      // findChildViewById searches beneath rootView, so the root's own ID is never matched, and a
      // root that is not a ViewGroup yields null for every ID.
      LinearLayout authorLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (authorLayoutLeft == null) {
        break missingId;
      }

      id = R.id.btn_layout;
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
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

      // The cast runs only after all lookups succeed; a root that is not a FrameLayout fails here
      // with a ClassCastException instead of the missing-view error.
      return new HotCalendarLargeWidgetBinding((FrameLayout) rootView, authorLayoutLeft, btnLayout,
          imvCopy, imvCover, imvSolarCover, layoutContent, layoutRoot, textContainer, tvAppName,
          tvContent, tvContentImage, tvContentImageLayout, tvDateFull, tvDayNum, tvSetting,
          tvSolarTerm, tvSolarTermDays);
    }
    // Example: if imv_copy is absent, id still equals R.id.imv_copy, getResourceName returns a
    // name of the form package:id/imv_copy, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
