/*
 * Holds typed references to the views of the item_post_list_manage layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass the result to bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up each required child
 * by ID in a fixed order and calls the private constructor only when every lookup succeeds. A
 * missing child makes it throw rather than return a partial binding, so every public field of an
 * existing instance is non-null.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.FlowLayout;
import com.talterex.axe.R;

public final class ItemPostListManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flAllTag;

  @NonNull
  public final LinearLayoutCompat lineLayoutAlbum;

  /**
   * This field is set from the cast root view, not from an ID lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView postListBrowseLayout;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat tvWorksLayout;

  @NonNull
  public final View viewSelect;

  private ItemPostListManageBinding(@NonNull CardView rootView, @NonNull FlowLayout flAllTag,
      @NonNull LinearLayoutCompat lineLayoutAlbum, @NonNull CardView postListBrowseLayout,
      @NonNull AppCompatTextView tvAlbumName, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat tvWorksLayout,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.flAllTag = flAllTag;
    this.lineLayoutAlbum = lineLayoutAlbum;
    this.postListBrowseLayout = postListBrowseLayout;
    this.tvAlbumName = tvAlbumName;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvWorksLayout = tvWorksLayout;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout
    // parameters from the parent without adding it. Adding happens below only on request, and that
    // path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_list_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this labeled block
    // therefore leaves id holding the first ID that was not found, and none of the later lookups
    // run.
    missingId: {
      id = R.id.fl_all_tag;
      FlowLayout flAllTag = ViewBindings.findChildViewById(rootView, id);
      if (flAllTag == null) {
        break missingId;
      }

      id = R.id.line_layout_album;
      LinearLayoutCompat lineLayoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAlbum == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a CardView throws ClassCastException,
      // but only after the two lookups above have passed.
      CardView postListBrowseLayout = (CardView) rootView;

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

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

      return new ItemPostListManageBinding((CardView) rootView, flAllTag, lineLayoutAlbum,
          postListBrowseLayout, tvAlbumName, tvAuthor, tvContent, tvWorksLayout, viewSelect);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
