/*
 * Binds the page-manage panel: a ConstraintLayout root with a collapse card, an expand
 * RelativeLayout, a page RecyclerView, several page TextViews and two further views. inflate
 * creates the layout and forwards it to bind, and bind can also wrap an existing view. bind looks
 * up ten children by id in field order and builds the binding only if every one exists; otherwise
 * it throws naming the first missing id. layoutRoot is taken from the root itself rather than
 * looked up.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;

public final class LayoutPageManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPageCollapse;

  @NonNull
  public final RelativeLayout cardPageExpand;

  @NonNull
  public final TextView divider;

  /**
   * Not a looked-up child: bind sets it to the root view cast to ConstraintLayout, the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvFirstPage;

  @NonNull
  public final TextView tvLastPage;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * A plain View under the id view. Only its presence is checked; its type is not narrowed.
   */
  @NonNull
  public final View view;

  private LayoutPageManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPageCollapse, @NonNull RelativeLayout cardPageExpand,
      @NonNull TextView divider, @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvPage,
      @NonNull TextView textView3, @NonNull TextView tvCurrentPage, @NonNull TextView tvFirstPage,
      @NonNull TextView tvLastPage, @NonNull TextView tvTotalPage, @NonNull View view) {
    this.rootView = rootView;
    this.cardPageCollapse = cardPageCollapse;
    this.cardPageExpand = cardPageExpand;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.rvPage = rvPage;
    this.textView3 = textView3;
    this.tvCurrentPage = tvCurrentPage;
    this.tvFirstPage = tvFirstPage;
    this.tvLastPage = tvLastPage;
    this.tvTotalPage = tvTotalPage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent give layout params without attaching.
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.layout_page_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageManageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // If several children are absent, the exception names the first one in this lookup order,
      // starting at card_page_collapse.
      id = R.id.card_page_collapse;
      CardView cardPageCollapse = ViewBindings.findChildViewById(rootView, id);
      if (cardPageCollapse == null) {
        break missingId;
      }

      id = R.id.card_page_expand;
      RelativeLayout cardPageExpand = ViewBindings.findChildViewById(rootView, id);
      if (cardPageExpand == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot break out and leaves id
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // first three lookups have passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rv_page;
      RecyclerView rvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_first_page;
      TextView tvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_last_page;
      TextView tvLastPage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutRoot hold the same
      // reference.
      return new LayoutPageManageBinding((ConstraintLayout) rootView, cardPageCollapse,
          cardPageExpand, divider, layoutRoot, rvPage, textView3, tvCurrentPage, tvFirstPage,
          tvLastPage, tvTotalPage, view);
    }
    // id holds the lookup that came back null; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
