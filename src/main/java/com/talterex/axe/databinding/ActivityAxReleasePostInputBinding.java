/*
 * Keeps typed references to the views of the activity_ax_release_post_input layout, whose root is
 * a CoordinatorLayout. Either inflate method inflates the layout without attaching it, adds it to
 * the parent if asked, and hands the root to bind. bind finds each child by ID and throws, naming
 * the first missing one; otherwise it builds the binding through the private constructor.
 * layoutRoot and rootView refer to the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * All fields are final and assigned once, so one binding always points at the views of the tree it
 * was built from.
 */
public final class ActivityAxReleasePostInputBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvConfirm;

  @NonNull
  public final CardView layoutBottomSheet;

  @NonNull
  public final RelativeLayout layoutBottomSheetHeader;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after confirming that each looked-up view is non-null.
   */
  private ActivityAxReleasePostInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imvCancel, @NonNull ImageView imvConfirm,
      @NonNull CardView layoutBottomSheet, @NonNull RelativeLayout layoutBottomSheetHeader,
      @NonNull FrameLayout layoutFragment, @NonNull CoordinatorLayout layoutRoot,
      @NonNull LinearLayout layoutTop, @NonNull ScrollView scrollView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCharCount,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imvCancel = imvCancel;
    this.imvConfirm = imvConfirm;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutBottomSheetHeader = layoutBottomSheetHeader;
    this.layoutFragment = layoutFragment;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvCharCount = tvCharCount;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxReleasePostInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxReleasePostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout's own root, which
    // bind needs, rather than parent. Attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.activity_ax_release_post_input, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxReleasePostInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so on a break it holds the ID of the missing view. Lookups
    // follow field order, so when several views are absent, the earliest one in that order is
    // reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.layout_bottom_sheet;
      CardView layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet_header;
      RelativeLayout layoutBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // The root stands in for layout_root, so no lookup or null check applies to it.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This toolbar is a ConstraintLayout nested under the CoordinatorLayout root and found by
      // its own ID.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed.
      return new ActivityAxReleasePostInputBinding((CoordinatorLayout) rootView, etContent,
          imvCancel, imvConfirm, layoutBottomSheet, layoutBottomSheetHeader, layoutFragment,
          layoutRoot, layoutTop, scrollView, textView, textView2, toolbar, tvCharCount, tvTitle,
          view1);
    }
    // The numeric ID becomes its full resource name. For example, a missing tv_char_count gives a
    // name ending in id/tv_char_count.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
