/*
 * Binds the layout R.layout.dialog_select_manage_tags: a ConstraintLayout root with two
 * FlowLayouts, a RadiusButton and two text views. inflate creates the root and passes it to bind.
 * bind finds the children by ID, reuses the root itself as rootLayout, and returns the binding
 * through the private constructor. If any looked-up child is absent, bind throws a
 * NullPointerException naming the ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogSelectManageTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout is imported from Material's internal package; the binding only holds the reference.
   */
  @NonNull
  public final FlowLayout flAllTag;

  @NonNull
  public final FlowLayout flSelectTag;

  @NonNull
  public final RadiusButton imvFinish;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it from the root
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView selectCollectionTv;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Private, so bind alone creates instances and every field is a view that was found or the root
   * itself.
   */
  private DialogSelectManageTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAllTag, @NonNull FlowLayout flSelectTag,
      @NonNull RadiusButton imvFinish, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView selectCollectionTv, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.flAllTag = flAllTag;
    this.flSelectTag = flSelectTag;
    this.imvFinish = imvFinish;
    this.rootLayout = rootLayout;
    this.selectCollectionTv = selectCollectionTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectManageTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller supplies layout params when
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectManageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent.addView below does it, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_manage_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectManageTagsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go fl_all_tag, fl_select_tag, imv_finish, select_collection_tv, tv_cancel; the first
    // absent one stops the search and is the one reported.
    missingId: {
      id = R.id.fl_all_tag;
      FlowLayout flAllTag = ViewBindings.findChildViewById(rootView, id);
      if (flAllTag == null) {
        break missingId;
      }

      id = R.id.fl_select_tag;
      FlowLayout flSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTag == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      RadiusButton imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      // The root view is cast here instead of being looked up, and id is not changed, so
      // rootLayout can never be reported as missing; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the last two lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select_collection_tv;
      AppCompatTextView selectCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCollectionTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rootLayout, as a named field, so both
      // refer to one view.
      return new DialogSelectManageTagsBinding((ConstraintLayout) rootView, flAllTag, flSelectTag,
          imvFinish, rootLayout, selectCollectionTv, tvCancel);
    }
    // getResourceName converts the failed ID to its resource name; an ID unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
