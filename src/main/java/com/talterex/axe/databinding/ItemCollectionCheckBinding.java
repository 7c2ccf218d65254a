/*
 * Holds the item_collection_check row, a ConstraintLayout with a check box, a default marker
 * button and three text views for the name, count and status. The inflate overloads build the row
 * and pass it to bind. bind walks the five ids in order and builds the binding only if each one is
 * found. A missing id ends the walk and is reported by its resource name in a
 * NullPointerException.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class ItemCollectionCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checked state lives in the view itself; the binding keeps no copy of it.
   */
  @NonNull
  public final AppCompatCheckBox ckCollect;

  @NonNull
  public final RadiusButton defaultView;

  @NonNull
  public final AppCompatTextView num;

  /**
   * A text view here, while the account item binds the same status_text id as a RadiusButton; each
   * layout decides the class.
   */
  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCollectionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ckCollect, @NonNull RadiusButton defaultView,
      @NonNull AppCompatTextView num, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ckCollect = ckCollect;
    this.defaultView = defaultView;
    this.num = num;
    this.statusText = statusText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation but does not receive the row until addView.
    // That call runs only when attachToParent is true and then needs parent non-null.
    View root = inflater.inflate(R.layout.item_collection_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ck_collect;
      AppCompatCheckBox ckCollect = ViewBindings.findChildViewById(rootView, id);
      if (ckCollect == null) {
        break missingId;
      }

      id = R.id.default_view;
      RadiusButton defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      // num is looked up after default_view, so if both are absent the error reports default_view.
      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five children were found, so the constructor receives only non-null views.
      return new ItemCollectionCheckBinding((ConstraintLayout) rootView, ckCollect, defaultView, num,
          statusText, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
