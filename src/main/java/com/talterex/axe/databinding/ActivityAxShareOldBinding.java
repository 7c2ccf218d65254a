/*
 * Binds the older share layout, whose root is a RelativeLayout. bind looks up two image views, a
 * text view and a toolbar directly. For two included sublayouts, it finds each root view and wraps
 * it in that sublayout's own binding class, so callers reach the inner views through
 * layoutShareSentence and layoutShareTopicSentence. Lookups run in field order, and the first
 * missing id ends bind with a NullPointerException naming it.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityAxShareOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvConfirm;

  /**
   * Holds a nested binding object rather than a View; the included layout's root is reached
   * through that binding.
   */
  @NonNull
  public final LayoutShareSentenceBinding layoutShareSentence;

  @NonNull
  public final LayoutShareTopicSentenceBinding layoutShareTopicSentence;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so only bind creates instances, passing the nested bindings it has already built.
   */
  private ActivityAxShareOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvCancel,
      @NonNull ImageView imvConfirm, @NonNull LayoutShareSentenceBinding layoutShareSentence,
      @NonNull LayoutShareTopicSentenceBinding layoutShareTopicSentence,
      @NonNull TextView textView13, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.imvConfirm = imvConfirm;
    this.layoutShareSentence = layoutShareSentence;
    this.layoutShareTopicSentence = layoutShareTopicSentence;
    this.textView13 = textView13;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxShareOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxShareOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root, not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_ax_share_old, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxShareOldBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the failing id, and the code after
    // the block turns that into an exception.
    missingId: {
      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      ImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.layout_share_sentence;
      // Looked up as a plain View because its concrete type is handled by the nested binding. The
      // null check here makes a missing include report this outer id.
      View layoutShareSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSentence == null) {
        break missingId;
      }
      // Any exception that LayoutShareSentenceBinding.bind throws propagates straight out of this
      // method and bypasses the missingId handling below.
      LayoutShareSentenceBinding binding_layoutShareSentence = LayoutShareSentenceBinding.bind(layoutShareSentence);

      id = R.id.layout_share_topic_sentence;
      View layoutShareTopicSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTopicSentence == null) {
        break missingId;
      }
      // As with the first include, this nested bind runs before the remaining lookups, so its
      // result or exception comes first.
      LayoutShareTopicSentenceBinding binding_layoutShareTopicSentence = LayoutShareTopicSentenceBinding.bind(layoutShareTopicSentence);

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityAxShareOldBinding((RelativeLayout) rootView, imvCancel, imvConfirm,
          binding_layoutShareSentence, binding_layoutShareTopicSentence, textView13, toolbar);
    }
    // Turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
