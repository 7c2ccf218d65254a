/*
 * Gives typed, non-null handles to the views of the add-item form layout: name and intro inputs,
 * cover images, category picker and toolbar icons. inflate expands R.layout.activity_ax_add,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in
 * declaration order and either builds the binding or throws an exception naming the first id
 * missing.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

/**
 * Instances exist only after bind has found every view, so no field can be null.
 */
public final class ActivityAxAddBinding implements ViewBinding {
  /**
   * The layout root is a ConstraintLayout and is distinct from the toolbar field, which is a
   * nested ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etIntro;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View etIntroLine;

  @NonNull
  public final AppCompatTextView etIntroNumTv;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RadiusImageView imvAddCover;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final AppCompatImageView imvConfirm;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final AppCompatImageView imvHelp;

  @NonNull
  public final LinearLayoutCompat selectCategoryLayout;

  @NonNull
  public final AppCompatTextView sourceCategory;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view6;

  /**
   * Private so that every instance goes through bind's null checks first.
   */
  private ActivityAxAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etIntro, @NonNull View etIntroLine,
      @NonNull AppCompatTextView etIntroNumTv, @NonNull AppCompatEditText etName,
      @NonNull RadiusImageView imvAddCover, @NonNull AppCompatImageView imvCancel,
      @NonNull AppCompatImageView imvConfirm, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvHelp, @NonNull LinearLayoutCompat selectCategoryLayout,
      @NonNull AppCompatTextView sourceCategory, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etIntroLine = etIntroLine;
    this.etIntroNumTv = etIntroNumTv;
    this.etName = etName;
    this.imvAddCover = imvAddCover;
    this.imvCancel = imvCancel;
    this.imvConfirm = imvConfirm;
    this.imvCover = imvCover;
    this.imvHelp = imvHelp;
    this.selectCategoryLayout = selectCategoryLayout;
    this.sourceCategory = sourceCategory;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes get no LayoutParams, which suits a view passed
   * straight to setContentView.
   */
  @NonNull
  public static ActivityAxAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching, when
    // requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_ax_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout; the root must be a ConstraintLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAxAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Because id is assigned before each search, after a break it holds the id of the first view
    // in declaration order that was absent.
    missingId: {
      id = R.id.et_intro;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // under that id fails the implicit cast instead.
      AppCompatEditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_intro_line;
      View etIntroLine = ViewBindings.findChildViewById(rootView, id);
      if (etIntroLine == null) {
        break missingId;
      }

      id = R.id.et_intro_num_tv;
      AppCompatTextView etIntroNumTv = ViewBindings.findChildViewById(rootView, id);
      if (etIntroNumTv == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imv_add_cover;
      RadiusImageView imvAddCover = ViewBindings.findChildViewById(rootView, id);
      if (imvAddCover == null) {
        break missingId;
      }

      id = R.id.imv_cancel;
      AppCompatImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imv_confirm;
      AppCompatImageView imvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirm == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_help;
      AppCompatImageView imvHelp = ViewBindings.findChildViewById(rootView, id);
      if (imvHelp == null) {
        break missingId;
      }

      id = R.id.select_category_layout;
      LinearLayoutCompat selectCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryLayout == null) {
        break missingId;
      }

      id = R.id.source_category;
      AppCompatTextView sourceCategory = ViewBindings.findChildViewById(rootView, id);
      if (sourceCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; rootView itself is not searched, only cast to
      // ConstraintLayout.
      return new ActivityAxAddBinding((ConstraintLayout) rootView, etIntro, etIntroLine, etIntroNumTv, etName, imvAddCover, imvCancel, imvConfirm, imvCover, imvHelp, selectCategoryLayout, sourceCategory, toolbar, tvTitle, view6);
    }
    // Converts the numeric id to a name such as com.talterex.axe:id/view6 so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout lacking a required view fails at bind time
    // instead of producing a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
