/*
 * Binds the fragment_topic_discuss layout: a RelativeLayout root containing a header, a plain
 * View, a radio group with two buttons, a refresh layout, a list and a title. inflate builds the
 * tree and hands it to bind, which finds nine required children by id in the order they are
 * declared. It builds the binding only when none is missing. The first absent id ends the search
 * and becomes a NullPointerException carrying its resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.page.PageManageView;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talterex.axe.R;

public final class FragmentTopicDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Typed as plain View, so any view class with id line_topic satisfies the lookup.
   */
  @NonNull
  public final View lineTopic;

  @NonNull
  public final PageManageView pageManageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentTopicDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutHeader, @NonNull View lineTopic,
      @NonNull PageManageView pageManageView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbNewest,
      @NonNull FlowLayoutRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.lineTopic = lineTopic;
    this.pageManageView = pageManageView;
    this.radioGroup = radioGroup;
    this.rbHot = rbHot;
    this.rbNewest = rbNewest;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, so bind receives and casts that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_topic_discuss, parent, false);
    // Attaching is done here only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDiscussBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.line_topic;
      View lineTopic = ViewBindings.findChildViewById(rootView, id);
      if (lineTopic == null) {
        break missingId;
      }

      id = R.id.pageManageView;
      PageManageView pageManageView = ViewBindings.findChildViewById(rootView, id);
      if (pageManageView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      // rbHot and rbNewest are looked up from the root, not from radioGroup, so they are found
      // wherever they sit beneath it.
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the result is null.
      return new FragmentTopicDiscussBinding((RelativeLayout) rootView, layoutHeader, lineTopic,
          pageManageView, radioGroup, rbHot, rbNewest, recyclerView, refreshLayout, tvTitle);
    }
    // Example: if rb_newest is absent, the search stops there, id holds R.id.rb_newest, and
    // recyclerView, refreshLayout and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
