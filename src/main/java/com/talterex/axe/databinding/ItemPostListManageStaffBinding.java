/*
 * Holds typed references to the views of the item_post_list_manage_staff layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * casts the root and then finds four text or container children plus one plain View by ID, in
 * order. It builds the binding only when all of them exist, and otherwise throws with the name of
 * the first missing ID.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemPostListManageStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is assigned the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout postListBrowseLayout;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  @NonNull
  public final View viewSelect;

  private ItemPostListManageStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout postListBrowseLayout, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvIndex,
      @NonNull LinearLayoutCompat tvWorksLayout, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.postListBrowseLayout = postListBrowseLayout;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvWorksLayout = tvWorksLayout;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListManageStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListManageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the binding always wraps the inflated root. Requesting
    // attachment with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_post_list_manage_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListManageStaffBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break from this block reports the first child that was
    // not found.
    missingId: {
      // Unlike the CardView layouts, the cast comes before any lookup, so a root of the wrong type
      // throws ClassCastException even if every child is present.
      ConstraintLayout postListBrowseLayout = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_works_layout;
      LinearLayoutCompat tvWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksLayout == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemPostListManageStaffBinding((ConstraintLayout) rootView,
          postListBrowseLayout, tvAuthor, tvContent, tvIndex, tvWorksLayout, viewSelect);
    }
    // The numeric ID is converted to its resource name so the exception message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
