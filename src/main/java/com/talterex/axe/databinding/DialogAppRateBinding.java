/*
 * Binds the dialog_app_rate layout, whose top element is a RelativeLayout, to seven child views:
 * two Buttons, an inner ConstraintLayout, two ImageViews and two TextViews. Both inflate overloads
 * create the root and pass it to bind. bind finds the ids in a fixed order and throws on the first
 * missing one, so a returned binding has no null field.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAppRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  /**
   * An inner ConstraintLayout found by id. The root returned by getRoot is the enclosing
   * RelativeLayout, so these are different views.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imvDismiss;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private DialogAppRateBinding(@NonNull RelativeLayout rootView, @NonNull Button btNegative,
      @NonNull Button btPositive, @NonNull ConstraintLayout dialog, @NonNull ImageView imageView12,
      @NonNull ImageView imvDismiss, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.dialog = dialog;
    this.imageView12 = imageView12;
    this.imvDismiss = imvDismiss;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root, then adds it
   * to parent when asked. parent must be non-null in that case.
   */
  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run bt_negative, bt_positive, dialog, imageView12, imv_dismiss, textView1, textView2.
    // For example, if dialog and textView2 are both missing, the first two pass, dialog breaks
    // out, and only dialog is reported.
    missingId: {
      id = R.id.bt_negative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imv_dismiss;
      ImageView imvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imvDismiss == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; any other root type throws ClassCastException after
      // all lookups succeed.
      return new DialogAppRateBinding((RelativeLayout) rootView, btNegative, btPositive, dialog,
          imageView12, imvDismiss, textView1, textView2);
    }
    // id still holds the failed lookup's value, and it is converted to its resource name so the
    // error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
