/*
 * Wraps the activity_ax_my_collection_all layout, whose only bound view is its root, a
 * DetailPageTempView. The inflate overloads inflate the layout and pass the root to bind. bind
 * does no child lookups: it casts the root once and stores it both as the private root and as
 * layoutDetail, so the two always refer to the same object.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.talterex.axe.R;

public final class ActivityAxMyCollectionAllBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempView rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityAxMyCollectionAllBinding(@NonNull DetailPageTempView rootView,
      @NonNull DetailPageTempView layoutDetail) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public DetailPageTempView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxMyCollectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMyCollectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_ax_my_collection_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxMyCollectionAllBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a DetailPageTempView.
    DetailPageTempView layoutDetail = (DetailPageTempView) rootView;

    return new ActivityAxMyCollectionAllBinding((DetailPageTempView) rootView, layoutDetail);
  }
}
