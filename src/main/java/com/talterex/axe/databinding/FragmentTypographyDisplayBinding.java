/*
 * Binds the typography display layout, a ConstraintLayout with a set of text views and the
 * RadiusButtons that go with them. Each inflate overload inflates the layout and calls bind, which
 * resolves all twelve children by ID in a fixed order and builds the binding through the private
 * constructor. A failed lookup does not return null; it ends bind with a NullPointerException
 * naming the missing ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class FragmentTypographyDisplayBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most text views below are followed by a RadiusButton with the same name plus Select. tvDisplay
   * and tvGreeting have no such partner.
   */
  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final RadiusButton tvAuthorSelect;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final RadiusButton tvDateSelect;

  @NonNull
  public final AppCompatTextView tvDisplay;

  @NonNull
  public final AppCompatTextView tvGoodMorning;

  @NonNull
  public final RadiusButton tvGoodMorningSelect;

  @NonNull
  public final AppCompatTextView tvGoodNight;

  @NonNull
  public final RadiusButton tvGoodNightSelect;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final AppCompatTextView tvProvenance;

  @NonNull
  public final RadiusButton tvProvenanceSelect;

  /**
   * Private, so instances come only from bind, after every one of the twelve references has been
   * checked for null.
   */
  private FragmentTypographyDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAuthor, @NonNull RadiusButton tvAuthorSelect,
      @NonNull AppCompatTextView tvDate, @NonNull RadiusButton tvDateSelect,
      @NonNull AppCompatTextView tvDisplay, @NonNull AppCompatTextView tvGoodMorning,
      @NonNull RadiusButton tvGoodMorningSelect, @NonNull AppCompatTextView tvGoodNight,
      @NonNull RadiusButton tvGoodNightSelect, @NonNull AppCompatTextView tvGreeting,
      @NonNull AppCompatTextView tvProvenance, @NonNull RadiusButton tvProvenanceSelect) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorSelect = tvAuthorSelect;
    this.tvDate = tvDate;
    this.tvDateSelect = tvDateSelect;
    this.tvDisplay = tvDisplay;
    this.tvGoodMorning = tvGoodMorning;
    this.tvGoodMorningSelect = tvGoodMorningSelect;
    this.tvGoodNight = tvGoodNight;
    this.tvGoodNightSelect = tvGoodNightSelect;
    this.tvGreeting = tvGreeting;
    this.tvProvenance = tvProvenance;
    this.tvProvenanceSelect = tvProvenanceSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * any container yet.
   */
  @NonNull
  public static FragmentTypographyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate the root's layout params during inflation. The explicit
   * addView makes the attach step optional, and a null parent combined with attachToParent true
   * fails there with a NullPointerException.
   */
  @NonNull
  public static FragmentTypographyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_typography_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a check fails id names that exact view. With
   * both tv_date and tv_display absent, tv_date is reported because it is checked first;
   * reordering the lookups changes which ID appears in the error.
   */
  @NonNull
  public static FragmentTypographyDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_select;
      RadiusButton tvAuthorSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSelect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      RadiusButton tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_display;
      AppCompatTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_good_morning;
      AppCompatTextView tvGoodMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorning == null) {
        break missingId;
      }

      id = R.id.tv_good_morning_select;
      RadiusButton tvGoodMorningSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorningSelect == null) {
        break missingId;
      }

      id = R.id.tv_good_night;
      AppCompatTextView tvGoodNight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNight == null) {
        break missingId;
      }

      id = R.id.tv_good_night_select;
      RadiusButton tvGoodNightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNightSelect == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      AppCompatTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_provenance;
      AppCompatTextView tvProvenance = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenance == null) {
        break missingId;
      }

      id = R.id.tv_provenance_select;
      RadiusButton tvProvenanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProvenanceSelect == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all children were found.
      return new FragmentTypographyDisplayBinding((ConstraintLayout) rootView, tvAuthor,
          tvAuthorSelect, tvDate, tvDateSelect, tvDisplay, tvGoodMorning, tvGoodMorningSelect,
          tvGoodNight, tvGoodNightSelect, tvGreeting, tvProvenance, tvProvenanceSelect);
    }
    // getResourceName gives the package:id/name form of the failed ID, for instance ending in
    // id/tv_provenance_select when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
