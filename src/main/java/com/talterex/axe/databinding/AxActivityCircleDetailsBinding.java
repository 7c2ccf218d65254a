/*
 * Binds the ax_activity_circle_details layout: a RelativeLayout root with a FloatingActionButton
 * and a DetailPageTempViewPager2 as its two required children. Both inflate overloads end in bind,
 * which builds the instance only when both ids are found and otherwise throws naming the first
 * missing one.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talterex.axe.R;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class AxActivityCircleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btResponse;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  /**
   * Private, so instances come only from bind, after both views have been checked for null.
   */
  private AxActivityCircleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btResponse,
      @NonNull DetailPageTempViewPager2 layoutDetail) {
    this.rootView = rootView;
    this.btResponse = btResponse;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself; attaching, if asked
    // for, is done by hand before bind.
    View root = inflater.inflate(R.layout.ax_activity_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // bt_response is checked before layout_detail, so if both are absent the message names
    // bt_response.
    missingId: {
      id = R.id.bt_response;
      FloatingActionButton btResponse = ViewBindings.findChildViewById(rootView, id);
      if (btResponse == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException unless the root
      // given to bind is a RelativeLayout.
      return new AxActivityCircleDetailsBinding((RelativeLayout) rootView, btResponse, layoutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
