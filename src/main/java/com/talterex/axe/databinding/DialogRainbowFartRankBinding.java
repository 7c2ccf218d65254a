/*
 * Provides typed fields for the nine views of the dialog_rainbow_fart_rank layout, whose root is a
 * LinearLayoutCompat. The nine are three AppCompatImageViews, a nested LinearLayoutCompat, a
 * RecyclerView, a RadiusButton, a RadiusImageView, a ConstraintLayout and an AppCompatTextView.
 * The inflate overloads build the view tree and hand its root to bind. bind walks the nine ids in
 * field order, stops at the first one not found and throws, so a returned holder always has every
 * field set.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class DialogRainbowFartRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat finishLayout;

  @NonNull
  public final AppCompatImageView rainbowImv;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final RadiusButton sendBtn;

  /**
   * An AppCompatImageView. The view with R.id.title in this layout must be of that class, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final RadiusImageView wowImage;

  @NonNull
  public final ConstraintLayout wowLayout;

  @NonNull
  public final AppCompatTextView wowText;

  private DialogRainbowFartRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat finishLayout,
      @NonNull AppCompatImageView rainbowImv, @NonNull RecyclerView rankRv,
      @NonNull RadiusButton sendBtn, @NonNull AppCompatImageView title,
      @NonNull RadiusImageView wowImage, @NonNull ConstraintLayout wowLayout,
      @NonNull AppCompatTextView wowText) {
    this.rootView = rootView;
    this.close = close;
    this.finishLayout = finishLayout;
    this.rainbowImv = rainbowImv;
    this.rankRv = rankRv;
    this.sendBtn = sendBtn;
    this.title = title;
    this.wowImage = wowImage;
    this.wowLayout = wowLayout;
    this.wowText = wowText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRainbowFartRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRainbowFartRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root for bind. The
    // parent, when given, only shapes the layout params, and attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_rainbow_fart_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRainbowFartRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      LinearLayoutCompat finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rainbow_imv;
      AppCompatImageView rainbowImv = ViewBindings.findChildViewById(rootView, id);
      if (rainbowImv == null) {
        break missingId;
      }

      id = R.id.rank_rv;
      // The RecyclerView is bound as found; no adapter or layout manager is set here.
      RecyclerView rankRv = ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      RadiusButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wow_image;
      RadiusImageView wowImage = ViewBindings.findChildViewById(rootView, id);
      if (wowImage == null) {
        break missingId;
      }

      id = R.id.wow_layout;
      // A ConstraintLayout nested inside the LinearLayoutCompat root, looked up like any other
      // child.
      ConstraintLayout wowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wowLayout == null) {
        break missingId;
      }

      id = R.id.wow_text;
      AppCompatTextView wowText = ViewBindings.findChildViewById(rootView, id);
      if (wowText == null) {
        break missingId;
      }

      // All nine lookups have passed. The root is cast to LinearLayoutCompat, so any other
      // top-level class throws a ClassCastException.
      return new DialogRainbowFartRankBinding((LinearLayoutCompat) rootView, close, finishLayout,
          rainbowImv, rankRv, sendBtn, title, wowImage, wowLayout, wowText);
    }
    // Worked case: if the first six ids resolve but wow_image does not, id holds R.id.wow_image,
    // and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
