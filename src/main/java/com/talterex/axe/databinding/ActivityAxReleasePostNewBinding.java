/*
 * Wraps one inflated layout and hands out typed references to 41 of its descendant views, plus the
 * root, so callers need no findViewById calls of their own. Both inflate overloads inflate the
 * layout resource and funnel into bind, which does all the lookups and is the only caller of the
 * private constructor. bind either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find. Nothing is shared or changed after construction: every
 * field is final and set once.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityAxReleasePostNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the view
   * it was given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled by bind only after its lookup succeeded, so callers can
   * use them without null checks for as long as this binding exists.
   */
  @NonNull
  public final SwitchCompat aiSwitch;

  @NonNull
  public final RadiusButton btNextStep;

  @NonNull
  public final RelativeLayout btPreviousStep;

  @NonNull
  public final AppCompatImageView imageThumbpin;

  @NonNull
  public final ImageView imvAddCollection;

  @NonNull
  public final AppCompatImageView imvAddDraft;

  @NonNull
  public final RadiusImageView imvAddPicture;

  @NonNull
  public final ImageView imvAddTopic;

  @NonNull
  public final ImageView imvAi;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCollection;

  @NonNull
  public final AppCompatImageView imvDeletePicture;

  @NonNull
  public final AppCompatImageView imvDraft;

  @NonNull
  public final AppCompatImageView imvQuotation;

  @NonNull
  public final AppCompatImageView imvRuleAi;

  @NonNull
  public final AppCompatImageView imvTag;

  @NonNull
  public final ImageView imvTopic;

  @NonNull
  public final LinearLayoutCompat layoutAddPicture;

  @NonNull
  public final RelativeLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutStepOne;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final RelativeLayout layoutTopic;

  @NonNull
  public final LinearLayoutCompat linearLayoutAi;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddCollection;

  @NonNull
  public final AppCompatTextView tvAddDraft;

  @NonNull
  public final AppCompatTextView tvAddTag;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final AppCompatTextView tvAi;

  @NonNull
  public final TextView tvAiLimit;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCharCount;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final NestedScrollView tvContentNes;

  @NonNull
  public final AppCompatImageView tvOcr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final AppCompatTextView tvWorks;

  /**
   * Private, so bind is the only way to get an instance; the parameter order here must match the
   * argument order of the call in bind, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityAxReleasePostNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat aiSwitch, @NonNull RadiusButton btNextStep,
      @NonNull RelativeLayout btPreviousStep, @NonNull AppCompatImageView imageThumbpin,
      @NonNull ImageView imvAddCollection, @NonNull AppCompatImageView imvAddDraft,
      @NonNull RadiusImageView imvAddPicture, @NonNull ImageView imvAddTopic,
      @NonNull ImageView imvAi, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvCollection, @NonNull AppCompatImageView imvDeletePicture,
      @NonNull AppCompatImageView imvDraft, @NonNull AppCompatImageView imvQuotation,
      @NonNull AppCompatImageView imvRuleAi, @NonNull AppCompatImageView imvTag,
      @NonNull ImageView imvTopic, @NonNull LinearLayoutCompat layoutAddPicture,
      @NonNull RelativeLayout layoutCollection, @NonNull LinearLayout layoutStepOne,
      @NonNull ConstraintLayout layoutTag, @NonNull RelativeLayout layoutTopic,
      @NonNull LinearLayoutCompat linearLayoutAi, @NonNull RecyclerView recyclerViewTag,
      @NonNull NestedScrollView scrollLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAddCollection, @NonNull AppCompatTextView tvAddDraft,
      @NonNull AppCompatTextView tvAddTag, @NonNull TextView tvAddTopic, @NonNull AppCompatTextView tvAi,
      @NonNull TextView tvAiLimit, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCharCount, @NonNull TextView tvCollection,
      @NonNull AppCompatEditText tvContent, @NonNull NestedScrollView tvContentNes,
      @NonNull AppCompatImageView tvOcr, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTopic, @NonNull AppCompatTextView tvWorks) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind having
    // tested each value before calling this constructor.
    this.rootView = rootView;
    this.aiSwitch = aiSwitch;
    this.btNextStep = btNextStep;
    this.btPreviousStep = btPreviousStep;
    this.imageThumbpin = imageThumbpin;
    this.imvAddCollection = imvAddCollection;
    this.imvAddDraft = imvAddDraft;
    this.imvAddPicture = imvAddPicture;
    this.imvAddTopic = imvAddTopic;
    this.imvAi = imvAi;
    this.imvBack = imvBack;
    this.imvCollection = imvCollection;
    this.imvDeletePicture = imvDeletePicture;
    this.imvDraft = imvDraft;
    this.imvQuotation = imvQuotation;
    this.imvRuleAi = imvRuleAi;
    this.imvTag = imvTag;
    this.imvTopic = imvTopic;
    this.layoutAddPicture = layoutAddPicture;
    this.layoutCollection = layoutCollection;
    this.layoutStepOne = layoutStepOne;
    this.layoutTag = layoutTag;
    this.layoutTopic = layoutTopic;
    this.linearLayoutAi = linearLayoutAi;
    this.recyclerViewTag = recyclerViewTag;
    this.scrollLayout = scrollLayout;
    this.toolbar = toolbar;
    this.tvAddCollection = tvAddCollection;
    this.tvAddDraft = tvAddDraft;
    this.tvAddTag = tvAddTag;
    this.tvAddTopic = tvAddTopic;
    this.tvAi = tvAi;
    this.tvAiLimit = tvAiLimit;
    this.tvAuthor = tvAuthor;
    this.tvCharCount = tvCharCount;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvContentNes = tvContentNes;
    this.tvOcr = tvOcr;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvWorks = tvWorks;
  }

  /**
   * Returns the same view that was passed to bind, which is what an Activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAxReleasePostNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityAxReleasePostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent still lets the
    // inflater build matching layout params for the root, and attaching is done by hand below so
    // that root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_ax_release_post_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is looked up after any attaching, so a failed lookup still throws with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated by anyone, not just inflate; the view must be a ConstraintLayout
   * holding every id checked below, or this throws.
   */
  @NonNull
  public static ActivityAxReleasePostNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in alphabetical order of the id names, so when several views are missing the
    // one reported is the alphabetically first; for example, with both tv_title and ai_switch
    // absent, the message names ai_switch.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants but never
      // rootView itself, and returns null when rootView is not a ViewGroup; so binding a non-group
      // view fails right here and reports ai_switch.
      id = R.id.ai_switch;
      // The lookup's result type is inferred from this declaration, so a view with this id that is
      // not a SwitchCompat fails with a ClassCastException on assignment rather than reaching the
      // null branch; the same holds for every lookup below.
      SwitchCompat aiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aiSwitch == null) {
        break missingId;
      }

      id = R.id.bt_next_step;
      RadiusButton btNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.bt_previous_step;
      RelativeLayout btPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btPreviousStep == null) {
        break missingId;
      }

      id = R.id.image_thumbpin;
      AppCompatImageView imageThumbpin = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbpin == null) {
        break missingId;
      }

      id = R.id.imv_add_collection;
      ImageView imvAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (imvAddCollection == null) {
        break missingId;
      }

      id = R.id.imv_add_draft;
      AppCompatImageView imvAddDraft = ViewBindings.findChildViewById(rootView, id);
      if (imvAddDraft == null) {
        break missingId;
      }

      id = R.id.imv_add_picture;
      RadiusImageView imvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvAddPicture == null) {
        break missingId;
      }

      id = R.id.imv_add_topic;
      ImageView imvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (imvAddTopic == null) {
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

      id = R.id.imv_collection;
      AppCompatImageView imvCollection = ViewBindings.findChildViewById(rootView, id);
      if (imvCollection == null) {
        break missingId;
      }

      id = R.id.imv_delete_picture;
      AppCompatImageView imvDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (imvDeletePicture == null) {
        break missingId;
      }

      id = R.id.imv_draft;
      AppCompatImageView imvDraft = ViewBindings.findChildViewById(rootView, id);
      if (imvDraft == null) {
        break missingId;
      }

      id = R.id.imv_quotation;
      AppCompatImageView imvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotation == null) {
        break missingId;
      }

      id = R.id.imv_rule_ai;
      AppCompatImageView imvRuleAi = ViewBindings.findChildViewById(rootView, id);
      if (imvRuleAi == null) {
        break missingId;
      }

      id = R.id.imv_tag;
      AppCompatImageView imvTag = ViewBindings.findChildViewById(rootView, id);
      if (imvTag == null) {
        break missingId;
      }

      id = R.id.imv_topic;
      ImageView imvTopic = ViewBindings.findChildViewById(rootView, id);
      if (imvTopic == null) {
        break missingId;
      }

      id = R.id.layout_add_picture;
      LinearLayoutCompat layoutAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPicture == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      RelativeLayout layoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_step_one;
      LinearLayout layoutStepOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepOne == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      RelativeLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.linear_layout_ai;
      LinearLayoutCompat linearLayoutAi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAi == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this same toolbar id may appear in other layouts; only the
      // first match found under this root is taken.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_collection;
      TextView tvAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tv_add_draft;
      AppCompatTextView tvAddDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDraft == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      AppCompatTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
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

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      AppCompatTextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // This id must resolve to an editable AppCompatEditText; any other widget type throws a
      // ClassCastException here.
      AppCompatEditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_nes;
      // Declared as a NestedScrollView, a second scroll container besides scroll_layout; each is
      // looked up on its own id.
      NestedScrollView tvContentNes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNes == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      AppCompatImageView tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_works;
      // The last check; once it passes, every local is non-null and control falls through to the
      // constructor instead of the failure path.
      AppCompatTextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // when every child id was found.
      return new ActivityAxReleasePostNewBinding((ConstraintLayout) rootView, aiSwitch, btNextStep,
          btPreviousStep, imageThumbpin, imvAddCollection, imvAddDraft, imvAddPicture, imvAddTopic,
          imvAi, imvBack, imvCollection, imvDeletePicture, imvDraft, imvQuotation, imvRuleAi,
          imvTag, imvTopic, layoutAddPicture, layoutCollection, layoutStepOne, layoutTag,
          layoutTopic, linearLayoutAi, recyclerViewTag, scrollLayout, toolbar, tvAddCollection,
          tvAddDraft, tvAddTag, tvAddTopic, tvAi, tvAiLimit, tvAuthor, tvCharCount, tvCollection,
          tvContent, tvContentNes, tvOcr, tvTitle, tvTopic, tvWorks);
    }
    // Reached only through a break, when id still holds the value of the lookup that failed;
    // getResourceName turns it into the form package:id/name, for example ending in :id/tv_works
    // if only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so the @NonNull on bind holds
    // for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
