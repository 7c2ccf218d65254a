/*
 * Wraps the activity_ax_my_like layout, whose root is a DetailPageTempView and the only view it
 * binds. inflate produces a detached root, optionally adds it to the parent, and hands it to bind.
 * bind rejects a null root, casts it, and stores the same object as both the private root and
 * layoutDetail.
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

public final class ActivityAxMyLikeBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempView rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityAxMyLikeBinding(@NonNull DetailPageTempView rootView,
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
  public static ActivityAxMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false during inflation; the later addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ax_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxMyLikeBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView, since there is no child id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as layoutDetail; a root of any other type throws ClassCastException.
    DetailPageTempView layoutDetail = (DetailPageTempView) rootView;

    return new ActivityAxMyLikeBinding((DetailPageTempView) rootView, layoutDetail);
  }
}
