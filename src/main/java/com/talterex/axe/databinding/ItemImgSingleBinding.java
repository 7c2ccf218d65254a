/*
 * Wraps the item_img_single layout: a LinearLayoutCompat root with one AppCompatImageView under
 * iv_img. The binding is built by bind, either after inflate or on a root that was already
 * inflated.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

/**
 * ViewBinding 用于直接引用任何绑定视图
 */
public final class ItemImgSingleBinding implements ViewBinding {
  /**
   * bind casts the root, so it must be a LinearLayoutCompat or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  private ItemImgSingleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value as the layout root. Attaching is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSingleBinding bind(@NonNull View rootView) {
    // id 记录当前查找的视图，缺失时用于报错。
    int id;
    missingId: {
      id = R.id.iv_img;
      // This is the same R.id.iv_img constant that ItemImgBinding uses, but here it is typed
      // AppCompatImageView. A view of another class under that id throws ClassCastException on
      // assignment.
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemImgSingleBinding((LinearLayoutCompat) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when iv_img is absent, and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
