/*
 * Binds the item_comment_first_level_share layout, whose LinearLayoutCompat root holds two
 * parallel groups. One is the user group (constraint_layout_user, image_avatar, tv_name,
 * tv_content) and the other is the AI group (constraint_layout_ai, image_avatar_ai, tv_name_ai,
 * tv_content_ai). bind checks the eight children in a fixed order, containers first, and throws
 * naming the first absent id; inflate creates the tree and delegates to bind. The binding sets no
 * content or visibility, so filling, showing or hiding either group is left to the caller.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemCommentFirstLevelShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as com.lihang ShadowLayout even though the name says constraint layout. The view at
   * constraint_layout_ai must be a ShadowLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout constraintLayoutAi;

  @NonNull
  public final ConstraintLayout constraintLayoutUser;

  @NonNull
  public final RadiusImageView imageAvatar;

  /**
   * Both avatars are RadiusImageView and differ only by id. image_avatar and image_avatar_ai must
   * stay distinct in the layout for the two groups to get separate views.
   */
  @NonNull
  public final RadiusImageView imageAvatarAi;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentAi;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameAi;

  private ItemCommentFirstLevelShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout constraintLayoutAi,
      @NonNull ConstraintLayout constraintLayoutUser, @NonNull RadiusImageView imageAvatar,
      @NonNull RadiusImageView imageAvatarAi, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContentAi, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameAi) {
    this.rootView = rootView;
    this.constraintLayoutAi = constraintLayoutAi;
    this.constraintLayoutUser = constraintLayoutUser;
    this.imageAvatar = imageAvatar;
    this.imageAvatarAi = imageAvatarAi;
    this.tvContent = tvContent;
    this.tvContentAi = tvContentAi;
    this.tvName = tvName;
    this.tvNameAi = tvNameAi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFirstLevelShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFirstLevelShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind is given this layout's root, not the parent. The parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.item_comment_first_level_share, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFirstLevelShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_layout_ai;
      // Only descendants of the root are searched. A view of another class under this id fails at
      // this assignment with ClassCastException.
      ShadowLayout constraintLayoutAi = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAi == null) {
        break missingId;
      }

      id = R.id.constraint_layout_user;
      ConstraintLayout constraintLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUser == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RadiusImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar_ai;
      RadiusImageView imageAvatarAi = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarAi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_ai;
      AppCompatTextView tvContentAi = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_ai;
      AppCompatTextView tvNameAi = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAi == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The four text views share one type and the two
      // avatars share another, so swapping tvName and tvNameAi, for example, still compiles but
      // binds each field to the other group's view.
      return new ItemCommentFirstLevelShareBinding((LinearLayoutCompat) rootView,
          constraintLayoutAi, constraintLayoutUser, imageAvatar, imageAvatarAi, tvContent,
          tvContentAi, tvName, tvNameAi);
    }
    // If both image_avatar and tv_name_ai are absent, the message names image_avatar, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
