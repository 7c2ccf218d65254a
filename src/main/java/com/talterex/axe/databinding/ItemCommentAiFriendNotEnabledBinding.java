/*
 * Binds the item_comment_ai_friend_not_enabled layout, whose LinearLayout root must contain one
 * view under tv_customized_ai. inflate builds the layout and calls bind, which checks that single
 * child and either returns the binding or throws naming the missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemCommentAiFriendNotEnabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCustomizedAi;

  private ItemCommentAiFriendNotEnabledBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCustomizedAi) {
    this.rootView = rootView;
    this.tvCustomizedAi = tvCustomizedAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAiFriendNotEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAiFriendNotEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root even when a parent is given. The
    // parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_comment_ai_friend_not_enabled, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAiFriendNotEnabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_customized_ai;
      // Only descendants of the root are searched, so a root view that itself carries
      // tv_customized_ai does not count.
      AppCompatTextView tvCustomizedAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizedAi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemCommentAiFriendNotEnabledBinding((LinearLayout) rootView, tvCustomizedAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
