/*
 * Wraps the item_bind_account layout so callers get typed references to its image, text and
 * container views instead of looking each one up by id. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id, uses the root itself as
 * layoutPhone, and throws as soon as a child is absent. The fields are final, so they keep the
 * views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemBindAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imvAccount;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is non-null.
   */
  private ItemBindAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView0,
      @NonNull ImageView imvAccount, @NonNull RelativeLayout layoutPhone,
      @NonNull TextView tvAccount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView0 = imageView0;
    this.imvAccount = imvAccount;
    this.layoutPhone = layoutPhone;
    this.tvAccount = tvAccount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only in the branch below. The
    // parent is still passed so the root gets layout params that suit it. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup fails and the block is left, id names
    // exactly the view that was missing.
    missingId: {
      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imv_account;
      ImageView imvAccount = ViewBindings.findChildViewById(rootView, id);
      if (imvAccount == null) {
        break missingId;
      }

      // layoutPhone is the root itself rather than a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutPhone = (RelativeLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemBindAccountBinding((RelativeLayout) rootView, imageView0, imvAccount,
          layoutPhone, tvAccount, tvUserName);
    }
    // Reached only through break, and it reports the first missing id in lookup order. For
    // example, a layout without tv_account fails here naming tv_account, even if tv_user_name is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
