/*
 * Wraps a LinearLayout item tree with a poster image, a logo, a close image, a title and a
 * description inside an info container. inflate builds the tree and passes it to bind. bind looks
 * up the six children by id, in the order they are declared, and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemTencentUnifiedAdBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView imvPoster;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as rootView, cast to LinearLayout in bind, exposed publicly next to getRoot.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private ItemTencentUnifiedAdBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull ImageView imvClose,
      @NonNull ImageView imvLogo, @NonNull ImageView imvPoster, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.imvClose = imvClose;
    this.imvLogo = imvLogo;
    this.imvPoster = imvPoster;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTencentUnifiedAdBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the caller must add
    // the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTencentUnifiedAdBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attachToRoot is false; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tencent_unified_ad_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTencentUnifiedAdBigImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With tv_desc absent, the first four lookups succeed, the break leaves id as R.id.tv_desc,
      // and tv_title is never searched.
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.imv_poster;
      ImageView imvPoster = ViewBindings.findChildViewById(rootView, id);
      if (imvPoster == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException at this cast.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ItemTencentUnifiedAdBigImageBinding((LinearLayout) rootView, adInfoContainer,
          imvClose, imvLogo, imvPoster, tvDesc, tvTitle, viewRoot);
    }
    // getResourceName gives the package:id/name form of the id the break kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
