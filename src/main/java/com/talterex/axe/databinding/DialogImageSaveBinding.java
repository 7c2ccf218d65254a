/*
 * Gives typed access to the dialog_image_save layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Its thirteen children span platform widgets (LinearLayout, ImageView,
 * FrameLayout, RelativeLayout, TextView) and one RadiusButton. inflate builds the tree, and bind
 * resolves every child by ID in field order. The binding is constructed only when all thirteen are
 * present; otherwise bind throws NullPointerException with the first missing ID's resource name.
 * Fields are public and final, so callers can change the views' state but cannot swap the
 * references.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogImageSaveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, which is why getRoot returns that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvSaveSuccess;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * Three RelativeLayout fields share one type, so only their IDs keep them apart in bind.
   */
  @NonNull
  public final RelativeLayout layoutNoPopUp;

  @NonNull
  public final RelativeLayout layoutSecondTime;

  @NonNull
  public final RelativeLayout layoutThirdTime;

  @NonNull
  public final RadiusButton rbWatchVideo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvThirdTime;

  /**
   * Fourteen parameters: the root first, then the thirteen children in the same order bind finds
   * them.
   */
  private DialogImageSaveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialog,
      @NonNull ImageView imageView0, @NonNull ImageView imageView1, @NonNull ImageView imvClose,
      @NonNull ImageView imvSaveSuccess, @NonNull FrameLayout layoutAdContainer,
      @NonNull RelativeLayout layoutNoPopUp, @NonNull RelativeLayout layoutSecondTime,
      @NonNull RelativeLayout layoutThirdTime, @NonNull RadiusButton rbWatchVideo,
      @NonNull TextView tvMessage, @NonNull TextView tvSecondTime, @NonNull TextView tvThirdTime) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imvClose = imvClose;
    this.imvSaveSuccess = imvSaveSuccess;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutNoPopUp = layoutNoPopUp;
    this.layoutSecondTime = layoutSecondTime;
    this.layoutThirdTime = layoutThirdTime;
    this.rbWatchVideo = rbWatchVideo;
    this.tvMessage = tvMessage;
    this.tvSecondTime = tvSecondTime;
    this.tvThirdTime = tvThirdTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The optional parent supplies layout params for the root, and
    // addView below attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSaveBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    // Thirteen checks run in order. If only tv_third_time is absent, all twelve earlier lookups
    // succeed before the break, and the error names tv_third_time.
    missingId: {
      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_save_success;
      ImageView imvSaveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvSaveSuccess == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_no_pop_up;
      RelativeLayout layoutNoPopUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPopUp == null) {
        break missingId;
      }

      id = R.id.layout_second_time;
      RelativeLayout layoutSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondTime == null) {
        break missingId;
      }

      id = R.id.layout_third_time;
      RelativeLayout layoutThirdTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdTime == null) {
        break missingId;
      }

      // rbWatchVideo is the only RadiusButton here; any other widget class under rb_watch_video
      // fails this assignment with ClassCastException.
      id = R.id.rb_watch_video;
      RadiusButton rbWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_second_time;
      TextView tvSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTime == null) {
        break missingId;
      }

      id = R.id.tv_third_time;
      TextView tvThirdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTime == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found; a root of a different type
      // throws ClassCastException here.
      return new DialogImageSaveBinding((RelativeLayout) rootView, dialog, imageView0, imageView1,
          imvClose, imvSaveSuccess, layoutAdContainer, layoutNoPopUp, layoutSecondTime,
          layoutThirdTime, rbWatchVideo, tvMessage, tvSecondTime, tvThirdTime);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
