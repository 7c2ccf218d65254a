/*
 * Gives typed access to an inflated popup_collect_seach layout whose LinearLayoutCompat root holds
 * three text entries, exposed as addAlbum, delete and editLabel. The inflate overloads and bind
 * share one path. Inflation hands the root to bind, which looks the three ids up in order and
 * either builds the instance or throws, naming the first absent id.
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

public final class PopupCollectSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addAlbum;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView editLabel;

  private PopupCollectSeachBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addAlbum, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView editLabel) {
    this.rootView = rootView;
    this.addAlbum = addAlbum;
    this.delete = delete;
    this.editLabel = editLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCollectSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets the inflater attach. The root is added
   * by hand only when asked, and parent must then be non-null.
   */
  @NonNull
  public static PopupCollectSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_collect_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCollectSeachBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // If delete and edit_label were both missing, the break happens at delete and edit_label is
    // never searched.
    missingId: {
      id = R.id.add_album;
      AppCompatTextView addAlbum = ViewBindings.findChildViewById(rootView, id);
      if (addAlbum == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_label;
      AppCompatTextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayoutCompat.
      return new PopupCollectSeachBinding((LinearLayoutCompat) rootView, addAlbum, delete,
          editLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
