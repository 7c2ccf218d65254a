/*
 * Gives typed access to the views of the item_hot_topic layout: three image views and three text
 * views, each held in a final field. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required child in a fixed order and constructs the binding only after every lookup succeeds, so
 * none of the view fields is ever null.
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
 * ViewBinding 用于直接引用任何绑定视图
 */
public final class ItemHotTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other class
   * ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconHotTopic;

  @NonNull
  public final AppCompatImageView imvHotTopicComment;

  @NonNull
  public final AppCompatImageView imvHotTopicView;

  @NonNull
  public final AppCompatTextView tvHotTopicComment;

  @NonNull
  public final AppCompatTextView tvHotTopicTitle;

  @NonNull
  public final AppCompatTextView tvHotTopicView;

  private ItemHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconHotTopic, @NonNull AppCompatImageView imvHotTopicComment,
      @NonNull AppCompatImageView imvHotTopicView, @NonNull AppCompatTextView tvHotTopicComment,
      @NonNull AppCompatTextView tvHotTopicTitle, @NonNull AppCompatTextView tvHotTopicView) {
    this.rootView = rootView;
    this.iconHotTopic = iconHotTopic;
    this.imvHotTopicComment = imvHotTopicComment;
    this.imvHotTopicView = imvHotTopicView;
    this.tvHotTopicComment = tvHotTopicComment;
    this.tvHotTopicTitle = tvHotTopicTitle;
    this.tvHotTopicView = tvHotTopicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind needs. A non-null parent only supplies layout params here, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // code after the block runs only in that case.
    missingId: {
      id = R.id.icon_hot_topic;
      AppCompatImageView iconHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (iconHotTopic == null) {
        break missingId;
      }

      id = R.id.imv_hot_topic_comment;
      AppCompatImageView imvHotTopicComment = ViewBindings.findChildViewById(rootView, id);
      if (imvHotTopicComment == null) {
        break missingId;
      }

      id = R.id.imv_hot_topic_view;
      AppCompatImageView imvHotTopicView = ViewBindings.findChildViewById(rootView, id);
      if (imvHotTopicView == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_comment;
      AppCompatTextView tvHotTopicComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicComment == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_title;
      AppCompatTextView tvHotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_view;
      AppCompatTextView tvHotTopicView = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicView == null) {
        break missingId;
      }

      return new ItemHotTopicBinding((ConstraintLayout) rootView, iconHotTopic,
          imvHotTopicComment, imvHotTopicView, tvHotTopicComment, tvHotTopicTitle, tvHotTopicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in field order, so only the first missing view is named. If
    // tv_hot_topic_comment and tv_hot_topic_title are both absent, the message cites
    // tv_hot_topic_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
