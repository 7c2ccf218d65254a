/*
 * Holds typed references to the four required views of the activity_hot_discuss_topic layout,
 * whose root must be a LinearLayoutCompat. The inflate overloads create the layout and pass its
 * root to bind. bind finds each child by id and builds the instance only when all four are
 * present, so every public field is non-null. Otherwise it throws, naming the first id in lookup
 * order that is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * view binding class for activity_hot_discuss_topic
 */
public final class ActivityHotDiscussTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; all four public views are looked up beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final FrameLayout tenSentencesFragment;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after its checks pass.
   */
  private ActivityHotDiscussTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvBack, @NonNull FrameLayout tenSentencesFragment,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tenSentencesFragment = tenSentencesFragment;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDiscussTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDiscussTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent
    // and returns the root itself for bind; attaching here would return parent instead. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hot_discuss_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDiscussTopicBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.imv_back;
      // The assignment fixes the lookup's result type, so a view of another class at imv_back
      // throws ClassCastException rather than leaving the block.
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.ten_sentences_fragment;
      FrameLayout tenSentencesFragment = ViewBindings.findChildViewById(rootView, id);
      if (tenSentencesFragment == null) {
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

      // Requires the root to be a LinearLayoutCompat; any other root throws ClassCastException
      // here.
      return new ActivityHotDiscussTopicBinding((LinearLayoutCompat) rootView, imvBack,
          tenSentencesFragment, toolbar, tvTitle);
    }
    // Reached only by a break. A layout missing toolbar, for example, reports a name of the form
    // package:id/toolbar. An unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
