/*
 * Binds the activity_detail_user layout to typed references to its ConstraintLayout root and three
 * children. inflate builds the view tree, optionally attaches it to a parent, and calls bind. bind
 * finds the children by id and stores them in final fields, or fails with a NullPointerException
 * naming the missing view. Callers get the root from getRoot and reach the children through the
 * public fields.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;
import com.talterex.axe.collection.view.AXCollectionSucView;
import com.talterex.axe.common.view.DetailPageTempViewPager2;

public final class ActivityDetailUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton btnChat;

  @NonNull
  public final AXCollectionSucView collectionView;

  @NonNull
  public final DetailPageTempViewPager2 layoutDetail;

  private ActivityDetailUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton btnChat, @NonNull AXCollectionSucView collectionView,
      @NonNull DetailPageTempViewPager2 layoutDetail) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.collectionView = collectionView;
    this.layoutDetail = layoutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still lets a non-null parent supply the
    // root's layout params. A null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in the order btn_chat, collection_view, layout_detail. Because id is updated
    // before each one, only the first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.btn_chat;
      RadiusButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.collection_view;
      AXCollectionSucView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      DetailPageTempViewPager2 layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityDetailUserBinding((ConstraintLayout) rootView, btnChat, collectionView,
          layoutDetail);
    }
    // For example, a layout without btn_chat breaks out with id equal to R.id.btn_chat, and the
    // message ends with its resource name in package:id/btn_chat form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
