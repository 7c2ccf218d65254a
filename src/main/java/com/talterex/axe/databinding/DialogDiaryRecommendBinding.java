/*
 * Exposes the seven child views of the dialog_diary_recommend layout through final fields on a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by id in field order, from bg to tv_content, and calls the private
 * constructor only when none of them is null. The first missing child ends the search and becomes
 * a NullPointerException that names its resource id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

/**
 * Immutable once built: every field is final and set by the private constructor, and bind is that
 * constructor's only caller.
 */
public final class DialogDiaryRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final RadiusButton btConfirmed;

  @NonNull
  public final RadiusButton btInOther;

  @NonNull
  public final AppCompatImageView imageDiaryRecommendLeft;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadiusButton tvContent;

  private DialogDiaryRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull RadiusButton btConfirmed,
      @NonNull RadiusButton btInOther, @NonNull AppCompatImageView imageDiaryRecommendLeft,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView title,
      @NonNull RadiusButton tvContent) {
    this.rootView = rootView;
    this.bg = bg;
    this.btConfirmed = btConfirmed;
    this.btInOther = btInOther;
    this.imageDiaryRecommendLeft = imageDiaryRecommendLeft;
    this.info = info;
    this.title = title;
    this.tvContent = tvContent;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters of the parent's type for the root.
   * The false flag keeps the returned view the layout root so bind can cast it, and attachToParent
   * true needs a non-null parent for addView.
   */
  @NonNull
  public static DialogDiaryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diary_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If bt_confirmed is found but bt_in_other is not, id equals
    // R.id.bt_in_other on exit, and the remaining four views are never searched.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_confirmed;
      RadiusButton btConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmed == null) {
        break missingId;
      }

      id = R.id.bt_in_other;
      RadiusButton btInOther = ViewBindings.findChildViewById(rootView, id);
      if (btInOther == null) {
        break missingId;
      }

      id = R.id.image_diary_recommend_left;
      AppCompatImageView imageDiaryRecommendLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageDiaryRecommendLeft == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RadiusButton tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogDiaryRecommendBinding((ConstraintLayout) rootView, bg, btConfirmed,
          btInOther, imageDiaryRecommendLeft, info, title, tvContent);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
