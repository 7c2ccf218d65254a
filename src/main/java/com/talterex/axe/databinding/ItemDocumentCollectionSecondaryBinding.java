/*
 * Binds the item_document_collection_secondary layout: a ConstraintLayout root with a
 * RadiusImageView and a RadiusButton exposed as imvCover and oneTv. The inflate overloads and bind
 * form one path. It ends in the private constructor only after both children are found; otherwise
 * bind throws with the name of the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDocumentCollectionSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imvCover;

  /**
   * Here oneTv is a RadiusButton, unlike the text-view field of the same name in
   * ItemDocumentCollectionItemBinding.
   */
  @NonNull
  public final RadiusButton oneTv;

  private ItemDocumentCollectionSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvCover, @NonNull RadiusButton oneTv) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.oneTv = oneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentCollectionSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentCollectionSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; with attachToParent true the view
    // is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_document_collection_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentCollectionSecondaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // imv_cover is searched first; a break from either check leaves id on the child that failed,
    // and that child is named in the exception.
    missingId: {
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.one_tv;
      RadiusButton oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDocumentCollectionSecondaryBinding((ConstraintLayout) rootView, imvCover,
          oneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
