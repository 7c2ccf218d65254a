/*
 * Binds the dialog_image_viewer_new_more layout: a RecyclerView, a FrameLayout, a page-number text
 * view and a RadiusButton. The inflate overloads create the tree from that layout and hand the
 * root to bind. bind checks the four ids in a fixed order and constructs the binding only when all
 * are found. Otherwise it throws at the first gap. getRoot returns the ConstraintLayout that bind
 * was given.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogImageViewerNewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRecycleView;

  @NonNull
  public final FrameLayout layoutAdGromore;

  @NonNull
  public final AppCompatTextView pageNum;

  @NonNull
  public final RadiusButton vipToAdvertise;

  /**
   * Private, so bind is the only way to get an instance, and each instance has passed all four
   * null checks.
   */
  private DialogImageViewerNewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecycleView, @NonNull FrameLayout layoutAdGromore,
      @NonNull AppCompatTextView pageNum, @NonNull RadiusButton vipToAdvertise) {
    this.rootView = rootView;
    this.imageRecycleView = imageRecycleView;
    this.layoutAdGromore = layoutAdGromore;
    this.pageNum = pageNum;
    this.vipToAdvertise = vipToAdvertise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView here rather than by the inflater. parent must be
    // non-null when it is true, though it may be null otherwise.
    View root = inflater.inflate(R.layout.dialog_image_viewer_new_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerNewMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so a layout missing both page_num and vip_to_advertise
    // reports only page_num.
    missingId: {
      id = R.id.image_recycle_view;
      RecyclerView imageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycleView == null) {
        break missingId;
      }

      id = R.id.layout_ad_gromore;
      FrameLayout layoutAdGromore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdGromore == null) {
        break missingId;
      }

      id = R.id.page_num;
      AppCompatTextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.vip_to_advertise;
      RadiusButton vipToAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (vipToAdvertise == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed; a non-ConstraintLayout root
      // passes every check and then fails with ClassCastException.
      return new DialogImageViewerNewMoreBinding((ConstraintLayout) rootView, imageRecycleView,
          layoutAdGromore, pageNum, vipToAdvertise);
    }
    // getResourceName turns the numeric id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
