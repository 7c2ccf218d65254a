/*
 * Collects the seven views of the dialog_rainbow_fart layout under a ConstraintLayout root: two
 * RadiusButtons, a plain View, an AppCompatImageView, two AppCompatTextViews and a
 * LinearLayoutCompat. The inflate overloads create the tree and finish in bind, which looks up
 * each id in a fixed order and builds the holder only when all seven are present. The first id not
 * found is turned into its resource name and thrown as a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class DialogRainbowFartBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a ConstraintLayout rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusButton anotherSentenceBtn;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView rules;

  @NonNull
  public final RadiusButton sendBtn;

  private DialogRainbowFartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusButton anotherSentenceBtn, @NonNull View bg, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView contentTv, @NonNull LinearLayoutCompat infoLayout,
      @NonNull AppCompatTextView rules, @NonNull RadiusButton sendBtn) {
    this.rootView = rootView;
    this.anotherSentenceBtn = anotherSentenceBtn;
    this.bg = bg;
    this.close = close;
    this.contentTv = contentTv;
    this.infoLayout = infoLayout;
    this.rules = rules;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRainbowFartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRainbowFartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so inflate returns the layout root, which bind casts to ConstraintLayout.
    // Adding to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rainbow_fart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRainbowFartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.another_sentence_btn;
      RadiusButton anotherSentenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (anotherSentenceBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rules;
      AppCompatTextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.send_btn;
      RadiusButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups. The layout's top element must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogRainbowFartBinding((ConstraintLayout) rootView, anotherSentenceBtn, bg, close,
          contentTv, infoLayout, rules, sendBtn);
    }
    // Example: with another_sentence_btn, bg and close found but content_tv absent, id is
    // R.id.content_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
