/*
 * Wraps the activity_main layout so callers can reach its LinearLayoutCompat root and three child
 * views through typed final fields instead of repeated lookups. Either inflate overload inflates
 * the layout and passes the new root to bind. Callers can also call bind directly on a view that
 * already holds this layout. bind finds each child by id, and the private constructor only stores
 * what bind found, so an instance never changes after it is built.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talterex.axe.R;

/**
 * 主页面
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imvRelease;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imvRelease,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.imvRelease = imvRelease;
    this.navigation = navigation;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent here only supplies layout params
    // and the explicit addView below does the attaching. attachToParent true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_release;
      ImageView imvRelease = ViewBindings.findChildViewById(rootView, id);
      if (imvRelease == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the view given to bind to
      // be this layout's LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, imvRelease, navigation,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
