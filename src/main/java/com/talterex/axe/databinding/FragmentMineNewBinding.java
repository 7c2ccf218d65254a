/*
 * Gives typed access to the views of the fragment_mine_new layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up eight required children by ID and
 * creates the binding only when every one is found, and throws otherwise. The binding holds no
 * state besides the view references assigned once in the private constructor, and getRoot hands
 * back the RelativeLayout at the top.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talterex.axe.R;

/**
 * Only bind calls the private constructor, so each public field of a returned instance points at a
 * view that the lookup actually found.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btRelease;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentMineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btRelease, @NonNull ImageView imageView5,
      @NonNull ImageView imvAdd, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchLayout, @NonNull TextView textView18,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRelease = btRelease;
    this.imageView5 = imageView5;
    this.imvAdd = imvAdd;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always asked not to attach, so the call returns the layout root itself, while a
    // given parent still supplies layout params. Attaching by hand afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // The order is fixed: if both imv_add and tv_title are absent, the search stops at imv_add and
    // only that one is reported.
    missingId: {
      id = R.id.bt_release;
      FloatingActionButton btRelease = ViewBindings.findChildViewById(rootView, id);
      if (btRelease == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_add;
      ImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout.
      return new FragmentMineNewBinding((RelativeLayout) rootView, btRelease, imageView5, imvAdd,
          recyclerView, searchLayout, textView18, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
