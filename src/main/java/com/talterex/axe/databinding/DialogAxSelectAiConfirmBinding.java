/*
 * Wraps an inflated dialog_ax_select_ai_confirm layout and exposes its ten child views as typed
 * final fields, so callers need not call findViewById. Both inflate overloads end in bind, which
 * finds every child by id and passes them to the private constructor. bind can also be called on a
 * view that was inflated elsewhere. Once built, the object holds only fixed references and keeps
 * no other state.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Each public field is set once in the constructor and never reassigned, so it keeps pointing at
 * the view that bind found.
 */
public final class DialogAxSelectAiConfirmBinding implements ViewBinding {
  /**
   * getRoot returns it typed as ConstraintLayout, because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnCancel;

  @NonNull
  public final RadiusButton btnSend;

  @NonNull
  public final AppCompatEditText etPostHint;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final LinearLayoutCompat layoutPost;

  @NonNull
  public final LinearLayoutCompat linearLayoutPostWork;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvPostWork;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every argument.
   */
  private DialogAxSelectAiConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnCancel, @NonNull RadiusButton btnSend,
      @NonNull AppCompatEditText etPostHint, @NonNull RadiusImageView imvAvatar,
      @NonNull LinearLayoutCompat layoutPost, @NonNull LinearLayoutCompat linearLayoutPostWork,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPostTitle,
      @NonNull AppCompatTextView tvPostWork, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etPostHint = etPostHint;
    this.imvAvatar = imvAvatar;
    this.layoutPost = layoutPost;
    this.linearLayoutPostWork = linearLayoutPostWork;
    this.tvName = tvName;
    this.tvPostTitle = tvPostTitle;
    this.tvPostWork = tvPostWork;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSelectAiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSelectAiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is done by hand below. A true attachToParent with a null parent therefore fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ax_select_ai_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAxSelectAiConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing
    // resource, which skips the constructor and falls through to the throw. For example, if
    // btn_cancel and btn_send resolve but et_post_hint does not, the third check breaks, the error
    // names et_post_hint, and the later views are never searched.
    missingId: {
      id = R.id.btn_cancel;
      RadiusButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RadiusButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_post_hint;
      AppCompatEditText etPostHint = ViewBindings.findChildViewById(rootView, id);
      if (etPostHint == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layout_post;
      LinearLayoutCompat layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.linear_layout_post_work;
      LinearLayoutCompat linearLayoutPostWork = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPostWork == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_work;
      AppCompatTextView tvPostWork = ViewBindings.findChildViewById(rootView, id);
      if (tvPostWork == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout, whatever its children are.
      return new DialogAxSelectAiConfirmBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          etPostHint, imvAvatar, layoutPost, linearLayoutPostWork, tvName, tvPostTitle,
          tvPostWork, viewLine);
    }
    // Turns the numeric id into its resource name, such as com.talterex.axe:id/btn_send, so the
    // error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
