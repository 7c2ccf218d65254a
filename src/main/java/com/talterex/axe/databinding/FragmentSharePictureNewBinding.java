/*
 * Holds typed references to the views of the fragment_share_picture_new layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds a FrameLayout, a
 * SmartRefreshHorizontal and a RecyclerView by ID. It keeps them, with the LinearLayoutCompat
 * root, in final fields that the private constructor sets once.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.talterex.axe.R;

public final class FragmentSharePictureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvShareIllustration;

  private FragmentSharePictureNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutContent, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull RecyclerView rvShareIllustration) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.rvShareIllustration = rvShareIllustration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePictureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePictureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply the root's layout params.
    // addView attaches the root afterwards only on request, so parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_picture_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePictureNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. With
    // layout_content present but refreshLayout absent, the message names refreshLayout and the
    // RecyclerView is never searched.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // This line is reached only when all three lookups succeed; the cast throws
      // ClassCastException if the given root is not a LinearLayoutCompat.
      return new FragmentSharePictureNewBinding((LinearLayoutCompat) rootView, layoutContent,
          refreshLayout, rvShareIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
