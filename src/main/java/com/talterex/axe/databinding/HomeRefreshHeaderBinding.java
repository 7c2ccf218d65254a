/*
 * Wraps a refresh-header layout whose views are added straight into a caller-supplied parent, so
 * that parent becomes the binding's root. inflate puts the layout's views into parent and hands
 * parent to bind, which finds the two ImageViews below it or throws a NullPointerException naming
 * the first missing ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class HomeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  private HomeRefreshHeaderBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull ImageView srlClassicsProgress) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here, unlike the optional parent elsewhere, because the layout's views
    // go straight into it and it doubles as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a separately returned view.
    inflater.inflate(R.layout.home_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      return new HomeRefreshHeaderBinding(rootView, srlClassicsArrow, srlClassicsProgress);
    }
    // id still holds the lookup that failed, so the message names the arrow ID if both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
