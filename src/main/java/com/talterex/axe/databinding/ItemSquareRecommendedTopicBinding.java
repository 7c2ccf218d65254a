/*
 * Binds the item_square_recommended_topic layout: inflate builds it, bind looks up icon_hot_topic,
 * num and title under a ConstraintLayout root, and the private constructor keeps them in final
 * fields. Any absent id ends bind with a NullPointerException naming that id, so an instance
 * always holds all three views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * A view binding class for the layout file <code>item_square_recommended_topic.xml</code>.
 */
public final class ItemSquareRecommendedTopicBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconHotTopic;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView title;

  private ItemSquareRecommendedTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconHotTopic, @NonNull AppCompatTextView num,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconHotTopic = iconHotTopic;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.item_square_recommended_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareRecommendedTopicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in the order icon_hot_topic, num, title, and the first one missing is the one
    // reported. A view found with the wrong class throws a ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.icon_hot_topic;
      AppCompatImageView iconHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (iconHotTopic == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A non-ConstraintLayout root passes every lookup but then fails this cast.
      return new ItemSquareRecommendedTopicBinding((ConstraintLayout) rootView, iconHotTopic, num,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
