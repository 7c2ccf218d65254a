/*
 * Holds typed references to the 22 child views of the item_account_user_card layout under a
 * ConstraintLayout root. These include image views, a RadiusButton, LinearLayoutCompat groups, a
 * nested ConstraintLayout and text views. The single-argument inflate delegates to the
 * three-argument one. That one inflates the layout, optionally attaches it and passes the root to
 * bind. bind resolves the children one at a time in a fixed order and calls the private
 * constructor only when all of them exist. The resulting fields are final, so one instance stays
 * tied to the one view tree it was bound to.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemAccountUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View editViewRedDot;

  @NonNull
  public final AppCompatImageView imvAccountSignIn;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final RadiusImageView imvAvatarPendant;

  @NonNull
  public final RadiusButton imvEdit;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  @NonNull
  public final LinearLayoutCompat layoutFollower;

  @NonNull
  public final LinearLayoutCompat layoutFollowing;

  @NonNull
  public final LinearLayoutCompat layoutGetLike;

  @NonNull
  public final LinearLayoutCompat layoutIteraction;

  @NonNull
  public final LinearLayoutCompat lineMinePage;

  @NonNull
  public final RadiusImageView medal;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final AppCompatTextView tvFollowerCount;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatTextView tvFollowingCount;

  @NonNull
  public final AppCompatTextView tvGetLike;

  @NonNull
  public final AppCompatTextView tvGetLikeCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView userId;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments arrive in the same order
   * bind looked them up.
   */
  private ItemAccountUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View editViewRedDot, @NonNull AppCompatImageView imvAccountSignIn,
      @NonNull AppCompatImageView imvAccountVip, @NonNull RadiusImageView imvAvatar,
      @NonNull RadiusImageView imvAvatarPendant, @NonNull RadiusButton imvEdit,
      @NonNull AppCompatImageView imvUserIdentification,
      @NonNull LinearLayoutCompat layoutFollower, @NonNull LinearLayoutCompat layoutFollowing,
      @NonNull LinearLayoutCompat layoutGetLike, @NonNull LinearLayoutCompat layoutIteraction,
      @NonNull LinearLayoutCompat lineMinePage, @NonNull RadiusImageView medal,
      @NonNull ConstraintLayout signLayout, @NonNull TextView tvFollower,
      @NonNull AppCompatTextView tvFollowerCount, @NonNull AppCompatTextView tvFollowing,
      @NonNull AppCompatTextView tvFollowingCount, @NonNull AppCompatTextView tvGetLike,
      @NonNull AppCompatTextView tvGetLikeCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.editViewRedDot = editViewRedDot;
    this.imvAccountSignIn = imvAccountSignIn;
    this.imvAccountVip = imvAccountVip;
    this.imvAvatar = imvAvatar;
    this.imvAvatarPendant = imvAvatarPendant;
    this.imvEdit = imvEdit;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutGetLike = layoutGetLike;
    this.layoutIteraction = layoutIteraction;
    this.lineMinePage = lineMinePage;
    this.medal = medal;
    this.signLayout = signLayout;
    this.tvFollower = tvFollower;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGetLike = tvGetLike;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvName = tvName;
    this.userId = userId;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout because bind has already cast
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any parent.
   * Use the three-argument overload when the card is going into a known container.
   */
  @NonNull
  public static ItemAccountUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the card's root rather than the parent,
    // which is what bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_account_user_card, parent, false);
    if (attachToParent) {
      // Callers asking for attaching must supply a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountUserCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the break leaves id naming the first missing
    // view. For example, if the first 14 views are found and tv_follower is not, the block exits
    // with id equal to R.id.tv_follower. The remaining seven lookups are skipped, and the message
    // names tv_follower.
    missingId: {
      id = R.id.edit_view_red_dot;
      // findChildViewById looks only below the root, through its children. A root that is not a
      // ViewGroup makes this first lookup null, so bind reports edit_view_red_dot.
      View editViewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (editViewRedDot == null) {
        break missingId;
      }

      id = R.id.imv_account_sign_in;
      AppCompatImageView imvAccountSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountSignIn == null) {
        break missingId;
      }

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      // findChildViewById is generic and casts to the variable's type. If the view with this id is
      // not a RadiusImageView, assigning it raises ClassCastException here rather than returning
      // null.
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_avatar_pendant;
      RadiusImageView imvAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarPendant == null) {
        break missingId;
      }

      id = R.id.imv_edit;
      RadiusButton imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_follower;
      LinearLayoutCompat layoutFollower = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollower == null) {
        break missingId;
      }

      id = R.id.layout_following;
      LinearLayoutCompat layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.layout_get_like;
      LinearLayoutCompat layoutGetLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetLike == null) {
        break missingId;
      }

      id = R.id.layout_iteraction;
      LinearLayoutCompat layoutIteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIteraction == null) {
        break missingId;
      }

      id = R.id.line_mine_page;
      LinearLayoutCompat lineMinePage = ViewBindings.findChildViewById(rootView, id);
      if (lineMinePage == null) {
        break missingId;
      }

      id = R.id.medal;
      RadiusImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      AppCompatTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following;
      AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      AppCompatTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tv_get_like;
      AppCompatTextView tvGetLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLike == null) {
        break missingId;
      }

      id = R.id.tv_get_like_count;
      AppCompatTextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views. The root cast requires the
      // layout's top-level view to be a ConstraintLayout.
      return new ItemAccountUserCardBinding((ConstraintLayout) rootView, editViewRedDot,
          imvAccountSignIn, imvAccountVip, imvAvatar, imvAvatarPendant, imvEdit,
          imvUserIdentification, layoutFollower, layoutFollowing, layoutGetLike, layoutIteraction,
          lineMinePage, medal, signLayout, tvFollower, tvFollowerCount, tvFollowing,
          tvFollowingCount, tvGetLike, tvGetLikeCount, tvName, userId);
    }
    // Converts the stored id into its package:type/name resource name for the message. Only the
    // first missing view is ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, so nothing later
    // receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
