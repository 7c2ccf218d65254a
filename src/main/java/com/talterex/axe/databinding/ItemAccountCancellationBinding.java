/*
 * Holds references to the two text views of an account-cancellation item layout rooted at a
 * LinearLayoutCompat. inflate creates the tree and optionally adds it to a parent. bind checks for
 * both views, in order, before constructing the binding. If one is absent, bind throws a
 * NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAccountCancellationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout with any other root type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView accountCancellationNum;

  @NonNull
  public final AppCompatTextView accountCancellationTitle;

  private ItemAccountCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView accountCancellationNum,
      @NonNull AppCompatTextView accountCancellationTitle) {
    this.rootView = rootView;
    this.accountCancellationNum = accountCancellationNum;
    this.accountCancellationTitle = accountCancellationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_account_cancellation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCancellationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.account_cancellation_num;
      AppCompatTextView accountCancellationNum = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationNum == null) {
        break missingId;
      }

      id = R.id.account_cancellation_title;
      AppCompatTextView accountCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationTitle == null) {
        break missingId;
      }

      // The cast runs only once both lookups have succeeded.
      return new ItemAccountCancellationBinding((LinearLayoutCompat) rootView, accountCancellationNum,
          accountCancellationTitle);
    }
    // Example: if account_cancellation_title is missing, id is R.id.account_cancellation_title and
    // the message ends with package:id/account_cancellation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
