/*
 * Binds an inflated popup_dislike_mindfulness layout with a LinearLayoutCompat root and two text
 * options, tvCloseThisTime and tvPermanentlyClose. Inflation goes through bind, which finds both
 * ids under the root. It returns a binding holding all three views, or throws naming whichever id
 * was missing first.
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

public final class PopupDislikeMindfulnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCloseThisTime;

  @NonNull
  public final AppCompatTextView tvPermanentlyClose;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PopupDislikeMindfulnessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCloseThisTime, @NonNull AppCompatTextView tvPermanentlyClose) {
    this.rootView = rootView;
    this.tvCloseThisTime = tvCloseThisTime;
    this.tvPermanentlyClose = tvPermanentlyClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDislikeMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static PopupDislikeMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dislike_mindfulness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDislikeMindfulnessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Looked up first, so when both options are absent the error names tv_close_this_time.
      id = R.id.tv_close_this_time;
      AppCompatTextView tvCloseThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseThisTime == null) {
        break missingId;
      }

      id = R.id.tv_permanently_close;
      AppCompatTextView tvPermanentlyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentlyClose == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new PopupDislikeMindfulnessBinding((LinearLayoutCompat) rootView, tvCloseThisTime,
          tvPermanentlyClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
