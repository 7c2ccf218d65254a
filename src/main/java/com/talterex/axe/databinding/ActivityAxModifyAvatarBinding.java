/*
 * Binds the activity_ax_modify_avatar layout, whose root is a ConstraintLayout, to ten typed child
 * views. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then delegate to bind. bind looks up each child id in turn and constructs the
 * binding only when all ten are present. A missing view aborts with a NullPointerException
 * carrying that view's resource name, so a partly filled binding is never produced.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.SquareRelativeLayout;
import com.talterex.axe.R;

public final class ActivityAxModifyAvatarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Because bind casts it to ConstraintLayout, the layout's
   * top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareRelativeLayout avatarLayout;

  @NonNull
  public final RadiusImageView avatarPendantImage;

  @NonNull
  public final AppCompatTextView editAvatar;

  @NonNull
  public final AppCompatTextView editPortraitPendant;

  @NonNull
  public final LinearLayoutCompat editPortraitPendantLayout;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatTextView saveAvatar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private ActivityAxModifyAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareRelativeLayout avatarLayout, @NonNull RadiusImageView avatarPendantImage,
      @NonNull AppCompatTextView editAvatar, @NonNull AppCompatTextView editPortraitPendant,
      @NonNull LinearLayoutCompat editPortraitPendantLayout, @NonNull RadiusImageView imvAvatar,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatTextView saveAvatar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarPendantImage = avatarPendantImage;
    this.editAvatar = editAvatar;
    this.editPortraitPendant = editPortraitPendant;
    this.editPortraitPendantLayout = editPortraitPendantLayout;
    this.imvAvatar = imvAvatar;
    this.imvBack = imvBack;
    this.saveAvatar = saveAvatar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no parent-based layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityAxModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the parent only shapes layout params, and attachment
    // is decided by the caller's flag just below.
    View root = inflater.inflate(R.layout.activity_ax_modify_avatar, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxModifyAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor to the error path below, leaving id set to the
    // view that failed. The order matters only for reporting: if avatar_layout and tv_title are
    // both absent, avatar_layout is the one named.
    missingId: {
      id = R.id.avatar_layout;
      SquareRelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_pendant_image;
      RadiusImageView avatarPendantImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarPendantImage == null) {
        break missingId;
      }

      id = R.id.edit_avatar;
      AppCompatTextView editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.edit_portrait_pendant;
      AppCompatTextView editPortraitPendant = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitPendant == null) {
        break missingId;
      }

      id = R.id.edit_portrait_pendant_layout;
      LinearLayoutCompat editPortraitPendantLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPortraitPendantLayout == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.save_avatar;
      AppCompatTextView saveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (saveAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all ten views were found.
      return new ActivityAxModifyAvatarBinding((ConstraintLayout) rootView, avatarLayout,
          avatarPendantImage, editAvatar, editPortraitPendant, editPortraitPendantLayout, imvAvatar,
          imvBack, saveAvatar, toolbar, tvTitle);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // missing entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
