/*
 * Wraps the item_interesting_work layout: a CardView root with a RadiusImageView under image and a
 * text view under title. Both inflate overloads end in bind, which looks up image and then title
 * and builds the binding only when both exist.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * ViewBinding 用于直接引用任何绑定视图
 */
public final class ItemInterestingWorkBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout must use that class as its top element or a
   * ClassCastException follows.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind passes it only views that passed their null checks.
   */
  private ItemInterestingWorkBinding(@NonNull CardView rootView, @NonNull RadiusImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. Setting attachToParent to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interesting_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingWorkBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    // image is looked up first, so when both views are missing the error names image.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInterestingWorkBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
