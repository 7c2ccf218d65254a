/*
 * Wraps a layout that consists of a single RadiusButton, which serves both as the root and as the
 * topic field. The inflate overloads inflate it and pass it to bind. bind needs no id lookups and
 * only checks for null and casts.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

//圈子里的话题项
public final class ItemCircleTopicItemBinding implements ViewBinding {
  @NonNull
  private final RadiusButton rootView;

  @NonNull
  public final RadiusButton topic;

  private ItemCircleTopicItemBinding(@NonNull RadiusButton rootView, @NonNull RadiusButton topic) {
    this.rootView = rootView;
    this.topic = topic;
  }

  @Override
  @NonNull
  public RadiusButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the button detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_circle_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTopicItemBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the missing-id error used by layouts with child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the topic view; throws ClassCastException if the layout's root is not a
    // RadiusButton.
    RadiusButton topic = (RadiusButton) rootView;

    return new ItemCircleTopicItemBinding((RadiusButton) rootView, topic);
  }
}
