/*
 * Wraps the fragment_post_cover_more layout. Its LinearLayout root is the only view it keeps,
 * since no child is looked up by ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

public final class FragmentPostCoverMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPostCoverMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCoverMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCoverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_cover_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCoverMoreBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this explicit check is what rejects null.
    // Without it the cast would pass and a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentPostCoverMoreBinding((LinearLayout) rootView);
  }
}
