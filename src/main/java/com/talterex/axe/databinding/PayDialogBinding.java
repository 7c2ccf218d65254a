/*
 * Binds an inflated pay_dialog layout: a RelativeLayout root holding a dialog ConstraintLayout, a
 * LinearLayout, a RecyclerView, two text views and a plain view, each exposed as a final field.
 * Callers get an instance from either inflate overload, or from bind on an existing tree. bind
 * resolves the six ids in order and throws on the first one absent, so a returned object has every
 * field set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPayMessage;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View view12;

  private PayDialogBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout dialog,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommit, @NonNull TextView tvPayMessage, @NonNull View view12) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvPayMessage = tvPayMessage;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with parent null and attachToParent false; asking to
   * attach with a null parent fails at addView.
   */
  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which contains all six ids; the tree
   * does not have to be inflated through this class.
   */
  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_pay_message;
      TextView tvPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMessage == null) {
        break missingId;
      }

      // This is the last lookup. If only view12 is missing, the five earlier views are found and
      // then discarded before the error is thrown.
      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new PayDialogBinding((RelativeLayout) rootView, dialog, linearLayout2, recyclerView,
          tvCommit, tvPayMessage, view12);
    }
    // getResourceName is used so the message shows the resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
