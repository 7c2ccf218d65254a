/*
 * Binds the activity_swicth_test_site layout: a LinearLayout root with seven required children,
 * including a toolbar, a FrameLayout content holder, a LinearLayout search group, a platform
 * SearchView and two TextViews. inflate loads the layout and passes the root to bind. bind
 * resolves each child by ID in a fixed order and throws on the first miss, so every public field
 * of a built binding is non-null and fixed.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivitySwicthTestSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * A LinearLayout child found by R.id.layout_search_account; it is a different object from the
   * LinearLayout root.
   */
  @NonNull
  public final LinearLayout layoutSearchAccount;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as the platform android.widget.SearchView rather than an AppCompat variant, so code
   * using it must call the framework API.
   */
  @NonNull
  public final SearchView topSearch;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivitySwicthTestSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutSearchAccount,
      @NonNull ConstraintLayout toolbar, @NonNull SearchView topSearch, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutFragment = layoutFragment;
    this.layoutSearchAccount = layoutSearchAccount;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwicthTestSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwicthTestSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the inflated root; when attachToParent is
    // true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_swicth_test_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwicthTestSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the failing view's ID; for example, a
    // missing top_search stops the search before tv_save and tv_title are checked.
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

      id = R.id.layout_search_account;
      LinearLayout layoutSearchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      SearchView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySwicthTestSiteBinding((LinearLayout) rootView, imvBack, layoutFragment,
          layoutSearchAccount, toolbar, topSearch, tvSave, tvTitle);
    }
    // The resource name of the failing ID makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
