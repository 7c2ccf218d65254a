/*
 * Holds typed references to the views of the item_header_more_new layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the tree and hand it to bind. bind must find
 * both RadiusButton views and the title under the root before it builds the instance. The fields
 * are final, so they stay fixed once bound.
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

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemHeaderMoreNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusButton dislikeBtn;

  @NonNull
  public final RadiusButton rbButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHeaderMoreNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusButton dislikeBtn, @NonNull RadiusButton rbButton,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dislikeBtn = dislikeBtn;
    this.rbButton = rbButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_more_new, parent, false);
    if (attachToParent) {
      // Inflation ran with attach set to false, so parent supplies the layout params either way
      // and the view is added only once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMoreNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one sets id first. When several views are missing,
      // the exception names dislike_btn before rb_button, and rb_button before tv_title.
      id = R.id.dislike_btn;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      RadiusButton dislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dislikeBtn == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RadiusButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderMoreNewBinding((LinearLayoutCompat) rootView, dislikeBtn, rbButton,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
