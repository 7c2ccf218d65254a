/*
 * Holds typed references to the views of the layout_share_template_pure_color layout: a
 * LinearLayout root with six named children. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks each
 * required child up by id in a fixed order. It builds the binding only once every lookup has
 * succeeded, and the first missing child aborts with an exception naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

public final class LayoutShareTemplatePureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dataTime;

  @NonNull
  public final AppCompatTextView dataWeek;

  @NonNull
  public final AppCompatImageView imvQuotes;

  @NonNull
  public final ImageView imvWaterMark;

  /**
   * Same object as the one getRoot() returns, because bind casts the root view into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AXAutoHideTextView tvSource;

  private LayoutShareTemplatePureColorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dataTime, @NonNull AppCompatTextView dataWeek,
      @NonNull AppCompatImageView imvQuotes, @NonNull ImageView imvWaterMark,
      @NonNull LinearLayout layoutRoot, @NonNull AppCompatTextView tvSentence,
      @NonNull AXAutoHideTextView tvSource) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.dataWeek = dataWeek;
    this.imvQuotes = imvQuotes;
    this.imvWaterMark = imvWaterMark;
    this.layoutRoot = layoutRoot;
    this.tvSentence = tvSentence;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTemplatePureColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTemplatePureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_template_pure_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTemplatePureColorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below while id still
    // holds the id that failed. For example, if data_time is found but data_week is not, the
    // message names data_week.
    missingId: {
      id = R.id.data_time;
      AppCompatTextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.data_week;
      AppCompatTextView dataWeek = ViewBindings.findChildViewById(rootView, id);
      if (dataWeek == null) {
        break missingId;
      }

      id = R.id.imv_quotes;
      AppCompatImageView imvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotes == null) {
        break missingId;
      }

      id = R.id.imv_water_mark;
      ImageView imvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvWaterMark == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      return new LayoutShareTemplatePureColorBinding((LinearLayout) rootView, dataTime, dataWeek,
          imvQuotes, imvWaterMark, layoutRoot, tvSentence, tvSource);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
