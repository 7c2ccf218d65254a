/*
 * Wraps the item_copy_writing_performing_word layout, whose CardView root, also held as cardView,
 * contains the text view tv_content. Callers inflate through either inflate method or bind an
 * existing root. Every route ends in bind, which finds tv_content once and stores it in a final
 * field.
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

public final class ItemCopyWritingPerformingWordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemCopyWritingPerformingWordBinding(@NonNull CardView rootView,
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
  public static ItemCopyWritingPerformingWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyWritingPerformingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, and bind
    // needs that root as its rootView. The addView after it performs the attach when asked.
    View root = inflater.inflate(R.layout.item_copy_writing_performing_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyWritingPerformingWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCopyWritingPerformingWordBinding((CardView) rootView, cardView, tvContent);
    }
    // Only reached after the break, when tv_content is not found; getResourceName turns the
    // numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
