/*
 * Binds the child views of the item_diary_mine layout to typed final fields. inflate builds the
 * view tree from that resource and passes its root to bind, which callers can also use directly on
 * a view inflated elsewhere. bind resolves nineteen required ids one by one in declaration order,
 * and the first null result ends the search with a NullPointerException naming that id. When all
 * are present, the root is cast to ConstraintLayout and handed, with the children, to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDiaryMineBinding implements ViewBinding {
  /**
   * Returned by getRoot, so getRoot always yields the ConstraintLayout that bind received as its
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPaidMood;

  /**
   * Typed as RadiusImageView, so bind rejects any other class under image_diary with a
   * ClassCastException. The same applies to imageMood and imagePaidMood.
   */
  @NonNull
  public final RadiusImageView imageDiary;

  @NonNull
  public final RadiusImageView imageMood;

  @NonNull
  public final RadiusImageView imagePaidMood;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvTime;

  /**
   * Typed as LinearLayoutCompat, so the linear_layout_expression view must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutExpression;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvPaidMood;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Typed only as View, so any view under view_line_vertical or view_point satisfies the lookup's
   * type check.
   */
  @NonNull
  public final View viewLineVertical;

  @NonNull
  public final View viewPoint;

  /**
   * Private, so the only path to an instance is bind, after each of the nineteen children has been
   * found non-null.
   */
  private ItemDiaryMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPaidMood, @NonNull RadiusImageView imageDiary,
      @NonNull RadiusImageView imageMood, @NonNull RadiusImageView imagePaidMood,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatImageView imvTime, @NonNull LinearLayoutCompat linearLayoutExpression,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvMood, @NonNull AppCompatTextView tvPaidMood,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvYear, @NonNull View viewLineVertical, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.constraintLayoutPaidMood = constraintLayoutPaidMood;
    this.imageDiary = imageDiary;
    this.imageMood = imageMood;
    this.imagePaidMood = imagePaidMood;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.imvTime = imvTime;
    this.linearLayoutExpression = linearLayoutExpression;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvMood = tvMood;
    this.tvPaidMood = tvPaidMood;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.viewLineVertical = viewLineVertical;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only as the source of layout params, with attachToRoot false. The item
    // root is therefore what gets returned and bound, whether or not it is attached below.
    View root = inflater.inflate(R.layout.item_diary_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path after this block, and id records which
    // lookup failed.
    missingId: {
      id = R.id.constraint_layout_paid_mood;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type at this assignment, so a view of the wrong class throws ClassCastException
      // instead of being reported as missing.
      ConstraintLayout constraintLayoutPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaidMood == null) {
        break missingId;
      }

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

      id = R.id.image_paid_mood;
      RadiusImageView imagePaidMood = ViewBindings.findChildViewById(rootView, id);
      if (imagePaidMood == null) {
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

      // imv_time is required even though this layout has no comment or like wrapper ids. Removing
      // imv_time from the layout makes bind fail here.
      id = R.id.imv_time;
      AppCompatImageView imvTime = ViewBindings.findChildViewById(rootView, id);
      if (imvTime == null) {
        break missingId;
      }

      id = R.id.linear_layout_expression;
      LinearLayoutCompat linearLayoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpression == null) {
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

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_paid_mood;
      AppCompatTextView tvPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMood == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The cast then requires rootView to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemDiaryMineBinding((ConstraintLayout) rootView, constraintLayoutPaidMood,
          imageDiary, imageMood, imagePaidMood, imvComment, imvLike, imvTime,
          linearLayoutExpression, tvComment, tvContent, tvDay, tvLike, tvMood, tvPaidMood, tvTime,
          tvWeek, tvYear, viewLineVertical, viewPoint);
    }
    // Because lookups run in a fixed order, the message names only the first missing id. For
    // example, if both tv_day and tv_time are absent, the message ends in package:id/tv_day and
    // tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
