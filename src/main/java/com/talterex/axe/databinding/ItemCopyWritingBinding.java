/*
 * Binds the item_copy_writing layout: a CardView root, also exposed as cardView, with two text
 * views, tv_content and tv_preview. Inflation and bind run in sequence. bind resolves both
 * children in a fixed order, stopping at the first missing one, before constructing the binding,
 * whose fields then never change.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemCopyWritingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPreview;

  private ItemCopyWritingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPreview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvContent = tvContent;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below does the attaching instead and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyWritingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a wrong root type is reported as ClassCastException ahead of any
      // missing child.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reassigning id before every lookup is what lets the throw below name the exact view that
      // was missing. If tv_content is present but tv_preview is not, the message names tv_preview.
      id = R.id.tv_preview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ItemCopyWritingBinding((CardView) rootView, cardView, tvContent, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
