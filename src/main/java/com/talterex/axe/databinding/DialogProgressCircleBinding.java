/*
 * Binds the dialog_progress_circle layout, a ConstraintLayout holding a QMUIProgressBar, a
 * RadiusButton and a TextView, to public fields. The inflate overloads build the tree and pass the
 * root to bind. bind resolves the three ids in sequence and throws for the first absent one
 * instead of returning a partial holder.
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
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.talterex.axe.R;

public final class DialogProgressCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final RadiusButton rbCancel;

  @NonNull
  public final TextView tvLoading;

  private DialogProgressCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIProgressBar progressBar, @NonNull RadiusButton rbCancel,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rbCancel = rbCancel;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the inflated root, not the parent, is returned for bind. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_progress_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Assigning to the typed local casts the found view, so a view with this id of another class
      // raises a ClassCastException.
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RadiusButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogProgressCircleBinding((ConstraintLayout) rootView, progressBar, rbCancel,
          tvLoading);
    }
    // If progressBar exists but rb_cancel does not, id is R.id.rb_cancel here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
