/*
 * Holds typed references to the views of the item_diary_expression layout: a rounded image and a
 * name text view under a LinearLayoutCompat root. The inflate overloads inflate the layout and
 * pass its root to bind, which can also wrap a view inflated elsewhere. bind resolves both
 * children by id before building the binding and throws naming the first missing one, so a
 * returned binding never holds a null field. Callers fill the image and name through the fields
 * and attach getRoot to their list or container.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemDiaryExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView imageExpression;

  @NonNull
  public final AppCompatTextView tvExpressionName;

  private ItemDiaryExpressionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView imageExpression, @NonNull AppCompatTextView tvExpressionName) {
    this.rootView = rootView;
    this.imageExpression = imageExpression;
    this.tvExpressionName = tvExpressionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params, which the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while false keeps the LinearLayoutCompat as the return
    // value; attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryExpressionBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image_expression;
      RadiusImageView imageExpression = ViewBindings.findChildViewById(rootView, id);
      if (imageExpression == null) {
        break missingId;
      }

      // Looked up only after image_expression was found, so a layout missing both reports
      // image_expression.
      id = R.id.tv_expression_name;
      AppCompatTextView tvExpressionName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressionName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemDiaryExpressionBinding((LinearLayoutCompat) rootView, imageExpression,
          tvExpressionName);
    }
    // id still holds the failed lookup, e.g. R.id.tv_expression_name when only the name text is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
