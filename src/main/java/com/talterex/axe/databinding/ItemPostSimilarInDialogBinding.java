/*
 * Binds the list-item layout used in the similar-sentences dialog: a ConstraintLayout root with a
 * RadiusButton and two TextViews. Inflation goes through bind, which finds each child by id in
 * order. It either builds the binding with all three or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * 相似的句子Dialog中列表项布局
 */
public final class ItemPostSimilarInDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button child found under R.id.rb_go_to_check; like the other public fields, it is final and
   * non-null once the binding exists.
   */
  @NonNull
  public final RadiusButton rbGoToCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatistic;

  private ItemPostSimilarInDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton rbGoToCheck, @NonNull TextView tvContent,
      @NonNull TextView tvStatistic) {
    this.rootView = rootView;
    this.rbGoToCheck = rbGoToCheck;
    this.tvContent = tvContent;
    this.tvStatistic = tvStatistic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSimilarInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSimilarInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item root. Attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_similar_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSimilarInDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With rb_go_to_check present but tv_content absent, the break leaves id at R.id.tv_content,
    // and that resource name goes into the message.
    missingId: {
      id = R.id.rb_go_to_check;
      RadiusButton rbGoToCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbGoToCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_statistic;
      TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemPostSimilarInDialogBinding((ConstraintLayout) rootView, rbGoToCheck, tvContent,
          tvStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
