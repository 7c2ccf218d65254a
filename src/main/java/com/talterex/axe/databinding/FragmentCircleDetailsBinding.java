/*
 * Binds fragment_circle_details, a FrameLayout root with seven required children. They are a
 * PageManageView, an image view, a FlowLayoutRecyclerView, a SmartRefreshLayout, a
 * RadiusImageView, a ConstraintLayout and a text view. Each inflate overload ends in bind, which
 * resolves the children by id one at a time and stops at the first absent one. The fields are
 * final and public and are set once in the private constructor, so callers read views straight off
 * the binding.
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

public final class FragmentCircleDetailsBinding implements ViewBinding {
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

  private FragmentCircleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PageManageView pageManageView, @NonNull AppCompatImageView rainbowImv,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageView wowImage, @NonNull ConstraintLayout wowLayout,
      @NonNull AppCompatTextView wowText) {
    // The private constructor only stores references; every check happens in bind before it is
    // called.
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

  @NonNull
  public static FragmentCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false lets the root take layout params from
    // parent without being attached. The following addView attaches it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order is pageManageView, rainbow_imv, recyclerView, refreshLayout, wow_image,
      // wow_layout, wow_text. With wow_layout and wow_text both missing, the exception names
      // wow_layout.
      id = R.id.pageManageView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A rootView that is not a ViewGroup has no children, so this first lookup fails and
      // the exception names pageManageView.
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

      // The FrameLayout cast happens only after all seven lookups pass. A root of another type
      // that has every id present fails with ClassCastException, not the missing-view message.
      return new FragmentCircleDetailsBinding((FrameLayout) rootView, pageManageView, rainbowImv,
          recyclerView, refreshLayout, wowImage, wowLayout, wowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
