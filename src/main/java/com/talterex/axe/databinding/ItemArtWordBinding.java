/*
 * Gives typed access to the copy-lock image and the content text of the item_art_word layout,
 * whose root must be a ConstraintLayout. The single-argument inflate delegates to the
 * three-argument one with no parent. That overload inflates the layout and passes the tree to
 * bind, which does the lookups and creates the binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemArtWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCopyLock;

  @NonNull
  public final TextView tvContent;

  private ItemArtWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCopyLock,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvCopyLock = imvCopyLock;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_art_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtWordBinding bind(@NonNull View rootView) {
    // The image is looked up first, then the text, and id is assigned before each search, so a
    // null result leaves the failing ID here for the exception after the labeled block.
    int id;
    missingId: {
      id = R.id.imv_copy_lock;
      ImageView imvCopyLock = ViewBindings.findChildViewById(rootView, id);
      if (imvCopyLock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view passed straight to bind has a root other than
      // a ConstraintLayout.
      return new ItemArtWordBinding((ConstraintLayout) rootView, imvCopyLock, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
