/*
 * Binds the activity_ax_ten_sentences layout, rooted at a LinearLayoutCompat, to typed fields. The
 * fields are a RadiusButton, a back image, a FrameLayout holder, a toolbar, a title and a second
 * text view named weather. inflate expands the resource and delegates to bind, which looks up the
 * six children in a fixed order. If one is missing, bind throws a NullPointerException naming the
 * first one. Callers then reach every view through the returned object instead of searching the
 * hierarchy again.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ActivityAxTenSentencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the common-UI RadiusButton, so the element with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusButton addWeather;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * A plain FrameLayout; the binding only locates it and places nothing inside.
   */
  @NonNull
  public final FrameLayout tenSentencesFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView weather;

  private ActivityAxTenSentencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton addWeather, @NonNull AppCompatImageView imvBack,
      @NonNull FrameLayout tenSentencesFragment, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView weather) {
    this.rootView = rootView;
    this.addWeather = addWeather;
    this.imvBack = imvBack;
    this.tenSentencesFragment = tenSentencesFragment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxTenSentencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to install getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxTenSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches manually when asked, so bind sees the same root
    // either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ax_ten_sentences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxTenSentencesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the failed view. For example, a
    // layout without weather passes the first five checks and reports weather.
    missingId: {
      id = R.id.add_weather;
      RadiusButton addWeather = ViewBindings.findChildViewById(rootView, id);
      if (addWeather == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.ten_sentences_fragment;
      FrameLayout tenSentencesFragment = ViewBindings.findChildViewById(rootView, id);
      if (tenSentencesFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weather;
      AppCompatTextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException. The six
      // children are passed on exactly as found.
      return new ActivityAxTenSentencesBinding((LinearLayoutCompat) rootView, addWeather, imvBack,
          tenSentencesFragment, toolbar, tvTitle, weather);
    }
    // Reached only after a break. getResourceName converts the kept id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
