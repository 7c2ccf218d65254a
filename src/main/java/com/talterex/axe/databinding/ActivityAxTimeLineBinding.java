package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.DetailPageTempView;
import com.talterex.axe.R;

/**
 * A view binding for {@code activity_ax_time_line.xml} for {@code ActivityAxTimeLineBinding}.
 */
public final class ActivityAxTimeLineBinding implements ViewBinding {
  @NonNull
  private final DetailPageTempView rootView;

  @NonNull
  public final DetailPageTempView layoutDetail;

  private ActivityAxTimeLineBinding(@NonNull DetailPageTempView rootView,
      @NonNull DetailPageTempView layoutDetail) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public DetailPageTempView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource
   * and binds it to this instance. This method is equivalent to
   * {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
   * and {@code attachToParent} set to {@code false}.
   *
   * @param inflater The XML layout inflater.
   * @return A new view binding for the specified layout resource's view
   *     hierarchy.
   */
  @NonNull
  public static ActivityAxTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource
   * and binds it to this instance.
   *
   * @param inflater The XML layout inflater.
   * @param parent Optional parent to which to bind this view hierarchy.
   * @param attachToParent Whether to attach the inflated view hierarchy
   *     to {@code parent}.
   * @return A new view binding for the specified layout resource's view
   *     hierarchy.
   */
  @NonNull
  public static ActivityAxTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the DetailPageTempView
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_ax_time_line, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view hierarchy for this instance.
   *
   * @param rootView The root view of the view hierarchy to bind.
   * @return A new view binding for the given view hierarchy.
   */
  @NonNull
  public static ActivityAxTimeLineBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime. This check makes a null root fail with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only bound view is the root itself, so layoutDetail and getRoot() return the same
    // object. There are no child lookups and no missing-ID error. A root of another type throws
    // ClassCastException.
    DetailPageTempView layoutDetail = (DetailPageTempView) rootView;

    return new ActivityAxTimeLineBinding((DetailPageTempView) rootView, layoutDetail);
  }
}
