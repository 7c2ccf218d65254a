/*
 * Binds dialog_collection_album, whose ConstraintLayout root carries the id root_layout, to seven
 * typed fields, one of them a RecyclerView. bind looks up six children by id in alphabetical
 * order. It fills rootLayout straight from the root, because the child search does not match the
 * root itself. On the first child that is missing it throws a NullPointerException naming that id;
 * otherwise the private constructor stores every reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogCollectionAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addCollection;

  @NonNull
  public final RadiusButton addCollectionBtn;

  /**
   * collectionRv is only looked up here. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final AppCompatTextView finishTv;

  @NonNull
  public final AppCompatImageView imvStatus;

  /**
   * rootLayout is the same object as rootView, so both names refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView selectCollectionTv;

  private DialogCollectionAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addCollection, @NonNull RadiusButton addCollectionBtn,
      @NonNull RecyclerView collectionRv, @NonNull AppCompatTextView finishTv,
      @NonNull AppCompatImageView imvStatus, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView selectCollectionTv) {
    this.rootView = rootView;
    this.addCollection = addCollection;
    this.addCollectionBtn = addCollectionBtn;
    this.collectionRv = collectionRv;
    this.finishTv = finishTv;
    this.imvStatus = imvStatus;
    this.rootLayout = rootLayout;
    this.selectCollectionTv = selectCollectionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the ConstraintLayout from the layout file and not parent.
    View root = inflater.inflate(R.layout.dialog_collection_album, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This is the first of six lookups. A missing add_collection ends bind at once, before any
      // other id is searched.
      id = R.id.add_collection;
      AppCompatTextView addCollection = ViewBindings.findChildViewById(rootView, id);
      if (addCollection == null) {
        break missingId;
      }

      id = R.id.add_collection_btn;
      RadiusButton addCollectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCollectionBtn == null) {
        break missingId;
      }

      id = R.id.collection_rv;
      RecyclerView collectionRv = ViewBindings.findChildViewById(rootView, id);
      if (collectionRv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      AppCompatTextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.imv_status;
      AppCompatImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // The layout's root view is also the root_layout view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootLayout took no lookup and no null check, so the failure path can only report one of
      // the six looked-up ids, never root_layout.
      id = R.id.select_collection_tv;
      AppCompatTextView selectCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCollectionTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout, so getRoot() and
      // rootLayout are the same object in every instance.
      return new DialogCollectionAlbumBinding((ConstraintLayout) rootView, addCollection,
          addCollectionBtn, collectionRv, finishTv, imvStatus, rootLayout, selectCollectionTv);
    }
    // Example: if add_collection, add_collection_btn and collection_rv are found but finish_tv is
    // not, id is R.id.finish_tv here, and the message ends in id/finish_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
