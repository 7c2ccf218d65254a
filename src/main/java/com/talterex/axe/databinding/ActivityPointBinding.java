/*
 * Gives typed access to the six views of the point activity layout: the toolbar, the back icon,
 * two text views, a RadiusButton and a fragment container. inflate builds the tree and passes its
 * root to bind. bind finds every child by id in field order and throws naming the first one that
 * is missing; otherwise it calls the private constructor. The binding keeps only these references.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * A view binding class for the file layout/activity_point.xml.
 */
public final class ActivityPointBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id: {@code R.id.toolbar}
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The view with id: {@code R.id.imv_back}
   */
  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * The view with id: {@code R.id.tv_cnt_point}
   */
  @NonNull
  public final TextView tvCntPoint;

  /**
   * The view with id: {@code R.id.tv_point_history}
   */
  @NonNull
  public final TextView tvPointHistory;

  /**
   * The view with id: {@code R.id.bt_earn_point}
   */
  @NonNull
  public final RadiusButton btEarnPoint;

  /**
   * The view with id: {@code R.id.layout_fragment}
   */
  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * Parameter order follows bind's return call. tvCntPoint and tvPointHistory are both TextView,
   * so swapping them compiles and binds each field to the other's view.
   */
  private ActivityPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvCntPoint, @NonNull TextView tvPointHistory,
      @NonNull RadiusButton btEarnPoint, @NonNull FrameLayout layoutFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvCntPoint = tvCntPoint;
    this.tvPointHistory = tvPointHistory;
    this.btEarnPoint = btEarnPoint;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the return value the layout root instead
    // of the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    // With attachToParent true, parent must be non-null. The root is added before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if bt_earn_point is missing, the first four lookups pass, id is left at
    // R.id.bt_earn_point and layout_fragment is never searched.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_cnt_point;
      TextView tvCntPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCntPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_history;
      TextView tvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistory == null) {
        break missingId;
      }

      id = R.id.bt_earn_point;
      // The generic lookup result is cast to RadiusButton on assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      RadiusButton btEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btEarnPoint == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ActivityPointBinding((LinearLayoutCompat) rootView, toolbar, imvBack, tvCntPoint,
          tvPointHistory, btEarnPoint, layoutFragment);
    }
    // id is left on the failed lookup, and getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
