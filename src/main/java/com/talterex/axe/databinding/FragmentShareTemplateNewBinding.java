/*
 * Binds the fragment_share_template_new layout, which uses the same layout_content, refreshLayout
 * and rv_share_illustration IDs as fragment_share_picture_new. It adds a second RecyclerView,
 * recycler_view, and an AppCompatTextView, tv_reset. The inflate overloads produce a root and hand
 * it to bind. bind finds the five children under a LinearLayoutCompat root and passes them to the
 * private constructor, the only place the final fields are set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;

public final class FragmentShareTemplateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * This field is separate from rvShareIllustration. The two share a type and are told apart only
   * by the IDs recycler_view and rv_share_illustration.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvShareIllustration;

  @NonNull
  public final AppCompatTextView tvReset;

  private FragmentShareTemplateNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshHorizontal refreshLayout, @NonNull RecyclerView rvShareIllustration,
      @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvShareIllustration = rvShareIllustration;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached because inflating with attach true would return the parent
    // rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_share_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTemplateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups in a row, and id is reassigned before each, so on break it names the
    // first absent view. For example, a layout missing both recycler_view and tv_reset reports
    // recycler_view, because it is checked second.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_share_illustration;
      RecyclerView rvShareIllustration = ViewBindings.findChildViewById(rootView, id);
      if (rvShareIllustration == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // recyclerView and rvShareIllustration are both RecyclerViews, so swapping them here would
      // compile but bind each field to the other list.
      return new FragmentShareTemplateNewBinding((LinearLayoutCompat) rootView, layoutContent,
          recyclerView, refreshLayout, rvShareIllustration, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
