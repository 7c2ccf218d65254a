/*
 * Holds typed references to the views of the activity_ax_bind_account layout, including a
 * FlowLayoutRecyclerView from the shared UI library. inflate builds the tree and forwards it to
 * bind. bind looks up six descendants by id in a fixed order and constructs the binding only if
 * every one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ActivityAxBindAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancellationOfAccount;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so that instances come only from bind, after every view has been found.
   */
  private ActivityAxBindAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancellationOfAccount, @NonNull ImageView imvCancel,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull TextView textView10,
      @NonNull TextView textView37, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.cancellationOfAccount = cancellationOfAccount;
    this.imvCancel = imvCancel;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView37 = textView37;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the returned root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityAxBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching happens in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ax_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxBindAccountBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each lookup so the failure message can name it. With imv_cancel
      // absent, the search stops there, and recyclerView and the views after it are never looked
      // up.
      id = R.id.cancellation_of_account;
      AppCompatTextView cancellationOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancellationOfAccount == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view under this id that is not a FlowLayoutRecyclerView fails the assignment's cast with
      // a ClassCastException, not with the missing-view exception.
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then throws a ClassCastException.
      return new ActivityAxBindAccountBinding((ConstraintLayout) rootView, cancellationOfAccount,
          imvCancel, recyclerView, textView10, textView37, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
