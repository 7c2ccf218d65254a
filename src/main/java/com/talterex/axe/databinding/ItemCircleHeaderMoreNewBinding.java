/*
 * Binds a header layout whose ConstraintLayout root doubles as the headerLayout field and contains
 * an image icon, an AppCompatTextView button and a title. Both inflate overloads end in bind. bind
 * takes the header from the root itself, then looks up icon, button and title below it in that
 * order. It throws a NullPointerException naming the first id it cannot find.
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

import com.talterex.axe.R;

public final class ItemCircleHeaderMoreNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView rbButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCircleHeaderMoreNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView rbButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.rbButton = rbButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleHeaderMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleHeaderMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_circle_header_more_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleHeaderMoreNewBinding bind(@NonNull View rootView) {
    // The root view itself is the header layout.
    ConstraintLayout headerLayout = (ConstraintLayout) rootView;

    // Declared after the root cast, so a root of the wrong type fails with ClassCastException
    // before any child is looked up.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById looks only below the root, which is why the header is taken from
      // rootView directly instead of through a lookup.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rb_button;
      AppCompatTextView rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      // If both rb_button and tv_title are missing, the error names rb_button, because it is
      // checked first.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as headerLayout, so both fields hold
      // the same view.
      return new ItemCircleHeaderMoreNewBinding((ConstraintLayout) rootView, headerLayout, icon,
          rbButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
