/*
 * Binds the item_article_date layout, a ConstraintLayout root holding a top button, a nested
 * RecyclerView, a year label and three plain views with line and point IDs. Inflate creates the
 * tree and defers to bind. Bind searches under the root for six IDs in declaration order and
 * builds the binding only when all six are found. This class only exposes the RecyclerView and
 * sets neither its adapter nor its layout manager.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemArticleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View viewLineVertical;

  @NonNull
  public final View viewLineVerticalTop;

  @NonNull
  public final View viewPoint;

  private ItemArticleDateBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusButton btnTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvYear,
      @NonNull View viewLineVertical, @NonNull View viewLineVerticalTop, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.tvYear = tvYear;
    this.viewLineVertical = viewLineVertical;
    this.viewLineVerticalTop = viewLineVerticalTop;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the addView call below uses it.
    // With false, parent only shapes the layout params the inflater builds for the root.
    View root = inflater.inflate(R.layout.item_article_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDateBinding bind(@NonNull View rootView) {
    // For example, if recycler_view is absent, id still holds R.id.recycler_view when the block
    // breaks. The exception text then carries that resource's full package, type and entry name.
    int id;
    missingId: {
      id = R.id.btn_top;
      RadiusButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      id = R.id.view_line_vertical_top;
      View viewLineVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVerticalTop == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null, which matches the
      // @NonNull fields. The root cast throws ClassCastException if bind is given a root of
      // another type.
      return new ItemArticleDateBinding((ConstraintLayout) rootView, btnTop, recyclerView, tvYear,
          viewLineVertical, viewLineVerticalTop, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
