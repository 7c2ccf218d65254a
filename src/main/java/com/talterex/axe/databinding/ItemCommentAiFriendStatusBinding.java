/*
 * Binds the item_comment_ai_friend_status layout: a ConstraintLayout root holding a
 * RadiusImageView and a text view. bind looks up image_avatar and then tv_title, so when both are
 * absent the exception names image_avatar.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentAiFriendStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCommentAiFriendStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageAvatar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAiFriendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAiFriendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root rather than the parent, then attaches
    // only on request. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_comment_ai_friend_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAiFriendStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_avatar;
      // image_avatar must resolve to a RadiusImageView or a subclass. Any other view class under
      // this id throws ClassCastException at this assignment rather than the missing-view error.
      RadiusImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommentAiFriendStatusBinding((ConstraintLayout) rootView, imageAvatar,
          tvTitle);
    }
    // Builds the message from the resource name rather than the integer id, so the failing entry
    // is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
