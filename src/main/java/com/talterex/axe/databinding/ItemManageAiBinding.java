/*
 * Binds the item_manage_ai layout: a constraint-layout root with two image views, four text views
 * and two plain views, all as typed fields. Inflation passes the root to bind, which looks up the
 * eight children in order and throws a NullPointerException naming the first id it cannot find.
 * The root is exposed only through getRoot. The artifact and friend views form two parallel sets,
 * each with an image, a label, an info text and a view.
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

import com.talterex.axe.R;

public final class ItemManageAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAiArtifact;

  @NonNull
  public final AppCompatImageView imageAiFriend;

  @NonNull
  public final AppCompatTextView tvAiArtifact;

  @NonNull
  public final AppCompatTextView tvAiArtifactInfo;

  @NonNull
  public final AppCompatTextView tvAiFriend;

  @NonNull
  public final AppCompatTextView tvAiFriendInfo;

  /**
   * Typed only as View, so any widget with the view_ai_artifact id satisfies bind.
   */
  @NonNull
  public final View viewAiArtifact;

  @NonNull
  public final View viewAiFriend;

  private ItemManageAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAiArtifact, @NonNull AppCompatImageView imageAiFriend,
      @NonNull AppCompatTextView tvAiArtifact, @NonNull AppCompatTextView tvAiArtifactInfo,
      @NonNull AppCompatTextView tvAiFriend, @NonNull AppCompatTextView tvAiFriendInfo,
      @NonNull View viewAiArtifact, @NonNull View viewAiFriend) {
    this.rootView = rootView;
    this.imageAiArtifact = imageAiArtifact;
    this.imageAiFriend = imageAiFriend;
    this.tvAiArtifact = tvAiArtifact;
    this.tvAiArtifactInfo = tvAiArtifactInfo;
    this.tvAiFriend = tvAiFriend;
    this.tvAiFriendInfo = tvAiFriendInfo;
    this.viewAiArtifact = viewAiArtifact;
    this.viewAiFriend = viewAiFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageAiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; a true attachToParent adds it below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Order matters only for the message: with image_ai_friend and view_ai_friend both absent, the
    // exception names image_ai_friend, since the block exits on the first null.
    missingId: {
      id = R.id.image_ai_artifact;
      // The result is cast to the variable's type on assignment, so a view with this id of another
      // class throws ClassCastException rather than returning null.
      AppCompatImageView imageAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (imageAiArtifact == null) {
        break missingId;
      }

      id = R.id.image_ai_friend;
      AppCompatImageView imageAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (imageAiFriend == null) {
        break missingId;
      }

      id = R.id.tv_ai_artifact;
      AppCompatTextView tvAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (tvAiArtifact == null) {
        break missingId;
      }

      id = R.id.tv_ai_artifact_info;
      AppCompatTextView tvAiArtifactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiArtifactInfo == null) {
        break missingId;
      }

      id = R.id.tv_ai_friend;
      AppCompatTextView tvAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFriend == null) {
        break missingId;
      }

      id = R.id.tv_ai_friend_info;
      AppCompatTextView tvAiFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFriendInfo == null) {
        break missingId;
      }

      id = R.id.view_ai_artifact;
      View viewAiArtifact = ViewBindings.findChildViewById(rootView, id);
      if (viewAiArtifact == null) {
        break missingId;
      }

      id = R.id.view_ai_friend;
      View viewAiFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewAiFriend == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass.
      return new ItemManageAiBinding((ConstraintLayout) rootView, imageAiArtifact, imageAiFriend,
          tvAiArtifact, tvAiArtifactInfo, tvAiFriend, tvAiFriendInfo, viewAiArtifact, viewAiFriend);
    }
    // A missing view's id reaches here in id; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
