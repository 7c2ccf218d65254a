/*
 * Binds a footer whose RelativeLayout root contains one TextView with the id tv_load_message. The
 * inflate overloads build the view tree and delegate to bind, which either returns the binding or
 * throws naming that id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutFooterNotLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoadMessage;

  private LayoutFooterNotLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoadMessage) {
    this.rootView = rootView;
    this.tvLoadMessage = tvLoadMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attachment, so the root is created without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params. The addView below is the only
    // attachment and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_footer_not_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterNotLoadingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // With a single required child, tv_load_message is the only id this block can report.
    missingId: {
      id = R.id.tv_load_message;
      TextView tvLoadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutFooterNotLoadingBinding((RelativeLayout) rootView, tvLoadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
