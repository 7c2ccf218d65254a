/*
 * Binds the item_today_send_what_date layout, a CardView root with three text views and a
 * RadiusImageView. The content card is the root itself, so getRoot and layoutDateContent return
 * the same object. bind casts the root first and then looks up the four children in order. It
 * throws a NullPointerException naming the first missing id, and never builds a partly filled
 * binding.
 */
package com.talterex.axe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;

public final class ItemTodaySendWhatDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final CardView layoutDateContent;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvEventName;

  /**
   * tvSvipTag is typed as RadiusImageView, unlike the three AppCompatTextView fields, so text
   * setters are not available on it.
   */
  @NonNull
  public final RadiusImageView tvSvipTag;

  @NonNull
  public final AppCompatTextView tvWeekDate;

  private ItemTodaySendWhatDateBinding(@NonNull CardView rootView,
      @NonNull CardView layoutDateContent, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvEventName, @NonNull RadiusImageView tvSvipTag,
      @NonNull AppCompatTextView tvWeekDate) {
    this.rootView = rootView;
    this.layoutDateContent = layoutDateContent;
    this.tvCountdown = tvCountdown;
    this.tvEventName = tvEventName;
    this.tvSvipTag = tvSvipTag;
    this.tvWeekDate = tvWeekDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaySendWhatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySendWhatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false to keep parent layout params, then attached manually
    // only on request. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_send_what_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySendWhatDateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order is tv_countdown, tv_event_name, tv_svip_tag, tv_week_date. When several are
    // missing, only the earliest is named.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child id is checked.
      CardView layoutDateContent = (CardView) rootView;

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_svip_tag;
      RadiusImageView tvSvipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipTag == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      AppCompatTextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      return new ItemTodaySendWhatDateBinding((CardView) rootView, layoutDateContent, tvCountdown,
          tvEventName, tvSvipTag, tvWeekDate);
    }
    // getResourceName turns the stored id into the package:id/name form shown after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
