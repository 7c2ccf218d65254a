/*
 * Turns the dialog_similar_post layout into typed references: inflate builds the view tree and
 * passes its root to bind, which finds five required descendants and stores them with the root in
 * final fields. Callers then reach the title, the two buttons, the list and the inner LinearLayout
 * through the public fields, and the whole tree through getRoot.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView;
import com.talterex.axe.R;

public final class DialogSimilarPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final RadiusButton rbOne;

  @NonNull
  public final RadiusButton rbTwo;

  @NonNull
  public final FlowLayoutRecyclerView rvSimilarPost;

  @NonNull
  public final TextView tvTitle;

  private DialogSimilarPostBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialog,
      @NonNull RadiusButton rbOne, @NonNull RadiusButton rbTwo,
      @NonNull FlowLayoutRecyclerView rvSimilarPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rvSimilarPost = rvSimilarPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimilarPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the layout's root element are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimilarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done separately below, so a null parent combined with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_similar_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimilarPostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadiusButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadiusButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rv_similar_post;
      FlowLayoutRecyclerView rvSimilarPost = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new DialogSimilarPostBinding((RelativeLayout) rootView, dialog, rbOne, rbTwo,
          rvSimilarPost, tvTitle);
    }
    // Example: if rb_two is absent, id still holds R.id.rb_two at the break, so the message names
    // that entry even though dialog and rb_one were already found and are now discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
