/*
 * Binds a layout rooted in a LinearLayout to seven required children, among them an
 * AppCompatEditText, a SmartRefreshLayout and a FlowLayoutRecyclerView. inflate creates the tree
 * from the layout resource and delegates to bind. bind resolves each child by ID in a fixed order
 * and calls the private constructor only when none is missing, so every public field of a returned
 * instance is non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class ActivityTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageView5 and imvDelete share the type AppCompatImageView and are told apart only by their
   * resource IDs.
   */
  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatEditText topSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are positional and several share a type, so swapping two of them in the call inside
   * bind would compile but store the wrong views.
   */
  private ActivityTopicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imvDelete,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatEditText topSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imvDelete = imvDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topSearch = topSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view the layout's
    // own root. With true, the inflater would return the parent instead, and bind would then
    // search from the parent.
    View root = inflater.inflate(R.layout.activity_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all seven checks. Any null lookup breaks to the code
    // after the block, and the block can only otherwise end in its return.
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_search;
      AppCompatEditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; binding any other view class throws
      // ClassCastException here.
      return new ActivityTopicSearchBinding((LinearLayout) rootView, imageView5, imvDelete,
          recyclerView, refreshLayout, toolbar, topSearch, tvSearch);
    }
    // Example: if top_search is missing but the five views checked before it exist, id equals the
    // top_search ID and the message ends in id/top_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
