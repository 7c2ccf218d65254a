/*
 * Wraps the activity_ax_my_collection layout, whose root view is a DetailPageTempView and is the
 * only view it exposes. inflate loads the layout without attaching it, adds it to the parent only
 * on request, and then calls bind. bind checks the root for null, casts it, and uses that one
 * object for both getRoot and layoutDetail.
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

public final class ActivityAxMyCollectionBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempView rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityAxMyCollectionBinding(@NonNull DetailPageTempView rootView,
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
  public static ActivityAxMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ax_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxMyCollectionBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, there is no id to report, so a null root fails with the
    // fixed message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as layoutDetail; a root of any other type throws ClassCastException.
    DetailPageTempView layoutDetail = (DetailPageTempView) rootView;

    return new ActivityAxMyCollectionBinding((DetailPageTempView) rootView, layoutDetail);
  }
}
