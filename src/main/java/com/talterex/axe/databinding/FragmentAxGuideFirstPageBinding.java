/*
 * Binds the fragment_ax_guide_first_page layout, whose root must be a ConstraintLayout, to six
 * typed view fields: an image, a RadiusButton and a text view for the boy entry and again for the
 * girl entry. inflate builds the tree and passes its root to bind. bind looks up each child by id
 * and only then calls the private constructor, so a finished binding never has a null field.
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

public final class FragmentAxGuideFirstPageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; unlike the child views, it is not exposed as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageGenderBoy;

  @NonNull
  public final RadiusButton imageGenderBoyBtn;

  @NonNull
  public final AppCompatImageView imageGenderGirl;

  @NonNull
  public final RadiusButton imageGenderGirlBtn;

  @NonNull
  public final AppCompatTextView tvGenderBoy;

  @NonNull
  public final AppCompatTextView tvGenderGirl;

  private FragmentAxGuideFirstPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageGenderBoy, @NonNull RadiusButton imageGenderBoyBtn,
      @NonNull AppCompatImageView imageGenderGirl, @NonNull RadiusButton imageGenderGirlBtn,
      @NonNull AppCompatTextView tvGenderBoy, @NonNull AppCompatTextView tvGenderGirl) {
    this.rootView = rootView;
    this.imageGenderBoy = imageGenderBoy;
    this.imageGenderBoyBtn = imageGenderBoyBtn;
    this.imageGenderGirl = imageGenderGirl;
    this.imageGenderGirlBtn = imageGenderGirlBtn;
    this.tvGenderBoy = tvGenderBoy;
    this.tvGenderGirl = tvGenderGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAxGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxGuideFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never left to attach; passing parent with false only makes the root's layout
    // params match that parent before the manual addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ax_guide_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAxGuideFirstPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id; boy views are
    // checked before girl views, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.image_gender_boy;
      AppCompatImageView imageGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (imageGenderBoy == null) {
        break missingId;
      }

      id = R.id.image_gender_boy_btn;
      RadiusButton imageGenderBoyBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageGenderBoyBtn == null) {
        break missingId;
      }

      id = R.id.image_gender_girl;
      AppCompatImageView imageGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (imageGenderGirl == null) {
        break missingId;
      }

      id = R.id.image_gender_girl_btn;
      RadiusButton imageGenderGirlBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageGenderGirlBtn == null) {
        break missingId;
      }

      id = R.id.tv_gender_boy;
      AppCompatTextView tvGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBoy == null) {
        break missingId;
      }

      id = R.id.tv_gender_girl;
      AppCompatTextView tvGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderGirl == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentAxGuideFirstPageBinding((ConstraintLayout) rootView, imageGenderBoy,
          imageGenderBoyBtn, imageGenderGirl, imageGenderGirlBtn, tvGenderBoy, tvGenderGirl);
    }
    // Turns the int id into its full resource name, so the message names the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
