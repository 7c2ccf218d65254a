/*
 * Binds the views of the activity_ax_add_collection layout to typed fields, so callers can use
 * them without calling findViewById themselves. Both inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind resolves all twenty-two child views by id
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. An instance
 * therefore exists only when every view was found; otherwise bind throws before any object is
 * built. The binding keeps no state other than these view references, which never change after
 * construction.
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
 * Implementing ViewBinding lets shared screen code reach the inflated tree through getRoot without
 * knowing the concrete field types below.
 */
public final class ActivityAxAddCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbSetDefaultAlbum;

  @NonNull
  public final AppCompatImageView cbSetPrivateAlbum;

  @NonNull
  public final AppCompatEditText etIntro;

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
  public final LinearLayoutCompat setDefaultAlbumLayout;

  @NonNull
  public final LinearLayoutCompat setPrivateAlbumLayout;

  @NonNull
  public final AppCompatTextView sourceCategory;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvSetDefaultAlbum;

  @NonNull
  public final AppCompatTextView tvSetDefaultAlbumInfo;

  @NonNull
  public final AppCompatTextView tvSetPrivateAlbum;

  @NonNull
  public final AppCompatTextView tvSetPrivateAlbumInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view6;

  private ActivityAxAddCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbSetDefaultAlbum, @NonNull AppCompatImageView cbSetPrivateAlbum,
      @NonNull AppCompatEditText etIntro, @NonNull View etIntroLine,
      @NonNull AppCompatTextView etIntroNumTv, @NonNull AppCompatEditText etName,
      @NonNull RadiusImageView imvAddCover, @NonNull AppCompatImageView imvCancel,
      @NonNull AppCompatImageView imvConfirm, @NonNull RadiusImageView imvCover,
      @NonNull AppCompatImageView imvHelp, @NonNull LinearLayoutCompat selectCategoryLayout,
      @NonNull LinearLayoutCompat setDefaultAlbumLayout,
      @NonNull LinearLayoutCompat setPrivateAlbumLayout, @NonNull AppCompatTextView sourceCategory,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvSetDefaultAlbum,
      @NonNull AppCompatTextView tvSetDefaultAlbumInfo, @NonNull AppCompatTextView tvSetPrivateAlbum,
      @NonNull AppCompatTextView tvSetPrivateAlbumInfo, @NonNull TextView tvTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.cbSetDefaultAlbum = cbSetDefaultAlbum;
    this.cbSetPrivateAlbum = cbSetPrivateAlbum;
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
    this.setDefaultAlbumLayout = setDefaultAlbumLayout;
    this.setPrivateAlbumLayout = setPrivateAlbumLayout;
    this.sourceCategory = sourceCategory;
    this.toolbar = toolbar;
    this.tvSetDefaultAlbum = tvSetDefaultAlbum;
    this.tvSetDefaultAlbumInfo = tvSetDefaultAlbumInfo;
    this.tvSetPrivateAlbum = tvSetPrivateAlbum;
    this.tvSetPrivateAlbumInfo = tvSetPrivateAlbumInfo;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  /**
   * Returns the same object that was passed to bind, narrowed from View to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null container the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes in the XML take effect only once
   * some parent later assigns params.
   */
  @NonNull
  public static ActivityAxAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root.
    // Attaching is always left to the step below, which lets bind receive the layout's own root
    // rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_ax_add_collection, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so any caller
    // asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already a child of the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only inflate's output, but rootView must be this
   * layout's root. If it is not a ConstraintLayout, the cast in the return throws
   * ClassCastException even after every lookup has passed.
   */
  @NonNull
  public static ActivityAxAddCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. The
    // lookup order therefore decides which id is reported when several are absent: if both et_name
    // and tv_title are missing, et_name is named because it is checked first.
    missingId: {
      id = R.id.cb_set_default_album;
      // findChildViewById is generic, so assigning its result to this declared type inserts an
      // unchecked cast. A view with this id but of another class throws ClassCastException here
      // instead of counting as missing.
      AppCompatImageView cbSetDefaultAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cbSetDefaultAlbum == null) {
        break missingId;
      }

      id = R.id.cb_set_private_album;
      AppCompatImageView cbSetPrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cbSetPrivateAlbum == null) {
        break missingId;
      }

      id = R.id.et_intro;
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

      id = R.id.set_default_album_layout;
      LinearLayoutCompat setDefaultAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultAlbumLayout == null) {
        break missingId;
      }

      id = R.id.set_private_album_layout;
      LinearLayoutCompat setPrivateAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPrivateAlbumLayout == null) {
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

      id = R.id.tv_set_default_album;
      AppCompatTextView tvSetDefaultAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultAlbum == null) {
        break missingId;
      }

      id = R.id.tv_set_default_album_info;
      AppCompatTextView tvSetDefaultAlbumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultAlbumInfo == null) {
        break missingId;
      }

      id = R.id.tv_set_private_album;
      AppCompatTextView tvSetPrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrivateAlbum == null) {
        break missingId;
      }

      id = R.id.tv_set_private_album_info;
      AppCompatTextView tvSetPrivateAlbumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrivateAlbumInfo == null) {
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

      // Reached only when none of the checks above broke out, which is the sole way an instance is
      // created.
      return new ActivityAxAddCollectionBinding((ConstraintLayout) rootView, cbSetDefaultAlbum,
          cbSetPrivateAlbum, etIntro, etIntroLine, etIntroNumTv, etName, imvAddCover, imvCancel,
          imvConfirm, imvCover, imvHelp, selectCategoryLayout, setDefaultAlbumLayout,
          setPrivateAlbumLayout, sourceCategory, toolbar, tvSetDefaultAlbum, tvSetDefaultAlbumInfo,
          tvSetPrivateAlbum, tvSetPrivateAlbumInfo, tvTitle, view6);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported by throwing rather than returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
