/*
 * Wraps the item_img layout, whose LinearLayoutCompat root holds one RadiusImageView under iv_img.
 * inflate always ends in bind, which builds the binding only if that view is found.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * ViewBinding 用于直接引用任何绑定视图
 */
public final class ItemImgBinding implements ViewBinding {
  /**
   * The cast in bind makes a root of any other class fail with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView ivImg;

  private ItemImgBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadiusImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. A non-null parent only supplies
    // layout params, and setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    missingId: {
      id = R.id.iv_img;
      // If the view under iv_img is not a RadiusImageView, this assignment throws
      // ClassCastException.
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemImgBinding((LinearLayoutCompat) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when iv_img is absent, and the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
