/*
 * Binds the item_share_new_font layout, under a LinearLayoutCompat root, to typed fields. Most
 * fields come in pairs, one unsuffixed and one ending in Two: containers, cover images, download
 * layouts, border buttons and size labels. There is also imageView14, and the root is exposed
 * again as linearLayout. inflate builds the tree and passes it to bind, which resolves eleven
 * child ids, casts the root and only then builds the holder.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemShareNewFontBinding implements ViewBinding {
  /**
   * The root's type is LinearLayoutCompat. bind casts the given view to it twice, and both casts
   * return the same object held by linearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final RadiusImageView imvCoverTwo;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutDownloadTwo;

  /**
   * Not found by id: bind assigns the cast root here, so linearLayout and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final RadiusButton rbBorderTwo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTwo;

  private ItemShareNewFontBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ConstraintLayout constraintLayoutTwo, @NonNull AppCompatImageView imageView14,
      @NonNull RadiusImageView imvCover, @NonNull RadiusImageView imvCoverTwo,
      @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutDownloadTwo,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RadiusButton rbBorder,
      @NonNull RadiusButton rbBorderTwo, @NonNull TextView tvSize, @NonNull TextView tvSizeTwo) {
    this.rootView = rootView;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.imageView14 = imageView14;
    this.imvCover = imvCover;
    this.imvCoverTwo = imvCoverTwo;
    this.layoutDownload = layoutDownload;
    this.layoutDownloadTwo = layoutDownloadTwo;
    this.linearLayout = linearLayout;
    this.rbBorder = rbBorder;
    this.rbBorderTwo = rbBorderTwo;
    this.tvSize = tvSize;
    this.tvSizeTwo = tvSizeTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareNewFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareNewFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // it. The addView call below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_new_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareNewFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eleven lookups go through the ids in the alphabetical order of their field names, and
      // the first absent one ends the block. For example, a layout missing both imv_cover_two and
      // tv_size reports only imv_cover_two, because that lookup comes earlier.
      id = R.id.constraint_layout_one;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraint_layout_two;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_two;
      RadiusImageView imvCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverTwo == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_download_two;
      LinearLayout layoutDownloadTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadTwo == null) {
        break missingId;
      }

      // The root cast sits between the download and border lookups. A missing id among the first
      // seven is reported before this cast runs. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, before any later missing id can be reported.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.rb_border_two;
      RadiusButton rbBorderTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbBorderTwo == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_two;
      TextView tvSizeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTwo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and it is the same object already passed
      // as linearLayout.
      return new ItemShareNewFontBinding((LinearLayoutCompat) rootView, constraintLayoutOne,
          constraintLayoutTwo, imageView14, imvCover, imvCoverTwo, layoutDownload,
          layoutDownloadTwo, linearLayout, rbBorder, rbBorderTwo, tvSize, tvSizeTwo);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
