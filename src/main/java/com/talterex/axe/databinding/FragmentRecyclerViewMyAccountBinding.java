/*
 * Gives typed access to the views of the fragment_recycler_view_my_account layout, so callers do
 * not repeat id lookups. Both inflate overloads end in bind. bind finds each required child by id,
 * stops at the first one that is missing, and only then builds the object. The constructor is
 * private, so every instance comes out of bind with all seven child fields non-null and a
 * FrameLayout root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentRecyclerViewMyAccountBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to FrameLayout; getRoot hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final AppCompatImageView rainbowImv;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageView wowImage;

  @NonNull
  public final ConstraintLayout wowLayout;

  @NonNull
  public final AppCompatTextView wowText;

  /**
   * Only bind calls this, and only after all seven lookups returned a view, so no field is ever
   * null.
   */
  private FragmentRecyclerViewMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull PageManageView pageManageView, @NonNull AppCompatImageView rainbowImv,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageView wowImage, @NonNull ConstraintLayout wowLayout,
      @NonNull AppCompatTextView wowText) {
    this.rootView = rootView;
    this.pageManageView = pageManageView;
    this.rainbowImv = rainbowImv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.wowImage = wowImage;
    this.wowLayout = wowLayout;
    this.wowText = wowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout_* attributes have no container to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentRecyclerViewMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // shapes the layout params here, and addView attaches afterwards. Passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order: pageManageView, rainbow_imv, recyclerView,
   * refreshLayout, wow_image, wow_layout, wow_text. ViewBindings.findChildViewById searches below
   * rootView, not rootView itself.
   */
  @NonNull
  public static FragmentRecyclerViewMyAccountBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wow_image;
      RadiusImageView wowImage = ViewBindings.findChildViewById(rootView, id);
      if (wowImage == null) {
        break missingId;
      }

      id = R.id.wow_layout;
      ConstraintLayout wowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wowLayout == null) {
        break missingId;
      }

      id = R.id.wow_text;
      AppCompatTextView wowText = ViewBindings.findChildViewById(rootView, id);
      if (wowText == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentRecyclerViewMyAccountBinding((FrameLayout) rootView, pageManageView,
          rainbowImv, recyclerView, refreshLayout, wowImage, wowLayout, wowText);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, if
    // wow_image is absent, id holds R.id.wow_image and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so the message identifies exactly which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
