/*
 * Binds a quiz layout's two text views and two option buttons to typed fields under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. Bind
 * checks each child in order and throws on the first one missing, so a returned binding always has
 * all four fields set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class MediaLayoutQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cap;

  @NonNull
  public final Button quizOption0;

  @NonNull
  public final Button quizOption1;

  @NonNull
  public final TextView title;

  private MediaLayoutQuizBinding(@NonNull RelativeLayout rootView, @NonNull TextView cap,
      @NonNull Button quizOption0, @NonNull Button quizOption1, @NonNull TextView title) {
    this.rootView = rootView;
    this.cap = cap;
    this.quizOption0 = quizOption0;
    this.quizOption1 = quizOption1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.media_layout_quiz, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLayoutQuizBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cap, quiz_option0, quiz_option1, title. For example, with
    // both option buttons absent, the error names quiz_option0.
    missingId: {
      id = R.id.cap;
      TextView cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.quiz_option0;
      Button quizOption0 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption0 == null) {
        break missingId;
      }

      id = R.id.quiz_option1;
      Button quizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new MediaLayoutQuizBinding((RelativeLayout) rootView, cap, quizOption0, quizOption1,
          title);
    }
    // If quiz_option1 is the first id not found, this gives "com.talterex.axe:id/quiz_option1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
