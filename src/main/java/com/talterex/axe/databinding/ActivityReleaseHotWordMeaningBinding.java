/*
 * Binds the views of the activity_release_hot_word_meaning layout to typed fields. These are the
 * intro input, the add-cover and cover images, a cancel icon, two cards, the toolbar and the
 * count, release, title and word-name labels. inflate inflates the layout and passes the root to
 * bind, and bind may also be called on a view already inflated from that layout. bind looks up
 * twelve children in declaration order and builds the instance only if every one is present. The
 * first missing one stops the search and is named in a NullPointerException.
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

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ActivityReleaseHotWordMeaningBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView imvAddCover;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final RadiusImageView imvCover;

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

  @NonNull
  public final TextView tvWordName;

  /**
   * Private and called only from bind; the many TextView and ImageView parameters make argument
   * order the one thing keeping each field tied to its view.
   */
  private ActivityReleaseHotWordMeaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntro, @NonNull ImageView imvAddCover, @NonNull ImageView imvCancel,
      @NonNull RadiusImageView imvCover, @NonNull CardView layoutIntro,
      @NonNull CardView layoutTitle, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvIntroCount, @NonNull TextView tvRelease, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCount, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.imvAddCover = imvAddCover;
    this.imvCancel = imvCancel;
    this.imvCover = imvCover;
    this.layoutIntro = layoutIntro;
    this.layoutTitle = layoutTitle;
    this.toolbar = toolbar;
    this.tvIntroCount = tvIntroCount;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseHotWordMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseHotWordMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the branch below, so the value
    // returned here is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_release_hot_word_meaning, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseHotWordMeaningBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.imv_add_cover;
      ImageView imvAddCover = ViewBindings.findChildViewById(rootView, id);
      if (imvAddCover == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id that is not a RadiusImageView throws ClassCastException here rather than taking the
      // missing-view path.
      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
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

      // Last check: if only tv_word_name is missing, the eleven earlier lookups pass, id equals
      // R.id.tv_word_name at the break, and the message names it.
      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityReleaseHotWordMeaningBinding((ConstraintLayout) rootView, etIntro,
          imvAddCover, imvCancel, imvCover, layoutIntro, layoutTitle, toolbar, tvIntroCount,
          tvRelease, tvTitle, tvTitleCount, tvWordName);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
