/*
 * Wraps a LinearLayout item tree holding three images (imv1 to imv3), a close image, a title, a
 * description and an info container, and exposes each of them as a final field. Both inflate
 * overloads build the tree and pass it to bind. bind resolves every required child by id in a
 * fixed order, then either hands all of them to the private constructor or throws a
 * NullPointerException naming the absent one. After construction the references never change and
 * no lookup is repeated.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemTencentUnifiedAd3ImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout layout3imgContainer;

  @NonNull
  public final TextView tv3imgDesc;

  @NonNull
  public final TextView tv3imgTitle;

  /**
   * Holds the same object as rootView, cast to LinearLayout in bind, so callers get a public
   * handle to the root besides getRoot.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private ItemTencentUnifiedAd3ImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull ImageView imv1, @NonNull ImageView imv2,
      @NonNull ImageView imv3, @NonNull ImageView imvClose,
      @NonNull LinearLayout layout3imgContainer, @NonNull TextView tv3imgDesc,
      @NonNull TextView tv3imgTitle, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imvClose = imvClose;
    this.layout3imgContainer = layout3imgContainer;
    this.tv3imgDesc = tv3imgDesc;
    this.tv3imgTitle = tv3imgTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTencentUnifiedAd3ImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTencentUnifiedAd3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; adding is left to
    // the next step, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tencent_unified_ad_3_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTencentUnifiedAd3ImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported: if imv2 is missing,
      // ad_info_container and imv1 pass, id is left as R.id.imv2, and the message ends in id/imv2.
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.layout_3img_container;
      LinearLayout layout3imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (layout3imgContainer == null) {
        break missingId;
      }

      id = R.id.tv_3img_desc;
      TextView tv3imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tv3imgDesc == null) {
        break missingId;
      }

      id = R.id.tv_3img_title;
      TextView tv3imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv3imgTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ItemTencentUnifiedAd3ImageBinding((LinearLayout) rootView, adInfoContainer, imv1,
          imv2, imv3, imvClose, layout3imgContainer, tv3imgDesc, tv3imgTitle, viewRoot);
    }
    // Turns the numeric id kept from the failed lookup into its package:id/name form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
