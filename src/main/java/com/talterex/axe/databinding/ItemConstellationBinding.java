/*
 * Binds the item_constellation layout, whose LinearLayout root is also exposed as kingKongLayout,
 * to an image view imv_cover and a text view tv_title. Both inflate methods inflate the layout and
 * pass its root to bind. bind resolves the children once and stores them in final fields for the
 * binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemConstellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCover;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout kingKongLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCover, @NonNull LinearLayout kingKongLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.kingKongLayout = kingKongLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException. That happens only after imv_cover was found, since a missing
      // imv_cover breaks out first.
      LinearLayout kingKongLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemConstellationBinding((LinearLayout) rootView, imvCover, kingKongLayout,
          tvTitle);
    }
    // Reached only through a break, when id still holds the first missing view's id. For example,
    // a layout lacking tv_title reports that id, because imv_cover was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
