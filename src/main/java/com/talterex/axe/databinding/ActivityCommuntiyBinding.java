/*
 * Gives typed access to six views of the community activity layout: a LinearLayout, the toolbar
 * with its back icon and title, a fragment container, and a second AppCompatImageView with id
 * bt_response. inflate builds the tree and passes its root to bind. bind must find all six before
 * the constructor runs, and it throws naming the first one it cannot find. The instance holds only
 * these references and the root.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_communtiy.xml.
 */
public final class ActivityCommuntiyBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other view is looked up beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.linear_layout}
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.layout_fragment}
   */
  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * The view with id: {@code R.id.bt_response}
   */
  @NonNull
  public final AppCompatImageView btResponse;

  private ActivityCommuntiyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView imvBack, @NonNull TextView tvTitle,
      @NonNull FrameLayout layoutFragment, @NonNull AppCompatImageView btResponse) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.layoutFragment = layoutFragment;
    this.btResponse = btResponse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommuntiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommuntiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. The false flag keeps the returned
    // view the layout root, and the manual addView does the attaching.
    View root = inflater.inflate(R.layout.activity_communtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommuntiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With six lookups in sequence, a layout lacking both tv_title and bt_response reports only
    // tv_title, because the break happens at the first miss.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.bt_response;
      // Declared AppCompatImageView like imvBack; a view with this id of another class throws
      // ClassCastException on assignment instead of reaching the break.
      AppCompatImageView btResponse = ViewBindings.findChildViewById(rootView, id);
      if (btResponse == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. imvBack and btResponse share a
      // type, so swapping them would still compile.
      return new ActivityCommuntiyBinding((LinearLayoutCompat) rootView, linearLayout, toolbar,
          imvBack, tvTitle, layoutFragment, btResponse);
    }
    // Builds a readable name from the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
