/*
 * Binds the fragment_square_recommend_recycler_view layout to typed references: the root
 * FrameLayout plus nine required children. inflate builds the tree and delegates to bind, which
 * looks each child up by id in declaration order. It constructs the binding only after all nine
 * resolve. A missing child stops the search at that id and becomes a NullPointerException naming
 * it, so a partly filled binding is never returned.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentSquareRecommendRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btTop;

  @NonNull
  public final RadiusButton btnAdministration;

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

  private FragmentSquareRecommendRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btTop, @NonNull RadiusButton btnAdministration,
      @NonNull PageManageView pageManageView, @NonNull AppCompatImageView rainbowImv,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageView wowImage, @NonNull ConstraintLayout wowLayout,
      @NonNull AppCompatTextView wowText) {
    this.rootView = rootView;
    this.btTop = btTop;
    this.btnAdministration = btnAdministration;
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
  public static FragmentSquareRecommendRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareRecommendRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which is what bind
    // expects. With true, LayoutInflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_square_recommend_recycler_view, parent, false);
    // Attachment happens only on request, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareRecommendRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_top;
      // findChildViewById is generic, so the local's declared type decides the cast. A view with
      // this id but of another class fails with ClassCastException rather than being reported as
      // missing.
      FloatingActionButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.btn_administration;
      RadiusButton btnAdministration = ViewBindings.findChildViewById(rootView, id);
      if (btnAdministration == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups returned non-null. The cast requires the layout's top
      // element to be a FrameLayout.
      return new FragmentSquareRecommendRecyclerViewBinding((FrameLayout) rootView, btTop,
          btnAdministration, pageManageView, rainbowImv, recyclerView, refreshLayout, wowImage,
          wowLayout, wowText);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives the full
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
