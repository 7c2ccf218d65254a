/*
 * Binds the item_topic_hot layout, whose root is a LinearLayoutCompat holding a text view, an
 * image view, a nested LinearLayoutCompat and two more text views. inflate builds the tree and
 * passes its root to bind. bind resolves the five ids in alphabetical order and creates the
 * binding only when all of them are present. Any gap raises a NullPointerException that names the
 * first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemTopicHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView rankTv;

  @NonNull
  public final AppCompatImageView topicIconHot;

  @NonNull
  public final LinearLayoutCompat topicLayout;

  @NonNull
  public final AppCompatTextView topicNumTv;

  @NonNull
  public final AppCompatTextView topicTv;

  private ItemTopicHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView rankTv, @NonNull AppCompatImageView topicIconHot,
      @NonNull LinearLayoutCompat topicLayout, @NonNull AppCompatTextView topicNumTv,
      @NonNull AppCompatTextView topicTv) {
    this.rootView = rootView;
    this.rankTv = rankTv;
    this.topicIconHot = topicIconHot;
    this.topicLayout = topicLayout;
    this.topicNumTv = topicNumTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the row's root rather than parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.item_topic_hot, parent, false);
    // Calling with attachToParent true and a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.rank_tv;
      AppCompatTextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.topic_icon_hot;
      AppCompatImageView topicIconHot = ViewBindings.findChildViewById(rootView, id);
      if (topicIconHot == null) {
        break missingId;
      }

      // topicLayout is a separate view below the root, not the root itself, because
      // findChildViewById skips the view it is given.
      id = R.id.topic_layout;
      LinearLayoutCompat topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_num_tv;
      AppCompatTextView topicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNumTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      AppCompatTextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root throws ClassCastException.
      return new ItemTopicHotBinding((LinearLayoutCompat) rootView, rankTv, topicIconHot,
          topicLayout, topicNumTv, topicTv);
    }
    // For example, if topic_num_tv and topic_tv are both absent, the break comes at topic_num_tv,
    // so the message ends in id/topic_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
