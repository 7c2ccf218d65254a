/*
 * Binds item_recommended_topic_list, whose ConstraintLayout root doubles as the layoutTopic field.
 * A divider view and a FlowLayoutRecyclerView are looked up beneath that root. bind casts the root
 * first and then searches for the two children in turn. It throws with the first missing id's
 * resource name if either child is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class ItemRecommendedTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutTopic holds the same object that getRoot returns, because bind assigns the root itself
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final View lineView;

  @NonNull
  public final FlowLayoutRecyclerView recyclerView;

  private ItemRecommendedTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTopic, @NonNull View lineView,
      @NonNull FlowLayoutRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used only for LayoutParams; addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommended_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of the wrong type throws
      // ClassCastException, not the missing-id error. The root can also never be reported as
      // missing.
      ConstraintLayout layoutTopic = (ConstraintLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The id is named recyclerView, and the search covers only this root's descendants.
      id = R.id.recyclerView;
      FlowLayoutRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemRecommendedTopicListBinding((ConstraintLayout) rootView, layoutTopic, lineView,
          recyclerView);
    }
    // The id left by the failed step becomes a resource name, ending for example in id/line_view,
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
