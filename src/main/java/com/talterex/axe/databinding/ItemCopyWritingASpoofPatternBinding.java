/*
 * Holds references into the item_copy_writing_a_spoof_pattern layout, a CardView root containing
 * one text view, tv_content. The inflate methods and bind form one chain: inflation produces the
 * root view, then bind looks up tv_content inside it and builds the immutable binding. bind throws
 * when the view is absent.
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

public final class ItemCopyWritingASpoofPatternBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemCopyWritingASpoofPatternBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyWritingASpoofPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyWritingASpoofPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_copy_writing_a_spoof_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyWritingASpoofPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before tv_content is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCopyWritingASpoofPatternBinding((CardView) rootView, cardView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
