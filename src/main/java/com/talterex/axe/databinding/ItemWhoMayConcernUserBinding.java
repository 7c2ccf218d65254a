/*
 * Binds the item_who_may_concern_user layout: a CardView root with a RadiusButton, an
 * AppCompatImageView, a RadiusImageView and two text views. bind finds the five children one after
 * another and fails on the first absent one, naming it in a NullPointerException. On success the
 * private constructor stores them in public final fields. Both inflate paths go through bind, so
 * one method defines which children the layout must contain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemWhoMayConcernUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusButton btUnderstood;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView name;

  private ItemWhoMayConcernUserBinding(@NonNull CardView rootView,
      @NonNull RadiusButton btUnderstood, @NonNull AppCompatImageView close,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.btUnderstood = btUnderstood;
    this.close = close;
    this.image = image;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoMayConcernUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoMayConcernUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the card itself
    // rather than the parent. That is what lets bind cast it to CardView.
    View root = inflater.inflate(R.layout.item_who_may_concern_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoMayConcernUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_understood;
      RadiusButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CardView. A root of another type makes this cast throw
      // ClassCastException even after all five children were found.
      return new ItemWhoMayConcernUserBinding((CardView) rootView, btUnderstood, close, image, info,
          name);
    }
    // getResourceName turns the int id into its full resource name for the message. It can itself
    // throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
