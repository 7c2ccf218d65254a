/*
 * Binds the item_festival_today layout, whose root is a ShadowLayout, to seven required
 * descendants. These are one RadiusImageView, four AppCompatTextView views, one AppCompatImageView
 * and one plain View. Each inflate overload builds the tree and calls bind. bind checks the
 * children in a fixed order and either builds the binding or throws naming the first absent id.
 * The fields are final and set only by the private constructor, so a binding never changes after
 * creation.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFestivalTodayBinding implements ViewBinding {
  /**
   * Root typed as ShadowLayout. getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusImageView cover;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView festival;

  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * Held as a plain View, so the line id may be any view type; only its presence is required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView week;

  private ItemFestivalTodayBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusImageView cover, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView festival, @NonNull AppCompatImageView imvShare,
      @NonNull View line, @NonNull AppCompatTextView sentence, @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.cover = cover;
    this.day = day;
    this.festival = festival;
    this.imvShare = imvShare;
    this.line = line;
    this.sentence = sentence;
    this.week = week;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. The root is attached afterward via addView, and
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_festival_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalTodayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that the break leaves the failing one in id. For
    // example, if cover, day and festival exist but imv_share does not, the exception names
    // imv_share and the line, sentence and week lookups do not run.
    missingId: {
      id = R.id.cover;
      RadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.day;
      // Declared as AppCompatTextView, so a view with this id of a different class would make this
      // typed assignment throw ClassCastException rather than take the missing-id path.
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.festival;
      AppCompatTextView festival = ViewBindings.findChildViewById(rootView, id);
      if (festival == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The cast assumes the layout's top element
      // is a ShadowLayout.
      return new ItemFestivalTodayBinding((ShadowLayout) rootView, cover, day, festival, imvShare,
          line, sentence, week);
    }
    // Resolves the failing id into a resource name so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
