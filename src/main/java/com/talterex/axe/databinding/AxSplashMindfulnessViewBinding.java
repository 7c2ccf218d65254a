/*
 * Wraps the ax_splash_mindfulness_view layout, a ConstraintLayout holding four required
 * AppCompatTextView fields. inflate builds the tree, and bind fills the fields after checking that
 * each text view exists, in the order app_name, day, name_tv, sentence_tv.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class AxSplashMindfulnessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView sentenceTv;

  private AxSplashMindfulnessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView sentenceTv) {
    this.rootView = rootView;
    this.appName = appName;
    this.day = day;
    this.nameTv = nameTv;
    this.sentenceTv = sentenceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxSplashMindfulnessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is not attached anywhere and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxSplashMindfulnessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.ax_splash_mindfulness_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxSplashMindfulnessViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only failure path. Execution cannot fall off its end
    // because the block ends in a return.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sentence_tv;
      AppCompatTextView sentenceTv = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTv == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new AxSplashMindfulnessViewBinding((ConstraintLayout) rootView, appName, day, nameTv,
          sentenceTv);
    }
    // For instance, if day is missing, app_name has already been found, id is R.id.day, and the
    // exception's message ends with the day resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
