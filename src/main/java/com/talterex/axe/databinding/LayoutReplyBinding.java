/*
 * Gives typed access to the layout_reply layout: a ConstraintLayout root with a RadiusButton, an
 * EditText and a plain View. Both inflate overloads inflate the layout, add it to the parent only
 * on request, and pass it to bind. bind checks the three children in a fixed order and stops at
 * the first missing one, so a built binding holds three non-null views.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View view8;

  private LayoutReplyBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusButton btSend,
      @NonNull EditText etContent, @NonNull View view8) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etContent = etContent;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_send;
      RadiusButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.view8;
      // view8 is looked up as a plain View, so a view of any class with this id satisfies the
      // check.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new LayoutReplyBinding((ConstraintLayout) rootView, btSend, etContent, view8);
    }
    // id holds whichever of bt_send, et_content or view8 was checked last; with bt_send present
    // and et_content missing, the exception names et_content and view8 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
