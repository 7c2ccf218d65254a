/*
 * Binds seven views of layout fragment_home_with_dynamic, whose root is a RelativeLayout, to typed
 * public fields. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind; both paths end in bind. bind resolves the ids in a fixed order
 * and returns a binding only if all of them are present. Otherwise it throws a
 * NullPointerException that carries the full resource name of the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.NestScrollViewPager;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

public final class FragmentHomeWithDynamicBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusButton addWeather;

  @NonNull
  public final AppCompatTextView squareTv;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tenSentencesADayTv;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final NestScrollViewPager vpContent;

  @NonNull
  public final AppCompatTextView weather;

  private FragmentHomeWithDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusButton addWeather, @NonNull AppCompatTextView squareTv,
      @NonNull DslTabLayout tabLayout, @NonNull AppCompatTextView tenSentencesADayTv,
      @NonNull LinearLayoutCompat toolbar, @NonNull NestScrollViewPager vpContent,
      @NonNull AppCompatTextView weather) {
    this.rootView = rootView;
    this.addWeather = addWeather;
    this.squareTv = squareTv;
    this.tabLayout = tabLayout;
    this.tenSentencesADayTv = tenSentencesADayTv;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
    this.weather = weather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWithDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML, so a later addView gives it the
    // container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWithDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView below so that
    // inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_home_with_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWithDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the error names add_weather even when later views are also
      // missing, since the block exits at the first null.
      id = R.id.add_weather;
      RadiusButton addWeather = ViewBindings.findChildViewById(rootView, id);
      if (addWeather == null) {
        break missingId;
      }

      id = R.id.square_tv;
      AppCompatTextView squareTv = ViewBindings.findChildViewById(rootView, id);
      if (squareTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ten_sentences_a_day_tv;
      AppCompatTextView tenSentencesADayTv = ViewBindings.findChildViewById(rootView, id);
      if (tenSentencesADayTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NestScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.weather;
      AppCompatTextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentHomeWithDynamicBinding((RelativeLayout) rootView, addWeather, squareTv,
          tabLayout, tenSentencesADayTv, toolbar, vpContent, weather);
    }
    // For example, a missing weather view yields "Missing required view with ID:
    // com.talterex.axe:id/weather".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
