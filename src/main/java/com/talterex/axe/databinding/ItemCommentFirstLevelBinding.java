/*
 * Binds the item_comment_first_level layout, whose ConstraintLayout root holds twelve child views,
 * among them text views, a like container, a reply-count container and a nested RecyclerView. bind
 * resolves the twelve in a fixed order and throws naming the first absent id. inflate only creates
 * the view tree and delegates to bind. The binding stores references and configures nothing: it
 * sets no text or listeners, and it gives the RecyclerView no adapter or layout manager.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentFirstLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton aiFriend;

  /**
   * Only the reference to the nested list is kept here. An adapter and a layout manager must be
   * attached elsewhere before it can show items.
   */
  @NonNull
  public final RecyclerView commentRecycle;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final LinearLayoutCompat linearLayoutLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * Despite the tv prefix this field is typed ConstraintLayout, so the layout must place a
   * ConstraintLayout or subclass at tv_reply_count_layout.
   */
  @NonNull
  public final ConstraintLayout tvReplyCountLayout;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvResponseContent;

  /**
   * Typed as plain View, so any view class under view7 passes the lookup; only its absence causes
   * an error.
   */
  @NonNull
  public final View view7;

  private ItemCommentFirstLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton aiFriend, @NonNull RecyclerView commentRecycle,
      @NonNull RadiusImageView imvAvatar, @NonNull AppCompatImageView imvLike,
      @NonNull LinearLayoutCompat linearLayoutLike, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyCount,
      @NonNull ConstraintLayout tvReplyCountLayout, @NonNull TextView tvReplyDate,
      @NonNull TextView tvResponseContent, @NonNull View view7) {
    this.rootView = rootView;
    this.aiFriend = aiFriend;
    this.commentRecycle = commentRecycle;
    this.imvAvatar = imvAvatar;
    this.imvLike = imvLike;
    this.linearLayoutLike = linearLayoutLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyCountLayout = tvReplyCountLayout;
    this.tvReplyDate = tvReplyDate;
    this.tvResponseContent = tvResponseContent;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root. If it were true, inflate would
    // return the parent, and the ConstraintLayout cast in bind would be applied to the parent
    // instead.
    View root = inflater.inflate(R.layout.item_comment_first_level, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFirstLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_friend;
      RadiusButton aiFriend = ViewBindings.findChildViewById(rootView, id);
      if (aiFriend == null) {
        break missingId;
      }

      id = R.id.comment_recycle;
      // A RecyclerView or subclass is accepted under comment_recycle. Any other class throws
      // ClassCastException at this assignment, before the later ids are checked.
      RecyclerView commentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycle == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_like;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.linear_layout_like;
      // linear_layout_like must be a LinearLayoutCompat. A plain android.widget.LinearLayout would
      // fail this assignment, because neither class extends the other.
      LinearLayoutCompat linearLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLike == null) {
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

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count_layout;
      ConstraintLayout tvReplyCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCountLayout == null) {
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

      id = R.id.view7;
      // Last lookup, so view7 is named in the error only when all eleven earlier ids resolve.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // TextView type, so swapping two of them still compiles but binds the wrong views.
      return new ItemCommentFirstLevelBinding((ConstraintLayout) rootView, aiFriend, commentRecycle,
          imvAvatar, imvLike, linearLayoutLike, tvLikeCount, tvNickName, tvReplyCount,
          tvReplyCountLayout, tvReplyDate, tvResponseContent, view7);
    }
    // For example, with tv_nick_name and tv_reply_date both absent, id holds tv_nick_name's value,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
