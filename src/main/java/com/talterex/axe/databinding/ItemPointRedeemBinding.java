/*
 * Inflates the item_point_redeem layout, whose root is a CardView, and holds four child views
 * found by id: a RadiusButton, a RadiusImageView and two text views. inflate creates the tree and
 * delegates to bind. bind fills the fields only when all four views are present; otherwise it
 * throws a NullPointerException with the missing view's resource name.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemPointRedeemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btRedeem;

  @NonNull
  public final RadiusImageView imvCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResume;

  private ItemPointRedeemBinding(@NonNull CardView rootView, @NonNull RadiusButton btRedeem,
      @NonNull RadiusImageView imvCover, @NonNull TextView tvName, @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.btRedeem = btRedeem;
    this.imvCover = imvCover;
    this.tvName = tvName;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_redeem, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id, in the order bt_redeem, imv_cover, tv_name, tv_resume.
    missingId: {
      id = R.id.bt_redeem;
      RadiusButton btRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btRedeem == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      RadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new ItemPointRedeemBinding((CardView) rootView, btRedeem, imvCover, tvName, tvResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
