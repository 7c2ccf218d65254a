/*
 * Gives typed access to the children of the item_select_diary_mood layout, so callers do not have
 * to look each one up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child in a fixed order and builds the holder, and it can also be called on a
 * tree inflated elsewhere. If any child is missing, the lookup stops and an exception names the
 * first missing id.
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

public final class ItemSelectDiaryMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutImage;

  @NonNull
  public final AppCompatTextView tvExpression;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private ItemSelectDiaryMoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusImageView image, @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayoutImage, @NonNull AppCompatTextView tvExpression) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.linearLayoutImage = linearLayoutImage;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDiaryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDiaryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent here only supplies layout params, and
    // attaching is done by hand below, so bind receives the inflated root. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_diary_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDiaryMoodBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a break leaves this block, id still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This is not a lookup: linearLayout is the root itself, so it and getRoot() are the same
      // object. A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.linear_layout_image;
      LinearLayoutCompat linearLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImage == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      AppCompatTextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      return new ItemSelectDiaryMoodBinding((LinearLayoutCompat) rootView, image, linearLayout,
          linearLayoutImage, tvExpression);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_expression gives a message ending in id/tv_expression.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
