/*
 * Gives typed access to the views of the reason-cancellation layout. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * inflated elsewhere. bind resolves seven required children by id in a fixed order and either
 * builds an immutable binding or throws for the first absent one. getRoot returns the
 * LinearLayoutCompat at the top of the tree.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class AxActivityReasonCancellationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed through getRoot, whose declared return
   * type narrows ViewBinding's View to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final AppCompatTextView maxNumTv;

  @NonNull
  public final AppCompatEditText reasonEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusButton submitBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private AxActivityReasonCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imvCancel, @NonNull AppCompatTextView maxNumTv,
      @NonNull AppCompatEditText reasonEdit, @NonNull RecyclerView recyclerView,
      @NonNull RadiusButton submitBtn, @NonNull TextView textView10,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.maxNumTv = maxNumTv;
    this.reasonEdit = reasonEdit;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.textView10 = textView10;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityReasonCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn into
    // LayoutParams until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityReasonCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with false and attaches by hand below, so parent only supplies
    // LayoutParams. Inflating with true would return the parent rather than the layout root, and
    // the cast in bind would then see the wrong view.
    View root = inflater.inflate(R.layout.ax_activity_reason_cancellation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityReasonCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block with id still naming the absent view.
    // Reaching the return means all seven lookups found a view.
    missingId: {
      id = R.id.imv_cancel;
      // findChildViewById searches only below rootView, so the root itself can never match one of
      // these ids.
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.max_num_tv;
      AppCompatTextView maxNumTv = ViewBindings.findChildViewById(rootView, id);
      if (maxNumTv == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      AppCompatEditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      RadiusButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new AxActivityReasonCancellationBinding((LinearLayoutCompat) rootView, imvCancel,
          maxNumTv, reasonEdit, recyclerView, submitBtn, textView10, toolbar);
    }
    // Check order decides the message. If both reason_edit and toolbar are absent, the message
    // names reason_edit because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
