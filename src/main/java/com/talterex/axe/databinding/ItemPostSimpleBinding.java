/*
 * Binds the small-card post layout: a CardView root with a divider, a content TextView and two
 * AXAutoHideTextView fields. inflate builds the tree and passes its root to bind. bind finds the
 * four children by id in a fixed order and constructs the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the missing resource.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;
import com.talterex.axe.common.view.AXAutoHideTextView;

/**
 * 小卡片展示布局
 */
public final class ItemPostSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View found by R.id.divider; bind checks only that it is present, not its concrete type.
   */
  @NonNull
  public final View divider;

  /**
   * 句子内容
   */
  @NonNull
  public final TextView juziContent;

  /**
   * 句子作者
   */
  @NonNull
  public final AXAutoHideTextView tvAuthor;

  /**
   * 作品名称
   */
  @NonNull
  public final AXAutoHideTextView tvWorksName;

  private ItemPostSimpleBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView juziContent, @NonNull AXAutoHideTextView tvAuthor,
      @NonNull AXAutoHideTextView tvWorksName) {
    this.rootView = rootView;
    this.divider = divider;
    this.juziContent = juziContent;
    this.tvAuthor = tvAuthor;
    this.tvWorksName = tvWorksName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this item's root; passing parent still lets its layout
    // params be applied.
    View root = inflater.inflate(R.layout.item_post_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order divider, juzi_content, tv_author, tv_works_name. With only
    // tv_works_name missing, the three earlier lookups succeed and the error names tv_works_name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.juzi_content;
      TextView juziContent = ViewBindings.findChildViewById(rootView, id);
      if (juziContent == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AXAutoHideTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_works_name;
      AXAutoHideTextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksName == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException for any other root type.
      return new ItemPostSimpleBinding((CardView) rootView, divider, juziContent, tvAuthor,
          tvWorksName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
