/*
 * Binds an item_user_simple view tree, whose root is a CardView, and exposes eight child views as
 * typed fields, among them a follow button, avatar and badge images, an ad view and two text
 * views. Both inflate overloads build the tree from the layout and pass its root to bind. bind
 * looks each child up in a fixed order and calls the private constructor only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.ads.AXFlowAdView;

public final class ItemUserSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btFollow;

  @NonNull
  public final AppCompatImageView imvAccountVip;

  @NonNull
  public final RadiusImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvUserIdentification;

  /**
   * Typed as AXFlowAdView, so bind's typed lookup of layout_ad throws a ClassCastException if the
   * layout puts a view of another class under that id.
   */
  @NonNull
  public final AXFlowAdView layoutAd;

  @NonNull
  public final ConstraintLayout layoutSearchUserItem;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private, so instances come only from bind, after all eight children have been found.
   */
  private ItemUserSimpleBinding(@NonNull CardView rootView, @NonNull RadiusButton btFollow,
      @NonNull AppCompatImageView imvAccountVip, @NonNull RadiusImageView imvAvatar,
      @NonNull AppCompatImageView imvUserIdentification, @NonNull AXFlowAdView layoutAd,
      @NonNull ConstraintLayout layoutSearchUserItem, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.imvAccountVip = imvAccountVip;
    this.imvAvatar = imvAvatar;
    this.imvUserIdentification = imvUserIdentification;
    this.layoutAd = layoutAd;
    this.layoutSearchUserItem = layoutSearchUserItem;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that inflate returns the CardView root; the parent only
   * supplies LayoutParams, and a true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are missing only the earliest
      // one is reported, starting with bt_follow.
      id = R.id.bt_follow;
      RadiusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.imv_account_vip;
      AppCompatImageView imvAccountVip = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountVip == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_user_identification;
      AppCompatImageView imvUserIdentification = ViewBindings.findChildViewById(rootView, id);
      if (imvUserIdentification == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // Example: if the first four views exist but layout_ad does not, id is R.id.layout_ad at the
      // break, and the message names layout_ad even if later views are missing too.
      AXFlowAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_search_user_item;
      ConstraintLayout layoutSearchUserItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchUserItem == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The CardView cast happens only after all eight lookups succeed, so a root of the wrong
      // type throws a ClassCastException here instead of the missing-view error.
      return new ItemUserSimpleBinding((CardView) rootView, btFollow, imvAccountVip, imvAvatar,
          imvUserIdentification, layoutAd, layoutSearchUserItem, tvId, tvNickName);
    }
    // getResourceName turns the stored integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
