/*
 * Wraps an item tree rooted at a CardView that holds a RadiusButton and two TextViews, exposing
 * them as final fields. inflate builds the tree and passes it to bind. bind finds the three
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first one missing.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemTestSiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton rbSwitch;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvLabel;

  private ItemTestSiteBinding(@NonNull CardView rootView, @NonNull RadiusButton rbSwitch,
      @NonNull TextView tvHost, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rbSwitch = rbSwitch;
    this.tvHost = tvHost;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_test_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If tv_host is absent, rb_switch passes, id is left as R.id.tv_host, and tv_label is never
      // searched.
      id = R.id.rb_switch;
      RadiusButton rbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Requires a CardView root; a root of another type throws ClassCastException here.
      return new ItemTestSiteBinding((CardView) rootView, rbSwitch, tvHost, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
