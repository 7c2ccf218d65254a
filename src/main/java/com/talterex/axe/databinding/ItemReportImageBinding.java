/*
 * Wraps the report-image row. inflate builds item_report_image, then bind finds the add-picture
 * and delete-picture images beneath a RelativeLayout root and returns them in one binding. Both
 * children are required, so a binding is never built with only one of them.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAddPicture;

  @NonNull
  public final ImageView imvDeletePicture;

  private ItemReportImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvAddPicture, @NonNull ImageView imvDeletePicture) {
    this.rootView = rootView;
    this.imvAddPicture = imvAddPicture;
    this.imvDeletePicture = imvDeletePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imv_add_picture before imv_delete_picture. If both are missing, the exception names
   * imv_add_picture, since the first break leaves id at that value.
   */
  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imv_add_picture;
      ImageView imvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvAddPicture == null) {
        break missingId;
      }

      id = R.id.imv_delete_picture;
      ImageView imvDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (imvDeletePicture == null) {
        break missingId;
      }

      return new ItemReportImageBinding((RelativeLayout) rootView, imvAddPicture,
          imvDeletePicture);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
