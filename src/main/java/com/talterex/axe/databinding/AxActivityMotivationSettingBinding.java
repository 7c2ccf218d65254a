/*
 * Gives typed access to the views of the ax_activity_motivation_setting layout, so callers can use
 * its checkboxes, switches, image views and text views without looking each one up. Callers either
 * call inflate, which builds the view tree from the layout resource and passes its root to bind,
 * or call bind on a tree that already exists. bind resolves every child ID in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first ID it
 * could not find. A finished instance holds the root and 28 child fields, each final and set once.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AxActivityMotivationSettingBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot. Its type is ConstraintLayout because
   * bind casts the supplied root view to that class, so a layout with any other root class fails
   * at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckFirstDisplay;

  @NonNull
  public final LinearLayoutCompat ckFirstDisplayLayout;

  @NonNull
  public final AppCompatCheckBox ckHideNickname;

  @NonNull
  public final ConstraintLayout classificationLayout;

  @NonNull
  public final AppCompatImageView classificationVip;

  @NonNull
  public final AppCompatTextView firstDailyDisplayOnly;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageArrowNickName;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvMember;

  @NonNull
  public final ConstraintLayout launchPresentationLayout;

  @NonNull
  public final ConstraintLayout messagePushLayout;

  @NonNull
  public final SwitchCompat messagePushSwitch;

  @NonNull
  public final AppCompatImageView messagePushVip;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final AppCompatTextView nickNameTv;

  @NonNull
  public final ConstraintLayout shareWatermarkLayout;

  @NonNull
  public final SwitchCompat shareWatermarkSwitch;

  @NonNull
  public final SwitchCompat switchLaunchPresentation;

  @NonNull
  public final AppCompatTextView titleClassification;

  @NonNull
  public final AppCompatTextView titleLaunchPresentation;

  @NonNull
  public final AppCompatTextView titleMessagePush;

  @NonNull
  public final AppCompatTextView titleNickName;

  @NonNull
  public final AppCompatTextView titleShareWatermark;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvHideNickname;

  @NonNull
  public final AppCompatTextView tvStressSource;

  /**
   * Unlike the other text fields, which are AppCompatTextView, tvTitle is typed as the framework
   * TextView, so only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument was found under the root.
   * Parameters arrive in the same order that bind looks the views up.
   */
  private AxActivityMotivationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ckFirstDisplay,
      @NonNull LinearLayoutCompat ckFirstDisplayLayout,
      @NonNull AppCompatCheckBox ckHideNickname, @NonNull ConstraintLayout classificationLayout,
      @NonNull AppCompatImageView classificationVip,
      @NonNull AppCompatTextView firstDailyDisplayOnly, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView imageArrowNickName, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvMember,
      @NonNull ConstraintLayout launchPresentationLayout,
      @NonNull ConstraintLayout messagePushLayout, @NonNull SwitchCompat messagePushSwitch,
      @NonNull AppCompatImageView messagePushVip, @NonNull ConstraintLayout nickNameLayout,
      @NonNull AppCompatTextView nickNameTv, @NonNull ConstraintLayout shareWatermarkLayout,
      @NonNull SwitchCompat shareWatermarkSwitch,
      @NonNull SwitchCompat switchLaunchPresentation,
      @NonNull AppCompatTextView titleClassification,
      @NonNull AppCompatTextView titleLaunchPresentation,
      @NonNull AppCompatTextView titleMessagePush, @NonNull AppCompatTextView titleNickName,
      @NonNull AppCompatTextView titleShareWatermark, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvHideNickname, @NonNull AppCompatTextView tvStressSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckFirstDisplay = ckFirstDisplay;
    this.ckFirstDisplayLayout = ckFirstDisplayLayout;
    this.ckHideNickname = ckHideNickname;
    this.classificationLayout = classificationLayout;
    this.classificationVip = classificationVip;
    this.firstDailyDisplayOnly = firstDailyDisplayOnly;
    this.imageArrow = imageArrow;
    this.imageArrowNickName = imageArrowNickName;
    this.imvBack = imvBack;
    this.imvMember = imvMember;
    this.launchPresentationLayout = launchPresentationLayout;
    this.messagePushLayout = messagePushLayout;
    this.messagePushSwitch = messagePushSwitch;
    this.messagePushVip = messagePushVip;
    this.nickNameLayout = nickNameLayout;
    this.nickNameTv = nickNameTv;
    this.shareWatermarkLayout = shareWatermarkLayout;
    this.shareWatermarkSwitch = shareWatermarkSwitch;
    this.switchLaunchPresentation = switchLaunchPresentation;
    this.titleClassification = titleClassification;
    this.titleLaunchPresentation = titleLaunchPresentation;
    this.titleMessagePush = titleMessagePush;
    this.titleNickName = titleNickName;
    this.titleShareWatermark = titleShareWatermark;
    this.toolbar = toolbar;
    this.tvHideNickname = tvHideNickname;
    this.tvStressSource = tvStressSource;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind received, so the binding never creates or replaces the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent: with a null parent, LayoutInflater builds no layout
   * params from the parent for the root, and the root stays detached.
   */
  @NonNull
  public static AxActivityMotivationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params during inflation. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static AxActivityMotivationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of parent, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ax_activity_motivation_setting, parent, false);
    // Attaching happens only after inflation, and the root keeps the layout params it got from
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required ID, so a layout resource that lacks one of them makes inflate
    // throw instead of returning.
    return bind(root);
  }

  /**
   * Searches only the views under rootView, not rootView itself. If rootView is not a ViewGroup,
   * the first lookup returns null and the exception names ck_first_display.
   */
  @NonNull
  public static AxActivityMotivationSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for nested ifs. Any failed lookup jumps to the code after the
    // block, and id still holds the ID that failed because it is assigned before each lookup.
    missingId: {
      // Setting id before the lookup lets the error path name this view. For example, if both
      // ck_first_display and toolbar are absent, the break happens here and only ck_first_display
      // is reported.
      id = R.id.ck_first_display;
      // The generic result is assigned to AppCompatCheckBox. If the view with this ID is another
      // class, the result is a ClassCastException here, not a null.
      AppCompatCheckBox ckFirstDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ckFirstDisplay == null) {
        break missingId;
      }

      id = R.id.ck_first_display_layout;
      LinearLayoutCompat ckFirstDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ckFirstDisplayLayout == null) {
        break missingId;
      }

      id = R.id.ck_hide_nickname;
      AppCompatCheckBox ckHideNickname = ViewBindings.findChildViewById(rootView, id);
      if (ckHideNickname == null) {
        break missingId;
      }

      id = R.id.classification_layout;
      ConstraintLayout classificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationLayout == null) {
        break missingId;
      }

      id = R.id.classification_vip;
      AppCompatImageView classificationVip = ViewBindings.findChildViewById(rootView, id);
      if (classificationVip == null) {
        break missingId;
      }

      id = R.id.first_daily_display_only;
      AppCompatTextView firstDailyDisplayOnly = ViewBindings.findChildViewById(rootView, id);
      if (firstDailyDisplayOnly == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_arrow_nick_name;
      AppCompatImageView imageArrowNickName = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowNickName == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_member;
      AppCompatImageView imvMember = ViewBindings.findChildViewById(rootView, id);
      if (imvMember == null) {
        break missingId;
      }

      id = R.id.launch_presentation_layout;
      ConstraintLayout launchPresentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (launchPresentationLayout == null) {
        break missingId;
      }

      id = R.id.message_push_layout;
      ConstraintLayout messagePushLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagePushLayout == null) {
        break missingId;
      }

      id = R.id.message_push_switch;
      SwitchCompat messagePushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messagePushSwitch == null) {
        break missingId;
      }

      id = R.id.message_push_vip;
      AppCompatImageView messagePushVip = ViewBindings.findChildViewById(rootView, id);
      if (messagePushVip == null) {
        break missingId;
      }

      id = R.id.nick_name_layout;
      ConstraintLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      AppCompatTextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.share_watermark_layout;
      ConstraintLayout shareWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWatermarkLayout == null) {
        break missingId;
      }

      id = R.id.share_watermark_switch;
      SwitchCompat shareWatermarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareWatermarkSwitch == null) {
        break missingId;
      }

      id = R.id.switch_launch_presentation;
      SwitchCompat switchLaunchPresentation = ViewBindings.findChildViewById(rootView, id);
      if (switchLaunchPresentation == null) {
        break missingId;
      }

      id = R.id.title_classification;
      AppCompatTextView titleClassification = ViewBindings.findChildViewById(rootView, id);
      if (titleClassification == null) {
        break missingId;
      }

      id = R.id.title_launch_presentation;
      AppCompatTextView titleLaunchPresentation = ViewBindings.findChildViewById(rootView, id);
      if (titleLaunchPresentation == null) {
        break missingId;
      }

      id = R.id.title_message_push;
      AppCompatTextView titleMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (titleMessagePush == null) {
        break missingId;
      }

      id = R.id.title_nick_name;
      AppCompatTextView titleNickName = ViewBindings.findChildViewById(rootView, id);
      if (titleNickName == null) {
        break missingId;
      }

      id = R.id.title_share_watermark;
      AppCompatTextView titleShareWatermark = ViewBindings.findChildViewById(rootView, id);
      if (titleShareWatermark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hide_nickname;
      AppCompatTextView tvHideNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHideNickname == null) {
        break missingId;
      }

      id = R.id.tv_stress_source;
      AppCompatTextView tvStressSource = ViewBindings.findChildViewById(rootView, id);
      if (tvStressSource == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 28 IDs were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root class would be.
      return new AxActivityMotivationSettingBinding((ConstraintLayout) rootView, ckFirstDisplay,
          ckFirstDisplayLayout, ckHideNickname, classificationLayout, classificationVip,
          firstDailyDisplayOnly, imageArrow, imageArrowNickName, imvBack, imvMember,
          launchPresentationLayout, messagePushLayout, messagePushSwitch, messagePushVip,
          nickNameLayout, nickNameTv, shareWatermarkLayout, shareWatermarkSwitch,
          switchLaunchPresentation, titleClassification, titleLaunchPresentation, titleMessagePush,
          titleNickName, titleShareWatermark, toolbar, tvHideNickname, tvStressSource, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure points at the absent
    // layout ID and not at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
