/*
 * Binds the activity_svip_collection layout: a LinearLayout root with four required children,
 * namely a back ImageView, a FrameLayout content holder, a ConstraintLayout toolbar and a title
 * TextView. inflate loads the layout and passes the root to bind, which finds each child by ID and
 * throws on the first one missing, so the constructor only ever receives non-null views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivitySvipCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySvipCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutFragment, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so bind gets the new root rather than
    // the parent it would be added to.
    View root = inflater.inflate(R.layout.activity_svip_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, a missing toolbar leaves id at R.id.toolbar,
    // and tv_title is never searched.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySvipCollectionBinding((LinearLayout) rootView, imvBack, layoutFragment,
          toolbar, tvTitle);
    }
    // Converts the stored ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
