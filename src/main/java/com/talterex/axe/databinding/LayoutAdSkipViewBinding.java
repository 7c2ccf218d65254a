/*
 * Binds the layout_ad_skip_view layout, a CardView with a countdown TextView and a skip TextView,
 * to typed fields. inflate builds the view from the layout and hands it to bind, which checks both
 * children and only then calls the private constructor, so the fields are never null once an
 * instance exists.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutAdSkipViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSkip;

  private LayoutAdSkipViewBinding(@NonNull CardView rootView, @NonNull TextView tvCountDown,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdSkipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdSkipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the CardView root rather than parent, and the
    // explicit addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.layout_ad_skip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdSkipViewBinding bind(@NonNull View rootView) {
    int id;
    // tv_count_down is checked before tv_skip; if both are missing, the message names
    // tv_count_down since the first null exits the block.
    missingId: {
      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new LayoutAdSkipViewBinding((CardView) rootView, tvCountDown, tvSkip);
    }
    // id still holds the ID of the failed lookup, and getResourceName converts it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
