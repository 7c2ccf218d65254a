/*
 * Binds the dialog_image_viewer_new layout: a ConstraintLayout root holding a PhotoView, image and
 * text views, a LinearLayoutCompat, a FrameLayout and a RadiusButton. inflate creates the tree,
 * and bind looks up seven children by ID in field order. The binding is built only when all are
 * present; otherwise bind throws NullPointerException with the missing ID's resource name. The
 * root itself is exposed twice, as getRoot() and as rootLayout.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogImageViewerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvPostPic;

  @NonNull
  public final ImageView imvSavePic;

  @NonNull
  public final FrameLayout layoutAdGromore;

  @NonNull
  public final LinearLayoutCompat layoutPostPic;

  @NonNull
  public final PhotoView photoView;

  /**
   * Same object as rootView, never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvPostPic;

  @NonNull
  public final RadiusButton vipToAdvertise;

  private DialogImageViewerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvPostPic, @NonNull ImageView imvSavePic,
      @NonNull FrameLayout layoutAdGromore, @NonNull LinearLayoutCompat layoutPostPic,
      @NonNull PhotoView photoView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvPostPic, @NonNull RadiusButton vipToAdvertise) {
    this.rootView = rootView;
    this.imvPostPic = imvPostPic;
    this.imvSavePic = imvSavePic;
    this.layoutAdGromore = layoutAdGromore;
    this.layoutPostPic = layoutPostPic;
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.tvPostPic = tvPostPic;
    this.vipToAdvertise = vipToAdvertise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout params. addView below does the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_viewer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID for the error below.
    int id;
    // Seven ID lookups plus the root cast. If photo_view and tv_post_pic are both absent,
    // photo_view is reported because it is checked first.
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

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.layout_post_pic;
      LinearLayoutCompat layoutPostPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostPic == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // PhotoView comes from the imported photoview library; the assignment needs the layout's
      // photo_view to be that class or a subclass.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView and never matches rootView itself, so the
      // root is taken by cast. A root that is not a ConstraintLayout throws ClassCastException
      // here, before tv_post_pic is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_post_pic;
      AppCompatTextView tvPostPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPic == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same reference, so both fields point at one view.
      return new DialogImageViewerNewBinding((ConstraintLayout) rootView, imvPostPic, imvSavePic,
          layoutAdGromore, layoutPostPic, photoView, rootLayout, tvPostPic, vipToAdvertise);
    }
    // Unlike the root cast above, a missing child ends here with NullPointerException, not
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
