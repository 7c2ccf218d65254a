/*
 * Gives typed access to the children of the item_select_read_aloud layout. The inflate overloads
 * create the tree and delegate to bind. bind resolves five children by id plus the root, then
 * hands them all to the private constructor. A layout that lacks any of those ids makes bind throw
 * instead of returning a partly filled holder.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSelectReadAloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnSelect;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvSoundPlay;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RadiusButton tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemSelectReadAloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnSelect, @NonNull RadiusImageView imvAvatar,
      @NonNull AppCompatImageView imvSoundPlay, @NonNull ConstraintLayout linearLayout,
      @NonNull RadiusButton tvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imvAvatar = imvAvatar;
    this.imvSoundPlay = imvSoundPlay;
    this.linearLayout = linearLayout;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, and parent is used only to build layout params. The
    // addView below does the attaching, so the returned binding always wraps the new root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReadAloudBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_select, imv_avatar, imv_sound_play, tv_tag, tv_title. If
    // both tv_tag and tv_title are absent, the error names tv_tag because it is checked first.
    missingId: {
      id = R.id.btn_select;
      RadiusButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_sound_play;
      AppCompatImageView imvSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvSoundPlay == null) {
        break missingId;
      }

      // linearLayout is taken from the root by a cast, not by a search, so it always equals
      // getRoot(). A root of another type fails with ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tag;
      RadiusButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here. This only succeeds because the same cast above has already
      // passed.
      return new ItemSelectReadAloudBinding((ConstraintLayout) rootView, btnSelect, imvAvatar,
          imvSoundPlay, linearLayout, tvTag, tvTitle);
    }
    // Reached only by a break. id holds the id of the failed lookup and is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
