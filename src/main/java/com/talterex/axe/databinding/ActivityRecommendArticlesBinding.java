/*
 * Binds the recommend-articles layout: a toolbar with back image and title, a DslTabLayout and a
 * ViewPager2 content pager. Both inflate overloads inflate without auto-attach and pass the layout
 * root to bind, which resolves the five children in sequence. A missing child stops bind with a
 * NullPointerException carrying that child's resource name. The tab layout and the pager are only
 * held side by side here; nothing in this code links them.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talterex.axe.R;
import com.talterex.axe.common.view.tablayout.DslTabLayout;

/**
 * A view binding class for the file layout/activity_recommend_articles.xml.
 */
public final class ActivityRecommendArticlesBinding implements ViewBinding {
  /**
   * Holds the layout root; bind casts it to LinearLayoutCompat, so another root type throws
   * ClassCastException.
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
   * The view with id: {@code R.id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id: {@code R.id.tab_layout}
   */
  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The view with id: {@code R.id.vp_content}
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private: instances come only from bind, which guarantees every argument was found.
   */
  private ActivityRecommendArticlesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView imvBack,
      @NonNull TextView tvTitle, @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root instead of the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_recommend_articles, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break the error path knows which view was
    // absent.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The value is cast to DslTabLayout by the generic lookup; a child of another class throws
      // ClassCastException.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; none of these fields is ever null.
      return new ActivityRecommendArticlesBinding((LinearLayoutCompat) rootView, toolbar, imvBack,
          tvTitle, tabLayout, vpContent);
    }
    // Example: if vp_content is missing, the message ends with the full resource name of
    // vp_content, such as package:id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
