/*
 * Wraps the scroll-tab list entry. bind finds the image and name children and reuses the
 * LinearLayoutCompat root as tagLayout, so tagLayout and getRoot return the same view. Only image
 * and name are looked up, so tagLayout can never be the missing view named in the exception.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemScrollTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Not a separate child: bind fills it with the root, so layout changes made through it act on
   * the whole item.
   */
  @NonNull
  public final LinearLayoutCompat tagLayout;

  private ItemScrollTabListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat tagLayout) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollTabListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked before name, so if both are missing the exception reports image.
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds name's value. This cast and the one below throw
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat tagLayout = (LinearLayoutCompat) rootView;

      return new ItemScrollTabListBinding((LinearLayoutCompat) rootView, image, name, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
