/*
 * Binds the item_topic_class layout, a ConstraintLayout root holding a RadiusImageView and one
 * text view, into a single object with typed fields. inflate creates the views and forwards the
 * root to bind. bind looks up both children and stops with a NullPointerException that names the
 * first id it cannot find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemTopicClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imageTopic;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTopicClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imageTopic, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageTopic = imageTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, is what lets bind search the right tree.
    View root = inflater.inflate(R.layout.item_topic_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicClassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only two lookups: image_topic first, then tv_title, which decides which id is reported when
    // both are absent.
    missingId: {
      id = R.id.image_topic;
      RadiusImageView imageTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemTopicClassBinding((ConstraintLayout) rootView, imageTopic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
