/*
 * Binds the layout_header_mine_private_detail layout, rooted in a ConstraintLayout, to nine child
 * views: two Groups, two image views, two text views and three plain Views. The inflate overloads
 * create the view tree without attaching it and delegate to bind. bind resolves the nine ids in
 * declaration order and returns a binding only if each is present, so every public field is
 * non-null for the binding's whole lifetime. If an id is absent it throws, and nothing is
 * constructed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class LayoutHeaderMinePrivateDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which bind enforces with a cast after all child lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * this field's visibility shows or hides that set together. Which views belong to the set is
   * decided by the layout, not by this binding.
   */
  @NonNull
  public final Group btnBatchManagementGroup;

  @NonNull
  public final Group btnImmersiveReadingGroup;

  @NonNull
  public final AppCompatImageView imvBatchManagement;

  @NonNull
  public final AppCompatImageView imvImmersiveReading;

  @NonNull
  public final AppCompatTextView tvBatchManagement;

  @NonNull
  public final AppCompatTextView tvImmersiveReading;

  /**
   * These three fields are declared as plain View, so they accept whatever view class the layout
   * places under their ids.
   */
  @NonNull
  public final View viewBatchManagement;

  @NonNull
  public final View viewImmersiveReading;

  @NonNull
  public final View viewToolbarHeader;

  private LayoutHeaderMinePrivateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnBatchManagementGroup, @NonNull Group btnImmersiveReadingGroup,
      @NonNull AppCompatImageView imvBatchManagement, @NonNull AppCompatImageView imvImmersiveReading,
      @NonNull AppCompatTextView tvBatchManagement, @NonNull AppCompatTextView tvImmersiveReading,
      @NonNull View viewBatchManagement, @NonNull View viewImmersiveReading,
      @NonNull View viewToolbarHeader) {
    this.rootView = rootView;
    this.btnBatchManagementGroup = btnBatchManagementGroup;
    this.btnImmersiveReadingGroup = btnImmersiveReadingGroup;
    this.imvBatchManagement = imvBatchManagement;
    this.imvImmersiveReading = imvImmersiveReading;
    this.tvBatchManagement = tvBatchManagement;
    this.tvImmersiveReading = tvImmersiveReading;
    this.viewBatchManagement = viewBatchManagement;
    this.viewImmersiveReading = viewImmersiveReading;
    this.viewToolbarHeader = viewToolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMinePrivateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until the caller adds it somewhere with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMinePrivateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the new ConstraintLayout; LayoutInflater
    // would return the parent if it attached here.
    View root = inflater.inflate(R.layout.layout_header_mine_private_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMinePrivateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first absent view for the error below.
    missingId: {
      id = R.id.btn_batch_management_group;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // A view under this id that is not a Group fails the implicit cast with ClassCastException.
      Group btnBatchManagementGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchManagementGroup == null) {
        break missingId;
      }

      id = R.id.btn_immersive_reading_group;
      Group btnImmersiveReadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnImmersiveReadingGroup == null) {
        break missingId;
      }

      id = R.id.imv_batch_management;
      AppCompatImageView imvBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (imvBatchManagement == null) {
        break missingId;
      }

      id = R.id.imv_immersive_reading;
      AppCompatImageView imvImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (imvImmersiveReading == null) {
        break missingId;
      }

      id = R.id.tv_batch_management;
      AppCompatTextView tvBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchManagement == null) {
        break missingId;
      }

      id = R.id.tv_immersive_reading;
      AppCompatTextView tvImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersiveReading == null) {
        break missingId;
      }

      id = R.id.view_batch_management;
      View viewBatchManagement = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchManagement == null) {
        break missingId;
      }

      id = R.id.view_immersive_reading;
      View viewImmersiveReading = ViewBindings.findChildViewById(rootView, id);
      if (viewImmersiveReading == null) {
        break missingId;
      }

      id = R.id.view_toolbar_header;
      View viewToolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new LayoutHeaderMinePrivateDetailBinding((ConstraintLayout) rootView,
          btnBatchManagementGroup, btnImmersiveReadingGroup, imvBatchManagement,
          imvImmersiveReading, tvBatchManagement, tvImmersiveReading, viewBatchManagement,
          viewImmersiveReading, viewToolbarHeader);
    }
    // Example: if btn_batch_management_group is found but btn_immersive_reading_group is not, id
    // holds the second group's id, and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
