/*
 * Binds the child views of the item_diary_hot layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves eighteen required ids in a fixed order and builds the object only once every lookup has
 * succeeded. The first absent id is reported in a NullPointerException, and the root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDiaryHotBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierMood;

  @NonNull
  public final ConstraintLayout constraintLayoutPaidMood;

  @NonNull
  public final RadiusImageView imageMood;

  @NonNull
  public final RadiusImageView imagePaidMood;

  @NonNull
  public final RadiusImageView imageUser;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayoutCompat imvCommentLayout;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat imvLikeLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutMood;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvPaidMood;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores references and does no lookups.
   */
  private ItemDiaryHotBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierMood,
      @NonNull ConstraintLayout constraintLayoutPaidMood, @NonNull RadiusImageView imageMood,
      @NonNull RadiusImageView imagePaidMood, @NonNull RadiusImageView imageUser,
      @NonNull AppCompatImageView imvAccountVip, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayoutCompat imvCommentLayout, @NonNull AppCompatImageView imvLike,
      @NonNull LinearLayoutCompat imvLikeLayout, @NonNull LinearLayoutCompat linearLayoutMood,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvMood,
      @NonNull AppCompatTextView tvPaidMood, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.barrierMood = barrierMood;
    this.constraintLayoutPaidMood = constraintLayoutPaidMood;
    this.imageMood = imageMood;
    this.imagePaidMood = imagePaidMood;
    this.imageUser = imageUser;
    this.imvAccountVip = imvAccountVip;
    this.imvComment = imvComment;
    this.imvCommentLayout = imvCommentLayout;
    this.imvLike = imvLike;
    this.imvLikeLayout = imvLikeLayout;
    this.linearLayoutMood = linearLayoutMood;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMood = tvMood;
    this.tvPaidMood = tvPaidMood;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemDiaryHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // used to build the root's layout params, but the inflated item view itself is returned, so
    // bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_diary_hot, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call to reach
    // the shared error path below. Meanwhile id keeps the last id tried.
    missingId: {
      id = R.id.barrier_mood;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is checked against Barrier at this assignment, so a view of another class throws
      // ClassCastException here rather than counting as missing.
      Barrier barrierMood = ViewBindings.findChildViewById(rootView, id);
      if (barrierMood == null) {
        break missingId;
      }

      id = R.id.constraint_layout_paid_mood;
      ConstraintLayout constraintLayoutPaidMood = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaidMood == null) {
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

      id = R.id.image_user;
      RadiusImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      AppCompatImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_comment_layout;
      LinearLayoutCompat imvCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvCommentLayout == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      // This id resource is spelled imv_like_Layout, with a capital L, so a rename in the layout
      // must be matched here.
      id = R.id.imv_like_Layout;
      LinearLayoutCompat imvLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_mood;
      LinearLayoutCompat linearLayoutMood = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMood == null) {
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

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast of rootView is the last check and
      // throws ClassCastException for any root that is not a ConstraintLayout.
      return new ItemDiaryHotBinding((ConstraintLayout) rootView, barrierMood,
          constraintLayoutPaidMood, imageMood, imagePaidMood, imageUser, imvAccountVip, imvComment,
          imvCommentLayout, imvLike, imvLikeLayout, linearLayoutMood, tvComment, tvContent, tvLike,
          tvMood, tvPaidMood, tvTime, tvUserName);
    }
    // id still holds the first id whose lookup returned null, since each step assigns id before
    // searching. For example, if barrier_mood is found but constraint_layout_paid_mood is not, the
    // name has the form package:id/constraint_layout_paid_mood. The local missingId reuses the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
