/*
 * Binds the layout_comment_view layout, a RelativeLayout root holding an AppCompatEditText, a
 * RadiusButton, a RadiusImageView, two TextViews, a plain View and several containers, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks nine
 * views up by ID beneath the root and throws on the first one that is absent. layoutRoot is not
 * looked up: it is the RelativeLayout root itself, so it and getRoot refer to the same view.
 */
package com.renroria.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.R;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;

/**
 * Ten public view fields plus the private root, all final; layoutRoot and rootView hold the same
 * object.
 */
public final class LayoutCommentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusButton btSend;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final LinearLayout layoutCommentArea;

  @NonNull
  public final ConstraintLayout layoutCommentTarget;

  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * Same instance as rootView and getRoot, since the layout's root carries this ID.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUserName;

  private LayoutCommentViewBinding(@NonNull RelativeLayout rootView, @NonNull RadiusButton btSend,
      @NonNull AppCompatEditText etContent, @NonNull RadiusImageView imvAvatar,
      @NonNull LinearLayout layoutCommentArea, @NonNull ConstraintLayout layoutCommentTarget,
      @NonNull ConstraintLayout layoutInput, @NonNull RelativeLayout layoutRoot,
      @NonNull View maskView, @NonNull TextView tvComment, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etContent = etContent;
    this.imvAvatar = imvAvatar;
    this.layoutCommentArea = layoutCommentArea;
    this.layoutCommentTarget = layoutCommentTarget;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.maskView = maskView;
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below only when requested, and requesting it
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the exception after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.bt_send;
      RadiusButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layout_comment_area;
      LinearLayout layoutCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentArea == null) {
        break missingId;
      }

      id = R.id.layout_comment_target;
      ConstraintLayout layoutCommentTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentTarget == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID would never be found;
      // the root itself is cast instead. Like the cast at construction, this throws
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutCommentViewBinding((RelativeLayout) rootView, btSend, etContent, imvAvatar,
          layoutCommentArea, layoutCommentTarget, layoutInput, layoutRoot, maskView, tvComment,
          tvUserName);
    }
    // Only reached via break. For example, if tv_comment is absent but every earlier view is
    // present, id ends as R.id.tv_comment and the message names that entry, even if tv_user_name
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
