/*
 * Binds the item_account_menu_card_horizontal layout to a title bar and a FlowLayoutRecyclerView
 * inside a CardView root. The inflate overloads build the layout and pass its root to bind. bind
 * finds layout_title, recyclerView and tv_title in that order and throws, naming the id, as soon
 * as one is missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemAccountMenuCardHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * A FlowLayoutRecyclerView from lib_common_ui. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  /**
   * The title text view, which the layout places separately from the layout_title container.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAccountMenuCardHorizontalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutTitle, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below, so bind receives the
    // CardView root and not the parent.
    View root = inflater.inflate(R.layout.item_account_menu_card_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuCardHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break the error names the id that was not found.
    // For example, it names recyclerView when layout_title exists but the list does not.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a CardView or the cast throws.
      return new ItemAccountMenuCardHorizontalBinding((CardView) rootView, layoutTitle, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
