/*
 * Binds the post comment detail header, a ConstraintLayout, to typed fields for an avatar, a like
 * icon and four text views. inflate creates the layout and hands it to bind. bind finds each of
 * the six children by ID and builds the object only if all of them exist; otherwise it throws a
 * NullPointerException carrying the resource name of the missing ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class LayoutHeaderPostCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvResponseContent;

  /**
   * Called only from bind once all six views are found, so every field is non-null.
   */
  private LayoutHeaderPostCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvAvatar, @NonNull ImageView imvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickName, @NonNull TextView tvReplyDate,
      @NonNull TextView tvResponseContent) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvLike = imvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplyDate = tvReplyDate;
    this.tvResponseContent = tvResponseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than parent. The
    // root is added to parent next only when requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_post_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPostCommentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets one throw statement serve all six lookups. id keeps the value set
    // just before the lookup that failed; for example, it holds R.id.tv_reply_date when only that
    // view is absent.
    missingId: {
      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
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

      id = R.id.tv_response_content;
      TextView tvResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast after all the
      // lookups have passed.
      return new LayoutHeaderPostCommentDetailBinding((ConstraintLayout) rootView, imvAvatar,
          imvLike, tvLikeCount, tvNickName, tvReplyDate, tvResponseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
