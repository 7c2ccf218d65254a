/*
 * Holds typed references to the views of the dialog_vip_novel layout, whose root is a
 * LinearLayoutCompat. Either inflate call builds the view tree and passes it to bind. bind looks
 * up ten child views by id in a fixed order and hands them, with the root, to the private
 * constructor. bind throws instead of returning a partial binding, so every field of an existing
 * instance is non-null and set once.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogVipNovelBinding implements ViewBinding {
  /**
   * The cast in bind fixes this as a LinearLayoutCompat, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBgTwo;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView infoThree;

  @NonNull
  public final AppCompatTextView infoTwo;

  /**
   * memberLayout, motivationVideoLayout and timeTv are all RadiusButton instances, whatever their
   * names suggest, and timeView is held only as a plain View.
   */
  @NonNull
  public final RadiusButton memberLayout;

  @NonNull
  public final RadiusButton motivationVideoLayout;

  @NonNull
  public final RadiusButton timeTv;

  @NonNull
  public final View timeView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and only after it has checked that every argument was found, so no null
   * reaches a field.
   */
  private DialogVipNovelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBgTwo, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView infoThree,
      @NonNull AppCompatTextView infoTwo, @NonNull RadiusButton memberLayout,
      @NonNull RadiusButton motivationVideoLayout, @NonNull RadiusButton timeTv,
      @NonNull View timeView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageBgTwo = imageBgTwo;
    this.imvClose = imvClose;
    this.info = info;
    this.infoThree = infoThree;
    this.infoTwo = infoTwo;
    this.memberLayout = memberLayout;
    this.motivationVideoLayout = motivationVideoLayout;
    this.timeTv = timeTv;
    this.timeView = timeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout attributes in the root's XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching LayoutParams. Attaching is left to addView
    // so that the call returns the root itself rather than the parent. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vip_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNovelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ten lookups run in field order. If both info and title are absent, the break at info
    // leaves id holding R.id.info, so only that name is reported.
    missingId: {
      id = R.id.image_bg_two;
      AppCompatImageView imageBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTwo == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_three;
      AppCompatTextView infoThree = ViewBindings.findChildViewById(rootView, id);
      if (infoThree == null) {
        break missingId;
      }

      id = R.id.info_two;
      AppCompatTextView infoTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoTwo == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RadiusButton memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.motivation_video_layout;
      RadiusButton motivationVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (motivationVideoLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      RadiusButton timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_view;
      View timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, so bind
      // accepts only a root of that type.
      return new DialogVipNovelBinding((LinearLayoutCompat) rootView, imageBgTwo, imvClose, info,
          infoThree, infoTwo, memberLayout, motivationVideoLayout, timeTv, timeView, title);
    }
    // Turns the saved id into its resource name, so the message names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
