/*
 * Binds the hot-sentence list layout's views to typed fields: a FlowLayoutRecyclerView, a
 * SmartRefreshLayout and the toolbar's image and title views. inflate builds the tree and
 * delegates to bind. bind looks up six children by id in order and throws a NullPointerException
 * naming the first absent one. Otherwise it returns an immutable instance whose getRoot yields the
 * ConstraintLayout root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class AxActivitySentenceHotListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot with the narrowed ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView toolbarImv;

  @NonNull
  public final AppCompatImageView toolbarImvTwo;

  @NonNull
  public final ConstraintLayout toolbarSentenceList;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private AxActivitySentenceHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView toolbarImv, @NonNull AppCompatImageView toolbarImvTwo,
      @NonNull ConstraintLayout toolbarSentenceList, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarImv = toolbarImv;
    this.toolbarImvTwo = toolbarImvTwo;
    this.toolbarSentenceList = toolbarSentenceList;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivitySentenceHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivitySentenceHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. Attachment,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.ax_activity_sentence_hot_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivitySentenceHotListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw, carrying the id of the view that
    // was not found.
    missingId: {
      // These ids are R.id.recyclerView and R.id.refreshLayout, not snake_case forms. Renaming
      // either in the layout without updating this code makes bind fail at these first checks.
      id = R.id.recyclerView;
      // The typed assignment casts the found view, so the layout must declare
      // FlowLayoutRecyclerView here; a plain RecyclerView would throw a ClassCastException.
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_imv;
      AppCompatImageView toolbarImv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImv == null) {
        break missingId;
      }

      id = R.id.toolbar_imv_two;
      AppCompatImageView toolbarImvTwo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImvTwo == null) {
        break missingId;
      }

      id = R.id.toolbar_sentence_list;
      ConstraintLayout toolbarSentenceList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSentenceList == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new AxActivitySentenceHotListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, toolbarImv, toolbarImvTwo, toolbarSentenceList, toolbarTitleTv);
    }
    // If toolbar_imv and toolbar_title_tv are both absent, the message names toolbar_imv, the
    // earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
