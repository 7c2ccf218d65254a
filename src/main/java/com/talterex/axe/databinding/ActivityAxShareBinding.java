/*
 * Binds the share screen layout, whose root is a CoordinatorLayout, to typed view references.
 * inflate builds the tree from R.layout.activity_ax_share and passes its root to bind. bind looks
 * up twelve child views by id, takes layoutRoot from the root itself, and constructs the binding
 * only when every lookup succeeds. A missing view stops bind at the first absent id in lookup
 * order and raises a NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;

public final class ActivityAxShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final RecyclerView bottomRecycleView;

  @NonNull
  public final ViewPager2 bottomViewPager;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvConfirm;

  @NonNull
  public final ImageView imvShareDownload;

  @NonNull
  public final FrameLayout layoutFrameShareView;

  /**
   * The same object as rootView: bind fills both from the one root view, so layoutRoot and
   * getRoot() return identical references.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutShareView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView watermarkCenter;

  @NonNull
  public final AppCompatTextView watermarkTop;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityAxShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull RecyclerView bottomRecycleView,
      @NonNull ViewPager2 bottomViewPager, @NonNull ImageView imvCancel,
      @NonNull ImageView imvConfirm, @NonNull ImageView imvShareDownload,
      @NonNull FrameLayout layoutFrameShareView, @NonNull CoordinatorLayout layoutRoot,
      @NonNull FrameLayout layoutShareView, @NonNull TextView textView13,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView watermarkCenter,
      @NonNull AppCompatTextView watermarkTop) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRecycleView = bottomRecycleView;
    this.bottomViewPager = bottomViewPager;
    this.imvCancel = imvCancel;
    this.imvConfirm = imvConfirm;
    this.imvShareDownload = imvShareDownload;
    this.layoutFrameShareView = layoutFrameShareView;
    this.layoutRoot = layoutRoot;
    this.layoutShareView = layoutShareView;
    this.textView13 = textView13;
    this.toolbar = toolbar;
    this.watermarkCenter = watermarkCenter;
    this.watermarkTop = watermarkTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent. bind depends on that, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_ax_share, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. Code after the
    // block runs only in that case, because every successful path returns inside.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns null when no descendant below rootView's children has this id.
      // The result takes the type of the local it is assigned to.
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_recycle_view;
      RecyclerView bottomRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycleView == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      ViewPager2 bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      ImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.imv_share_download;
      ImageView imvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvShareDownload == null) {
        break missingId;
      }

      id = R.id.layout_frame_share_view;
      FrameLayout layoutFrameShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrameShareView == null) {
        break missingId;
      }

      // layoutRoot is the root view itself. findChildViewById only searches beneath rootView, so
      // layoutRoot is taken by cast instead of lookup, and it needs no null check. A root that is
      // not a CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      // id is not updated for the cast above, which cannot break out of the block; from here on it
      // again tracks the current lookup.
      id = R.id.layout_share_view;
      FrameLayout layoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watermark_center;
      AppCompatTextView watermarkCenter = ViewBindings.findChildViewById(rootView, id);
      if (watermarkCenter == null) {
        break missingId;
      }

      id = R.id.watermark_top;
      AppCompatTextView watermarkTop = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTop == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field, while layoutRoot passes the
      // same object for the public field.
      return new ActivityAxShareBinding((CoordinatorLayout) rootView, bottomLayout,
          bottomRecycleView, bottomViewPager, imvCancel, imvConfirm, imvShareDownload,
          layoutFrameShareView, layoutRoot, layoutShareView, textView13, toolbar, watermarkCenter,
          watermarkTop);
    }
    // Resolves the remembered id to a readable name such as "com.talterex.axe:id/watermark_top"
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
