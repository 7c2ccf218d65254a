/*
 * Holds typed references to the views of the activity_ax_release_mood layout, so callers can reach
 * each one without searching the tree again. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new tree on to bind, or give an already inflated tree
 * straight to bind. bind finds each child by its ID under the root and stops at the first one it
 * cannot find, throwing with that ID's resource name. Only when all are found does it build the
 * binding through the private constructor. The content field and the root are the same
 * ConstraintLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps the views of one tree
 * for its whole lifetime.
 */
public final class ActivityAxReleaseMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat aiSwitch;

  @NonNull
  public final AppCompatTextView circleTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat dressUpLayout;

  @NonNull
  public final AppCompatEditText editMood;

  @NonNull
  public final AppCompatTextView editTvShow;

  @NonNull
  public final RadiusImageView imageAdd;

  @NonNull
  public final RecyclerView imageAddAll;

  @NonNull
  public final ImageView imvAi;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvRuleAi;

  @NonNull
  public final LinearLayoutCompat linearLayoutAi;

  @NonNull
  public final LinearLayoutCompat linearLayoutEdit;

  @NonNull
  public final LinearLayoutCompat linearLayoutFunction;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatTextView lockTv;

  @NonNull
  public final LinearLayoutCompat privateLockLayout;

  @NonNull
  public final RadiusButton releaseMoodBtn;

  @NonNull
  public final RadiusImageView stickerImage;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView topicTitle;

  @NonNull
  public final AppCompatTextView tvAi;

  @NonNull
  public final TextView tvAiLimit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * except the root is non-null.
   */
  private ActivityAxReleaseMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat aiSwitch, @NonNull AppCompatTextView circleTitle,
      @NonNull ConstraintLayout content, @NonNull LinearLayoutCompat dressUpLayout,
      @NonNull AppCompatEditText editMood, @NonNull AppCompatTextView editTvShow,
      @NonNull RadiusImageView imageAdd, @NonNull RecyclerView imageAddAll, @NonNull ImageView imvAi,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvRuleAi,
      @NonNull LinearLayoutCompat linearLayoutAi, @NonNull LinearLayoutCompat linearLayoutEdit,
      @NonNull LinearLayoutCompat linearLayoutFunction, @NonNull AppCompatImageView lockImage,
      @NonNull AppCompatTextView lockTv, @NonNull LinearLayoutCompat privateLockLayout,
      @NonNull RadiusButton releaseMoodBtn, @NonNull RadiusImageView stickerImage,
      @NonNull AppCompatTextView tipsTv, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView topicTitle, @NonNull AppCompatTextView tvAi,
      @NonNull TextView tvAiLimit) {
    this.rootView = rootView;
    this.aiSwitch = aiSwitch;
    this.circleTitle = circleTitle;
    this.content = content;
    this.dressUpLayout = dressUpLayout;
    this.editMood = editMood;
    this.editTvShow = editTvShow;
    this.imageAdd = imageAdd;
    this.imageAddAll = imageAddAll;
    this.imvAi = imvAi;
    this.imvBack = imvBack;
    this.imvRuleAi = imvRuleAi;
    this.linearLayoutAi = linearLayoutAi;
    this.linearLayoutEdit = linearLayoutEdit;
    this.linearLayoutFunction = linearLayoutFunction;
    this.lockImage = lockImage;
    this.lockTv = lockTv;
    this.privateLockLayout = privateLockLayout;
    this.releaseMoodBtn = releaseMoodBtn;
    this.stickerImage = stickerImage;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
    this.topicTitle = topicTitle;
    this.tvAi = tvAi;
    this.tvAiLimit = tvAiLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same instance that is exposed as content.
    return rootView;
  }

  @NonNull
  public static ActivityAxReleaseMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return parent
    // instead of the layout's own root, and bind needs that root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_ax_release_mood, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxReleaseMoodBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup leave with a plain break. id always holds the ID
    // of the lookup in progress, so after a break it names the view that was missing.
    missingId: {
      // Lookups run in field order, so when several views are absent, the one reported is the
      // earliest of them in this sequence.
      id = R.id.ai_switch;
      SwitchCompat aiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aiSwitch == null) {
        break missingId;
      }

      id = R.id.circle_title;
      AppCompatTextView circleTitle = ViewBindings.findChildViewById(rootView, id);
      if (circleTitle == null) {
        break missingId;
      }

      // The root stands in for the content view, so it needs no lookup or null check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dress_up_layout;
      LinearLayoutCompat dressUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (dressUpLayout == null) {
        break missingId;
      }

      id = R.id.edit_mood;
      AppCompatEditText editMood = ViewBindings.findChildViewById(rootView, id);
      if (editMood == null) {
        break missingId;
      }

      id = R.id.edit_tv_show;
      AppCompatTextView editTvShow = ViewBindings.findChildViewById(rootView, id);
      if (editTvShow == null) {
        break missingId;
      }

      id = R.id.image_add;
      RadiusImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_add_all;
      RecyclerView imageAddAll = ViewBindings.findChildViewById(rootView, id);
      if (imageAddAll == null) {
        break missingId;
      }

      id = R.id.imv_ai;
      ImageView imvAi = ViewBindings.findChildViewById(rootView, id);
      if (imvAi == null) {
        break missingId;
      }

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

      id = R.id.linear_layout_edit;
      LinearLayoutCompat linearLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEdit == null) {
        break missingId;
      }

      id = R.id.linear_layout_function;
      LinearLayoutCompat linearLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFunction == null) {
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

      id = R.id.release_mood_btn;
      RadiusButton releaseMoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseMoodBtn == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      RadiusImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This toolbar is a ConstraintLayout found by its own ID, separate from the root
      // ConstraintLayout.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      AppCompatTextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_ai_limit;
      TextView tvAiLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLimit == null) {
        break missingId;
      }

      // This is reached only after all twenty-three lookups succeed. The second cast of rootView
      // repeats the earlier one and cannot fail once that one passed.
      return new ActivityAxReleaseMoodBinding((ConstraintLayout) rootView, aiSwitch, circleTitle,
          content, dressUpLayout, editMood, editTvShow, imageAdd, imageAddAll, imvAi, imvBack,
          imvRuleAi, linearLayoutAi, linearLayoutEdit, linearLayoutFunction, lockImage, lockTv,
          privateLockLayout, releaseMoodBtn, stickerImage, tipsTv, toolbar, topicTitle, tvAi,
          tvAiLimit);
    }
    // getResourceName turns the numeric ID into its full name of package, type and entry. For
    // example, if edit_mood were absent, the message would end with id/edit_mood.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null or a partial binding, so callers never receive a
    // binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
