/*
 * Gives typed access to the layout_search_lable layout: a ConstraintLayout root holding two
 * RadiusButton views, an AppCompatImageView and an AppCompatTextView. Both inflate overloads
 * inflate the layout and route it through bind, and callers with a root inflated elsewhere call
 * bind directly. bind searches for the four children in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class LayoutSearchLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton bgTag;

  @NonNull
  public final RadiusButton bgTagHot;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final AppCompatTextView tvSearchTag;

  private LayoutSearchLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton bgTag, @NonNull RadiusButton bgTagHot,
      @NonNull AppCompatImageView imageTag, @NonNull AppCompatTextView tvSearchTag) {
    this.rootView = rootView;
    this.bgTag = bgTag;
    this.bgTagHot = bgTagHot;
    this.imageTag = imageTag;
    this.tvSearchTag = tvSearchTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins the parent through addView
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLableBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_tag;
      RadiusButton bgTag = ViewBindings.findChildViewById(rootView, id);
      if (bgTag == null) {
        break missingId;
      }

      // bg_tag and bg_tag_hot are separate ids of the same type, so each needs its own lookup and
      // null check, and the constructor arguments for the two must not be swapped.
      id = R.id.bg_tag_hot;
      RadiusButton bgTagHot = ViewBindings.findChildViewById(rootView, id);
      if (bgTagHot == null) {
        break missingId;
      }

      id = R.id.image_tag;
      AppCompatImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.tv_search_tag;
      AppCompatTextView tvSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTag == null) {
        break missingId;
      }

      // The cast happens after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutSearchLableBinding((ConstraintLayout) rootView, bgTag, bgTagHot, imageTag,
          tvSearchTag);
    }
    // id holds the id of the failed lookup; for example, with bg_tag and bg_tag_hot found but
    // image_tag missing, the message names image_tag and tv_search_tag is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
