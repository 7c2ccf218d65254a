/*
 * Binds the views of the dialog_ax_release layout to typed final fields. inflate loads the layout
 * without attaching it, adds it to a parent when asked, and passes the root to bind. bind looks up
 * nineteen required child views by id and hands them, with the root cast to CardView, to the
 * private constructor. Callers then reach each view through a field instead of repeating id
 * lookups. If a child is absent, bind stops at the first missing one in lookup order and throws a
 * NullPointerException naming that id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps the same view
 * references for its whole life.
 */
public final class DialogAxReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat aiCommentLayout;

  @NonNull
  public final AppCompatImageView imageCommunityDynamics;

  @NonNull
  public final AppCompatImageView imageExtractGoodSentences;

  @NonNull
  public final AppCompatImageView imageMoodDiary;

  @NonNull
  public final AppCompatImageView imvRuleAi;

  @NonNull
  public final FrameLayout releaseClose;

  @NonNull
  public final ConstraintLayout releaseDiary;

  @NonNull
  public final ConstraintLayout releaseMood;

  @NonNull
  public final ConstraintLayout releaseSentence;

  @NonNull
  public final AppCompatTextView releaseTips;

  @NonNull
  public final AppCompatTextView titleExtractCommunityDynamics;

  @NonNull
  public final AppCompatTextView titleExtractCommunityDynamicsInfo;

  @NonNull
  public final AppCompatTextView titleExtractGoodSentences;

  @NonNull
  public final AppCompatTextView titleExtractGoodSentencesInfo;

  @NonNull
  public final AppCompatTextView titleMoodDiary;

  @NonNull
  public final AppCompatTextView titleMoodDiaryInfo;

  @NonNull
  public final AppCompatTextView tvAiCount;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewReleaseDiary;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAxReleaseBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat aiCommentLayout, @NonNull AppCompatImageView imageCommunityDynamics,
      @NonNull AppCompatImageView imageExtractGoodSentences,
      @NonNull AppCompatImageView imageMoodDiary, @NonNull AppCompatImageView imvRuleAi,
      @NonNull FrameLayout releaseClose, @NonNull ConstraintLayout releaseDiary,
      @NonNull ConstraintLayout releaseMood, @NonNull ConstraintLayout releaseSentence,
      @NonNull AppCompatTextView releaseTips,
      @NonNull AppCompatTextView titleExtractCommunityDynamics,
      @NonNull AppCompatTextView titleExtractCommunityDynamicsInfo,
      @NonNull AppCompatTextView titleExtractGoodSentences,
      @NonNull AppCompatTextView titleExtractGoodSentencesInfo,
      @NonNull AppCompatTextView titleMoodDiary, @NonNull AppCompatTextView titleMoodDiaryInfo,
      @NonNull AppCompatTextView tvAiCount, @NonNull AppCompatTextView tvAiTitle,
      @NonNull View viewReleaseDiary) {
    // Each assignment stores a reference to a view in the inflated tree, so changes made through a
    // field show on screen.
    this.rootView = rootView;
    this.aiCommentLayout = aiCommentLayout;
    this.imageCommunityDynamics = imageCommunityDynamics;
    this.imageExtractGoodSentences = imageExtractGoodSentences;
    this.imageMoodDiary = imageMoodDiary;
    this.imvRuleAi = imvRuleAi;
    this.releaseClose = releaseClose;
    this.releaseDiary = releaseDiary;
    this.releaseMood = releaseMood;
    this.releaseSentence = releaseSentence;
    this.releaseTips = releaseTips;
    this.titleExtractCommunityDynamics = titleExtractCommunityDynamics;
    this.titleExtractCommunityDynamicsInfo = titleExtractCommunityDynamicsInfo;
    this.titleExtractGoodSentences = titleExtractGoodSentences;
    this.titleExtractGoodSentencesInfo = titleExtractGoodSentencesInfo;
    this.titleMoodDiary = titleMoodDiary;
    this.titleMoodDiaryInfo = titleMoodDiaryInfo;
    this.tvAiCount = tvAiCount;
    this.tvAiTitle = tvAiTitle;
    this.viewReleaseDiary = viewReleaseDiary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters declared on the root element of the layout are
    // not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root; with true,
    // LayoutInflater would return the parent and bind would search and cast the wrong view. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_ax_release, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the tree through the same checks as a direct bind call, so a layout missing a required
    // id fails here rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static DialogAxReleaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step assigns id before searching; the first null result breaks out, which skips the
    // remaining lookups and the return. For example, if ai_comment_layout is found but
    // image_community_dynamics is not, control leaves with id equal to
    // R.id.image_community_dynamics, and no later view is searched.
    missingId: {
      id = R.id.ai_comment_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id.
      LinearLayoutCompat aiCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentLayout == null) {
        break missingId;
      }

      id = R.id.image_community_dynamics;
      AppCompatImageView imageCommunityDynamics = ViewBindings.findChildViewById(rootView, id);
      if (imageCommunityDynamics == null) {
        break missingId;
      }

      id = R.id.image_extract_good_sentences;
      AppCompatImageView imageExtractGoodSentences = ViewBindings.findChildViewById(rootView, id);
      if (imageExtractGoodSentences == null) {
        break missingId;
      }

      id = R.id.image_mood_diary;
      AppCompatImageView imageMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (imageMoodDiary == null) {
        break missingId;
      }

      id = R.id.imv_rule_ai;
      AppCompatImageView imvRuleAi = ViewBindings.findChildViewById(rootView, id);
      if (imvRuleAi == null) {
        break missingId;
      }

      id = R.id.release_close;
      FrameLayout releaseClose = ViewBindings.findChildViewById(rootView, id);
      if (releaseClose == null) {
        break missingId;
      }

      id = R.id.release_diary;
      ConstraintLayout releaseDiary = ViewBindings.findChildViewById(rootView, id);
      if (releaseDiary == null) {
        break missingId;
      }

      id = R.id.release_mood;
      ConstraintLayout releaseMood = ViewBindings.findChildViewById(rootView, id);
      if (releaseMood == null) {
        break missingId;
      }

      id = R.id.release_sentence;
      ConstraintLayout releaseSentence = ViewBindings.findChildViewById(rootView, id);
      if (releaseSentence == null) {
        break missingId;
      }

      id = R.id.release_tips;
      AppCompatTextView releaseTips = ViewBindings.findChildViewById(rootView, id);
      if (releaseTips == null) {
        break missingId;
      }

      id = R.id.title_extract_community_dynamics;
      AppCompatTextView titleExtractCommunityDynamics = ViewBindings.findChildViewById(rootView, id);
      if (titleExtractCommunityDynamics == null) {
        break missingId;
      }

      id = R.id.title_extract_community_dynamics_info;
      AppCompatTextView titleExtractCommunityDynamicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleExtractCommunityDynamicsInfo == null) {
        break missingId;
      }

      id = R.id.title_extract_good_sentences;
      AppCompatTextView titleExtractGoodSentences = ViewBindings.findChildViewById(rootView, id);
      if (titleExtractGoodSentences == null) {
        break missingId;
      }

      id = R.id.title_extract_good_sentences_info;
      AppCompatTextView titleExtractGoodSentencesInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleExtractGoodSentencesInfo == null) {
        break missingId;
      }

      id = R.id.title_mood_diary;
      AppCompatTextView titleMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (titleMoodDiary == null) {
        break missingId;
      }

      id = R.id.title_mood_diary_info;
      AppCompatTextView titleMoodDiaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleMoodDiaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_ai_count;
      AppCompatTextView tvAiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCount == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      AppCompatTextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.view_release_diary;
      // Looked up as plain View, so a view of any type with this id passes the check.
      View viewReleaseDiary = ViewBindings.findChildViewById(rootView, id);
      if (viewReleaseDiary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogAxReleaseBinding((CardView) rootView, aiCommentLayout,
          imageCommunityDynamics, imageExtractGoodSentences, imageMoodDiary, imvRuleAi,
          releaseClose, releaseDiary, releaseMood, releaseSentence, releaseTips,
          titleExtractCommunityDynamics, titleExtractCommunityDynamicsInfo,
          titleExtractGoodSentences, titleExtractGoodSentencesInfo, titleMoodDiary,
          titleMoodDiaryInfo, tvAiCount, tvAiTitle, viewReleaseDiary);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.talterex.axe:id/tv_ai_count", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception is a NullPointerException, although the cause is
    // a missing view rather than a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
