/*
 * Binds the item_select_circle_left layout, whose LinearLayoutCompat root is also exposed as
 * cateBg, plus a plain View named line and a name text. bind uses the root directly for cateBg and
 * looks up the other two by id. It throws with the missing id's name if either is absent.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talterex.axe.R;

public final class ItemSelectCircleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, so changes made through cateBg apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat cateBg;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  private ItemSelectCircleLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cateBg, @NonNull View line, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cateBg = cateBg;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCircleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCircleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_circle_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCircleLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup here, so id is first assigned on the next step; the cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat cateBg = (LinearLayoutCompat) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as cateBg.
      return new ItemSelectCircleLeftBinding((LinearLayoutCompat) rootView, cateBg, line, name);
    }
    // Only line or name can be reported here, since cateBg needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
