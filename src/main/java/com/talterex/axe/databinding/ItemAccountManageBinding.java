/*
 * Binds the item_account_manage layout, a CardView root holding four LinearLayoutCompat rows, to
 * final fields. inflate creates the layout and passes the root to bind. bind checks
 * linear_collect, linear_dynamic, linear_journal and linear_widget in that order and throws on the
 * first one that is absent. A binding is returned only when all four rows exist.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemAccountManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * These four containers are the only children bind requires. Other views in the layout get no
   * field.
   */
  @NonNull
  public final LinearLayoutCompat linearCollect;

  @NonNull
  public final LinearLayoutCompat linearDynamic;

  @NonNull
  public final LinearLayoutCompat linearJournal;

  @NonNull
  public final LinearLayoutCompat linearWidget;

  private ItemAccountManageBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat linearCollect, @NonNull LinearLayoutCompat linearDynamic,
      @NonNull LinearLayoutCompat linearJournal, @NonNull LinearLayoutCompat linearWidget) {
    this.rootView = rootView;
    this.linearCollect = linearCollect;
    this.linearDynamic = linearDynamic;
    this.linearJournal = linearJournal;
    this.linearWidget = linearWidget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CardView itself. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // If linear_dynamic is missing, the break leaves id at R.id.linear_dynamic, so the message
    // names that row and linear_journal is never looked up.
    missingId: {
      id = R.id.linear_collect;
      LinearLayoutCompat linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_dynamic;
      LinearLayoutCompat linearDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearDynamic == null) {
        break missingId;
      }

      id = R.id.linear_journal;
      LinearLayoutCompat linearJournal = ViewBindings.findChildViewById(rootView, id);
      if (linearJournal == null) {
        break missingId;
      }

      id = R.id.linear_widget;
      LinearLayoutCompat linearWidget = ViewBindings.findChildViewById(rootView, id);
      if (linearWidget == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is of another type.
      return new ItemAccountManageBinding((CardView) rootView, linearCollect, linearDynamic,
          linearJournal, linearWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
