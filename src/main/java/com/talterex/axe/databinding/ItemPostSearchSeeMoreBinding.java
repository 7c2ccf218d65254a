/*
 * Binds the see-more search item, whose layout is a single LinearLayoutCompat with no child views
 * looked up, so the binding only wraps the root. inflate inflates the layout and passes it to
 * bind, which casts it after a null check.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talterex.axe.R;

/**
 * 搜索查看更多布局
 */
public final class ItemPostSearchSeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemPostSearchSeeMoreBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_search_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSearchSeeMoreBinding bind(@NonNull View rootView) {
    // This explicit check is needed despite the NonNull annotation, since that annotation does not
    // stop null at runtime; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPostSearchSeeMoreBinding((LinearLayoutCompat) rootView);
  }
}
