/*
 * Holds typed references to the views of the fragment_account_capacity layout, under a
 * ConstraintLayout root. Both inflate overloads pass the new tree to bind. bind resolves seven
 * children by id in field order and hands them to the private constructor, or throws naming the
 * first id it did not find. A binding that exists therefore has every field non-null and fixed.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class FragmentAccountCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvMessage;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatImageView imvSign;

  @NonNull
  public final LinearLayoutCompat linearSign;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  /**
   * toolbar is a ConstraintLayout here, not the LinearLayoutCompat used in FragmentAccountBinding,
   * so code shared between the two cannot treat toolbar as a single type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * viewSetting is held only as a plain View, so only View methods such as setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View viewSetting;

  private FragmentAccountCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvMessage, @NonNull AppCompatImageView imvSetting,
      @NonNull AppCompatImageView imvSign, @NonNull LinearLayoutCompat linearSign,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull View viewSetting) {
    this.rootView = rootView;
    this.imvMessage = imvMessage;
    this.imvSetting = imvSetting;
    this.imvSign = imvSign;
    this.linearSign = linearSign;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives matching LayoutParams and returns the root.
    // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCapacityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in a fixed order. For example, if linear_sign is missing, id stays
    // R.id.linear_sign and recyclerView, toolbar and view_setting are never searched for.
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

      id = R.id.imv_sign;
      AppCompatImageView imvSign = ViewBindings.findChildViewById(rootView, id);
      if (imvSign == null) {
        break missingId;
      }

      id = R.id.linear_sign;
      LinearLayoutCompat linearSign = ViewBindings.findChildViewById(rootView, id);
      if (linearSign == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_setting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentAccountCapacityBinding((ConstraintLayout) rootView, imvMessage, imvSetting,
          imvSign, linearSign, recyclerView, toolbar, viewSetting);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
