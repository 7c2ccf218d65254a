/*
 * Gives typed access to the icon and label of the item_bind_type layout, whose root is a
 * LinearLayoutCompat. inflate creates the view tree and passes its root to bind. bind finds
 * imv_account and then tv_account by id and builds the object only if both exist.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemBindTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvAccount;

  @NonNull
  public final AppCompatTextView tvAccount;

  /**
   * Reachable only from bind, after both children have been found.
   */
  private ItemBindTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvAccount, @NonNull AppCompatTextView tvAccount) {
    this.rootView = rootView;
    this.imvAccount = imvAccount;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; that is done by hand below. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_bind_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and a break leaves id at the one that failed, so imv_account
    // is reported if both are absent.
    missingId: {
      id = R.id.imv_account;
      AppCompatImageView imvAccount = ViewBindings.findChildViewById(rootView, id);
      if (imvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ItemBindTypeBinding((LinearLayoutCompat) rootView, imvAccount, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
