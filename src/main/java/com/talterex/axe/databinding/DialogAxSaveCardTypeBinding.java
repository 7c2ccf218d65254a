/*
 * Binds the dialog_ax_save_card_type layout, whose root is a FrameLayout. bind finds the
 * option_classic, option_social and panel LinearLayouts under the root, while scrim is not looked
 * up at all but set to the root view itself. inflate creates the layout detached, attaches it to
 * the parent on request and delegates to bind. The first missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class DialogAxSaveCardTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout optionClassic;

  @NonNull
  public final LinearLayout optionSocial;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final FrameLayout scrim;

  private DialogAxSaveCardTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout optionClassic, @NonNull LinearLayout optionSocial,
      @NonNull LinearLayout panel, @NonNull FrameLayout scrim) {
    this.rootView = rootView;
    this.optionClassic = optionClassic;
    this.optionSocial = optionSocial;
    this.panel = panel;
    this.scrim = scrim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAxSaveCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAxSaveCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root pointing at the FrameLayout that bind casts; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ax_save_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAxSaveCardTypeBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in this order. With option_classic and option_social present but panel
    // absent, id stays R.id.panel for the message.
    missingId: {
      id = R.id.option_classic;
      LinearLayout optionClassic = ViewBindings.findChildViewById(rootView, id);
      if (optionClassic == null) {
        break missingId;
      }

      id = R.id.option_social;
      LinearLayout optionSocial = ViewBindings.findChildViewById(rootView, id);
      if (optionSocial == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      // scrim and rootView are the same object, so a listener or property set on scrim applies to
      // the view getRoot returns. No id check is made for it, and a failed cast throws
      // ClassCastException instead of the missing-view error.
      FrameLayout scrim = (FrameLayout) rootView;

      return new DialogAxSaveCardTypeBinding((FrameLayout) rootView, optionClassic, optionSocial,
          panel, scrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
