/*
 * Gives typed access to the layout_search_hot_word_empty_view layout: a LinearLayout root with a
 * RadiusButton, an ImageView and a TextView. The inflate overloads produce the root and delegate
 * to bind, which is also the entry point for a root inflated elsewhere. bind resolves
 * bt_create_word, imv_status and tv_message in that order and stops at the first absent one, so
 * the fields are either all set or no binding is returned.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusButton;
import com.talterex.axe.R;

public final class LayoutSearchHotWordEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusButton btCreateWord;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final TextView tvMessage;

  private LayoutSearchHotWordEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusButton btCreateWord, @NonNull ImageView imvStatus,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btCreateWord = btCreateWord;
    this.imvStatus = imvStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHotWordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotWordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false, then calling addView, means the returned
    // root is already in the parent when attachToParent is true; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_search_hot_word_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotWordEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_create_word;
      RadiusButton btCreateWord = ViewBindings.findChildViewById(rootView, id);
      if (btCreateWord == null) {
        break missingId;
      }

      id = R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and is applied only after all three lookups have
      // succeeded, so a wrong root type shows up as ClassCastException, not as a missing view.
      return new LayoutSearchHotWordEmptyViewBinding((LinearLayout) rootView, btCreateWord,
          imvStatus, tvMessage);
    }
    // id is the last id assigned before the break; if imv_status is missing, tv_message is never
    // searched and the message reports imv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
