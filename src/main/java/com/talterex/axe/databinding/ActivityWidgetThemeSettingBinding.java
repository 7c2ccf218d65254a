/*
 * Binds the widget theme setting screen's layout to typed references. inflate builds the tree from
 * activity_widget_theme_setting and passes the root to bind. bind resolves eight required
 * descendants, among them a Switch and two LinearLayoutCompat rows, and stores them with the
 * ConstraintLayout root. Only bind calls the private constructor, and only after every lookup
 * succeeds, so each field is non-null for the life of the object. The binding holds the views but
 * sets no listeners or text.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityWidgetThemeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat batteryOptimizationLayout;

  @NonNull
  public final Switch ignoreBatteryOptimization;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayoutCompat noticeLayout;

  @NonNull
  public final AppCompatTextView noticeStatsTv;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Takes views already resolved by bind; nothing here checks them again.
   */
  private ActivityWidgetThemeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat batteryOptimizationLayout,
      @NonNull Switch ignoreBatteryOptimization, @NonNull AppCompatImageView imvBack,
      @NonNull LinearLayoutCompat noticeLayout, @NonNull AppCompatTextView noticeStatsTv,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.batteryOptimizationLayout = batteryOptimizationLayout;
    this.ignoreBatteryOptimization = ignoreBatteryOptimization;
    this.imvBack = imvBack;
    this.noticeLayout = noticeLayout;
    this.noticeStatsTv = noticeStatsTv;
    this.titleName = titleName;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller then places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the binding can be built before the view is added.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_widget_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetThemeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For a layout lacking both
    // notice_layout and toolbar, only notice_layout is named in the exception.
    missingId: {
      id = R.id.battery_optimization_layout;
      LinearLayoutCompat batteryOptimizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationLayout == null) {
        break missingId;
      }

      id = R.id.ignore_battery_optimization;
      // Declared as the platform Switch, so the view at this id must be that class or a subclass.
      // Otherwise the assignment from the generic lookup fails with ClassCastException.
      Switch ignoreBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayoutCompat noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_stats_tv;
      AppCompatTextView noticeStatsTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeStatsTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new ActivityWidgetThemeSettingBinding((ConstraintLayout) rootView,
          batteryOptimizationLayout, ignoreBatteryOptimization, imvBack, noticeLayout,
          noticeStatsTv, titleName, titleTv, toolbar);
    }
    // Converts id, which still holds the failed lookup's value, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
