/*
 * Wraps the compact author search result. inflate builds item_search_author_simple, and bind
 * collects the follow button, cover image, intro and name text views under a ConstraintLayout
 * root. Every field is final and set once in the private constructor, so a binding always refers
 * to the same views. Updating content means changing those views, not the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemSearchAuthorSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btFollow;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bindings come only from bind, which has already checked each child argument for
   * null.
   */
  private ItemSearchAuthorSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btFollow, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.imvCover = imvCover;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAuthorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_author_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bt_follow, imv_cover, tv_intro, tv_name, and the first null stops the
   * block. If tv_intro and tv_name are both absent, the message names tv_intro and tv_name is
   * never searched.
   */
  @NonNull
  public static ItemSearchAuthorSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_follow;
      RadiusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchAuthorSimpleBinding((ConstraintLayout) rootView, btFollow, imvCover,
          tvIntro, tvName);
    }
    // getResourceName returns the package-qualified name of the id, which becomes the suffix of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
