/*
 * Wraps the activity_post_cover layout, whose root is itself a DetailPageTempView. inflate builds
 * the tree and passes the root to bind, which does no child lookups. bind stores that one root
 * twice, both as the private rootView and as the public layoutDetail.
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

public final class ActivityPostCoverBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempView rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityPostCoverBinding(@NonNull DetailPageTempView rootView,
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
  public static ActivityPostCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCoverBinding bind(@NonNull View rootView) {
    // With no child ids to search for, the only check is on the root. The cast below throws
    // ClassCastException if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DetailPageTempView layoutDetail = (DetailPageTempView) rootView;

    return new ActivityPostCoverBinding((DetailPageTempView) rootView, layoutDetail);
  }
}
