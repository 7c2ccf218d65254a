/*
 * Binds the item_share_font layout to typed fields for its five required children: two image
 * views, a download container, a border button and a size label. The inflate overloads create the
 * tree and delegate to bind. bind looks each child up inside the root and only then builds the
 * holder, so no holder is made while a view is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemShareFontBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout, and bind casts the given view to it only after all five
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final RadiusButton rbBorder;

  @NonNull
  public final TextView tvSize;

  private ItemShareFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView14, @NonNull RadiusImageView imvCover,
      @NonNull LinearLayout layoutDownload, @NonNull RadiusButton rbBorder,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imvCover = imvCover;
    this.layoutDownload = layoutDownload;
    this.rbBorder = rbBorder;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root's layout params
    // for that parent. The addView call below then does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_share_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFontBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order. For a layout lacking layout_download, imageView14 and
    // imv_cover are found first. id is then left at layout_download's value, and the break skips
    // rb_border and tv_size.
    missingId: {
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

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.rb_border;
      RadiusButton rbBorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBorder == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemShareFontBinding((ConstraintLayout) rootView, imageView14, imvCover,
          layoutDownload, rbBorder, tvSize);
    }
    // This line is reached only through a break, so id holds the last id searched, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
