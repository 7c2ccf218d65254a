/*
 * Holds typed references to the views of the activity_release_hot_word layout. These are the title
 * and intro inputs with their card containers and count labels, a release label, a cancel icon and
 * the toolbar. inflate creates the layout and passes its root to bind. bind checks the ten
 * children by id in declaration order and calls the private constructor only when all are present.
 * A missing child ends the search and raises NullPointerException naming that child's resource.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ActivityReleaseHotWordBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final CardView layoutIntro;

  @NonNull
  public final CardView layoutTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvIntroCount;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only bind calls this; several arguments share TextView or CardView, so the order must match
   * bind's call exactly or fields would be silently swapped.
   */
  private ActivityReleaseHotWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntro, @NonNull EditText etTitle, @NonNull ImageView imvCancel,
      @NonNull CardView layoutIntro, @NonNull CardView layoutTitle, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvIntroCount, @NonNull TextView tvRelease, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.imvCancel = imvCancel;
    this.layoutIntro = layoutIntro;
    this.layoutTitle = layoutTitle;
    this.toolbar = toolbar;
    this.tvIntroCount = tvIntroCount;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no container layout params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is left to the branch below so the
    // inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_release_hot_word, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseHotWordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, still visible after the block so the error path can
    // name it.
    int id;
    missingId: {
      // Example: if tv_release is missing, the seven lookups before it succeed, id equals
      // R.id.tv_release at the break, and the message names tv_release; tv_title and
      // tv_title_count are never checked.
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      CardView layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CardView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_intro_count;
      TextView tvIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCount == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityReleaseHotWordBinding((ConstraintLayout) rootView, etIntro, etTitle,
          imvCancel, layoutIntro, layoutTitle, toolbar, tvIntroCount, tvRelease, tvTitle,
          tvTitleCount);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
