/*
 * Wraps one inflated item_diary_mine_month layout and exposes its ten child views as final fields,
 * so callers avoid repeated lookups. Callers either inflate a fresh view through one of the
 * inflate overloads, which both end in bind, or pass an existing root straight to bind. bind
 * resolves every child id in a fixed order and only then calls the private constructor, so a built
 * instance never holds a null view. The fields are set once and never reassigned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDiaryMineMonthBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned exactly once in the constructor, from a lookup in
   * bind that has already been checked for null.
   */
  @NonNull
  public final RadiusImageView imageDiary;

  @NonNull
  public final RadiusImageView imageMood;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvTime;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found first.
   */
  private ItemDiaryMineMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageDiary, @NonNull RadiusImageView imageMood,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatImageView imvTime, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvMood, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imageDiary = imageDiary;
    this.imageMood = imageMood;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.imvTime = imvTime;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMood = tvMood;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root view that was passed to bind; for an instance built by inflate this is
   * the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static ItemDiaryMineMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMineMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so the attach flag alone decides it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_diary_mine_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMineMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing child in this order. For example, if image_diary is found but image_mood is absent,
    // id equals R.id.image_mood when the block is left, and the later ids are never checked.
    missingId: {
      id = R.id.image_diary;
      RadiusImageView imageDiary = ViewBindings.findChildViewById(rootView, id);
      if (imageDiary == null) {
        break missingId;
      }

      id = R.id.image_mood;
      RadiusImageView imageMood = ViewBindings.findChildViewById(rootView, id);
      if (imageMood == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_time;
      AppCompatImageView imvTime = ViewBindings.findChildViewById(rootView, id);
      if (imvTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      AppCompatTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new ItemDiaryMineMonthBinding((ConstraintLayout) rootView, imageDiary, imageMood,
          imvComment, imvLike, imvTime, tvComment, tvContent, tvLike, tvMood, tvTime);
    }
    // Turns the numeric id into its resource name for the message; this runs only after a break
    // out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
