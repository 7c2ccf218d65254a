/*
 * Gives typed access to the views of the dialog_image_viewer_new_item layout: a PhotoView, two
 * image views, a LinearLayoutCompat and a text view. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves each required id beneath the root and either returns a
 * binding with every field set or throws, naming the first id it could not find. All fields are
 * final and filled once by the private constructor.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.talterex.axe.R;

public final class DialogImageViewerNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvPostPic;

  @NonNull
  public final ImageView imvSavePic;

  @NonNull
  public final LinearLayoutCompat layoutPostPic;

  @NonNull
  public final PhotoView photoView;

  /**
   * Same object as rootView. bind gets it by casting the root instead of looking up an id, so it
   * never triggers the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvPostPic;

  private DialogImageViewerNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvPostPic, @NonNull ImageView imvSavePic,
      @NonNull LinearLayoutCompat layoutPostPic, @NonNull PhotoView photoView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvPostPic) {
    this.rootView = rootView;
    this.imvPostPic = imvPostPic;
    this.imvSavePic = imvSavePic;
    this.layoutPostPic = layoutPostPic;
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.tvPostPic = tvPostPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still receives parent, so the root's layout params
    // are built for that container. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_viewer_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_post_pic;
      AppCompatImageView imvPostPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPostPic == null) {
        break missingId;
      }

      id = R.id.imv_save_pic;
      ImageView imvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (imvSavePic == null) {
        break missingId;
      }

      id = R.id.layout_post_pic;
      LinearLayoutCompat layoutPostPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostPic == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This cast runs before the tv_post_pic lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when every id is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_post_pic;
      AppCompatTextView tvPostPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPic == null) {
        break missingId;
      }

      return new DialogImageViewerNewItemBinding((ConstraintLayout) rootView, imvPostPic, imvSavePic,
          layoutPostPic, photoView, rootLayout, tvPostPic);
    }
    // Reached only through a break, with id still holding the failed lookup. If imv_save_pic is
    // absent, the message names it in package:id/name form and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
