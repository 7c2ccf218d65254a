/*
 * Exposes an inflated pattern_item_wdiget_found layout as final fields under a ConstraintLayout
 * root: its title, Describe text, indicator container, flow recycler view and vip icon. The
 * inflate overloads produce the tree and pass it to bind. bind resolves each child by id and
 * builds the instance only if all five are found; otherwise it throws, naming the first missing
 * id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class PatternItemWdigetFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView Describe;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Only reached from bind after all five lookups have succeeded, so no field is ever null.
   */
  private PatternItemWdigetFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView Describe, @NonNull LinearLayout indicatorContainer,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.Describe = Describe;
    this.indicatorContainer = indicatorContainer;
    this.recyclerView = recyclerView;
    this.title = title;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemWdigetFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws NullPointerException at addView; with false,
   * adding the root is left to the caller.
   */
  @NonNull
  public static PatternItemWdigetFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_item_wdiget_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks Describe, indicator_container, recycler_view, title and vip_icon in that order; if
   * title and vip_icon are both missing, only title is reported.
   */
  @NonNull
  public static PatternItemWdigetFoundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.Describe;
      AppCompatTextView Describe = ViewBindings.findChildViewById(rootView, id);
      if (Describe == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other class throws
      // ClassCastException.
      return new PatternItemWdigetFoundBinding((ConstraintLayout) rootView, Describe,
          indicatorContainer, recyclerView, title, vipIcon);
    }
    // Reached only through a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
