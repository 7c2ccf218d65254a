/*
 * Gives typed access to the item_rainbow_fart_rank layout: an image, a name text, a RadiusButton
 * held as rankNum and a wowNum text, all under a ConstraintLayout root. inflate produces the tree,
 * and bind finds the four children by id before the private constructor stores them. The class
 * keeps no data of its own, so callers fill these views directly.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemRainbowFartRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RadiusButton rankNum;

  @NonNull
  public final AppCompatTextView wowNum;

  private ItemRainbowFartRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull AppCompatTextView name,
      @NonNull RadiusButton rankNum, @NonNull AppCompatTextView wowNum) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.rankNum = rankNum;
    this.wowNum = wowNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRainbowFartRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRainbowFartRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rainbow_fart_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRainbowFartRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The generic lookup result is cast to RadiusButton on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      id = R.id.rank_num;
      RadiusButton rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.wow_num;
      AppCompatTextView wowNum = ViewBindings.findChildViewById(rootView, id);
      if (wowNum == null) {
        break missingId;
      }

      return new ItemRainbowFartRankBinding((ConstraintLayout) rootView, image, name, rankNum,
          wowNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
