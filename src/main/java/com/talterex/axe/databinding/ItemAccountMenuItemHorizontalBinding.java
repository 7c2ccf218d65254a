/*
 * Binds the item_account_menu_item_horizontal layout, a ConstraintLayout row, to seven final view
 * fields of mixed types. inflate builds the layout and passes its root to bind. bind looks up
 * imageView19, imv_icon, mindfulness_switch, tv_hint, tv_title, view_badge and view_line in that
 * order and stops at the first missing one, throwing with its resource name. A successful bind
 * leaves every field non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * The field types differ: imageView19 is AppCompatImageView, imv_icon is a plain ImageView, the
 * switch is SwitchCompat, and the texts are plain TextView. Each must match the widget the layout
 * creates for that id.
 */
public final class ItemAccountMenuItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView19;

  @NonNull
  public final ImageView imvIcon;

  /**
   * A SwitchCompat, so its checked state can be read or set through this field without a cast.
   */
  @NonNull
  public final SwitchCompat mindfulnessSwitch;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * view_badge and view_line are typed as plain View, so only View methods apply to them directly.
   */
  @NonNull
  public final View viewBadge;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all seven lookups have passed the null checks.
   */
  private ItemAccountMenuItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView19, @NonNull ImageView imvIcon,
      @NonNull SwitchCompat mindfulnessSwitch, @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull View viewBadge, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.imvIcon = imvIcon;
    this.mindfulnessSwitch = mindfulnessSwitch;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewBadge = viewBadge;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ConstraintLayout root is returned. A true attachToParent then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_menu_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Because findChildViewById is generic, each assignment casts to the declared type. A view
    // whose id matches but whose class differs raises ClassCastException here, not the
    // missing-view error. For example, if mindfulness_switch is absent, id is left at
    // R.id.mindfulness_switch and tv_hint and the later ids are not looked up.
    missingId: {
      id = R.id.imageView19;
      AppCompatImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.mindfulness_switch;
      SwitchCompat mindfulnessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all seven views are found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemAccountMenuItemHorizontalBinding((ConstraintLayout) rootView, imageView19,
          imvIcon, mindfulnessSwitch, tvHint, tvTitle, viewBadge, viewLine);
    }
    // Turns the id that failed into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
