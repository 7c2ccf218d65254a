/*
 * Holds typed references to the views of the fragment_account layout, under a ConstraintLayout
 * root. The inflate overloads build the view tree, and bind looks up five children by id. It
 * builds the binding only when every one is found, and otherwise throws with the name of the first
 * one missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvMessage;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatTextView mineTitle;

  /**
   * Typed as FlowLayoutRecyclerView, so the layout must use that class for recyclerView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  /**
   * toolbar is a LinearLayoutCompat in this layout, unlike the field of the same name in
   * FragmentAccountCapacityBinding, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat toolbar;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvMessage, @NonNull AppCompatImageView imvSetting,
      @NonNull AppCompatTextView mineTitle, @NonNull FlowLayoutRecyclerView recyclerView,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.imvMessage = imvMessage;
    this.imvSetting = imvSetting;
    this.mineTitle = mineTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped; prefer the three-argument form
    // when inflating inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves LayoutParams and still returns the root.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run imv_message, imv_setting, mine_title, recyclerView, toolbar. If mine_title and
    // toolbar are both missing, id stops at mine_title and only that one is reported.
    missingId: {
      id = R.id.imv_message;
      AppCompatImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      AppCompatImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.mine_title;
      AppCompatTextView mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, imvMessage, imvSetting,
          mineTitle, recyclerView, toolbar);
    }
    // Converts the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
