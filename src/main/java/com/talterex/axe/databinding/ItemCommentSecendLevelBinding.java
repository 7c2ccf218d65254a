/*
 * Binds the item_comment_secend_level layout, whose LinearLayout root holds ten child views: an
 * avatar, a like image and count, a nickname, a date, two content text views, a
 * layout_target_review container and two plain views. bind resolves them in a fixed order and
 * throws with the name of the first absent id. The inflate overloads create the tree and delegate
 * to bind. Fields are final and set once, and nothing is configured, so the caller applies text,
 * images and listeners.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentSecendLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imvAvatar;

  /**
   * Unlike the first-level binding, imv_like is typed android.widget.ImageView here, so any
   * ImageView subclass, AppCompatImageView included, passes the lookup.
   */
  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ConstraintLayout layoutTargetReview;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyDate;

  /**
   * tvRespondContent and tvResponseContent differ by a few letters and share a type. Their ids are
   * tv_respond_content and tv_response_content, and bind pairs each field with its own id.
   */
  @NonNull
  public final TextView tvRespondContent;

  @NonNull
  public final TextView tvResponseContent;

  /**
   * view10 and view7 are typed plain View, so bind checks only that they are present, not their
   * class.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  private ItemCommentSecendLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imvAvatar, @NonNull ImageView imvLike,
      @NonNull ConstraintLayout layoutTargetReview, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyDate,
      @NonNull TextView tvRespondContent, @NonNull TextView tvResponseContent,
      @NonNull View view10, @NonNull View view7) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvLike = imvLike;
    this.layoutTargetReview = layoutTargetReview;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplyDate = tvReplyDate;
    this.tvRespondContent = tvRespondContent;
    this.tvResponseContent = tvResponseContent;
    this.view10 = view10;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSecendLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSecendLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's LinearLayout root. If inflate attached it,
    // the parent would be returned and the LinearLayout cast in bind would run on the parent.
    View root = inflater.inflate(R.layout.item_comment_secend_level, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSecendLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_avatar;
      // Lookups search only below the root, so the root's own id is never matched. A view of the
      // wrong class throws ClassCastException at this assignment.
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.layout_target_review;
      ConstraintLayout layoutTargetReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetReview == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply_date;
      TextView tvReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_respond_content;
      TextView tvRespondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondContent == null) {
        break missingId;
      }

      id = R.id.tv_response_content;
      TextView tvResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseContent == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Constructor order must match. With five TextView arguments and two View arguments, a
      // swapped pair still compiles and binds the wrong view.
      return new ItemCommentSecendLevelBinding((LinearLayout) rootView, imvAvatar, imvLike,
          layoutTargetReview, tvLikeCount, tvNickName, tvReplyDate, tvRespondContent,
          tvResponseContent, view10, view7);
    }
    // For example, with view10 and view7 both absent, id holds view10's value, so only view10
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
