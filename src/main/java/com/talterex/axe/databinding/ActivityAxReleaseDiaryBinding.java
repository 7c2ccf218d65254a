/*
 * Binds the views of the activity_ax_release_diary layout, whose root is an AXDiaryFrameLayout.
 * The binding exposes 37 public view fields: switches, buttons, image views, an edit field, text
 * labels and container layouts. Either inflate overload builds the view tree and passes its root
 * to bind. bind checks 36 child IDs one by one in a fixed order and stops at the first one that is
 * absent. It takes the remaining field, constraintLayoutContentView, from the root itself, then
 * passes every reference to the private constructor. The result is an immutable holder whose
 * fields are all non-null views from the same hierarchy.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.main.found.view.AXDiaryFrameLayout;

public final class ActivityAxReleaseDiaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The same object is also stored in the public
   * constraintLayoutContentView field.
   */
  @NonNull
  private final AXDiaryFrameLayout rootView;

  @NonNull
  public final SwitchCompat aiSwitch;

  /**
   * A ConstraintLayout Barrier helper. bind looks it up like any other child, so a layout without
   * it fails with the missing-view error.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RadiusButton btnActivities;

  @NonNull
  public final RadiusButton btnCity;

  @NonNull
  public final RadiusButton btnIntelligentRecommendation;

  @NonNull
  public final RadiusButton btnWeather;

  /**
   * bind does not look this up as a child; it assigns the root view itself here. This field and
   * getRoot therefore return the same instance.
   */
  @NonNull
  public final AXDiaryFrameLayout constraintLayoutContentView;

  @NonNull
  public final ConstraintLayout constraintLayoutPaidMood;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectDate;

  @NonNull
  public final AppCompatEditText editDiary;

  @NonNull
  public final AppCompatTextView editTvShow;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final RadiusImageView imageDiarySelect;

  @NonNull
  public final AppCompatImageView imageDiarySelectClose;

  @NonNull
  public final RadiusImageView imageMoodDiary;

  @NonNull
  public final RadiusImageView imagePaidMood;

  @NonNull
  public final AppCompatImageView imvAi;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvRuleAi;

  @NonNull
  public final LinearLayoutCompat linearLayoutAi;

  /**
   * Declared as ConstraintLayout, so bind needs the view with ID linear_layout_mood_diary to be of
   * that class.
   */
  @NonNull
  public final ConstraintLayout linearLayoutMoodDiary;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatTextView lockTv;

  @NonNull
  public final LinearLayoutCompat privateLockLayout;

  @NonNull
  public final RadiusButton releaseDiaryBtn;

  @NonNull
  public final ShadowLayout shadowLayoutVp;

  @NonNull
  public final LinearLayoutCompat toolbarDiary;

  @NonNull
  public final AppCompatTextView tvAi;

  /**
   * A plain TextView, unlike the AppCompatTextView type of the other text fields, so only TextView
   * members can be reached through this reference.
   */
  @NonNull
  public final TextView tvAiLimit;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvKnowWhatToWrite;

  @NonNull
  public final AppCompatTextView tvMonths;

  @NonNull
  public final AppCompatTextView tvMoodDiary;

  @NonNull
  public final AppCompatTextView tvPaidMood;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present. The constructor only stores the references and does no validation of its own.
   */
  private ActivityAxReleaseDiaryBinding(@NonNull AXDiaryFrameLayout rootView,
      @NonNull SwitchCompat aiSwitch, @NonNull Barrier barrier,
      @NonNull RadiusButton btnActivities, @NonNull RadiusButton btnCity,
      @NonNull RadiusButton btnIntelligentRecommendation, @NonNull RadiusButton btnWeather,
      @NonNull AXDiaryFrameLayout constraintLayoutContentView,
      @NonNull ConstraintLayout constraintLayoutPaidMood,
      @NonNull ConstraintLayout constraintLayoutSelectDate, @NonNull AppCompatEditText editDiary,
      @NonNull AppCompatTextView editTvShow, @NonNull AppCompatImageView imageAdd,
      @NonNull RadiusImageView imageDiarySelect, @NonNull AppCompatImageView imageDiarySelectClose,
      @NonNull RadiusImageView imageMoodDiary, @NonNull RadiusImageView imagePaidMood,
      @NonNull AppCompatImageView imvAi, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvRuleAi, @NonNull LinearLayoutCompat linearLayoutAi,
      @NonNull ConstraintLayout linearLayoutMoodDiary, @NonNull AppCompatImageView lockImage,
      @NonNull AppCompatTextView lockTv, @NonNull LinearLayoutCompat privateLockLayout,
      @NonNull RadiusButton releaseDiaryBtn, @NonNull ShadowLayout shadowLayoutVp,
      @NonNull LinearLayoutCompat toolbarDiary, @NonNull AppCompatTextView tvAi,
      @NonNull TextView tvAiLimit, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvKnowWhatToWrite, @NonNull AppCompatTextView tvMonths,
      @NonNull AppCompatTextView tvMoodDiary, @NonNull AppCompatTextView tvPaidMood,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.aiSwitch = aiSwitch;
    this.barrier = barrier;
    this.btnActivities = btnActivities;
    this.btnCity = btnCity;
    this.btnIntelligentRecommendation = btnIntelligentRecommendation;
    this.btnWeather = btnWeather;
    this.constraintLayoutContentView = constraintLayoutContentView;
    this.constraintLayoutPaidMood = constraintLayoutPaidMood;
    this.constraintLayoutSelectDate = constraintLayoutSelectDate;
    this.editDiary = editDiary;
    this.editTvShow = editTvShow;
    this.imageAdd = imageAdd;
    this.imageDiarySelect = imageDiarySelect;
    this.imageDiarySelectClose = imageDiarySelectClose;
    this.imageMoodDiary = imageMoodDiary;
    this.imagePaidMood = imagePaidMood;
    this.imvAi = imvAi;
    this.imvBack = imvBack;
    this.imvRuleAi = imvRuleAi;
    this.linearLayoutAi = linearLayoutAi;
    this.linearLayoutMoodDiary = linearLayoutMoodDiary;
    this.lockImage = lockImage;
    this.lockTv = lockTv;
    this.privateLockLayout = privateLockLayout;
    this.releaseDiaryBtn = releaseDiaryBtn;
    this.shadowLayoutVp = shadowLayoutVp;
    this.toolbarDiary = toolbarDiary;
    this.tvAi = tvAi;
    this.tvAiLimit = tvAiLimit;
    this.tvDays = tvDays;
    this.tvKnowWhatToWrite = tvKnowWhatToWrite;
    this.tvMonths = tvMonths;
    this.tvMoodDiary = tvMoodDiary;
    this.tvPaidMood = tvPaidMood;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * Implements ViewBinding with a covariant return type, so callers get the AXDiaryFrameLayout
   * without casting.
   */
  @Override
  @NonNull
  public AXDiaryFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxReleaseDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the view tree is created without parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxReleaseDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attachment
    // happens in the addView call below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ax_release_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxReleaseDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup sets id before it searches, and every null result breaks out
    // here. For example, if ai_switch and barrier exist but btn_activities does not, the break
    // leaves id equal to R.id.btn_activities. Execution then skips straight to the error after the
    // block, and none of the later IDs are checked.
    missingId: {
      id = R.id.ai_switch;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // cast to the declared type at assignment, so a view that has this ID but a different class
      // throws ClassCastException instead of taking the missing-ID path.
      SwitchCompat aiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aiSwitch == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_activities;
      RadiusButton btnActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnActivities == null) {
        break missingId;
      }

      id = R.id.btn_city;
      RadiusButton btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_intelligent_recommendation;
      RadiusButton btnIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (btnIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      RadiusButton btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      // Casts the root to AXDiaryFrameLayout instead of searching for a child. If the root has
      // another type, ClassCastException is thrown here, after the first six lookups have
      // succeeded and before any later ID is checked.
      AXDiaryFrameLayout constraintLayoutContentView = (AXDiaryFrameLayout) rootView;

      // The lookups resume from here; each later step repeats the same pattern of setting id,
      // searching, and breaking on null.
      id = R.id.constraint_layout_paid_mood;
      ConstraintLayout constraintLayoutPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaidMood == null) {
        break missingId;
      }

      id = R.id.constraint_layout_select_date;
      ConstraintLayout constraintLayoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectDate == null) {
        break missingId;
      }

      id = R.id.edit_diary;
      AppCompatEditText editDiary = ViewBindings.findChildViewById(rootView, id);
      if (editDiary == null) {
        break missingId;
      }

      id = R.id.edit_tv_show;
      AppCompatTextView editTvShow = ViewBindings.findChildViewById(rootView, id);
      if (editTvShow == null) {
        break missingId;
      }

      id = R.id.image_add;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_diary_select;
      RadiusImageView imageDiarySelect = ViewBindings.findChildViewById(rootView, id);
      if (imageDiarySelect == null) {
        break missingId;
      }

      id = R.id.image_diary_select_close;
      AppCompatImageView imageDiarySelectClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDiarySelectClose == null) {
        break missingId;
      }

      id = R.id.image_mood_diary;
      RadiusImageView imageMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (imageMoodDiary == null) {
        break missingId;
      }

      id = R.id.image_paid_mood;
      RadiusImageView imagePaidMood = ViewBindings.findChildViewById(rootView, id);
      if (imagePaidMood == null) {
        break missingId;
      }

      id = R.id.imv_ai;
      AppCompatImageView imvAi = ViewBindings.findChildViewById(rootView, id);
      if (imvAi == null) {
        break missingId;
      }

      // The month-view binding uses the same R.id.imv_back constant, but each search only covers
      // the hierarchy under its own rootView, so the two bindings do not see each other's views.
      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_rule_ai;
      AppCompatImageView imvRuleAi = ViewBindings.findChildViewById(rootView, id);
      if (imvRuleAi == null) {
        break missingId;
      }

      id = R.id.linear_layout_ai;
      LinearLayoutCompat linearLayoutAi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAi == null) {
        break missingId;
      }

      id = R.id.linear_layout_mood_diary;
      ConstraintLayout linearLayoutMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoodDiary == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      AppCompatTextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.private_lock_layout;
      LinearLayoutCompat privateLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLockLayout == null) {
        break missingId;
      }

      // This lookup uses the RadiusButton type, the same class as the four btn_ fields, so the
      // view under release_diary_btn must be of that class.
      id = R.id.release_diary_btn;
      RadiusButton releaseDiaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseDiaryBtn == null) {
        break missingId;
      }

      id = R.id.shadow_layout_vp;
      ShadowLayout shadowLayoutVp = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutVp == null) {
        break missingId;
      }

      id = R.id.toolbar_diary;
      LinearLayoutCompat toolbarDiary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiary == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      AppCompatTextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      // The declared type here is TextView, so any TextView subclass with this ID passes the cast.
      id = R.id.tv_ai_limit;
      TextView tvAiLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLimit == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_know_what_to_write;
      AppCompatTextView tvKnowWhatToWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowWhatToWrite == null) {
        break missingId;
      }

      id = R.id.tv_months;
      AppCompatTextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_mood_diary;
      AppCompatTextView tvMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDiary == null) {
        break missingId;
      }

      id = R.id.tv_paid_mood;
      AppCompatTextView tvPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMood == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the 36th and final child lookup. Getting past this check means every required view
      // exists and has been cast to its field type.
      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casts rootView again; this reference is the same object as constraintLayoutContentView, so
      // the root appears in two argument positions.
      return new ActivityAxReleaseDiaryBinding((AXDiaryFrameLayout) rootView, aiSwitch, barrier,
          btnActivities, btnCity, btnIntelligentRecommendation, btnWeather,
          constraintLayoutContentView, constraintLayoutPaidMood, constraintLayoutSelectDate,
          editDiary, editTvShow, imageAdd, imageDiarySelect, imageDiarySelectClose, imageMoodDiary,
          imagePaidMood, imvAi, imvBack, imvRuleAi, linearLayoutAi, linearLayoutMoodDiary,
          lockImage, lockTv, privateLockLayout, releaseDiaryBtn, shadowLayoutVp, toolbarDiary, tvAi,
          tvAiLimit, tvDays, tvKnowWhatToWrite, tvMonths, tvMoodDiary, tvPaidMood, tvTips, tvTitle,
          tvWeek);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its
    // package:type/entry name, so the exception message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
