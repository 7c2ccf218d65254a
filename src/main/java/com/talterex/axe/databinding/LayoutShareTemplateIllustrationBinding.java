/*
 * Holds typed references to the views of the layout_share_template_illustration layout. inflate
 * creates the tree and passes its root to bind. bind finds each required child by id, throws on
 * the first one that is absent, and otherwise builds the object through the private constructor.
 * The stored references are final and tied to that one tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplateIllustrationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvIllustration;

  /**
   * Typed as a plain ImageView, and tvDay and tvYearMonthWeek as plain TextView, so
   * AppCompat-specific calls on them need a cast.
   */
  @NonNull
  public final ImageView imvWaterMark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  @NonNull
  public final TextView tvYearMonthWeek;

  /**
   * Private, so only bind creates instances, after each lookup has succeeded.
   */
  private LayoutShareTemplateIllustrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvIllustration, @NonNull ImageView imvWaterMark,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvDay,
      @NonNull AppCompatTextView tvSentence, @NonNull AXAutoHideTextView tvSource,
      @NonNull TextView tvYearMonthWeek) {
    this.rootView = rootView;
    this.imvIllustration = imvIllustration;
    this.imvWaterMark = imvWaterMark;
    this.layoutRoot = layoutRoot;
    this.tvDay = tvDay;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
    this.tvYearMonthWeek = tvYearMonthWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplateIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplateIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_template_illustration, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplateIllustrationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // rootView must be this layout's root and a ConstraintLayout. Lookups run in a fixed order,
    // and only the first absent view is reported.
    missingId: {
      id = R.id.imv_illustration;
      RadiusImageView imvIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imvIllustration == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      ImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      // The root itself, cast, with no lookup, so this step never reaches the exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AXAutoHideTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_year_month_week;
      TextView tvYearMonthWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthWeek == null) {
        break missingId;
      }

      // The cast root fills both rootView and layoutRoot.
      return new LayoutShareTemplateIllustrationBinding((ConstraintLayout) rootView,
          imvIllustration, imvWaterMark, layoutRoot, tvDay, tvSentence, tvSource, tvYearMonthWeek);
    }
    // Example: if tv_year_month_week is absent while the views looked up earlier exist, id still
    // holds its value at the exit, so the message ends in id/tv_year_month_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
