/*
 * Binds the item_figure layout: a CardView root holding a ConstraintLayout, a RadiusImageView and
 * an AppCompatTextView, all required. The inflate overloads delegate to bind, which checks the
 * three children in order and only then builds the immutable binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemFigureBinding implements ViewBinding {
  /**
   * Root kept as CardView and returned with that type by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found below the root. It is a separate view from the CardView root.
   */
  @NonNull
  public final ConstraintLayout figureLayout;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemFigureBinding(@NonNull CardView rootView, @NonNull ConstraintLayout figureLayout,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.figureLayout = figureLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Callers must add the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below through addView,
    // which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFigureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go figure_layout, image, title, and a null from any of them breaks out with id still
    // set to it. If figure_layout exists but image does not, the exception names image and title
    // is not searched.
    missingId: {
      id = R.id.figure_layout;
      ConstraintLayout figureLayout = ViewBindings.findChildViewById(rootView, id);
      if (figureLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes a CardView top element.
      return new ItemFigureBinding((CardView) rootView, figureLayout, image, title);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
