/*
 * Binds the header_post_search_source layout, whose root must be a RelativeLayout, to typed fields
 * for layoutNotFound and tvNotfound. inflate builds the layout and calls bind, which finds both
 * views by id under the root and returns a binding only if both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class HeaderPostSearchSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final TextView tvNotfound;

  private HeaderPostSearchSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNotFound, @NonNull TextView tvNotfound) {
    this.rootView = rootView;
    this.layoutNotFound = layoutNotFound;
    this.tvNotfound = tvNotfound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostSearchSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostSearchSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_post_search_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostSearchSourceBinding bind(@NonNull View rootView) {
    int id;
    // layout_not_found is looked up before tv_notfound, so if both are missing the error names
    // layout_not_found. id keeps the failed lookup's value when a break leaves the block.
    missingId: {
      id = R.id.layout_not_found;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.tv_notfound;
      // The lookups do not check that tv_notfound sits inside layoutNotFound, only that it is
      // somewhere under the root.
      TextView tvNotfound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotfound == null) {
        break missingId;
      }

      return new HeaderPostSearchSourceBinding((RelativeLayout) rootView, layoutNotFound,
          tvNotfound);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
