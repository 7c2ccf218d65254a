/*
 * Wraps the views of the item_post_list_theme layout, whose root is a CardView, in typed final
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up seven
 * children by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming that id. Only when all seven are found does bind cast the root to
 * CardView and call the private constructor, so every field of a built binding refers to a view in
 * that one tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemPostListThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final LinearLayoutCompat postListVipLayout;

  @NonNull
  public final AppCompatTextView postListVipTitle;

  @NonNull
  public final RadiusButton selectButton;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView vipImage;

  private ItemPostListThemeBinding(@NonNull CardView rootView, @NonNull RadiusImageView imvCover,
      @NonNull LinearLayoutCompat postListVipLayout,
      @NonNull AppCompatTextView postListVipTitle, @NonNull RadiusButton selectButton,
      @NonNull AppCompatImageView selectImage, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.postListVipLayout = postListVipLayout;
    this.postListVipTitle = postListVipTitle;
    this.selectButton = selectButton;
    this.selectImage = selectImage;
    this.title = title;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the CardView root gets no layout params from a container until some parent
   * adds it.
   */
  @NonNull
  public static ItemPostListThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build layout params for the root; the root stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.item_post_list_theme, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // attach happens before bind, so a missing child throws after the root is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any break skips the return with id holding the failed id. Example: a missing select_image
    // leaves id equal to R.id.select_image after imv_cover, post_list_vip_layout,
    // post_list_vip_title and select_button were found.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.post_list_vip_layout;
      LinearLayoutCompat postListVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (postListVipLayout == null) {
        break missingId;
      }

      id = R.id.post_list_vip_title;
      AppCompatTextView postListVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (postListVipTitle == null) {
        break missingId;
      }

      id = R.id.select_button;
      RadiusButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_image;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The CardView cast comes only after all seven lookups succeed, so a root of another type
      // that holds every id fails here with ClassCastException rather than with the missing-view
      // error.
      return new ItemPostListThemeBinding((CardView) rootView, imvCover, postListVipLayout,
          postListVipTitle, selectButton, selectImage, title, vipImage);
    }
    // getResourceName turns the failed id into its resource name, so the message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
